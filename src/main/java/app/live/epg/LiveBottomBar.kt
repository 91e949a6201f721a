/*
 * Drives a bottom info bar for live playback. Each InfoBarBean passed to onInfoBarUpdate fills the
 * channel name, UHD badge, logo, programme times, progress and quality. Two buttons open a
 * picture-ratio popup and a feedback dialog. The bar's own visibility gates its background work:
 * becoming visible takes focus and starts a network-speed readout and a clock, while hiding stops
 * both and clears the channel fields. The chosen ratio index is kept in PreferenceStore under
 * "play_ratio" and read back on each info update, and keys, focus and ratio choices are reported
 * to a BottomMenuListener.
 */
package app.live.epg

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dialog.FeedbackDialog
import app.net.RxUtils
import app.ui.AnimationHelper
import app.ui.AppUtils
import app.ui.PreferenceStore
import app.ui.ResolutionMapper
import com.bumptech.glide.Glide
import com.live.R
import com.live.bean.InfoBarBean
import com.live.view.AccelerationSeekBar
import com.live.view.VideoSizePopupWindow
import com.module.view.net.NetSpeedTextView
import com.rentarex.bean.EpgProgram
import com.zhy.autolayout.AutoFrameLayout
import app.bridge2.AppEnvironment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import net.speed.NetworkSpeedMonitor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import u2.DrawableUtils

class LiveBottomBar : AutoFrameLayout, View.OnClickListener, VideoSizePopupWindow.VideoSizeSelectListener, View.OnFocusChangeListener, InfoBarListener {
    private val TAG: String
    /**
     * Last logo URL passed to setChannelPost; a non-empty repeat of it skips reloading the image.
     */
    private var channelIconUrl: String = ""
    /**
     * Every call through this is null-safe, so the bar works before a listener is set.
     */
    private var listener: BottomMenuListener? = null
    /**
     * Popup currently on screen, if any; its dismiss listener clears this, so resetChannel only
     * dismisses a live popup.
     */
    private var ratioPopup: VideoSizePopupWindow? = null
    private val model: AnimationHelper = AnimationHelper()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        TAG = javaClass.simpleName
        // Inflated with attachToRoot true, so every findViewById here searches the inflated
        // children; bindButtons depends on this running first.
        LayoutInflater.from(context).inflate(R.layout.layout_match_live_infobar_bottom, this, true)

        bindButtons()
    }

    private var timeDisposable: Disposable? = null
    
    private fun showNetSpeed() {
        val speedText = findViewById<com.module.view.net.NetSpeedTextView>(R.id.mTvDownSpeed)
        NetworkSpeedMonitor.addSpeedListener(speedText)
    }

    /**
     * Clears the channel name, UHD badge and EPG fields to empty defaults and closes the ratio
     * popup; the logo is left as it is.
     */
    private fun resetChannel() {
        setChannelName("")
        updateEpg(ArrayList(), 0)
        ratioPopup?.dismiss()
    }

    private fun createRatioPopup(): VideoSizePopupWindow {
        val popupView = LayoutInflater.from(context).inflate(R.layout.layout_live_subtitle_pop, null)
        val pop = VideoSizePopupWindow(context, popupView)
        val subtitles = resources.getStringArray(R.array.play_setting_playratio)
        val list = listOf<String>(*subtitles)
        pop.setData(ArrayList(list))
        pop.setListener(this)
        pop.setOnDismissListener { ratioPopup = null }
        return pop
    }

    private fun bindButtons() {
        val view = findViewById<Button>(R.id.mBtnRatio)
        view.setOnClickListener(this)

        val feedbackButton = findViewById<Button>(R.id.mBtnFeedBack)
        feedbackButton.setOnClickListener(this)

        findViewById<Button>(R.id.mBtnRatio).onFocusChangeListener = this
        findViewById<Button>(R.id.mBtnFeedBack).onFocusChangeListener = this
    }

    private fun stopNetSpeed() {
        if (findViewById<NetSpeedTextView>(R.id.mTvDownSpeed) == null) return

        NetworkSpeedMonitor.removeSpeedListener(findViewById<NetSpeedTextView>(R.id.mTvDownSpeed))
    }

    private fun scaleFocus(view: View, hasFocus: Boolean) {
        if (hasFocus) model.scaleUp(view, 1.1F)
        else model.scaleDown(view, 1.1F)
    }

    /**
     * Takes focus only when no child already holds it and returns true to consume the key;
     * otherwise returns false and normal handling continues.
     */
    private fun focusRatioButton(): Boolean {
        if (focusedChild != null) return false
        findViewById<Button>(R.id.mBtnRatio).isFocusable = true
        findViewById<Button>(R.id.mBtnRatio).requestFocus()
        return true
    }

    private fun refreshRatioText() {
        val scales = resources.getStringArray(R.array.play_setting_playratio)
        // The stored index selects from the same array the popup lists, so it must stay inside
        // that array's range; 0 is used when nothing is stored.
        val index = (PreferenceStore.getInstance().getPreference("play_ratio", 0) as Number).toInt()
        findViewById<TextView>(R.id.mScaleText).text = scales[index]
    }

    private fun updateEpg(epgs: ArrayList<EpgProgram>, process: Int) {
        // With no programmes the bar shows a full-day span, 00:00 to 23:59, with zero progress.
        if (RxUtils.isNullOrEmptyList(epgs)) {
            findViewById<AccelerationSeekBar>(R.id.mSeekBar)?.progress = 0
            findViewById<TextView>(R.id.mStartTimeText)?.text = "00:00"
            findViewById<TextView>(R.id.mEndTimeText)?.text = "23:59"
            return
        }


        // Only the first programme is shown, and process is applied to the seek bar unchanged.
        val epg = epgs[0]

        findViewById<AccelerationSeekBar>(R.id.mSeekBar)?.progress = process
        findViewById<TextView>(R.id.mStartTimeText)?.text = epg.start
        findViewById<TextView>(R.id.mEndTimeText)?.text = epg.stop
    }

    private fun setViewVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) VISIBLE else INVISIBLE
    }

    private fun openFeedbackDialog() {
        val channelName = findViewById<TextView>(R.id.mChannelName).text.toString()
        // No dialog opens while no channel name is displayed, so feedback always carries one.
        if (RxUtils.isEmptyString(channelName)) return

        // The cast requires the bar to live inside an AppCompatActivity.
        val manager = (context as AppCompatActivity).supportFragmentManager
        FeedbackDialog.newInstance("live", channelName).show(manager, "FeedbackDialog")
    }

    private fun setChannelName(name: String?) {
        if (RxUtils.isNotEmptyString(name)) {
            findViewById<TextView>(R.id.mChannelName)?.text = name
            // GONE rather than INVISIBLE lets the layout reclaim the badge's space on non-UHD
            // channels.
            if (AppEnvironment.VipConfig.getInstance().isUhdChannel(name)) {
                findViewById<ImageView>(R.id.mImageUHD)?.visibility = VISIBLE
            } else {
                findViewById<ImageView>(R.id.mImageUHD)?.visibility = GONE
            }
        } else {
            findViewById<TextView>(R.id.mChannelName)?.text = ""
            findViewById<ImageView>(R.id.mImageUHD).visibility = GONE
        }
    }


    private fun setChannelPost(url: String?) {
        // A repeated non-empty URL means the logo is already set, so Glide is not asked again; a
        // null or empty URL never takes this shortcut.
        if (RxUtils.isNotEmptyString(url) && url == channelIconUrl) {
            return
        }

        channelIconUrl = url ?: ""

        val defaultIcon = DrawableUtils.getDrawable(context, R.drawable.live_channel_default_icon)

        // Using the application context ties the image request to the application's lifecycle
        // rather than the activity's.
        val requestManager = Glide.with(context.applicationContext)

        AppUtils.loadImage(requestManager, url)
            .placeholder(defaultIcon)
            .error(defaultIcon)
            .fitCenter()
            .dontAnimate()
            .into(findViewById<ImageView>(R.id.mLiveLogo))
    }

    private fun showRatioPopup() {
        ratioPopup = null
        val index = (PreferenceStore.getInstance().getPreference("play_ratio", 0) as Number).toInt()
        val pop = createRatioPopup().also { ratioPopup = it }
        pop.selectItem(index)
        // Shown centred above the ratio button
        val anchor = findViewById<View>(R.id.mBtnRatio)
        // Centres the popup on the button: an anchor width of 200 and a popup width of 300 give
        // 100 - 150 = -50.
        val offsetX = (anchor.width / 2) - (pop.width / 2)
        // showAsDropDown places the popup below the anchor, so shifting up by the anchor height
        // plus the popup height puts its bottom at the button's top; for example, 60 + 120 gives
        // -180.
        val offsetY = -anchor.height - pop.height
        pop.showAsDropDown(anchor, offsetX, offsetY)
    }

    private fun startClock() {
        // A running subscription is kept, so repeated VISIBLE events never stack timers; a
        // disposed one is replaced.
        timeDisposable?.let { if (!it.isDisposed) return }

        // interval first emits after one full period, so the time text is written two seconds
        // after start and then every two seconds on the main thread.
        timeDisposable =
            Observable.interval(2, TimeUnit.SECONDS).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    val current = Date()
                    val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                    val dateString = simpleDateFormat.format(current)
                    findViewById<TextView>(R.id.mTvTime).text = dateString
                }
    }

    private fun stopClock() {
        timeDisposable?.dispose()
    }

    fun setOnBottomMenuListener(listener: BottomMenuListener) {
        this.listener = listener
    }

    override fun onDismiss() {
        resetChannel()
    }

    /**
     * Each update rewrites every field and rereads the stored ratio, so the label follows the
     * preference.
     */
    override fun onInfoBarUpdate(bean: InfoBarBean) {
        setChannelName(bean.name)
        setChannelPost(bean.postUrl)
        updateEpg(bean.infoBarEpgs , bean.process)
        findViewById<TextView>(R.id.mQualityText).text = bean.videoQuality
        refreshRatioText()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode

        return when (keyCode) {
            // Both keys are consumed on down and up so neither reaches the parent, but only
            // ACTION_DOWN notifies, giving one onBack per press.
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    listener?.onBack()
                }

                true
            }

            else -> super.dispatchKeyEvent(event)
        }
    }

    override fun onVisibilityChanged2(visible: Boolean) {

    }

    override fun onVideoSizeSelected(
        index: Int,
        ratio: String
    ) {
        findViewById<TextView>(R.id.mScaleText).text = ratio
        // This key is the one refreshRatioText reads back; the listener receives the
        // ResolutionMapper priority for the index, not the index itself.
        PreferenceStore.getInstance().putPreference("play_ratio", index)
        val priority = ResolutionMapper.instance.getResolutionPriority(index)
        listener?.onRatioSelected(priority)
    }

    override fun onClick(v: View?) {
        val id = v?.id

        if (id != null && id == R.id.mBtnRatio) {
            showRatioPopup()
        } else if (id != null && id == R.id.mBtnFeedBack) {
            openFeedbackDialog()
        }
    }

    override fun onDetachedFromWindow() {
        // Unregisters the speed text and ends the clock before detaching, so neither keeps writing
        // into a view that has left the window.
        stopNetSpeed()
        stopClock()
        super.onDetachedFromWindow()
    }

    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean
    ) {
        val id = v?.id
        // Each button shows its label and scales its container by 1.1 while focused, and reverses
        // both on focus loss.
        if (id != null && id == R.id.mBtnFeedBack) {
            setViewVisible(findViewById(R.id.mTextFeedBack), hasFocus)
            scaleFocus(findViewById(R.id.mUserFeedbackLayout), hasFocus)
        } else if (id != null && id == R.id.mBtnRatio) {
            setViewVisible(findViewById(R.id.mTextScreen), hasFocus)
            scaleFocus(findViewById(R.id.mScreenLayout), hasFocus)
        }

        // Focus gains on either button are reported; losses are not.
        if (hasFocus) listener?.onFocusGained()
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {

            return focusRatioButton()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onVisibilityChanged(
        changedView: View,
        visibility: Int
    ) {
        super.onVisibilityChanged(changedView, visibility)
        // Visibility changes of ancestors also arrive here, so only changes to this view itself
        // are acted on.
        if (changedView == this) if (visibility == VISIBLE) {
            isFocusable = true
            requestFocus()
            showNetSpeed()
            startClock()
        } else {
            // Dropping focusability keeps the hidden bar from taking focus.
            isFocusable = false
            resetChannel()
            stopNetSpeed()
            stopClock()
        }
    }

    interface BottomMenuListener {

        fun onFocusGained()

        fun onBack()

        fun onRatioSelected(
            priority: Int
        )
    }
}
