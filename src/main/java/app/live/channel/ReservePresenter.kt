/*
 * Presenter that keeps a program's reservations in step with EpgManager and shows the results in a
 * MatchListView, and that starts playback when a reserved program is already on air. Each entry
 * point wraps its input in an Observable, does the EpgManager or ChannelManager work inside map,
 * composes SchedulerTransformers.ioMain() and updates the view in onNext, while errors are only
 * printed. The reservations list is the shared state: setReminders adds to it or removes from it,
 * containsReservation reads it, and clearReminders empties it.
 */
package app.live.channel

import app.account.SettingsPrefs
import app.channel.ChannelManager
import app.channel.EpgManager
import app.live.ui.MatchListView
import app.live.ui.ReminderView
import app.mvp.BaseMvpFragment
import app.net.RxUtils
import rx.SchedulerTransformers
import com.live.db.ReservationList
import app.live.content.ReservationListFragment as LiveReserveFragment
import com.module.event.HideContentFragmentEvent
import com.module.event.ToStartPlayEvent
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

class ReservePresenter(val fragment: BaseMvpFragment<*>, val view: MatchListView) : ReminderView {

    private val tag = ReservePresenter::class.java.simpleName
    /**
     * Reservations toggled through setReminders during this presenter's life; they are not loaded
     * from EpgManager.
     */
    private val reservations = ArrayList<ReservationList>()

    override fun subscribe() {
        // Run by the presenter's start: reloading always re-reads the reservation dates from the current time.
        hideReminder()
    }

    override fun showReminderError(error: String?) {
        // The string is used as the date key for getReserveListByDate, so a null or empty value
        // loads nothing.
        if (RxUtils.isEmptyString(error)) {
            return
        }

        Observable.just(error)
                .map { EpgManager.INSTANCE.getReserveListByDate(it) }
                .map { epgList ->
                    for (reservation in epgList) {
                        // Entries that match one held in reservations have their restore and
                        // reserve flags cleared before the list is appended to the view.
                        if (containsReservation(reservation)) {
                            reservation.setRestore(0)
                            reservation.setReserve(false)
                        }
                    }
                    epgList
                }
                .compose(SchedulerTransformers.ioMain())
                .subscribe(
                        { view.appendMatchList(it) },
                        { it.printStackTrace() }
                )
    }

    /**
     * A match needs all four of channelCode, content, date and time to be equal. The loop keeps
     * scanning after a hit, and an empty list gives false.
     */
    private fun containsReservation(item: ReservationList): Boolean {
        var contains = false
        for (reservation in reservations) {
            if ((reservation.channelCode == item.channelCode
                            && reservation.content == item.content)
                    && (reservation.date == item.date
                            && reservation.time == item.time)) {
                contains = true
            }
        }
        return contains
    }

    override fun showReminderMessage(msg: String?) {
        if (RxUtils.isEmptyString(msg)) {
            return
        }
        // The view is switched to its empty state only when deleteReserveByDate returns true.
        Observable.just(msg!!)
                .map { EpgManager.INSTANCE.deleteReserveByDate(it) }
                .compose(SchedulerTransformers.ioMain())
                .subscribe(
                        { if (it) view.showMatchEmpty() },
                        { it.printStackTrace() }
                )
    }

    override fun hideReminder() {
        Observable.just(System.currentTimeMillis())
                .map { EpgManager.INSTANCE.getReserveDates(it) }
                .compose(SchedulerTransformers.ioMain())
                .subscribe(
                        { view.showMatchList(it) },
                        { it.printStackTrace() }
                )
    }

    override fun clearReminders() {
        // Each held reservation is deleted by key in turn. The list is cleared only in onComplete,
        // so an error part way through leaves every entry in it.
        Observable.fromIterable(reservations)
                .map {
                    EpgManager.INSTANCE.deleteReserveByKey(it)
                    it
                }
                .compose(SchedulerTransformers.ioMain())
                .subscribe(
                        { },
                        { it.printStackTrace() },
                        { reservations.clear() }
                )
    }

    fun onDetach() {}

    override fun setReminders(channel: ReservationList?) {
        if (channel == null) {
            return
        }

        // A program that is playing is not toggled. Playback starts only if
        // ChannelManager.isChannelListed is false for its channel code.
        if (channel.isPlaying) {
            if (!ChannelManager.isChannelListed(channel.channelCode)) {
                playChannel(channel)
            }
            return
        }

        Observable.just(channel)
                .map {
                    // Held already: it is removed from the list and gets restore 1 and reserve
                    // true. Otherwise it is added and both flags are cleared. updateReserve then
                    // stores the result.
                    if (containsReservation(channel)) {
                        reservations.remove(channel)
                        channel.setRestore(1)
                        channel.setReserve(true)
                    } else {
                        reservations.add(channel)
                        channel.setRestore(0)
                        channel.setReserve(false)
                    }
                    it
                }
                .map {
                    EpgManager.INSTANCE.updateReserve(channel)
                    it
                }
                .compose(SchedulerTransformers.ioMain())
                .subscribe(
                        { view.hideMatchList() },
                        { it.printStackTrace() }
                )
    }

    // Rebuilds the play list from the sorted channels and starts playback at the reserved channel
    private fun playChannel(reservation: ReservationList) {
        Observable.just(reservation.channelCode)
                .map { channelCode ->
                    val channels = ChannelManager.getChannelsCopy(ChannelManager.getPlayingIndex())
                    if (RxUtils.isNullOrEmptyList(channels)) {
                        return@map false
                    }

                    var playIndex = -1
                    var i = 0
                    // Sorts the copy with the saved "last_sort" mode, which defaults to 0, so
                    // playIndex points into the order that setChannels installs.
                    ChannelManager.sortChannels(SettingsPrefs.getIntWithDefault("last_sort", 0), channels) { channels }
                    for (channel in channels) {
                        // For example, if the sorted codes are A, B, C and the reservation is B,
                        // playIndex becomes 1.
                        if (channel.channelCode == channelCode) {
                            playIndex = i
                            break
                        }
                        i++
                    }

                    if (playIndex != -1) {
                        // The current play state is backed up before the channel list and index
                        // are replaced.
                        ChannelManager.backupPlayState()
                        ChannelManager.setChannels(channels)
                        ChannelManager.setPlayIndex(playIndex)
                        true
                    } else {
                        false
                    }
                }
                .compose(SchedulerTransformers.ioMain())
                .subscribe(
                        {
                            // These events are posted even when onNext carries false. The cast
                            // requires fragment to be a ReservationListFragment so that its
                            // liveTag can be read.
                            EventBus.getDefault().post(HideContentFragmentEvent())
                            EventBus.getDefault().post(ToStartPlayEvent((fragment as LiveReserveFragment).liveTag))
                        },
                        { it.printStackTrace() }
                )
    }
}
