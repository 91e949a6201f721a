/*
 * Presents live-TV columns, channel lists and the program guide in a ScheduleView, and serves as
 * the callback for its own ChannelListPresenter and EpgPresenter. Column lists come from
 * CacheManager in refreshEpg. Channel pages are requested through selectEpgItem and return in
 * onLiveDataPage, which caches them in ChannelManager and a per-column file and then notifies the
 * player through EventBus. Guide data follows a fixed path: showChannelEpg builds the dates,
 * showEpgDate picks a date and loads or reuses programs, onEpg feeds saveProgramList, and
 * loadCurrentEpgPrograms merges past and future programs for the view. currentChannel and
 * currentEpgDate are shared by all these steps, and clearSubs cancels in-flight guide pipelines
 * before a new date or list is loaded.
 */
package app.live.channel

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import app.account.AppConfig
import app.base.BaseApplication
import app.cache.CacheManager
import app.channel.ChannelManager
import app.channel.EpgManager
import app.loading.LoadingDialogHelper
import app.bridge2.AppEnvironment
import bus.EventDispatcher
import app.lifecycle.LifecycleTransformer
import app.live.content.LiveContentFragment
import app.live.epg.ItemSelectListener
import app.live.ui.EpgView
import app.live.ui.ScheduleView
import app.mvp.BaseMvpFragment
import app.net.RxUtils
import prefs.SharedPrefsHelper
import app.presenter.ChannelListPresenter
import app.presenter.EpgPresenter
import app.ui.AnalyticsReporter2
import app.ui.FileStorage
import app.user.UserSession
import app.util4.GsonProvider
import rx.SchedulerTransformers
import app.util.TaskRunner
import callback.EpgCallback
import callback.LiveDataPageCallback
import com.live.R
import com.live.bean.EpgDate
import com.live.db.ReservationList
import com.module.event.GetAllLiveDataSuccessEvent
import com.module.event.GetLiveDataSuccessEvent
import com.module.event.PlaySelectedChannelListEvent
import com.rentarex.bean.EpgProgram
import com.rentarex.result.Channel
import com.rentarex.result.ChildColumn
import com.rentarex.result.EpgData
import com.rentarex.result.GetColumnContentsResultData
import com.rentarex.result.GetLiveDataResult
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * frag supplies resources, context and lifecycle, and selectEpgItem casts it to
 * LiveContentFragment, so it must be one for that call to succeed.
 */
class LiveContentPresenter(val frag: BaseMvpFragment<*>, val view: ScheduleView) : EpgView,
    LiveDataPageCallback, EpgCallback {

    private val tag: String = LiveContentPresenter::class.java.simpleName

    /**
     * clearSubs disposes only these four handles; the other pipelines in this class are not stored
     * and run to completion.
     */
    private var epgSubscription: Disposable? = null
    private var dateSubscription: Disposable? = null
    private var programSubscription: Disposable? = null
    private var dateSelectSubscription: Disposable? = null
    /**
     * The channel whose guide is shown; set in showChannelEpg and read by every later guide and
     * reservation step.
     */
    private var currentChannel: Channel? = null
    private var currentEpgDate: EpgDate? = null
    /**
     * 600,000 ms, which is ten minutes. showEpgDate drops a channel's cached back programs once
     * they are older than this.
     */
    private val cacheExpireMillis: Int = 10 * 60 * 1000
    private val channelDataLoader = ChannelListPresenter(this)
    private val epgProgramLoader = EpgPresenter(this)
    /**
     * The Handler is created on first use and is bound to the main looper, so the notify methods
     * posted to it run on the UI thread.
     */
    private val mainHandlerLazy = lazy { Handler(Looper.getMainLooper()) }

    /**
     * Nothing is set up here; the state is filled in by the callbacks below.
     */
    override fun start() {
    }

    /**
     * 获取栏目数据源(加载栏目数据)
     */
    override fun refreshEpg() {
        // If the cache holds no GetColumnContentsResultData, the list stays empty and the view is
        // given an empty list.
        Observable.create<ArrayList<ChildColumn>> {
            val list = arrayListOf<ChildColumn>()
            val data = CacheManager.get(AppConfig.getColumnContentsKey()) as? GetColumnContentsResultData

            if (data?.childColumnList != null) {
                list.addAll(data.childColumnList!!)
                val currentColumn = ChannelManager.getCurrentColumn()
                // The current column is taken out, and is put back further down only for
                // restricted users.
                list.remove(currentColumn)
                // 受限用户在条件满足时把该栏目重新加入列表
                val currentUser = UserSession.INSTANCE.getCurrentUser()
                if (currentUser?.restrictedStatus == "1") {
                    if ((ChannelManager.isLoaded() || ChannelManager.isIndexed()) && ChannelManager.getCurrentColumn() != null) {
                        // With at least two remaining columns it is inserted at index 2, e.g.
                        // [A,B,C] becomes [A,B,X,C], and [A,B] becomes [A,B,X]. With zero or one
                        // column it is appended.
                        if (list.size > 1) {
                            list.add(2, ChannelManager.getCurrentColumn()!!)
                        } else {
                            list.add(ChannelManager.getCurrentColumn()!!)
                        }
                    }
                }
            }

            // With only one column (or none), nothing is stored and the playing index is left as
            // it was.
            if (list.size > 1) {
                val column = list[0]
                val categoryId = column.id
                SharedPrefsHelper.putValue(
                    BaseApplication.companion.getAppContext(),
                    "all_Column_key",
                    categoryId
                )
                // The first column is the "all channels" one that the live pages play from.
                if (ChannelManager.getPlayingIndex() == -1) ChannelManager.playingIndex = categoryId
            }
            it.onNext(list)
            it.onComplete()
        }.compose(SchedulerTransformers.applySchedulers())
            .subscribe({
                view.updateSchedules(it)
            }, {
                it.printStackTrace()
            })

    }

    /**
     * 通知界面重新加载
     */
    override fun onReloadRequested() {
        view.reload()
    }

    /**
     * Cancels pending guide loads and forgets the channel and date. Afterwards showEpgDate returns
     * early, and loadCurrentEpgPrograms clears the schedules.
     */
    override fun showEpgEmpty() {
        clearSubs()

        currentChannel = null
        currentEpgDate = null
    }

    /**
     * Cancels earlier date loads so that their late results cannot overwrite the newly selected
     * date.
     */
    override fun showEpgList(dates: ArrayList<EpgDate>, selectedIndex: Int, show: Boolean) {
        clearSubs()

        selectDate(dates, selectedIndex, show)
    }

    @SuppressLint("CheckResult")
    override fun showChannelEpg(channel: Channel?, selectListener: ItemSelectListener?) {
        // This is set synchronously, before the async date work, so that guide callbacks arriving
        // later see this channel.
        currentChannel = channel
        val supportTvod = ChannelManager.hasTvodSupport(channel)

        Observable.just(supportTvod)
            .map {

                val epgDates = EpgManager.INSTANCE.getWeekDates(System.currentTimeMillis(), it)
                // With time-shift support, today is the entry at index 6, so the list must hold at
                // least seven dates. Without support, today is the first entry. The same index is
                // passed to onItemSelected2 below.
                val epgDate = if (it) epgDates[6] else epgDates[0]
                epgDate.setMonthInfo(frag.resources.getString(R.string.today))

                epgDates
            }
            .compose(SchedulerTransformers.applySchedulers())
            .subscribe(
                {
                    selectListener?.onItemSelected2(it, if (supportTvod) 6 else 0)
                },
                {
                    it.printStackTrace()
                }
            )
    }

    /**
     * Replaces the given reservation with one for epgItem: delete first, then add, then mark the
     * item reserved (flag 1).
     */
    override fun showProgramDetail(
        channel: Channel,
        epgDate: EpgDate,
        epgItem: EpgProgram,
        reserveList: ReservationList
    ) {

        Observable.just(epgItem)
            .map {
                EpgManager.INSTANCE.deleteReserve(reserveList)
                it
            }
            .map {
                EpgManager.INSTANCE.addReserve(channel, epgDate, epgItem)
                // A missing programName is reported as an empty string.
                AnalyticsReporter2.INSTANCE.reportNamedEvent(AnalyticsReporter2.LiveChannels.keys.getReservation(), epgItem.programName ?: "")
                it.flag = 1
                it
            }
            .compose(SchedulerTransformers.applySchedulers())
            .subscribe(
                {
                    view.showScheduleEmpty()
                },
                {
                    it.printStackTrace()
                }
            )
    }

    /**
     * epgItem is not used; only the play event is posted.
     */
    override fun showProgramInfo(epgItem: EpgProgram) {
        EventDispatcher.getDefault().post(
            PlaySelectedChannelListEvent()
        )
    }

    override fun showEpgProgram(epgDate: EpgDate, epgItem: EpgProgram) {
        // flag 1 marks a reserved program, so selecting it cancels that reservation for
        // currentChannel and clears the flag.
        if (epgItem.flag == 1) {
            Observable.just(epgItem)
                .map {
                    EpgManager.INSTANCE.deleteReserveByProgram(currentChannel, epgItem)
                    it.flag = 0
                    it
                }
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(
                    {
                        view.showScheduleEmpty()
                    },
                    {
                        it.printStackTrace()
                    }
                )
        } else {
            // Looks for reservations that already start at this program's time on this date.
            Observable.create<ArrayList<ReservationList>> {
                it.onNext(EpgManager.INSTANCE.getReserveListByStart(epgDate, epgItem))
                it.onComplete()
            }.map {
                // Only when no reservation clashes is the program reserved and flagged. If one
                // does clash, nothing changes, and the first clash is handed to the view.
                if (RxUtils.isNullOrEmptyList(it)) {
                    epgItem.flag = 1
                    EpgManager.INSTANCE.addReserve(currentChannel, epgDate, epgItem)
                    AnalyticsReporter2.INSTANCE.reportNamedEvent(AnalyticsReporter2.LiveChannels.keys.getReservation(), epgItem.programName ?: "")
                }
                it
            }.compose(SchedulerTransformers.applySchedulers())
                .subscribe(
                    {
                        if (RxUtils.isNullOrEmptyList(it)) {
                            view.showScheduleEmpty()
                        } else {
                            // If the channel was cleared in the meantime (e.g. by showEpgEmpty),
                            // the detail is not shown.
                            currentChannel ?: return@subscribe
                            view.showScheduleDetail(currentChannel!!, epgDate, epgItem, it[0])
                        }
                    },
                    {
                        it.printStackTrace()
                    }
                )
        }
    }

    override fun showEpgDate(epgDate: EpgDate?, date: Int) {
        // Requires a date and a non-empty channel code; otherwise the current state is left
        // untouched.
        if (epgDate == null || RxUtils.isEmptyString(currentChannel?.channelCode)) {
            return
        }
        clearSubs()
        currentEpgDate = epgDate
        if (ChannelManager.hasTvodSupport(currentChannel)) {
            val code = currentChannel!!.channelCode
            val now = System.currentTimeMillis()
            // 如果数据准备时间与当前时间大于10分钟，则清空数据重新获取
            if (now - EpgManager.INSTANCE.getBackRequestTime(code) > cacheExpireMillis) {
                EpgManager.INSTANCE.clearBackPrograms(code)
            }

            if (RxUtils.isNullOrEmptyList(EpgManager.INSTANCE.getBackProgramList(code))) {
                // The reply arrives in onEpg or onEpgFailed. Both end in loadCurrentEpgPrograms,
                // which reads currentEpgDate as set above.
                epgProgramLoader.loadEpg(currentChannel?.channelCode!!, date, null)
            } else {
                loadCurrentEpgPrograms()
            }
        } else {
            // Channels without time-shift support only get upcoming programs; no back programs are
            // requested.
            loadEpgDateList()
        }
    }

    override fun onLiveDataPage(getChannelDataResult: GetLiveDataResult, index: Int) {
        LoadingDialogHelper.show()
        ChannelManager.run {
            // 局部刷新频道列表数据
            if (this.getPlayingIndex() == index) {
                this.setLoaded(false)
            }

            // "304" is treated as unchanged data. The channels then come from memory or from the
            // file named by the column index, not from this result.
            if (getChannelDataResult.returnCode == "304") {
                // 栏目数据没有更新
                val columnList = this.getColumnList(index)
                if (columnList == null || columnList.isEmpty()) {
                    // 内存中没有频道数据时从本地缓存恢复
                    val rawVodListStr = FileStorage.readFile(index.toString())
                    if (!rawVodListStr.isNullOrEmpty()) {
                        val getLiveDataResult = GsonProvider.get().fromJson(rawVodListStr, GetLiveDataResult::class.java)
                        if (this.getPlayingIndex() == index) {
                            this.setIndexed(getLiveDataResult.data?.apkNumberSwitch.equals("1"))
                        }
                        this.cacheChannels(index, getLiveDataResult.data!!.channelList!!)
                        getMainHandler().post {
                            notifyChannelChanged(index)
                        }
                    } else {
                        // With neither memory nor file data, the stored value for this column is
                        // reset to empty, and selectEpgItem sends that empty value on the next
                        // request.
                        SharedPrefsHelper.putValue(frag.context!!, index.toString(), "")
                    }
                } else {
                    getMainHandler().post {
                        notifyChannelSelected(index)
                    }
                }
            } else {
                // Fresh data: cached in memory, announced, then written as JSON to the column's
                // file for later 304 replies.
                val channels = getChannelDataResult.data!!.channelList!!
                this.cacheChannels(index, channels)
                getMainHandler().post {
                    notifyChannelUpdated(index)
                }
                val rawVodList = GsonProvider.get().toJson(getChannelDataResult)
                if (!rawVodList.isNullOrEmpty()) {
                    FileStorage.writeFile(index.toString(), rawVodList)
                }
                // apkNumberSwitch "1" turns the indexed flag on, and only the playing column sets
                // it.
                if (this.getPlayingIndex() == index) {
                    this.setIndexed(getChannelDataResult.data?.apkNumberSwitch.equals("1"))
                }
            }
        }
        LoadingDialogHelper.dismiss()
    }

    /**
     * A failed page request changes no state here.
     */
    override fun onLiveDataPageFailed(errCode: String, index: Int) {}

    override fun onEpg(data: EpgData?, message: String?) {
        // An empty or missing program list falls back to whatever is already cached for the
        // current date.
        if (data != null && !RxUtils.isNullOrEmptyList(data.programList)) {
            saveProgramList(data.programList!!, data.channelCode!!)
        } else {
            loadCurrentEpgPrograms()
        }
    }

    override fun onEpgFailed(errCode: String, errMsg: String?) {
        loadCurrentEpgPrograms()
    }

    /**
     * Returns the fragment's bindToLifecycle transformer to callers of this EpgView.
     */
    override fun bindLifecycle(): LifecycleTransformer {
        return frag.bindToLifecycle()
    }

    private fun clearSubs() {
        // Each handle is set to null after disposal, so calling this again does nothing.
        epgSubscription?.let { RxUtils.disposeQuietly(it) }
        epgSubscription = null
        programSubscription?.let { RxUtils.disposeQuietly(it) }
        programSubscription = null
        dateSubscription?.let { RxUtils.disposeQuietly(it) }
        dateSubscription = null
        dateSelectSubscription?.let { RxUtils.disposeQuietly(it) }
        dateSelectSubscription = null
    }

    private fun getMainHandler(): Handler {
        return this.mainHandlerLazy.value
    }

    override fun selectEpgItem(index: Int) {
        // The file read and the preference access run through TaskRunner under the given name, not
        // in the caller.
        TaskRunner.execute("load live data", {
            val rawVodListStr = FileStorage.readFile(index.toString())
            // Stops if the fragment has lost its context.
            if (frag.context == null) return@execute
            var savedValue = ""
            // Without a cached file the stored value is reset, so the request is sent with an
            // empty value. With a file, the stored value is sent along.
            if (rawVodListStr.isNullOrEmpty()) {
                SharedPrefsHelper.putValue(frag.context!!, index.toString(), "")
            } else {
                savedValue = SharedPrefsHelper.getValue(frag.context!!, index.toString(), "") as String
            }
            this.channelDataLoader.loadChannelList(
                index,
                savedValue,
                !(((frag as LiveContentFragment).getParentType()).equals("HomeLive"))
            )
        }, false)
    }

    // Once the playing column's channels are cached and announced, the loaded flag that onLiveDataPage cleared is set again
    // and the player page hears that its channels are there.
    private fun notifyChannelChanged(index: Int) {
        if (index == ChannelManager.getPlayingIndex()) { EventBus.getDefault().postSticky(GetAllLiveDataSuccessEvent(index)); ChannelManager.setLoaded(true); EventBus.getDefault().post(GetLiveDataSuccessEvent()) }
        // The schedule entry for the index is removed whether or not it is the playing column.
        view.removeSchedule(index)
    }

    /**
     * Same steps as notifyChannelChanged, used after fresh channels were cached. The sticky post
     * lets subscribers that register later still receive the column index.
     */
    private fun notifyChannelUpdated(index: Int) {
        if (index == ChannelManager.getPlayingIndex()) { EventBus.getDefault().postSticky(GetAllLiveDataSuccessEvent(index)); ChannelManager.setLoaded(true); EventBus.getDefault().post(GetLiveDataSuccessEvent()) }
        view.removeSchedule(index)
    }

    /**
     * Same steps again, used when a 304 reply finds the channels already in memory.
     */
    private fun notifyChannelSelected(index: Int) {
        if (index == ChannelManager.getPlayingIndex()) { EventBus.getDefault().postSticky(GetAllLiveDataSuccessEvent(index)); ChannelManager.setLoaded(true); EventBus.getDefault().post(GetLiveDataSuccessEvent()) }
        view.removeSchedule(index)
    }

    @SuppressLint("CheckResult")
    private fun saveProgramList(epgItems: List<EpgProgram>, channelCode: String) {
        programSubscription = Observable.just(epgItems)
            .map {
                // Splitting runs before sorting, so any pieces it returns are sorted along with
                // the rest.
                EpgManager.INSTANCE.splitCrossDayPrograms(it)
            }
            .map {
                EpgManager.INSTANCE.sortPrograms(it)
                it
            }
            .map {
                // Reservation flags are matched against currentChannel, while the list is stored
                // under the channelCode from the reply.
                EpgManager.INSTANCE.markReserveFlags(it, currentChannel?.channelCode)
                it
            }
            .compose(SchedulerTransformers.applySchedulers())
            .subscribe(
                {
                    EpgManager.INSTANCE.putBackProgram(channelCode, it)
                    loadCurrentEpgPrograms()
                },
                {
                    it.printStackTrace()
                }
            )
    }

    @SuppressLint("CheckResult")
    private fun loadCurrentEpgPrograms() {
        // With no selected date there is nothing to show, and the schedules are cleared.
        val currentDate = currentEpgDate
        if (currentDate == null) {
            view.clearSchedules()
            return
        }

        val o1 = Observable.just(currentDate)
            .map {
                val list = EpgManager.INSTANCE.getFutureEpgs(currentChannel?.channelCode, it)
                EpgManager.INSTANCE.markReserveFlags(list, currentChannel?.channelCode)
                list
            }

        // Past programs: the cached back list filtered to the selected date.
        val o2 = Observable.just(currentEpgDate)
            .map {
                val currentList = EpgManager.INSTANCE.filterCurrentPrograms(
                    it!!,
                    EpgManager.INSTANCE.getBackProgramList(currentChannel?.channelCode)
                )

                currentList
            }

        // o2 comes first, so the filtered back programs come before the upcoming ones in the
        // merged list. An empty or null side is skipped.
        epgSubscription = Observable.zip(o2, o1, { t1, t2 ->
            val list = ArrayList<EpgProgram>()
            if (!RxUtils.isNullOrEmptyList(t1)) {
                list.addAll(t1)
            }
            if (!RxUtils.isNullOrEmptyList(t2)) {
                list.addAll(t2)
            }
            list
        })
            .compose(SchedulerTransformers.applySchedulers())
            .subscribe(
                {
                    if (RxUtils.isNullOrEmptyList(it)) {
                        view.clearSchedules()
                    } else {
                        view.appendSchedules(it)
                    }
                },
                {
                    it.printStackTrace()
                }
            )
    }

    /**
     * Builds only the list of upcoming programs for currentEpgDate, which showEpgDate sets before
     * calling this.
     */
    private fun loadEpgDateList() {
        //生成预约列表
        dateSubscription = Observable.just(currentEpgDate)
            .map {
                val list = EpgManager.INSTANCE.getFutureEpgs(currentChannel?.channelCode, it!!)
                EpgManager.INSTANCE.markReserveFlags(list, currentChannel?.channelCode)
                list
            }
            .compose(SchedulerTransformers.applySchedulers())
            .subscribe(
                {
                    if (RxUtils.isNullOrEmptyList(it)) {
                        view.clearSchedules()
                    } else {
                        view.appendSchedules(it)
                    }
                },
                {
                    it.printStackTrace()
                }
            )
    }

    @SuppressLint("CheckResult")
    private fun selectDate(list: ArrayList<EpgDate>, date: Int, show: Boolean) {
        // The index must lie within the list; an empty channel code or an index outside it falls
        // through to setScheduleLoading(show).
        if (RxUtils.isNotEmptyString(currentChannel?.channelCode) && date in list.indices) {
            // The merge below has the same shape as in loadCurrentEpgPrograms, but it uses the
            // date chosen here, not currentEpgDate.
            val epgDate = list[date]
            var o1 = Observable.just(epgDate)
                .map {
                    val l = EpgManager.INSTANCE.getFutureEpgs(currentChannel?.channelCode, it)
                    EpgManager.INSTANCE.markReserveFlags(l, currentChannel?.channelCode)

                    l
                }

            var o2 = Observable.just(epgDate)
                .map {
                    val currentList = EpgManager.INSTANCE.filterCurrentPrograms(
                        it,
                        EpgManager.INSTANCE.getBackProgramList(currentChannel?.channelCode)
                    )

                    currentList
                }

            dateSelectSubscription = Observable.zip(o2, o1, { t1, t2 ->
                val list = ArrayList<EpgProgram>()
                if (!RxUtils.isNullOrEmptyList(t1)) {
                    list.addAll(t1)
                }
                if (!RxUtils.isNullOrEmptyList(t2)) {
                    list.addAll(t2)
                }
                list
            })
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(
                    {
                        // An empty merge only sets the schedule's enabled state; a non-empty one
                        // is shown with the selected date index.
                        if (RxUtils.isNullOrEmptyList(it)) {
                            view.setScheduleEnabled(show)
                        } else {
                            view.showSchedules(it, date)
                        }
                    },
                    {
                        it.printStackTrace()
                    }
                )
        } else {
            view.setScheduleLoading(show)
        }
    }
}
