/*
 * Provides a playback info bar: it inflates a layout with a seek bar, time labels, channel
 * details, network-speed labels and a settings panel, and updates them from status codes passed to
 * setStatus. D-pad left/right keys on the seek bar become seek callbacks. An InfoBarHandler
 * message, rearmed by resetHideTimer, hides the bar after ten idle seconds unless a guide dialog
 * is open or a seek is in progress. Status 2 (pause) picks a random eligible picture ad, shows it
 * in a lazily created PauseAdView and slides the pause icon aside; status 3 or hideAd removes it.
 * The first time the bar is shown, it also opens two guide dialogs in turn: menu, then down arrow.
 */
package com.live.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.fragment.app.FragmentActivity

import net.speed.NetworkSpeedMonitor

import app.user.UserSession

import com.selrovex.view.PauseAdView
import com.jalbevan.bean.AdInfo
import com.live.R
import com.module.R as ModuleR
import com.module.playsetting.view.PlaySettingView
import com.module.view.net.NetSpeedTextView

import app.data.GuideDialog

import logging.Logger

import prefs.SharedPrefsHelper

import java.util.Random

import app.util.DateUtils
import app.util.PersistentStore
import app.util.QrCodeGenerator

import kotlinx.android.synthetic.main.layout_mf_back_infobar.view.*

import me.jessyan.autosize.utils.AutoSizeUtils

import n0.AdEntryProvider

import ad.AdManager
import ad.AdReporter

import app.net.RxUtils

import u2.DrawableUtils

import v0.AdLinkUtils

import app.ui.AnalyticsReporter2
import app.ui.AnalyticsReporter2.PauseAdConstants
import app.ui.AppUtils
import app.ui.ImageLoader2
import app.ui.PreferenceStore

import app.core.BaseApplication

class BackInfoBarView(mContext: Context) : RelativeLayout(mContext), SeekBar.OnSeekBarChangeListener {
    private val tag = BackInfoBarView::class.java.simpleName
    /**
     * The `what` code of the auto-hide message; InfoBarHandler compares against it, so it is
     * internal rather than private.
     */
    internal val hideMessage = 10001
    private val defaultTime = "00:00:00"
    /**
     * Ten seconds of inactivity before the bar auto-hides; each resetHideTimer call restarts this
     * countdown.
     */
    private val hideDelayMillis = 10 * 1000L
    /**
     * Created on the first showLoading and set to null by stopLoadingAnimation, so each loading
     * phase builds a new rotation animator.
     */
    private var spinAnimator: ObjectAnimator? = null
    /**
     * Kept so it can be cancelled on detach or hide, and restarted when the view is reattached
     * while the bar is visible.
     */
    private var arrowAnimator: AnimatorSet? = null
    /**
     * Last code passed to setStatus; updateProgress reads it to ignore player progress while the
     * state is 6 or 7.
     */
    var state: Int = 0
        private set
    /**
     * Set by markEpgPending; the next status 0 uses it to choose the next-EPG text, and status 0
     * or 4 clears it.
     */
    private var epgPending: Boolean = false
    private var seekListener: SeekListener? = null
    private var autoHideListener: (() -> Unit)? = null
    private var listener: SettingListener? = null
    private lateinit var mRatioArray: Array<String>
    /**
     * True from a D-pad left/right key down until its key up; InfoBarHandler skips auto-hide while
     * it is set.
     */
    internal var seeking = false

    /**
     * Ad currently on screen; when it is non-null, hideAd reports the show-time event.
     */
    private var adInfo: AdInfo? = null
    /**
     * Created by ensureAdView, then removed and set to null by hideAd, so every pause that shows
     * an ad builds a new view.
     */
    private var pauseAdView: PauseAdView? = null
    private var adType: String = AdEntryProvider.currentEntry()

    /**
     * Slides the info bar from 160 dp below its resting position up to 0. It is built on first
     * access, which comes after init has inflated the layout holding mRlInfoBar.
     */
    private val infoBarAnimatorLazy: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(
            mRlInfoBar,
            "translationY",
            AutoSizeUtils.dp2px(mContext, 160f).toFloat(),
            0f
        )
    }

    private val mInfoBarAnimator: ObjectAnimator
        get() = infoBarAnimatorLazy

    /**
     * Posted 500 ms after showInfoBar. It hides nothing; it opens the menu guide the first time,
     * and only if the bar is still visible.
     */
    private val hideRunnable = Runnable { autoHideIfIdle() }

    /**
     * Bound to the looper of the thread that builds the view. If that thread has no looper,
     * handler is null and every auto-hide timer call does nothing.
     */
    private val handler: InfoBarHandler? = Looper.myLooper()?.let { InfoBarHandler(it, this) }

    /**
     * Inflation must come first, because bindListeners and initRatio reach the layout's child
     * views through the synthetic accessors.
     */
    init {
        LayoutInflater.from(mContext).inflate(R.layout.layout_mf_back_infobar, this, true)
        bindListeners()
        initRatio()
        startSpeedMonitor()
    }

    private fun autoHideIfIdle() {
        // showMenuGuide marks the guide as shown, so later calls skip it while isShown reports
        // true.
        if (!GuideDialog.isShown(GuideDialog.GuideType.BackInfoBar) && isInfoBarVisible()) {
            showMenuGuide()
        }
    }

    fun hasFocusedChild(): Boolean {
        return focusedChild != null
    }

    /**
     * Key down on left/right sets seeking and asks the listener to step once per down event,
     * including auto-repeated ones. Key up clears the flag, restarts the hide timer and commits
     * the seek bar's current progress. Returns false so the SeekBar's own key handling still runs.
     */
    private fun handleSeekKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                seeking = true
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    seekListener?.onSeekLeft()
                } else {
                    seekListener?.onSeekRight()
                }
            } else if (event.action == KeyEvent.ACTION_UP) {
                seeking = false
                resetHideTimer()
                seekListener?.onSeekCommit(mSeekBar.progress)
            }
        }
        return false
    }

    fun isInfoBarVisible(): Boolean = mRlInfoBar.visibility == View.VISIBLE

    fun isSettingVisible(): Boolean = mPlaySettingView.visibility == View.VISIBLE

    /**
     * Removing before sending leaves at most one pending hide message, so the ten-second countdown
     * restarts from each call.
     */
    fun resetHideTimer() {
        handler?.removeMessages(hideMessage)
        handler?.sendEmptyMessageDelayed(hideMessage, hideDelayMillis)
    }

    fun markEpgPending() {
        epgPending = true
    }

    /**
     * Posted so that focus is requested after work already queued on the view's thread.
     */
    fun requestSettingFocus() {
        mPlaySettingView.post { mPlaySettingView.requestFocus() }
    }

    /**
     * Prefixes each stream name with its localized label; the ?. calls skip any label missing from
     * the layout.
     */
    fun setPlayInfo(currentStream: String, nextStream: String) {
        mNowPlayInfo?.text = context.getString(R.string.now_play)+currentStream
        mNextPlayInfo?.text = context.getString(R.string.next_play)+nextStream
    }

    /**
     * Shows the bar and focuses the seek bar so D-pad keys reach handleSeekKey. It then schedules
     * the guide check for 500 ms later, restarts the arrow animation and arms the ten-second hide
     * timer.
     */
    fun showInfoBar() {
        mRlInfoBar.visibility = View.VISIBLE
        mLlNetStatus.visibility = View.VISIBLE
        mSeekBar.requestFocus()
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, 500)
        startArrowAnimation()
        resetHideTimer()
    }

    /**
     * Replaces the status text with the spinner and speed label; startLoadingAnimation reuses a
     * running animator instead of starting a second one.
     */
    fun showLoading() {
        mTvPlayStatus.visibility = GONE
        mTvPlayStatus.text = ""
        mIvLoading.visibility = View.VISIBLE
        mTvLoadingSpeed.visibility = View.VISIBLE
        startLoadingAnimation()
    }

    /**
     * The seek bar holds milliseconds and the label divides by 1000; for example, 90500 is
     * formatted as 90 seconds after integer division. Negative values are ignored. So is any call
     * while the state is 6 or 7, which show the backward and forward icons, so it does not
     * overwrite the seek position.
     */
    fun updateProgress(seconds: Int) {
        if (state != 7 && state != 6 && seconds >= 0) {
            mSeekBar.progress = seconds
            mTvCurrentTime.text = DateUtils.formatDuration(seconds.toLong() / 1000)
        }
    }

    /**
     * Restarts an arrow animation that onDetachedFromWindow cancelled, but only while the bar is
     * still showing.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (arrowAnimator != null && isInfoBarVisible()) arrowAnimator?.start()
    }

    /**
     * Stops the arrow loop, drops any pending hide message and unregisters both speed labels from
     * NetworkSpeedMonitor.
     */
    override fun onDetachedFromWindow() {
        arrowAnimator?.cancel()
        handler?.removeMessages(hideMessage)
        stopSpeedMonitor()
        super.onDetachedFromWindow()
    }

    /**
     * Runs for code-driven and user changes alike, so the label follows D-pad seeking as well as
     * updateProgress; progress is in milliseconds.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        mTvCurrentTime.text = DateUtils.formatDuration(progress / 1000L)
    }

    /**
     * Lets a key handler trigger the click listener set in showAd; does nothing when no ad view
     * exists.
     */
    fun clickAd() {
        pauseAdView?.performClick()
    }

    /**
     * Replaces the speed container's layout params outright, so any rules set in the XML are lost.
     * The container ends up 40 dp from the top and 66 dp from the right edge.
     */
    fun moveNetStatusTopRight() {
        mIvBackState.visibility = View.GONE
        mTvBackTag.visibility = View.GONE
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = AutoSizeUtils.dp2px(context, 40f)
        layoutParams.rightMargin = AutoSizeUtils.dp2px(context, 66f)
        layoutParams.addRule(ALIGN_PARENT_RIGHT)
        mLlNetStatus.layoutParams = layoutParams
    }

    /**
     * Undoes showInfoBar. It also cancels the pending guide check and the hide message, and sets
     * the arrow animator to null so onAttachedToWindow will not restart it.
     */
    fun hideInfoBar() {
        mRlInfoBar.visibility = View.GONE
        mLlNetStatus.visibility = View.GONE
        mSeekBar.clearFocus()
        removeCallbacks(hideRunnable)
        mIvArrowDown.clearAnimation()
        arrowAnimator?.cancel()
        arrowAnimator = null
        handler?.removeMessages(hideMessage)
    }

    /**
     * Cancels any earlier loop first so repeated showInfoBar calls don't stack animators. The
     * arrow moves from -5 to 0 px in Y and from alpha 1 to 0.5 over 1200 ms.
     */
    private fun startArrowAnimation() {
        arrowAnimator?.cancel()
        val translationY = ObjectAnimator.ofFloat(mIvArrowDown, "translationY", -5F, 0F)
        val alpha = ObjectAnimator.ofFloat(mIvArrowDown, "alpha", 1f, 0.5F)
        translationY.repeatCount = ObjectAnimator.INFINITE
        translationY.repeatMode = ObjectAnimator.RESTART
        translationY.repeatCount = ObjectAnimator.INFINITE
        translationY.repeatMode = ObjectAnimator.RESTART
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationY, alpha)
        animatorSet.duration = 1200
        animatorSet.start()
        arrowAnimator = animatorSet
    }

    /**
     * Second guide in the chain, opened when the menu guide is dismissed. Dismissing it restarts
     * the hide timer that showMenuGuide cancelled. The context must be a FragmentActivity, or the
     * cast throws.
     */
    private fun showDownGuide() {
        val guideDialog = GuideDialog()
        guideDialog.setTargetView(mIvArrowDown)
        guideDialog.setDirection(GuideDialog.Direction.TOP_RIGHT)
        guideDialog.setCustomLayoutRes(R.layout.layout_guide_back_infobar_down)
        guideDialog.setOffset(
            -AutoSizeUtils.dp2px(context, 30f),
            AutoSizeUtils.dp2px(context, 13f)
        )
        guideDialog.setDismissCallback { resetHideTimer() }
        val activity = context as FragmentActivity
        val fragmentManager = activity.supportFragmentManager
        guideDialog.show(fragmentManager, "GuideDialog")
    }

    /**
     * Cancels auto-hide so the bar stays up under the guide. Right after show(), it marks the
     * guide as shown so autoHideIfIdle will not open it again.
     */
    private fun showMenuGuide() {
        handler?.removeMessages(hideMessage)
        val guideDialog = GuideDialog()
        guideDialog.setTargetView(mIvMenu)
        guideDialog.setDirection(GuideDialog.Direction.TOP_RIGHT)
        guideDialog.setCustomLayoutRes(R.layout.layout_guide_back_infobar_menu)
        guideDialog.setOffset(
            -AutoSizeUtils.dp2px(context, 30f),
            AutoSizeUtils.dp2px(context, 13f)
        )
        guideDialog.setDismissCallback { showDownGuide() }
        val activity = context as FragmentActivity
        val fragmentManager = activity.supportFragmentManager
        guideDialog.show(fragmentManager, "GuideDialog")

        GuideDialog.setGuideShown(GuideDialog.GuideType.BackInfoBar, true)
    }

    /**
     * False when no ad view exists, since null never equals VISIBLE.
     */
    fun isAdVisible(): Boolean = pauseAdView?.visibility == View.VISIBLE

    /**
     * Showing requires an eligible ad; if fetchAdInfo finds none, nothing happens. An ad that is
     * already visible is left alone, even though fetchAdInfo has already picked a new one and
     * recorded it with AdManager. Hiding calls hideAd only when an ad view exists.
     */
    fun setAdVisible(visible: Boolean) {
        if (visible) {
            val adInfo = fetchAdInfo()
            if (adInfo != null) {
                ensureAdView()
                if (pauseAdView?.visibility != View.VISIBLE) {
                    this.adInfo = adInfo
                    showAd(adInfo)
                }
            }
        } else pauseAdView?.let { hideAd() }
    }

    /**
     * Reports the request, then hands the ad container to AdManager. The callback receives a
     * Boolean success flag. Only when it is true does the view become visible, the show get
     * reported, a 110 dp QR code of the ad link get drawn, and the pause icon slide 300 dp right
     * and 160 dp down over 500 ms.
     */
    private fun showAd(ad: AdInfo) {
        AdManager.INSTANCE.reportRequest(context, AdEntryProvider.currentEntry(), ad.ad_id)
        AdManager.INSTANCE.showAd(context, pauseAdView?.getAdView()!!, AdEntryProvider.currentEntry(), ad, null, {
            if (it as Boolean) {
                pauseAdView?.let { phoneAdView ->
                    phoneAdView.visibility = VISIBLE
                    AdReporter.reportShow(context, UserSession.INSTANCE.userName, AdEntryProvider.currentEntry(), ad)
                    AnalyticsReporter2.INSTANCE.reportTimedEvent(PauseAdConstants.keys.getPauseAdChannel(), programTitle)
                    val url = AdLinkUtils.getLink(ad)
                    if (!RxUtils.isEmptyString(url)) {
                        val bitmap = QrCodeGenerator.createQrBitmap(url, AutoSizeUtils.dp2px(context, 110f))
                        phoneAdView.showQrCode(bitmap)
                    }

                    val translationX = ObjectAnimator.ofFloat(
                        mIvPlayStatus, "translationX",
                        0f, AutoSizeUtils.dp2px(context, 300f).toFloat()
                    )
                    val translationY = ObjectAnimator.ofFloat(
                        mIvPlayStatus,
                        "translationY",
                        0f,
                        AutoSizeUtils.dp2px(context, 160f).toFloat()
                    )
                    val animatorSet = AnimatorSet().apply {
                        playTogether(translationX, translationY)
                        duration = 500
                        // AdAnimatorListener resets the icon if hideAd ran before this 500 ms
                        // slide finished.
                        addListener(AdAnimatorListener(this@BackInfoBarView))
                    }
                    animatorSet.start()
                }
            }
        }, null, false, 0)
        // Installed whether or not the ad loads.
        pauseAdView?.setOnClickListener { onAdClick(ad, it) }
    }

    /**
     * The click is reported only when AppUtils.openLink returns true.
     */
    private fun onAdClick(ad: AdInfo, view: View) {
        val url = AdLinkUtils.getLink(ad)
        if (AppUtils.openLink(url, context)) {
            AdReporter.reportClick(
                context,
                UserSession.INSTANCE.userName,
                AdEntryProvider.currentEntry(),
                ad
            )
        }
    }

    /**
     * One full turn every 1.5 s, linear and endless, until stopLoadingAnimation cancels it.
     */
    private fun startLoadingAnimation() {
        if (spinAnimator == null) {
            spinAnimator = ObjectAnimator.ofFloat(mIvLoading, "rotation", 0f, 360f).apply {
                duration = 1500L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                interpolator = LinearInterpolator()
            }
        }
        if (!spinAnimator!!.isRunning)
            spinAnimator!!.start()
    }

    /**
     * Registers both speed labels as listeners; onDetachedFromWindow undoes this through
     * stopSpeedMonitor.
     */
    private fun startSpeedMonitor() {
        val view = findViewById<NetSpeedTextView>(R.id.mTvNetSpeed)
        NetworkSpeedMonitor.addSpeedListener(view)
        val view1 = findViewById<NetSpeedTextView>(R.id.mTvLoadingSpeed)
        NetworkSpeedMonitor.addSpeedListener(view1)
    }

    private fun stopSpeedMonitor() {
        val view = findViewById<NetSpeedTextView>(R.id.mTvNetSpeed)
        NetworkSpeedMonitor.removeSpeedListener(view)
        val view1 = findViewById<NetSpeedTextView>(R.id.mTvLoadingSpeed)
        NetworkSpeedMonitor.removeSpeedListener(view1)
    }

    /**
     * Filters the picture ads by the stored renew flag. "2" keeps ads whose is_dealer() is "no" or
     * "default"; "0" keeps "yes" or "default"; any other value keeps none. One remaining ad is
     * picked at random, recorded with AdManager and returned. Returns null when the list is empty
     * or no ad passes the filter.
     */
    private fun fetchAdInfo(): AdInfo? {
        val currentUser = UserSession.INSTANCE.currentUser
        val registrationId = currentUser?.userIdentity ?: "1"
        val paidStatus = UserSession.INSTANCE.currentUser?.hasPay ?: "1"
        val ads = AdManager.getAdList(context, "picture")
        if (RxUtils.hasItems(ads)) {
            val renewStatus = SharedPrefsHelper[BaseApplication.companion.getContext(), PersistentStore.renewFlagKey, ""] as String
            val filteredAds = ArrayList<AdInfo?>()
            when (renewStatus) {
                "2" -> {
                    ads!!.forEach { info ->
                        if ("no" == info?.is_dealer() || "default" == info?.is_dealer()) {
                            filteredAds.add(info)
                        }
                    }
                }
                "0" -> {
                    ads!!.forEach { info ->
                        if ("yes" == info?.is_dealer() || "default" == info?.is_dealer()) {
                            filteredAds.add(info)
                        }
                    }
                }
            }
            if (filteredAds.isNotEmpty()) {
                // For example, three remaining ads give nextInt(3), an index from 0 to 2.
                val selected = filteredAds[Random().nextInt(filteredAds.size)]
                AdManager.setSelectedAd(selected)
                return selected
            }
        }
        return null
    }

    /**
     * Setting the animator to null makes the next startLoadingAnimation build a new one.
     */
    private fun stopLoadingAnimation() {
        if (spinAnimator?.isRunning == true) {
            spinAnimator?.cancel()
        }
        spinAnimator = null
    }

    /**
     * Builds the 467x400 dp ad view only once. It starts hidden and cannot take D-pad focus. It is
     * inserted at child index 0, so it is drawn before the bar's other children and sits under
     * them.
     */
    private fun ensureAdView() {
        if (pauseAdView != null) return
        pauseAdView = PauseAdView(context)
        pauseAdView!!.assignPauseId()
        pauseAdView?.isFocusable = false
        pauseAdView?.visibility = View.GONE
        val width = AutoSizeUtils.dp2px(context, 467f)
        val height = AutoSizeUtils.dp2px(context, 400f)
        val layoutParams = LayoutParams(width, height).apply {
            addRule(CENTER_IN_PARENT)
        }
        addView(pauseAdView, 0, layoutParams)
    }

    /**
     * The seek bar reports its own progress changes to this view and sends its keys through
     * handleSeekKey.
     */
    private fun bindListeners() {
        mSeekBar.setOnSeekBarChangeListener(this)
        mSeekBar.setOnKeyListener { view1, keyCode, event -> handleSeekKey(view1, keyCode, event) }
        mPlaySettingView.setPageType(2)
        startSpeedMonitor()
    }

    /**
     * Shows the saved ratio label; the stored index must be within the play_setting_play_ratio
     * array, or the lookup throws.
     */
    private fun initRatio() {
        mRatioArray = context.resources.getStringArray(R.array.play_setting_play_ratio)
        val ratio = PreferenceStore.getInstance().getPreference("play_ratio", 0) as Int
        mTvRatio.text = mRatioArray[ratio]
    }

    /**
     * Connects the settings panel to the outer SettingListener. Only display, ratio and feedback
     * choices are forwarded, and a ratio choice also updates the label from mRatioArray.
     */
    private val settingFunctionListener = object : PlaySettingView.SettingFunctionListener {
        override fun onQualitySelected(position: Int) {}

        override fun onDisplaySelected(position: Int) {
            listener?.onSettingSelected(position)
        }

        override fun onRatioSelected(position: Int) {
            listener?.onRatioSelected(position)
            mTvRatio.text = mRatioArray[position]
        }

        override fun onSpeedSelected(position: Int) {}

        override fun onAudioSelected(position: Int) {}

        override fun onFeedbackSelected(position: Int) {
            listener?.onSettingChanged(position)
        }

        override fun onSubtitleSelected(position: Int) {}
    }

    /**
     * Opening the panel hides the info bar first. It then requests focus after 150 ms and arms the
     * hide timer, so autoHide also closes an idle panel.
     */
    fun setSettingVisibility(visible: Boolean) {
        if (visible) {
            hideInfoBar()
            mPlaySettingView.visibility = View.VISIBLE
            mPlaySettingView.postDelayed({ mPlaySettingView.requestFocus() }, 150)
            resetHideTimer()
        } else {
            mPlaySettingView.visibility = View.GONE
            mPlaySettingView.clearFocus()
        }
    }

    /**
     * Stores the code in state and updates the status widgets. Most branches call resetPlayStatus
     * first to clear the text and spinner. Codes 2 and 3 also show and remove the pause ad; 0 and
     * 10 disable seeking; 3 and 4 enable it. Any other code only updates state.
     */
    fun setStatus(status: Int) {
        state = status
        when (status) {
            -2 -> {
                resetPlayStatus()
                mIvPlayStatus.visibility = View.GONE
                mTvPlayStatus.visibility = View.VISIBLE
                mTvPlayStatus.text = context.getString(ModuleR.string.loading_bad_error)
            }

            1 -> {
                mIvPlayStatus.visibility = View.GONE
                showLoading()
            }

            0 -> {
                resetPlayStatus()
                mTvPlayStatus.visibility = View.VISIBLE
                // Uses up the pending EPG flag: the next-EPG text appears once, then the plain
                // loading text.
                mTvPlayStatus.text = context.getString(if (epgPending) ModuleR.string.next_epg else ModuleR.string.loading)
                epgPending = false
                mIvPlayStatus.visibility = View.GONE
                mSeekBar.isEnabled = false
            }

            3 -> {
                resetPlayStatus()
                setAdVisible(false)
                // Focus moves to the seek bar only when it goes from disabled to enabled, and only
                // while the bar is showing.
                if (!mSeekBar.isEnabled) {
                    mSeekBar.isEnabled = true
                    if (isInfoBarVisible()) mSeekBar.requestFocus()
                }
                mTvPlayStatus.visibility = View.GONE
                mIvPlayStatus.visibility = View.GONE
            }

            2 -> {
                resetPlayStatus()
                mIvPlayStatus.setImageResource(ModuleR.mipmap.icon_status_pause)
                mIvPlayStatus.visibility = View.VISIBLE
                // The icon is shown first so showAd can slide it aside once the ad loads.
                setAdVisible(true)
            }

            4 -> {
                resetPlayStatus()
                mIvPlayStatus.visibility = View.GONE
                mTvPlayStatus.visibility = View.VISIBLE
                mTvPlayStatus.text = context.getString(ModuleR.string.load_complete)
                mSeekBar.isEnabled = true
                if (isInfoBarVisible()) mSeekBar.requestFocus()
                epgPending = false
                // 切换播放器后会显示提示,等待3s后隐藏
                if (mTvSwitchPlayerStatus.visibility == VISIBLE) {
                    mTvSwitchPlayerStatus.text =
                        context.getString(ModuleR.string.vod_menu_switch_player_success)
                    mTvSwitchPlayerStatus.postDelayed({
                        mTvSwitchPlayerStatus.visibility = GONE
                    }, 3000)
                }
            }

            -1 -> {
                resetPlayStatus()
                mIvPlayStatus.visibility = View.GONE
                mTvPlayStatus.visibility = View.VISIBLE
                mTvPlayStatus.text = context.getString(ModuleR.string.loading_error)
            }

            8 -> {
                resetPlayStatus()
                mTvPlayStatus.visibility = View.VISIBLE
                mTvPlayStatus.text = context.getString(ModuleR.string.loading)
            }

            9 -> {
                mTvPlayStatus.visibility = View.GONE
                mTvPlayStatus.text = ""
            }

            6 -> {
                resetPlayStatus()
                mIvPlayStatus.setImageResource(ModuleR.mipmap.icon_status_backward)
                mIvPlayStatus.visibility = View.VISIBLE
            }

            7 -> {
                resetPlayStatus()
                mIvPlayStatus.setImageResource(ModuleR.mipmap.icon_status_forward)
                mIvPlayStatus.visibility = View.VISIBLE
            }

            // Player switch in progress: the spinner is shown without its speed label, together
            // with the switching text that status 4 later handles.
            10 -> {
                showLoading()
                mTvLoadingSpeed.visibility = View.GONE
                mTvSwitchPlayerStatus.visibility = VISIBLE
                mTvSwitchPlayerStatus.text = context.getString(ModuleR.string.vod_menu_switching_player)
                mSeekBar.isEnabled = false
            }
        }
    }

    fun setTimeRange(timeRange: String) {
        mTvTotalTime.text = timeRange
    }

    /**
     * A positive duration only sets the seek bar maximum and leaves the total label to
     * setTimeRange. Zero or a negative value shows 00:00:00 and keeps the old maximum.
     */
    fun setTotalTime(duration: Int) {
        if (duration > 0) {
            mSeekBar.max = duration
        } else {
            mTvTotalTime.text = defaultTime
        }
    }

    val programTitle: String
        get() = mTvName.text.toString()

    /**
     * Sets the buffered position, in the same unit as progress, and logs it with the current
     * progress and maximum.
     */
    fun setSecondaryProgress(seconds: Int) {
        Logger.debug("ThumbnailSeekBar", seconds.toString() + " - " + mSeekBar.progress + " - " + mSeekBar.max)
        mSeekBar.secondaryProgress = seconds
    }

    fun setScreenRatio(ratio: String) {
        mTvRatio.text = ratio
    }

    fun setQuality(quality: String) {
        mTvQuality.text = quality
    }

    /**
     * Uses the default channel drawable when the URL is empty, and as the placeholder while a URL
     * loads.
     */
    fun setChannelIcon(channelIcon: String?) {
        val placeholder = DrawableUtils.getDrawable(
            context,
            R.drawable.live_channel_default_icon
        )
        if (RxUtils.isNotEmptyString(channelIcon)) {
            ImageLoader2.loadUrlPlaceholderDefaults(
                channelIcon!!, mIvPoster,
                context,
                placeholder
            )
        } else {
            mIvPoster.setImageDrawable(placeholder)
        }
    }

    fun setChannelIndex(index: String) {
        mTvIndex.text = index
    }

    fun setChannelName(channelName: String?) {
        mTvName.text = channelName ?: ""
    }

    /**
     * Called by InfoBarHandler on timeout: notifies the listener first, then hides both the bar
     * and the settings panel.
     */
    fun autoHide() {
        autoHideListener?.invoke()
        hideInfoBar()
        setSettingVisibility(false)
    }

    fun setAutoHideListener(listener: () -> Unit) {
        autoHideListener = listener
    }


    /**
     * The panel listener is attached only here, so panel choices go nowhere until a
     * SettingListener is set.
     */
    fun setOnSettingFunctionListener(listener: SettingListener) {
        this.listener = listener
        mPlaySettingView.setSettingFunctionListener(settingFunctionListener)
    }

    fun setOnSeekBarSeekListener(listener: SeekListener) {
        seekListener = listener
    }

    /**
     * Clears the status text and spinner, and shows the notice only when the text is not empty.
     */
    fun setPlayNotice(text: String) {
        resetPlayStatus()
        if (text.isNotEmpty()) {
            mTvPlayNotice.visibility = View.VISIBLE
        } else {
            mTvPlayNotice.visibility = View.GONE
        }
        mTvPlayNotice.text = text
    }

    fun resetPlayStatus() {
        mTvPlayStatus.visibility = View.GONE
        mTvPlayStatus.text = ""

        mIvLoading.visibility = View.GONE
        mTvLoadingSpeed.visibility = View.GONE
        stopLoadingAnimation()
    }

    fun setPauseAdType(adType: String) {
        this.adType = adType
    }

    fun hideMenuAndLive() {
        mIvMenu.visibility = View.GONE
        tvChannelList.visibility = View.GONE
        ivLive.visibility = View.GONE
        tvLive.visibility = View.GONE
    }

    /**
     * Reports the show-time event only if an ad was shown, then detaches and drops the view and
     * moves the pause icon back to zero offset. AdAnimatorListener does the same if the slide is
     * still running.
     */
    fun hideAd() {
        if (adInfo != null)
            AnalyticsReporter2.INSTANCE.reportTimedEvent(PauseAdConstants.keys.getPauseAdShowTimeChannel(), programTitle)
        pauseAdView?.visibility = View.GONE
        if (pauseAdView?.parent != null) removeView(pauseAdView)
        pauseAdView = null
        adInfo = null
        mIvPlayStatus.translationX = 0f
        mIvPlayStatus.translationY = 0f
    }

    /**
     * Uses INVISIBLE rather than GONE, so the labels keep their space in the layout.
     */
    fun hideNowNextInfo() {
        mNowPlayInfo?.visibility = View.INVISIBLE
        mNextPlayInfo?.visibility = View.INVISIBLE
    }

    /**
     * onSeekLeft and onSeekRight fire on each key down; onSeekCommit fires once on key up with the
     * seek bar's progress.
     */
    interface SeekListener {
        fun onSeekLeft()
        fun onSeekRight()
        fun onSeekCommit(position: Int)
    }

    /**
     * Receives display, ratio and feedback choices from the settings panel, with the chosen
     * position.
     */
    interface SettingListener {
        fun onSettingSelected(position: Int)
        fun onRatioSelected(position: Int)
        fun onSettingChanged(position: Int)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
