/*
 * Drives the live player page: the player UI calls the ChannelPageView methods, the favorite and
 * play presenters answer through the callback interfaces, and both become PlayerView calls,
 * EventBus posts and error dialogs. Live playback goes refreshPlaylist, handleRefresh (at once
 * when the account is bound, otherwise after startProgressTimer waits), playLiveChannel, then
 * playChannel, which builds Media for showPlayerProgram. Record playback goes
 * resumeRecordPlayback, reportPlayProgress, then onPlayBTV, which builds the list for
 * showPlayerList. State lives in the fields below and in the ChannelManager, AccountManager,
 * FavoriteManager and ChannelLockManager singletons; every cast of frag to LiveFrag needs the
 * fragment to be one.
 */
package app.live.channel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.account.AppConfig
import app.account.AppState
import app.account.SettingsPrefs
import app.auth.AuthInfoManager
import app.mvp.BaseMvpFragment
import app.channel.ChannelLockManager
import app.channel.ChannelManager
import app.channel.EpgManager
import app.channel.FavoriteManager
import app.channel.ReserveListener
import app.domain.DomainManager
import app.live.epg.InfoBarListener
import app.live.ui.ChannelPageView
import app.live.ui.PlayerView
import app.lock.LockPasswordStore
import app.match.getChannelTitle
import app.net.RxUtils
import prefs.SharedPrefsHelper
import app.presenter.AddFavoritePresenter
import app.presenter.FavoritePresenter2
import app.presenter.FavoritesPresenter
import app.presenter.PlayBtvPresenter
import rx.SchedulerTransformers
import app.ui.AnalyticsReporter2
import app.ui.DeviceUtils
import app.ui.ImageLoader2
import app.ui.MessageHelper
import app.ui.QueryParser
import app.ui.ResolutionMapper
import app.user.AccountManager
import app.user.ErrorReporter
import app.user.UserSession
import app.util.DateUtils
import app.util.DeviceInfo
import callback.ChannelCallback
import callback.ChannelListCallback
import callback.FavoritesCallback
import callback.PlayBTVCallback
import com.live.R
import com.live.bean.InfoBarBean
import com.live.db.ChannelList
import com.live.db.PlayBackDao
import com.live.db.PlaybackPositionModel
import app.live.content.HomeLiveFragment
import app.live.content.LiveFragment as LiveFrag
import com.module.basemvp.BaseMVPActivity
import com.module.event.GetLiveFavoriteSucEvent
import com.module.event.LockMonitorEvent
import com.module.event.UpdatePlayIndexItemEvent
import com.rentarex.bean.EpgProgram
import com.rentarex.result.Channel
import com.rentarex.result.FavIdDataItem
import com.rentarex.result.GetFavoritesResultData
import com.rentarex.result.StartPlayBTVResult
import com.titan.ranger.bean.Media
import com.titan.ranger.bean.Program
import com.dalmenia.entity.RangerPlayTag
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import me.jessyan.autosize.utils.AutoSizeUtils

class LivePlayerPresenter(val frag: BaseMvpFragment<*>, val view: PlayerView) : ChannelPageView, PlayBTVCallback, ChannelListCallback,
    ChannelCallback, FavoritesCallback {
    /**
     * Lock record of the channel whose lock dialog is open. isPageChannel loads or creates it, and
     * showPageDialog, showPageTitle, clearPage and showPageEmpty read and update it.
     */
    private var channelList: ChannelList? = null
    /**
     * Channel chosen by playLiveChannel. switchQuality, showVipTip, openLoginPage and
     * setPageChannelList read it, and setPageChannel does not change it.
     */
    private var channel: Channel? = null
    /**
     * Set by updateCategory on every refreshPlaylist, then passed into the Program and into
     * showPlayerList.
     */
    private var category = ""
    /**
     * Together with lastQuality, this holds the quality the user picked and the channel it was
     * picked on. An empty code means no pick is active, and playLiveChannel resets lastQuality to
     * the channel's own quality.
     */
    private var lastChannelCode:String = ""
    private var lastQuality = "1"
    /**
     * While this is true, addPageListener ignores favorite toggles. onChannelFailed and
     * onChannelError set it, and the success and failure callbacks of the favorite requests clear
     * it.
     */
    private var favActionPending = false
    /**
     * Subscription of the running startProgressTimer, kept so that a new timer, or the timer's own
     * first handled tick, can dispose it.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Created on first use by reportPlayProgress and reused afterwards, with this presenter as its
     * PlayBTVCallback.
     */
    private var recordHelper: PlayBtvPresenter? = null
    /**
     * Holds the last media_code read by collectMediaFromResult. It is cleared when record playback
     * is refreshed or a play reply has no URLs.
     */
    private var mediaCode = ""
    /**
     * Program read in resumeRecordPlayback. setPageChannel with isRestart reports progress for it
     * again.
     */
    private var epgProgram: EpgProgram? = null

    /**
     * Listener from the latest addPageListener; onChannel and onChannelList tell it the new
     * favorite state.
     */
    private var favCallback: InfoBarListener? = null
    private val playBackDao: PlayBackDao by lazy {
        PlayBackDao()
    }

    /**
     * The three presenters are created on first use: favPresenter adds favorites, recordPresenter
     * deletes them, and pvrPresenter loads the favorites list.
     */
    private val favPresenter by lazy {
        AddFavoritePresenter(this)
    }
    private val recordPresenter by lazy {
        FavoritePresenter2(this)
    }
    private val pvrPresenter by lazy {
        FavoritesPresenter(this)
    }
    private val TAG = LivePlayerPresenter::class.java.simpleName

    /**
     * 初始化视频实体
     */
    private fun collectMediaFromResult(result: StartPlayBTVResult, collection: List<String>): List<Media> {
        // Walks every play URL and each of its licenses in server order, so the result keeps that
        // order; entries with an empty license are skipped.
        val mediaList = ArrayList<Media>()
        // Assumes result.data and totalPlayUrlList are non-null; onPlayBTV only calls this after
        // checking the list is non-empty.
        result.data!!.totalPlayUrlList!!.forEach { addItem ->
            addItem.licenseList?.let {
                if (it.isNotEmpty()) {
                    it.forEach { data ->
                        if (!RxUtils.isEmptyString(data.license)) {
                            // mediaCode is overwritten by every license read, including ones whose
                            // tag is not in the collection, so it ends up holding the last
                            // license's media_code.
                            mediaCode = QueryParser.getInstance().getQueryParam(data.license, "media_code")
                            // Only licenses whose tag is in the RECORD service list become
                            // playable media.
                            if (collection.contains(data.tag)) {
                                mediaList.add(Media(mediaCode, data!!.license, "", "", "", ""))
                            }
                        }
                    }
                }
            }
        }
        return mediaList
    }

    /**
     * Stores the position as text under the content id. The emitted 0 only signals that the write
     * happened, and showPageProgress ignores it.
     */
    private fun savePlaybackPosition(contentId: String, t: Int, emitter: ObservableEmitter<Any>) {
        playBackDao.insert(PlaybackPositionModel(contentId, t.toString()))
        emitter.onNext(0)
    }

    private fun playChannel(playChannel: Channel, category: String) {
        val collection = AccountManager.getServiceCollection(AccountManager.ServiceType.LIVE)
        val cdnTagList = AccountManager.getServiceList(AccountManager.ServiceType.LIVE)
        // Playback needs a non-empty LIVE service collection, at least one live address and a
        // non-empty LIVE service list. If any of these is missing, the player leaves full screen
        // and error 10024 is shown instead.
        if (collection?.isNotEmpty() == true && !RxUtils.isNullOrEmptyList(playChannel.liveAddressList) &&
            cdnTagList?.isNotEmpty() == true
        ) {
            // The view is told the channel before the media list exists, so the player UI switches
            // channel even if no playable entry is found.
            view.playChannel(playChannel)
            var isHadTagEquals = false
            // Only addresses at the channel's own quality count, and a missing quality on the
            // channel or on an address reads as 1. For example, channel quality "2" keeps only the
            // addresses whose quality parses to 2.
            val defaultQuality = playChannel.quality?.toInt() ?: 1
            // isHadTagEquals is written inside this block and read in the subscriber. onNext
            // follows all the writes, so the subscriber sees the final value.
            val mediaListObservable: Observable<ArrayList<Media>> = Observable.create { emitter ->
                val mediaList = java.util.ArrayList<Media>()
                playChannel.liveAddressList?.forEach { item ->
                    if (defaultQuality == (item.quality?.toInt() ?: 1)) {
                        // Records whether any default-quality address has an allowed CDN tag. It
                        // decides the empty-list outcome below: a tag match with no usable license
                        // shows error 10021, no tag match shows the VIP tip.
                        if (!isHadTagEquals && cdnTagList.contains(item.tag)) {
                            isHadTagEquals = true
                        }
                        // A media entry needs a play code, an allowed tag and a non-empty license;
                        // entries missing any of these are dropped silently.
                        if (RxUtils.isNotEmptyString(item.playCode) && cdnTagList.contains(item.tag)) {
                            val quality1 = item.quality?.toInt() ?: 1
                            val license = item.license
                            if (RxUtils.isNotEmptyString(license)) {
                                mediaList.add(
                                    Media(
                                        item.playCode!!, license, "", ResolutionMapper.getResolutionLabel(quality1),
                                        playChannel.supportVideoType ?: "", item.avFormat ?: ""
                                    )
                                )
                            }
                        }
                    }
                }
                // Only onNext is emitted; the stream does not complete by itself.
                emitter.onNext(mediaList)
            }
            (RxUtils.bindLifecycle(mediaListObservable, frag.N3()) as Observable<ArrayList<Media>>)
                .compose(SchedulerTransformers.bindSchedulers<ArrayList<Media>>())
                .subscribe({ mediaList ->
                    view.showPlayerUrl(playChannel.channelCode)
                    // By this point the view has already been given the channel code, whether or
                    // not a program follows; an empty list leads to one of two error paths.
                    if (!mediaList.isEmpty()) {
                        // The first media entry's name is passed as the program's initial media.
                        val program = Program(
                            playChannel.channelCode, RangerPlayTag.LIVE.value, playChannel.name,
                            "-1", category, "user", mediaList,
                            mediaList[0].name, 0
                        )
                        view.showPlayerProgram(program, playChannel.channelCode)
                    } else {
                        if (isHadTagEquals) {
                            (frag as LiveFrag).showErrorDialog(
                                10021, false, "", "apk",
                                "live", playChannel.channelCode, playChannel.name, "", ""
                            )
                        } else {
                            showVipTip()
                        }
                    }
                }, {
                    // A failure while building the list is only printed, and the UI is left as it
                    // was.
                    it.printStackTrace()
                })
        } else {
            view.setPlayerFullscreen(false)
            (frag as LiveFrag).showErrorDialog(
                10024,
                false, MessageHelper.getErrorMessage(
                    frag.requireContext(),
                    "10024"
                ), "apk", "live", playChannel.channelCode, playChannel.name, "", ""
            )
        }
    }

    private fun openLoginPage() {
        // Requires the host activity to be a BaseMVPActivity. Without a current channel, the code
        // and name are sent as empty strings.
        val baseActivity = frag.activity as BaseMVPActivity<*>
        val channelCode = channel?.channelCode ?: ""
        val name = channel?.name ?: ""
        baseActivity.showErrorMsg("100001", false, "apk", "live", channelCode, name, "")
    }

    private fun showSlbError(isRecord: Boolean) {
        val activity = frag.activity
        // A detached fragment has no activity, and requireContext below would throw, so no dialog
        // is shown in that case or while the activity is finishing.
        if (activity == null || activity.isFinishing) return
        var errCode = ErrorReporter.getErrorCode()
        // A zero error code from ErrorReporter is replaced by 20900 so the dialog always shows a
        // code.
        if (errCode == 0) errCode = 20900
        (frag as LiveFrag).showErrorDialog(
            errCode, true, MessageHelper.getErrorMessage(
                frag.requireContext(),
                errCode.toString()
            ), "/getSlbInfo", "live", "", "", DomainManager.HostConfig.getHostName(), ""
        )
    }

    private fun reportPlayProgress(channelCode: String, channelIndex: Int, contentId: String) {
        if (recordHelper == null)
            recordHelper = PlayBtvPresenter(this)
        // The channel code and index come from the EPG back-channel state, and the content id from
        // the current program.
        recordHelper?.startPlayBtv("0", channelIndex, channelCode, contentId)
    }

    private fun startProgressTimer(isLive: Boolean) {
        // Only one progress timer runs at a time; a previous one is disposed before a new one
        // starts.
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable?.dispose()
        }
        // Emits 45 ticks at 0s, 2s, ... 88s, but ticks only pass through once the account is
        // bound. The first tick that passes disposes the timer and refreshes; if none passes,
        // onComplete reports 32600, marks the check done and refreshes anyway.
        val intervalObservable = Observable.intervalRange(0, 45, 0, 2, TimeUnit.SECONDS)
            .filter {
                AccountManager.isBound()
            }
        RxUtils.bindLifecycle(intervalObservable, frag.N3())
            .compose(SchedulerTransformers.bindSchedulers<Any>())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    timerDisposable = d
                }

                override fun onNext(aLong: Any) {
                    // Disposing here makes the first bound tick the only one handled, so
                    // handleRefresh runs once per timer.
                    timerDisposable?.dispose()
                    handleRefresh(isLive)
                }

                // An error ends the wait without a refresh and without an error report.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    ErrorReporter.reportError(32600)
                    AccountManager.setCheckDone(true)
                    handleRefresh(isLive)
                }
            })
    }

    private fun resumeRecordPlayback() {
        // The player is paused first, even when the checks below fail and nothing new is played.
        view.pausePlayer()
        val channelIndex = EpgManager.INSTANCE.getBackChannelIndex()
        val channelCode = EpgManager.INSTANCE.getBackChannelCode()
        val channel = EpgManager.INSTANCE.getBackChannel()
        epgProgram = (frag as LiveFrag).getCurrentProgram()
        // Record playback resumes only with a current program that has a content id, a valid back
        // channel index (not -1) and a back channel. A locked channel stops here and the lock
        // listener takes over.
        if (epgProgram != null && !epgProgram!!.contentId.isNullOrEmpty() && channelIndex != -1 && channel != null) {
            if (handleChannelLock(channel)) return
            reportPlayProgress(channelCode, channelIndex, epgProgram!!.contentId!!)
        }
    }

    private fun refreshRecordPlayback() {
        // Clears the media code before refreshing record playback so a stale code is not reused.
        mediaCode = ""
        if (AccountManager.isBound()) {
            handleRefresh(false)
        } else {
            startProgressTimer(false)
        }
    }

    private fun switchQuality(quality: String) {
        val list = AccountManager.getServiceList(AccountManager.ServiceType.LIVE)
        // Without the LIVE service or its tag list, the SLB error dialog is shown and the quality
        // is left unchanged.
        if (!AccountManager.isServiceEnabled(AccountManager.ServiceType.LIVE) || list.isNullOrEmpty()) {
            showSlbError(false)
            return
        }
        // Nothing happens until playLiveChannel has set a channel.
        if (channel == null) return

        // These UI calls run before the check, so they also happen when the quality is rejected
        // below.
        view.showPlayerNext()
        view.showPlayerLoading()
        view.hidePlayerControls()

        // The requested quality is accepted only if some address has that quality with a tag in
        // the LIVE service list; otherwise the VIP tip is shown and the current quality is kept.
        var isChecked = false
        channel!!.liveAddressList?.forEach {
            val quality1 = it.quality
            // Qualities are compared as strings here: "3" matches only an address whose quality is
            // exactly "3", and an address with no quality never matches.
            if (quality == quality1) {
                if (list.contains(it.tag)) {
                    isChecked = true
                }
            }
        }

        if (!isChecked) {
            showVipTip()
            return
        }

        // Remembering the channel with the quality lets buildInfoBar keep showing this quality
        // only for this channel.
        lastChannelCode = channel!!.channelCode
        lastQuality = quality
        // The view receives the channel code and the accepted quality code.
        view.showPlayerError(lastChannelCode, lastQuality)
    }


    /**
     * 检查是否是受限频道
     */
    private fun handleSpecialChannel(channel: Channel?): Boolean {
        if (channel == null) return false
        val supportVideoType = channel.supportVideoType
        // A missing video type becomes an empty string before the case-insensitive comparison.
        val supportVideoType1 = if (!supportVideoType.isNullOrEmpty()) {
            channel.supportVideoType!!
        } else {
            ""
        }

        // Only in test mode, a channel whose video type matches the configured tag
        // (case-insensitive) or whose name contains the configured keyword is intercepted and the
        // login page is shown instead of playing it.
        if (DeviceInfo.isTestMode()) {
            if (AppConfig.getSupportVideoTypeTag().equals(
                    supportVideoType1, true
                ) ||
                channel.name.contains(AppConfig.getChannelNameKeyword())
            ) {
                openLoginPage()
                return true
            }
        }
        // Outside test mode, every channel passes.
        return false
    }

    private fun setChannelLock(lockCode: String?, lockFlag: Boolean) {
        val channels = ChannelManager.getChannels()
        // With no channels or no code, nothing changes and no refresh event is posted; with a code
        // that matches no channel, the event is still posted.
        if (channels.isNullOrEmpty() || RxUtils.isEmptyString(lockCode)) return

        // Only the first channel with a matching code has its lock flag changed.
        for (channel in channels) {
            if (channel.channelCode == lockCode) {
                channel.setLock(lockFlag)
                break
            }
        }
        // The channel list (LiveChannelFragment.setLockStatus) redraws the selected row's lock.
        org.greenrobot.eventbus.EventBus.getDefault().post(com.module.event.RefreshLockEvent(lockFlag))
    }

    private fun updateCategory() {
        // Category priority: voice-live extra text, then a one-shot "search" (the initialized flag
        // is cleared as it is read), then the column alias in lower case.
        category = if ((frag as LiveFrag).liveType == "NewVoiceLive") {
            (frag as LiveFrag).extraText
        } else if (LiveFrag.initialized) {
            LiveFrag.initialized = false
            "search"
        } else {
            ChannelManager.getColumnAlias().lowercase()
        }
    }

    private fun deletePlaybackPosition(contentId: String, emitter: ObservableEmitter<Any>) {
        // Only the code is filled in on the model handed to delete.
        val model = PlaybackPositionModel()
        model.code = contentId
        playBackDao.delete(model)
        emitter.onNext(0)
    }

    private fun queryPlaybackPosition(dataId: String?, emitter: ObservableEmitter<Int>) {
        val model = playBackDao.query(dataId)
        // A missing record or a stored position of 0 or less gives 0, meaning start from the
        // beginning.
        if (model != null && model.position.toInt() > 0) {
            emitter.onNext(model.position.toInt())
        } else {
            emitter.onNext(0)
        }
    }

    override fun onFavoritesFailed(errCode: String) {
        // Sort type 2 marks the load as failed, so the next showPageLoading retries it.
        FavoriteManager.INSTANCE.setSortType(2)
    }

    override fun showPageLoading() {
        // Sort type 2 marks a failed favorites load; moving to 3 before the request keeps a
        // repeated call from starting a second load. Success sets 1, failure sets 2 again.
        if (FavoriteManager.INSTANCE.getSortType() == 2) {
            FavoriteManager.INSTANCE.setSortType(3)
            pvrPresenter.loadFavorites("live", false)
        }
    }

    override fun hidePage() {
        // Hiding the page restarts record playback through refreshRecordPlayback, not live
        // playback.
        refreshRecordPlayback()
    }

    fun onPageEvent() {

    }

    override fun onChannel(channel: Channel, pos: Int) {
        // Clears the favorite on both the channel object and FavoriteManager before telling the
        // listener, so the info bar reads the new state; it also allows the next toggle.
        favActionPending = false
        channel.setFav(false)
        FavoriteManager.INSTANCE.removeFavorite(channel.channelCode)
        favCallback?.onVisibilityChanged2(false)
    }

    override fun showPageTitle(startTime: String, endTime: String) {
        // The new period is stamped with the current time zone and saved over the existing record.
        // Unlike the new-lock path in showPageDialog, it does not call setChannelLock, so the
        // channel list's lock flags stay as they are.
        channelList?.locked_start_time = startTime
        channelList?.locked_end_time = endTime
        channelList?.locked_time_zone = DateUtils.getCurrentTimeZone2()
        if (ChannelLockManager.INSTANCE.insertLockedChannel(channelList)) {
            org.greenrobot.eventbus.EventBus.getDefault().post(LockMonitorEvent(channelList, true))
            view.setPlayerVisible(true)
            view.setPlayerProgress(R.string.pwd_time_change_suc, R.color.color_31793a)
        } else {
            view.setPlayerProgress(R.string.pwd_time_change_error, R.color.color_ef303b)
        }
    }

    override fun showPageError(errCode: Int, quality: String) {
        // Reverse of the code-to-label mapping in buildInfoBar: HD+ to "2", UHD to "3", anything
        // else to "1".
        val qualityIndex = when (quality) {
            "HD+" -> "2"
            "UHD" -> "3"
            else -> "1"
        }
        switchQuality(qualityIndex)
    }

    fun showVipTip() {
        // Accounts that pass isChargeRenewOrShow get only a title: renewFlag "2" takes precedence
        // over showType "1", and with neither set nothing is shown. Other accounts get error
        // dialog 10024 for the current channel.
        if (UserSession.INSTANCE.isChargeRenewOrShow()) {
            if (AuthInfoManager.getAuthInfo()?.data?.renewFlag == "2") {
                view.showPlayerTitle(frag.resources.getString(R.string.play_not_vip))
            } else if (AuthInfoManager.getAuthInfo()?.data?.showType == "1") {
                view.showPlayerTitle(frag.resources.getString(R.string.play_not_vip_noflag))
            }
        } else {
            (frag as LiveFrag).showErrorDialog(
                10024,
                false, MessageHelper.getErrorMessage(
                    frag.requireContext(),
                    "10024"
                ), "apk", "live", channel?.channelCode ?: "", channel?.name ?: "", "", ""
            )
        }
    }

    override fun onFavorites(channelList: GetFavoritesResultData?) {
        // Sort type 1 marks a successful load. The event is posted after the list is stored, so
        // its receivers read the new favorites; a null result stores a null list.
        FavoriteManager.INSTANCE.setSortType(1)
        FavoriteManager.INSTANCE.setFavorites(channelList?.favoriteList)
        org.greenrobot.eventbus.EventBus.getDefault().post(GetLiveFavoriteSucEvent())
    }

    override fun onChannelLoadFailed(errCode: String, channelCode: String) {
        // Clears the pending flag so the user can toggle again after a failed removal.
        favActionPending = false
        DeviceUtils.showCenterToast(frag.context, frag.context?.getString(R.string.rm_favorite_failed) ?: "")
    }

    override fun setPageListener(listener: InfoBarListener?) {
        // Without a backup channel list to restore, only the no_history_channel message is shown.
        // Otherwise the restored list is played through resetPage, and the info bar is rebuilt for
        // its current channel.
        if (!ChannelManager.restoreBackup()) {
            view.seekPlayer(R.string.no_history_channel)
            return
        }

        resetPage()
        removePageListener(listener)
    }

    fun playLiveChannel() {
        // Clearing the ready flag lets removePageItem move the play index while the new channel
        // starts.
        AppState.INSTANCE.setReady(false)
        view.stopPlay(true)
        channel = ChannelManager.getCurrentChannel()
        if (handleSpecialChannel(channel)) return

        channel?.run {
            // A newly chosen channel starts at its own quality, while lastChannelCode is left for
            // buildInfoBar to compare.
            lastQuality = this.quality ?: "1"
            if (!handleChannelLock(this)) {
                playChannel(this, category)
            }
            // The name is shown even when the channel is locked and not played.
            view.showPlayerMessage(this.name)
        }
    }

    override fun removePageItem(count: Int) {
        val channelManager = ChannelManager
        val channels = channelManager.getChannels()
        if (RxUtils.isNullOrEmptyList(channels)) return
        if (!AppState.INSTANCE.isReady()) {
            // Wraps the play index in both directions; adding channels.size first keeps the sum
            // non-negative for a negative count, e.g. index 0, count -1, size 10 gives (0-1+10)%10
            // = 9. The index only moves while AppState is not ready.
            val index = (channelManager.getPlayIndex() + count + channels.size) % channels.size
            channelManager.setPlayIndex(index)
        }
    }

    override fun resetPage() {
        view.showPlayerLoading()
        refreshPlaylist()
    }

    override fun bindLifecycle(): app.lifecycle.LifecycleTransformer {
        return frag.N3()
    }

    override fun clearPage() {
        // Assumes channelList has been set, as isPageChannel does before the lock dialog is used.
        if (ChannelLockManager.INSTANCE.deleteLockedChannel(channelList?.channelCode!!)) {
            // On a successful delete, the unlock is posted as a LockMonitorEvent and the channel's
            // lock flag is cleared before the UI shows the result.
            org.greenrobot.eventbus.EventBus.getDefault().post(LockMonitorEvent(channelList, false))
            setChannelLock(channelList?.channelCode, false)
            view.setPlayerProgress(R.string.pwd_time_unlocked, R.color.color_31793a)
            view.setPlayerVisible(false)
        } else {
            view.setPlayerProgress(R.string.pwd_time_unlocked_error, R.color.color_ef303b)
        }
    }

    override fun selectPageItem(channelColumn: Int) {
        if (channelColumn == -1) return
        // Works on a copy of the column's channels, marking favorites and locks on it before the
        // copy replaces ChannelManager's list in the subscriber.
        val columnChannels = ChannelManager.getChannelsCopy(channelColumn)
        Observable.just(columnChannels)
            .map { channels ->
                FavoriteManager.INSTANCE.markFavorites(channels)
                channels
            }
            .map { channels ->
                ChannelManager.markLockedChannels(channels)
                channels
            }
            .map { channels ->
                if (!RxUtils.isNullOrEmptyList(channels)) {
                    // The saved last channel code falls back to the column's first channel. If the
                    // current index cannot be restored, an empty list is set as the channels.
                    val lastCode = SharedPrefsHelper.getPref(frag.context!!, "live_last_channel_code", channels[0].channelCode) as String
                    val lastType = SettingsPrefs.getIntWithDefault("last_sort", 0)
                    // On success the column becomes the current one, and the play index is set
                    // through the callback given to updateCurrentIndex.
                    if (ChannelManager.updateCurrentIndex(lastType, lastCode, channels, { columnChannels }, { ChannelManager.setPlayIndex(it) })) {
                        ChannelManager.setColumnId(channelColumn)
                        return@map channels
                    }
                }
                // An empty list here means the column had no channels or the index could not be
                // restored.
                ArrayList<Channel>() as List<Channel>
            }
            .compose(SchedulerTransformers.applySchedulers())
            .subscribe(
                { channels ->
                    ChannelManager.setChannels(channels)
                    // The result, possibly empty, has already replaced the channel list. A
                    // HomeLive page also clears its parent's notice before refreshPlaylist.
                    if ((frag as LiveFrag).liveType == "HomeLive") {
                        (frag.parentFragment as HomeLiveFragment).clearNotify()
                    }
                    // An error in any step, including frag.context!! throwing for a detached
                    // fragment, skips this subscriber, so the channel list is left unchanged.
                    refreshPlaylist()
                },
                { throwable -> throwable.printStackTrace() }
            )
    }

    override fun showPage() {
        Observable.just(7)
            .map { size ->
                val drawableList = ArrayList<Drawable>(size)
                val context = frag.requireContext()
                // Order matters because the next step sizes entries by position. A missing
                // drawable throws at !! and reaches the error handler, so setPlayerQueue is not
                // called.
                drawableList.add(ContextCompat.getDrawable(context, R.drawable.ic_info_menu)!!)
                drawableList.add(ContextCompat.getDrawable(context, R.drawable.ic_info_left_and_right)!!)
                drawableList.add(ContextCompat.getDrawable(context, R.drawable.selector_info_btn_pip)!!)
                drawableList.add(ContextCompat.getDrawable(context, R.drawable.selector_info_btn_hd)!!)
                drawableList.add(ContextCompat.getDrawable(context, R.drawable.selector_info_btn_back)!!)
                drawableList.add(ContextCompat.getDrawable(context, R.drawable.selector_info_btn_ratio)!!)
                drawableList.add(ContextCompat.getDrawable(context, R.drawable.selector_info_btn_fav)!!)
                drawableList.add(ContextCompat.getDrawable(context, R.drawable.selector_info_btn_switch_player)!!)
                drawableList.add(ContextCompat.getDrawable(context, R.drawable.selector_info_btn_lock)!!)
                drawableList.add(ContextCompat.getDrawable(context, R.drawable.selector_info_btn_feedback)!!)
                drawableList
            }
            .map { drawableList ->
                val context = frag.requireContext()
                // The menu and left/right icons get their own sizes (29x15 dp and 39x18 dp); every
                // remaining button is a 28 dp square.
                var width = AutoSizeUtils.dp2px(context, 29f)
                var height = AutoSizeUtils.dp2px(context, 15f)
                drawableList[0].setBounds(0, 0, width, height)
                width = AutoSizeUtils.dp2px(context, 39f)
                height = AutoSizeUtils.dp2px(context, 18f)
                drawableList[1].setBounds(0, 0, width, height)
                width = AutoSizeUtils.dp2px(context, 28f)
                height = width
                for (i in 2 until drawableList.size) {
                    drawableList[i].setBounds(0, 0, width, height)
                }
                drawableList
            }
            .compose(SchedulerTransformers.applySchedulers())
            .subscribe(
                { drawableList ->
                    view.setPlayerQueue(drawableList)
                },
                { throwable -> throwable.printStackTrace() }
            )
    }

    override fun onPlayBTVFailed(errCode: String) {
        (frag as LiveFrag).showPlayError(errCode)
    }

    override fun onChannelDetailFailed(errCode: String, channelCode: String) {
        favActionPending = false
        // A favorite add failed. The portal100061 code gets the user-type message, built from two
        // strings with "11" between them; other codes get the generic favorite_failed toast.
        if ("portal100061" == errCode) {
            val context = frag.context
            if (context != null) {
                DeviceUtils.showCenterToast(
                    context, context.getString(com.module.R.string.error_code_user_type) +
                            "11" + context.getString(com.module.R.string.user_ef11)
                )
            }
        } else {
            DeviceUtils.showCenterToast(frag.context, frag.context?.getString(R.string.favorite_failed) ?: "")
        }
    }

    fun isCurrentIndexValid(): Boolean {
        // True only when the current column id equals getLorvoDexId and that id is not -1, so both
        // being -1 gives false. buildInfoBar passes the result to buildDefinitions.
        return ChannelManager.getColumnId() == ChannelManager.getLorvoDexId() && ChannelManager.getLorvoDexId() != -1
    }

    override fun showPageEmpty() {
        // Looks up the lock record for the channel of the open lock dialog. If one exists, only
        // the loading view is hidden; otherwise the no_lock message is shown.
        val channelCode = channelList?.channelCode
        val lockedChannel = ChannelLockManager.INSTANCE.getLockedChannel(channelCode)
        if (lockedChannel != null) {
            view.hidePlayerLoading()
        } else {
            view.setPlayerProgress(R.string.no_lock, R.color.color_31793a)
        }
    }

    override fun addPageListener(listener: InfoBarListener?) {
        // While a favorite add/remove is pending, further toggles are ignored; the callbacks clear
        // or set this flag. Restricted channels ("1") cannot be toggled.
        if (favActionPending) return

        val channel = ChannelManager.getCurrentChannel() ?: return
        if ("1" == channel.restricted) return

        favCallback = listener
        // An existing favorite record means this toggle removes it; otherwise the channel is
        // added.
        val favId = FavoriteManager.INSTANCE.getFavorite(channel)
        if (favId != null) {
            recordPresenter.deleteFavorite(favId.id, channel, 0)
        } else {
            favPresenter.addFavorite("2", channel, 0)
        }
    }

    override fun getPageChannel(): Channel? {
        return ChannelManager.getCurrentChannel()
    }

    override fun showPageMessage(contentId: String) {
        // Removes the stored position for the content id. The result is ignored, and errors are
        // only printed.
        Observable.create { emitter: ObservableEmitter<Any> -> deletePlaybackPosition(contentId, emitter) }
            .compose(SchedulerTransformers.applySchedulers())
            .subscribe(
                { },
                { throwable -> throwable.printStackTrace() }
            )
    }

    override fun onChannelFailed(channelCode: String) {
        // Blocks further favorite toggles in addPageListener until a success or failure callback
        // clears the flag.
        favActionPending = true
    }

    override fun removePageListener(listener: InfoBarListener?) {
        val channelManager = ChannelManager
        // An empty channel list dismisses the info bar instead of building one.
        if (RxUtils.isNullOrEmptyList(channelManager.getChannels())) {
            listener?.onDismiss()
            return
        }

        val channel = channelManager.getCurrentChannel()
        // Indexed channel lists show the channel's fixed number; otherwise the number is the
        // 1-based play position.
        val channelNumber = if (channelManager.isIndexed()) {
                channel?.fixedChannelNumber ?: ""
            } else {
                (channelManager.getPlayIndex() + 1).toString()
            }

        // With no current channel, nothing is built and the listener is not called.
        channel?.run {
            val translatedText = getChannelTitle(this) ?: ""
            // The "HD" label and zero progress are starting values. buildInfoBar overwrites the
            // label and, when a program has started, the progress.
            val infoBarBean = InfoBarBean(channelNumber, translatedText, this.channelCode, ImageLoader2.findFileUrl
                (this.posterList, ImageLoader2.PosterType.Icon), this.isFav, this.isLock, 0, ArrayList(), ArrayList(), "HD", this.supportVideoType)

            buildInfoBar(listener, infoBarBean, this)
        }
    }


    override fun onPlayBTV(result: StartPlayBTVResult) {
        // A null data or play URL list is treated the same as an empty one: the player is released
        // and the VIP tip shown.
        if (result.data?.totalPlayUrlList?.isEmpty() ?: true) {
            mediaCode = ""
            view.releasePlayer()
            showVipTip()
            return
        }

        // Record playback filters licenses by the RECORD service list, not the LIVE list that
        // playChannel uses.
        val collection = AccountManager.getServiceList(AccountManager.ServiceType.RECORD)
        if (collection == null || collection.isEmpty()) {
            (frag as LiveFrag).showPlayError("20900")
            return
        }
        val mediaList = collectMediaFromResult(result, collection)
        if (mediaList.isEmpty()) {
            // Shown the same way as in showSlbError, and skipped when the fragment has no activity
            // or the activity is finishing.
            val activity = frag.activity
            if (activity == null || activity.isFinishing) return
            var errCode = ErrorReporter.getErrorCode()
            if (errCode == 0) errCode = 20900
            (frag as LiveFrag).showErrorDialog(
                errCode, true, MessageHelper.getErrorMessage(
                    frag.requireContext(),
                    errCode.toString()
                ), "/getSlbInfo", "live", "", "", DomainManager.HostConfig.getHostName(), ""
            )
            return
        } else {
            view.showPlayerList(mediaList, category)
        }
    }

    fun handleRefresh(isLive: Boolean) {
        // isLive picks the path: live playback needs the LIVE service and record playback the
        // RECORD service. A missing service shows the SLB error dialog instead.
        if (isLive) {
            if (AccountManager.isServiceEnabled(AccountManager.ServiceType.LIVE)) {
                playLiveChannel()
                view.startPlayer()
            } else {
                showSlbError(true)
            }
        } else {
            if (AccountManager.isServiceEnabled(AccountManager.ServiceType.RECORD)) {
                resumeRecordPlayback()
            } else {
                showSlbError(false)
            }
        }
    }

    fun cancelLockMonitor() {
        ChannelLockManager.INSTANCE.cancelLockMonitor()
    }

    override fun showPageProgress(contentId: String, t: Int) {
        // Saves the position for the content id. The emitted value is ignored, and errors are only
        // printed.
        Observable.create { emitter: ObservableEmitter<Any> -> savePlaybackPosition(contentId, t, emitter) }
            .compose(SchedulerTransformers.applySchedulers())
            .subscribe(
                { },
                { throwable -> throwable.printStackTrace() }
            )
    }

    override fun onChannelError(channelCode: String) {
        favActionPending = true
    }

    fun refreshPlaylist() {
        // The category, the play-index event and showPlayerNext run before the early return, so
        // they update on every call.
        updateCategory()
        org.greenrobot.eventbus.EventBus.getDefault().post(UpdatePlayIndexItemEvent())
        view.showPlayerNext()
        // When the channel manager is enabled and already loaded, playback is not restarted; only
        // the category and play-index event are refreshed.
        if (ChannelManager.isEnabled() && ChannelManager.isLoaded()) return
        if (AccountManager.isBound()) {
            handleRefresh(true)
        } else {
            startProgressTimer(true)
        }
    }

    override fun setPageChannel(channel: Channel, isRestart: Boolean) {
        // isRestart re-reports progress for the program kept by resumeRecordPlayback, using the
        // current back channel. Without that program, or without its content id, nothing happens.
        if (isRestart) {
            val channelIndex = EpgManager.INSTANCE.getBackChannelIndex()
            val channelCode = EpgManager.INSTANCE.getBackChannelCode()
            if (epgProgram != null) {
                val contentId = epgProgram!!.contentId
                if (!contentId.isNullOrEmpty()) reportPlayProgress(channelCode, channelIndex, contentId)
            }
        } else {
            // Otherwise the given channel is played after clearing the ready flag, as
            // playLiveChannel does; the channel field is not changed here.
            AppState.INSTANCE.setReady(false)
            playChannel(channel, category)
        }
    }

    override fun showPageDialog(startTime: String?, endTime: String?) {
        // Without a stored lock password no lock period is set and playback resumes.
        if (RxUtils.isEmptyString(LockPasswordStore.getPassword())) {
            view.resumePlayer()
            return
        }

        // Lock times must be valid HH:mm with start not after end; the string comparison works
        // because zero-padded HH:mm sorts in time order.
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty() ||
            !DateUtils.isValidHHmm(startTime) || !DateUtils.isValidHHmm(endTime) || startTime > endTime
        ) {
            // For example, start "22:00" with end "06:00" is rejected because "22:00" sorts after
            // "06:00", so a period cannot cross midnight.
            view.setPlayerProgress(R.string.pwd_time_input_error, R.color.color_ef303b)
            return
        }
        // channelList is the record prepared by isPageChannel. When no lock is stored for it, this
        // call creates a new lock.
        val lockedChannel = ChannelLockManager.INSTANCE.getLockedChannel(channelList?.channelCode)
        if (lockedChannel == null) {
            channelList?.locked_start_time = startTime
            channelList?.locked_end_time = endTime
            channelList?.locked_time_zone = DateUtils.getCurrentTimeZone2()
            if (ChannelLockManager.INSTANCE.insertLockedChannel(channelList)) {
                org.greenrobot.eventbus.EventBus.getDefault().post(LockMonitorEvent(channelList, true))
                setChannelLock(channelList?.channelCode, true)
                view.setPlayerVisible(true)
                view.setPlayerProgress(R.string.pwd_time_suc, R.color.color_31793a)
            } else {
                view.setPlayerProgress(R.string.pwd_time_error, R.color.color_ef303b)
            }
        } else {
            // Re-submitting the same lock period is reported as success; a different period goes
            // to the change-confirmation notice.
            if (channelList?.locked_start_time == startTime &&
                channelList?.locked_end_time == endTime
            ) {
                view.setPlayerProgress(R.string.pwd_time_suc, R.color.color_31793a)
                view.setPlayerVisible(true)
            } else {
                view.showPlayerNotice(startTime, endTime)
            }
        }
    }

    override fun showPageCallback(dataId: String?, callback: Function1<Any?, Any?>) {
        // The callback gets the stored position, or 0 when there is none.
        Observable.create { emitter: ObservableEmitter<Int> -> queryPlaybackPosition(dataId, emitter) }
            .compose(SchedulerTransformers.applySchedulers())
            .subscribe(
                {position-> callback.invoke(position)},
                { throwable -> throwable.printStackTrace() }
            )
    }

    override fun setPageChannelList(lockedChannel: ChannelList, isLocked: Boolean) {
        val channelCode = lockedChannel.channelCode
        // Lock events for channels other than the one playing are ignored.
        if (channelCode != channel?.channelCode) return

        if (isLocked) {
            // Locking schedules the lock monitor for this record; unlocking cancels the monitor.
            ChannelLockManager.INSTANCE.scheduleLockMonitor(lockedChannel, null)
        } else {
            ChannelLockManager.INSTANCE.cancelLockMonitor()
        }
    }

    override fun isPageChannel(channel: Channel?): Boolean {
        if (channel == null) return false

        Observable.just(channel)
            .map {
                val channelCode = channel.channelCode
                // The field is replaced inside the stream, so showPageDialog and clearPage see the
                // record only after this step has run. A channel without a record gets a new
                // ChannelList that is not stored until showPageDialog inserts it.
                channelList = ChannelLockManager.INSTANCE.getLockedChannel(channelCode)
                if (channelList == null) {
                    channelList = ChannelList()
                }
                channelList?.channelCode = channelCode
                // A channel with no stored lock period defaults to the whole day, 00:00 to 23:59.
                if (RxUtils.isEmptyString(channelList?.locked_start_time)) {
                    channelList?.locked_start_time = "00:00"
                }
                if (RxUtils.isEmptyString(channelList?.locked_end_time)) {
                    channelList?.locked_end_time = "23:59"
                }
                channelList!!
            }
            .compose(SchedulerTransformers.applySchedulers())
            .subscribe(
                { channelList ->
                    view.showPlayerWarning(channelList.locked_start_time, channelList.locked_end_time)
                },
                { throwable -> throwable.printStackTrace() }
            )
        // Returns true for any non-null channel; the warning is shown asynchronously once the lock
        // record is loaded.
        return true
    }


    override fun onChannelList(favId: List<*>, channel: Channel, pos: Int) {
        favActionPending = false
        // A favorite was added: the analytics event is reported first, then the channel and
        // FavoriteManager are updated and the listener is told.
        AnalyticsReporter2.INSTANCE.reportChannelEvent(
            AnalyticsReporter2.LiveChannels.keys.getFavLiveChannel(),
            channel.channelCode, channel.name, 0
        )
        channel.setFav(true)
        // Only the first returned favorite id is stored; an empty list stores null.
        FavoriteManager.INSTANCE.addFavorite(favId.getOrNull(0) as FavIdDataItem?, channel.supportVideoType)
        favCallback?.onVisibilityChanged2(true)
    }

    private fun handleChannelLock(channel1: Channel): Boolean {
        // Returns what checkChannelLock returns. Callers stop when it is true and leave the player
        // to the four callbacks, which finish, stop, switch to or load this channel.
        return ChannelLockManager.INSTANCE.checkChannelLock(channel1, object : ReserveListener {
            override fun onShow() {
                view.finishPlayer()
            }

            override fun onHide() {
                view.stopPlay(true)
            }

            override fun onRefresh() {
                view.switchChannel(channel1)
            }

            override fun onClear() {
                view.loadChannel(channel1)
            }
        })
    }

    private fun buildInfoBar(listener: InfoBarListener?, infoBarBean: InfoBarBean, outerChannel: Channel) {
        // Each map step fills one part of the bean in turn: definitions and quality label,
        // favorite flag, lock flag, now-playing programs, then progress.
        Observable.just(infoBarBean)
            .map { infoBarBean ->
                ChannelManager.buildDefinitions(outerChannel, infoBarBean.definitions,
                        AccountManager.getServiceCollection(AccountManager.ServiceType.LIVE), isCurrentIndexValid())
                // A quality picked by the user only applies to the channel it was picked on
                val quality = if (RxUtils.isNotEmptyString(lastChannelCode) && infoBarBean.channelCode == lastChannelCode) {
                    lastQuality
                } else {
                    // Clearing the code here ends the user's pick once another channel is shown,
                    // so returning to the first channel shows its own quality again.
                    lastChannelCode = ""
                    outerChannel.quality
                }

                // Quality codes map to labels as "2" to HD+, "3" to UHD, anything else (including
                // null) to HD; showPageError maps these labels back the same way.
                val videoQuality = when(quality) {
                        "2" -> "HD+"
                        "3" -> "UHD"
                        else -> "HD"
                    }
                infoBarBean.videoQuality = videoQuality
                infoBarBean
            }

            .map { infoBarBean ->
                infoBarBean.faved = FavoriteManager.INSTANCE.isFavorite(outerChannel.channelCode)
                infoBarBean
            }
            .map { infoBarBean ->
                val lockedChannel = ChannelLockManager.INSTANCE.getLockedChannel(outerChannel.channelCode)
                if (lockedChannel != null) {
                    // This step only ever sets true, so a bean built with the channel's isLock
                    // true stays locked even without a stored record.
                    infoBarBean.locked = true
                }
                infoBarBean
            }
            .map { infoBarBean ->
                infoBarBean.infoBarEpgs.clear()
                // The list from EpgManager replaces whatever the bean held, and only its first
                // entry is used below.
                val list = EpgManager.INSTANCE.getNowPlaying(infoBarBean.channelCode)
                infoBarBean.infoBarEpgs.addAll(list)
                infoBarBean
            }
            .map { infoBarBean ->
                if (RxUtils.isNullOrEmptyList(infoBarBean.infoBarEpgs)) {
                    // With no now-playing program the progress is left unset.
                    return@map infoBarBean
                }
                val startTime = infoBarBean.infoBarEpgs[0].startTime
                val startMillis = DateUtils.parseToMillis(startTime, "yyyyMMddHHmmss")
                val endTime = infoBarBean.infoBarEpgs[0].endTime
                val endMillis = DateUtils.parseToMillis(endTime, "yyyyMMddHHmmss")
                val curMillis = System.currentTimeMillis()
                if (startMillis <= curMillis) {
                    // Progress is the elapsed share of the first now-playing program as a whole
                    // percent, e.g. started 600000 ms ago in a 1800000 ms slot gives
                    // 600000*100/1800000 = 33. Multiplying before dividing keeps the Long from
                    // truncating to 0. It is only set once the program has started; a future start
                    // leaves process untouched.
                    infoBarBean.process = ((curMillis - startMillis) * 100 / (endMillis - startMillis)).toInt()
                }
                infoBarBean
            }
            .compose(SchedulerTransformers.applySchedulers())
            .subscribe(
                { infoBarBean ->
                    outerChannel.setFav(infoBarBean.faved)
                    outerChannel.setLock(infoBarBean.locked)
                    listener?.onInfoBarUpdate(infoBarBean)
                },
                { throwable ->
                    listener?.onDismiss()
                    throwable.printStackTrace()
                }
            )
    }
}
