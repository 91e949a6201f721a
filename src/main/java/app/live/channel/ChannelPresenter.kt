/*
 * Resolves a channel code into something the view can show: it either plays the matching channel
 * or reports that it cannot. showSelectError stores the code and then waits for
 * AccountManager.isSlbFinish, checking right away or by polling every 2 seconds. updatePlayState
 * then either plays or calls reportSlbInfo. To play, it finds the channel in the playing group,
 * builds Media from the live addresses that match its quality and CDN tags, and passes a Program
 * to view. setSelectListener is a separate path that fills an InfoBarBean with a quality label,
 * now-playing EPG data and a progress percentage.
 */
package app.live.channel

import com.live.bean.InfoBarBean
import com.module.basemvp.BaseMVPActivity
import com.rentarex.result.Channel
import com.titan.ranger.bean.Media
import com.titan.ranger.bean.Program
import com.dalmenia.entity.RangerPlayTag
import app.account.AppConfig
import app.live.ui.ChannelSelectView
import app.live.ui.ProgramDetailView
import app.channel.ChannelManager
import app.channel.EpgManager
import app.domain.DomainManager
import app.net.bindLifecycle
import ext.isNotEmptyString
import app.net.isNullOrEmptyList
import app.ui.ImageLoader2
import app.ui.ResolutionMapper
import app.ui.ResourceHelper
import app.live.epg.InfoBarListener
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.match.getChannelTitle
import app.report.ReportManager
import rx.SchedulerTransformers
import app.fragment.ChannelFragment
import app.user.AccountManager
import app.user.ErrorReporter
import app.util.DateUtils
import app.util.DeviceInfo

class ChannelPresenter(
    private val fragment: ChannelFragment,
    val view: ProgramDetailView
) : ChannelSelectView {
    /**
     * Set in the polling observer's onSubscribe, so disposeTimer and stop can cancel the current
     * poll.
     */
    private var timerDisposable: Disposable? = null
    private val tag: String = ChannelPresenter::class.java.simpleName
    /**
     * Kept so that a poll finishing later still looks up the most recently requested code.
     */
    private var channelCode: String = ""
    /**
     * Assigned only in playCurrentChannel; while it is null, setSelectListener just dismisses the
     * listener.
     */
    private var currentChannel: Channel? = null

    override fun start() {
    }

    override fun showSelectError(channelCode: String) {
        this.channelCode = channelCode
        if (AccountManager.isSlbFinish()) {
            updatePlayState()
        } else {
            startPolling()
        }
    }

    override fun getSelectedChannel(): Channel? {
        return currentChannel
    }

    /**
     * The bean starts with "HD" and empty EPG lists; loadInfoBar overwrites the quality and the
     * now-playing entries.
     */
    override fun setSelectListener(listener: InfoBarListener?) {
        val channel = currentChannel
        if (channel == null) {
            listener?.onDismiss()
            return
        }
        val infoBarChannelTitle = channel.getChannelTitle() ?: ""
        loadInfoBar(
            listener, InfoBarBean(
                "0", infoBarChannelTitle, channel.channelCode,
                ImageLoader2.findFileUrl(channel.posterList, ImageLoader2.PosterType.Icon),
                channel.isFav, channel.isLock, 0, ArrayList(), ArrayList(), "HD", channel.supportVideoType
            ), channel
        )
    }

    private fun findChannelByCode(code: String): Channel? {
        // Works on a copy of the playing group's list; the first code match wins, and an empty
        // list or no match gives null.
        val channelList = ChannelManager.getChannelsCopy(ChannelManager.getPlayingIndex())
        if (!isNullOrEmptyList(channelList)) {
            for (channel in channelList) {
                if (code == channel.channelCode) {
                    return channel
                }
            }
        }
        return null
    }

    private fun playChannel(playChannel: Channel) {
        val playUrlMap = AccountManager.getPlayUrls(AccountManager.LiveMatchType.LIVE)
        val cdnTagList = AccountManager.getCdnTags(AccountManager.LiveMatchType.LIVE)

        // Any missing prerequisite ends playback silently, without notifying the view.
        if (playUrlMap == null || playUrlMap.isEmpty() || isNullOrEmptyList(playChannel.liveAddressList)
            || cdnTagList == null || cdnTagList.isEmpty()
        ) {
            return
        }

        // A missing channel quality counts as 1; only addresses of this same quality are
        // considered below.
        var defaultQuality = playChannel.quality?.toInt() ?: 1
        // Records whether any same-quality address had an accepted CDN tag, even if no Media came
        // from it. Example: quality "2", cdnTags [A], one address (quality 2, tag A, no license)
        // gives an empty list but true, so view.selectProgram(21) runs.
        var isHadTagEquals = false
        // The list is built inside create, so the work runs on the io side of ioToMain; the source
        // emits once and never completes.
        val observable = Observable.create(ObservableOnSubscribe<ArrayList<Media>> {
            val mediaList = arrayListOf<Media>()
            playChannel.liveAddressList?.forEach { channelAddress ->
                // 确保清晰度相匹配的情况下
                if (defaultQuality == (channelAddress.quality?.toInt() ?: 1)) {
                    if (!isHadTagEquals && cdnTagList.contains(channelAddress.tag)) {
                        isHadTagEquals = true
                    }
                    // 再判断 playCode liveTag
                    if (isNotEmptyString(channelAddress.playCode) && cdnTagList.contains(channelAddress.tag)) {
                        // 构建Media
                        val quality = channelAddress.quality?.toInt() ?: 1
                        val license = channelAddress.license
                        // An address with a play code and an accepted tag is still skipped if its
                        // license is empty.
                        if (isNotEmptyString(license)) {
                            mediaList.add(
                                Media(
                                    channelAddress.playCode!!,
                                    license,
                                    "",
                                    ResolutionMapper.getResolutionLabel(quality),
                                    playChannel.supportVideoType ?: "",
                                    channelAddress.getAVFormat() ?: ""
                                )
                            )
                        }

                    }
                }
            }
            it.onNext(mediaList)
        })
        observable.bindLifecycle(fragment.N3()).compose(SchedulerTransformers.ioToMain())
            .run {
                subscribe({ mediaList ->
                    if (mediaList.isEmpty()) {
                        // An empty result is shown as 21 only when a tag matched; otherwise the
                        // view gets nothing.
                        if (isHadTagEquals) {
                            view.selectProgram(21)
                        }
                        return@subscribe
                    }

                    // The first Media's name is passed as the initial selection.
                    val program = Program(
                        playChannel.channelCode, RangerPlayTag.LIVE.value,
                        playChannel.name, "-1", "match", "user", mediaList, mediaList[0].name, 0
                    )
                    view.showProgramDescription(program, playChannel.channelCode)
                }, {
                    it.printStackTrace()
                })
            }
    }

    /**
     * Blocks playback only in test mode, when the video type equals the restricted one ignoring
     * case or the name contains the restricted name; a null channel returns false.
     */
    private fun isSpecialChannel(channel: Channel?): Boolean {
        channel?.run {
            val supportVideoType = if (!this.supportVideoType.isNullOrEmpty()) this.supportVideoType!! else ""
            if (DeviceInfo.isTestMode()) {
                if (AppConfig.restrictedVideoType().equals(supportVideoType, true)
                    || this.name?.contains(AppConfig.restrictedChannelName()) == true
                ) {
                    showLoginDialog()
                    return true
                }
            }
        }
        return false
    }

    private fun loadInfoBar(listener: InfoBarListener?, bean: InfoBarBean, channel: Channel) {
        // Runs on a background thread: quality "2" maps to HD+, "3" to UHD, and anything else,
        // including null, to HD.
        Observable.just(bean)
            .map { infoBar ->
                when (channel.quality) {
                    "2" -> {
                        infoBar.setVideoQuality("HD+")
                    }
                    "3" -> {
                        infoBar.setVideoQuality("UHD")
                    }
                    else -> {
                        infoBar.setVideoQuality("HD")
                    }
                }
                infoBar
            }
            .map { infoBar ->
                infoBar.getInfoBarEpgs().clear()
                val nowPlaying = EpgManager.INSTANCE.getNowPlaying(bean.getChannelCode())
                infoBar.getInfoBarEpgs().addAll(nowPlaying)
                infoBar
            }
            .map { infoBar ->
                if (isNullOrEmptyList(infoBar.getInfoBarEpgs())) {
                    return@map infoBar
                }
                // Only the first now-playing entry drives the progress value.
                val epg = infoBar.getInfoBarEpgs()[0]
                val startTime: Long =
                    DateUtils.parseToMillis(epg.startTime, "yyyyMMddHHmmss")
                val endTime: Long =
                    DateUtils.parseToMillis(epg.endTime, "yyyyMMddHHmmss")
                val currentTime = System.currentTimeMillis()
                //当前epg已经播出
                if (startTime <= currentTime) {
                    // Example: start 10:00, end 11:00, now 10:15 gives 100*900000/3600000 = 25.
                    // Equal start and end times divide by zero, and the error handler dismisses
                    // the listener. A programme that has not started leaves progress unset.
                    val process: Int = (100 * (currentTime - startTime) / (endTime - startTime))
                        .toInt()
                    infoBar.setProcess(process)
                }
                infoBar
            }
            .compose(SchedulerTransformers.backgroundToMain())
            .subscribe({ infoBar ->
                listener?.onInfoBarUpdate(infoBar)
            }, { e ->
                listener?.onDismiss()
                e.printStackTrace()
            })
    }

    /**
     * 每2秒检查一次状态,最多45次;就绪后刷新播放,超时则记录错误码并刷新
     */
    private fun startPolling() {
        // Cancels any earlier poll so that two timers never run together.
        disposeTimer()
        val timescale = 45L
        // Emits 0 to 44, the first at once and then every 2 seconds, so the last tick comes at
        // about 88 seconds.
        Observable.intervalRange(0, timescale, 0, 2, TimeUnit.SECONDS)
            .filter {
                // Only ticks where isSlbFinish is true reach onNext.
                return@filter AccountManager.isSlbFinish()
            }
            .bindLifecycle(fragment.N3())
            .compose(SchedulerTransformers.ioToMain())
            .run {
                subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        timerDisposable = d
                    }

                    override fun onNext(aLong: Long) {
                        // Disposing on the first passing tick makes updatePlayState run once and
                        // stops onComplete from firing.
                        timerDisposable?.dispose()
                        updatePlayState()
                    }

                    override fun onError(e: Throwable) {
                    }

                    // Reached only if none of the 45 ticks passed: it sets error code 32600, marks
                    // finished and lets updatePlayState decide.
                    override fun onComplete() {
                        ErrorReporter.setErrorCode(32600)
                        AccountManager.setSlbFinish(true)
                        updatePlayState()
                    }
                })
            }
    }

    private fun playCurrentChannel() {
        currentChannel = findChannelByCode(channelCode)

        // A special channel stays in currentChannel but is not played.
        if (isSpecialChannel(currentChannel)) {
            return
        }

        currentChannel?.let {
            playChannel(it)
        }
    }

    /**
     * The activity is cast unconditionally, so a detached or non-BaseMVPActivity host throws here.
     */
    private fun showLoginDialog() {
        (fragment.activity as BaseMVPActivity<*>).showErrorMsg("100001", false, "", "", "", "", "")
    }

    // slb请求失败
    private fun reportSlbInfo() {
        // Skipped entirely when the fragment has no activity or the activity is finishing.
        fragment.activity?.run {
            if (isFinishing) {
                return
            }
            var playErrorCode = ErrorReporter.getErrorCode()
            // 0 means no code was recorded, so 20900 is used; a 32600 set on poll timeout is kept.
            if (playErrorCode == 0) {
                playErrorCode = 20900
            }

            // The same code 5 selects the error message text in the report below.
            view.selectProgram(5)

            ReportManager.INSTANCE.reportError(
                "",
                "",
                DomainManager.getLastUrl(),
                "match",
                "",
                ResourceHelper.getErrorMessage(fragment.requireContext(), 5),
                playErrorCode.toString(),
                "/getSlbInfo"
            )
        }
    }

    /**
     * Disposes only a live subscription; calling it again is harmless.
     */
    private fun disposeTimer() {
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable?.dispose()
        }
    }

    /**
     * playCurrentChannel delivers its Program asynchronously, so hideProgramDetail runs before
     * that result reaches the view.
     */
    fun updatePlayState() {
        if (AccountManager.isSlbReady(AccountManager.LiveMatchType.LIVE)) {
            playCurrentChannel() // 接口一切正常可以正常播放
            view.hideProgramDetail()
        } else {
            reportSlbInfo()
        }
    }

    /**
     * Cancels only the polling timer.
     */
    override fun stop() {
        disposeTimer()
    }
}
