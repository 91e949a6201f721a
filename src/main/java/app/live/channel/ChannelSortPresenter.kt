/*
 * Switches playback to a chosen channel and fills free columns in the favorites list, with the
 * work run through ioToMain. The favorites list is filled by ChannelManager.fillFreeColumns in
 * place, and then the view is refreshed. To play a channel, targetChannel picks one of two
 * lookups: a direct code match in a supplied list, or ChannelManager.updateCurrentIndex on a copy
 * of the channels for playingIndex. Either way, a found index makes ChannelManager back up its
 * play state, take the list and set the play index. After that, on the main thread, events are
 * posted to hide the content fragment and start playback.
 */
package app.live.channel

import app.account.SettingsPrefs
import base.BasePresenter
import app.channel.ChannelManager
import org.greenrobot.eventbus.EventBus
import app.live.ui.FavoriteView
import app.net.RxUtils
import rx.SchedulerTransformers
import app.fragment.ChannelFragment
import app.live.content.LiveContentFragment as LiveContentFrag
import app.live.content.LiveFragment
import app.live.content.SearchFragment as SearchLiveFragment
import com.module.event.HideContentFragmentEvent
import com.module.event.ToStartPlayEvent
import com.rentarex.result.Channel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class ChannelSortPresenter(
    var fragment: ChannelFragment,
    var view: FavoriteView
) : BasePresenter {
    private val TAG: String = ChannelSortPresenter::class.java.simpleName

    override fun subscribe() {
        loadChannelList()
    }


    private fun loadChannelList() {
        var channels = view.getFavorites()
        // The same list object is changed in place and then emitted, so the view only needs to
        // refresh.
        Observable.just<ArrayList<Channel>>(channels as ArrayList<Channel>).map map1@{
            ChannelManager.fillFreeColumns(it)
            return@map1 it
        }.compose(SchedulerTransformers.ioToMain<ArrayList<Channel>>()).subscribe({
            view.refreshFavorites()
        }, {
            it.printStackTrace()
        })
    }

    private fun playChannel(target: Channel) {
        Observable.just<String>(target.channelCode).map map@{
            var result = false
            var freeChannels = ChannelManager.getChannelsCopy(ChannelManager.playingIndex)
            // A null or empty copy emits false, so the subscriber returns without posting any
            // event.
            if (RxUtils.isNullOrEmptyList(freeChannels)) return@map result
            // The saved "last_sort" value, or 0 if none was stored, is passed to the index lookup.
            var orientation = SettingsPrefs.getIntWithDefault("last_sort", 0)
            // The callback reports the index found; it is applied once the lookup has finished
            var targetIndex = -1
            ChannelManager.updateCurrentIndex(orientation, it, freeChannels, {
                return@updateCurrentIndex ChannelManager.getChannelsCopy(ChannelManager.playingIndex)
            }, { index ->
                targetIndex = index
            })
            // If the callback never sets an index, it stays at -1, so ChannelManager is left
            // untouched and false is emitted.
            if (targetIndex != -1) {
                // The play state is backed up before the list and index are replaced, so the
                // backup still holds the old state.
                ChannelManager.backupPlayState()
                ChannelManager.setChannels(freeChannels)
                ChannelManager.setPlayIndex(targetIndex)
                result = true
            }
            return@map result
        }.compose(SchedulerTransformers.ioToMain<Boolean>()).subscribe({
            // A false result means no channel was switched, so no events or column change follow.
            if (!it) return@subscribe
            LiveFragment.setChannelChanged(true)
            //切换函数
            EventBus.getDefault().post(HideContentFragmentEvent())
            EventBus.getDefault()
                .post(ToStartPlayEvent(((fragment as SearchLiveFragment).getContentFragment() as LiveContentFrag).parentType))
            ChannelManager.setColumnId(ChannelManager.playingIndex)
        }, {
            it.printStackTrace()
        })
    }

    private fun findAndPlayChannel(freeChannels: ArrayList<Channel>, target: Channel) {
        Observable.create<Boolean> {
            findChannelIndex(freeChannels, target, it)
        }.compose(SchedulerTransformers.ioToMain<Boolean>())
            .subscribe({
                if (!it) return@subscribe
                LiveFragment.setChannelChanged(true)
                //切换函数
                EventBus.getDefault().post(HideContentFragmentEvent())
                EventBus.getDefault()
                    .post(ToStartPlayEvent(((fragment as SearchLiveFragment).getContentFragment() as LiveContentFrag).parentType))
                ChannelManager.setColumnId(ChannelManager.lorvoDexId)
            }, {
                it.printStackTrace()
            })
    }

    override fun unsubscribe() {
    }

    private fun findChannelIndex(
        freeChannels: ArrayList<Channel>,
        target: Channel,
        it: ObservableEmitter<Boolean>
    ) {
        var index = -1

        // The first match wins: with codes [A, B, B] and target B, the index is 1.
        for (i in freeChannels.indices) {
            if (freeChannels[i].channelCode == target.channelCode) {
                index = i
                break
            }
        }

        if (index != -1) {
            ChannelManager.backupPlayState()
            ChannelManager.setChannels(freeChannels)
            ChannelManager.setPlayIndex(index)
            it.onNext(true)
        }else{
            it.onNext(false)
        }
        // One onNext followed by onComplete gives the subscriber exactly one Boolean.
        it.onComplete()
    }

    fun targetChannel(all: Boolean,freeChannels: ArrayList<Channel>,channel:Channel) {
        // Nothing is played when ChannelManager.containsChannel reports this channel code.
        if (ChannelManager.containsChannel(channel.channelCode)) return
        if (all){
            findAndPlayChannel(freeChannels,channel)
        }else{
            playChannel(channel)
        }
    }

}
