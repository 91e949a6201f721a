/*
 * Shows a live-TV info bar with the current channel's number, name, logo, favourite and lock
 * marks, today's date, and the now/next programmes from an EPG list, above a row of function
 * buttons. Data arrives mainly through onInfoBarUpdate, which passes each field of the bean to a
 * private setter. A button click either opens a popup that is built fresh on each click, or is
 * forwarded to the BottomMenuListener the host registered. Two flags, hdEnabled and pipEnabled,
 * are read from the VIP config and refined for each channel; they decide which buttons are
 * visible, how their margins shift, which button gets default focus and how D-pad focus jumps.
 * Hiding the view blanks the display and dismisses any open popup, and showing it again focuses
 * the menu entry and may schedule the PiP guide.
 */
package app.live.epg

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.account.AppState
import app.channel.ChannelManager
import app.bridge2.AppEnvironment
import app.data.GuideDialog
import app.dialog.FeedbackDialog
import app.live.content.LiveFragment
import app.net.RxUtils
import app.player2.PlayerType
import app.ui.AnalyticsReporter2
import app.ui.AnimationHelper
import app.ui.AppUtils
import app.ui.DoubleClickGuard
import app.ui.PreferenceStore
import app.ui.ResolutionMapper
import app.util.DateUtils
import app.util.DeviceIdentity
import u2.DrawableUtils
import vod.VodPlaybackTracker
import com.bumptech.glide.Glide
import com.live.R
import com.live.bean.InfoBarBean
import com.live.view.LiveHdPopWindow
import com.live.view.LivePipPopWindow
import com.live.view.SubtitlePopupWindow
import com.live.view.VideoSizePopupWindow
import com.rentarex.bean.EpgProgram
import kotlinx.android.synthetic.main.layout_live_infobar.view.*
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.Arrays

/**
 * 直播信息栏。
 *
 * <p>通用说明：显示频道名称、EPG节目信息和功能按钮，支持画质、画面比例、收藏等操作。
 */
class LiveInfoBar : RelativeLayout, View.OnClickListener, View.OnKeyListener, VideoSizePopupWindow.VideoSizeSelectListener, LiveHdPopWindow.OnSizeSelectedListener, View.OnFocusChangeListener, InfoBarListener, LivePipPopWindow.OnOperateListener, SubtitlePopupWindow.SubtitleSelectListener {

    /**
     * Host callback for every action not handled locally; while it is null, those actions are
     * dropped and isChannelLocked is treated as false.
     */
    private var listener: BottomMenuListener? = null
    /**
     * The popup currently on screen, kept so resetInfo can dismiss it; each popup's dismiss
     * listener sets its field back to null.
     */
    private var qualityPopup: LiveHdPopWindow? = null
    private var ratioPopup: VideoSizePopupWindow? = null
    private var playerSwitchPopup: SubtitlePopupWindow? = null
    private var pipPopup: LivePipPopWindow? = null
    /**
     * Host handler: message 1 is removed while the PiP guide is up and re-sent 10 seconds after
     * the guide is dismissed.
     */
    private var liveHandler: LiveFragment.LiveFragmentHandler? = null

    /**
     * Records that the PiP button's right margin has already been reduced, so later channel
     * updates don't shrink it again, because shiftRightMargin subtracts cumulatively.
     */
    private var pipLayoutAdjusted = false
    /**
     * False only when the config blocks AV1 and the current channel's video type is "av1".
     */
    private var pipAllowed = false
    private var pipEnabled = false
    private var hdEnabled = true
    /**
     * Runs the 1.1x scale animation on focused buttons.
     */
    private val infoState = AnimationHelper()

    private val TAG = LiveInfoBar::class.java.simpleName


    private var channelName = ""
    /**
     * The getter fills the prefix from a string resource on first read while it is empty, then
     * keeps it; it is prepended to the current programme line.
     */
    private var nowPlayStr = ""
        get() {
            if (RxUtils.isEmptyString(field)) {
                field = context.getString(R.string.now_play)
            }
            return field
        }

    private var nextPlayStr = ""
        get() {
            if (RxUtils.isEmptyString(field)) {
                field = context.getString(R.string.next_play)
            }
            return field
        }

    private var channelLogoUrl = ""
    /**
     * Name of the selected quality, matched by string equality against qualities.
     */
    private var videoQuality = "HD"
    /**
     * Quality names from the latest bean; a popup position is used as an index into this list, so
     * the popup data must keep this order.
     */
    private val qualities = ArrayList<String>()

    /**
     * Delegates to the two-argument constructor, which does all the setup.
     */
    constructor(context: Context) : this(context, null)
    /** 设置焦点缩放动画 */
    private fun setFocusScale(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            infoState.scaleUp(view, 1.1f)
        } else {
            infoState.scaleDown(view, 1.1f)
        }
    }
    /** 默认聚焦主功能按钮 */
    private fun focusDefaultButton(): Boolean {
        // Priority PiP, then HD, then previous; onVisibilityChanged picks its target in the same
        // order so it clears the same button.
        val target =
            when {
                pipEnabled -> mBtnPip
                hdEnabled -> mBtnHD
                else -> mBtnPre
            }
        // An already selected target returns false, so only the first left/right press after
        // showing the bar is consumed by handleDpadKey.
        if (target.isSelected) {
            return false
        }
        target.isSelected = true
        target.isFocusable = true
        target.requestFocus()
        return true
    }

    /** 更新当前清晰度文本 */
    private fun updateQualityText() {
        // A quality missing from the list blanks the label; for example, with qualities
        // ["SD","HD"] and videoQuality "4K", the text becomes "".
        val index = qualities.indexOf(videoQuality)
        if (index == -1) {
            mQualityText.text = ""
        } else {
            mQualityText.text = qualities[index]
        }
    }
    /** 更新当前画面比例文本 */
    private fun updateRatioText() {
        val items = resources.getStringArray(R.array.play_setting_playratio)
        // The stored index, default 0, is used directly as a position in the
        // play_setting_playratio array, so it must lie within that array's range.
        val index: Int = PreferenceStore.getInstance().getPreference("play_ratio", 0) as Int
        mScaleText.text = items[index]
    }


    /** 刷新日期显示 */
    private fun updateDate() {
        mTvDate?.text = DateUtils.formatNow("yyyy-MM-dd")
    }
    /** 获得焦点时显示按钮文字，失去焦点时清空 */
    private fun setButtonLabel(textView: TextView, hasFocus: Boolean, textId: Int) {
        // Labels show only while a button has focus, so unfocused buttons display just their
        // icons.
        if (hasFocus) {
            textView.text = context.getString(textId)
        } else {
            textView.text = ""
        }
    }

    /** 调整功能按钮布局 */
    private fun applyButtonMargins() {
        // A safe cast yields null for params that are not margin params; shiftRightMargin then
        // does nothing for that button.
        val btnPipParams = mBtnPip?.layoutParams as? ViewGroup.MarginLayoutParams
        val btnHdParams = mBtnHD?.layoutParams as? ViewGroup.MarginLayoutParams
        val btnPreParams = mBtnPre?.layoutParams as? ViewGroup.MarginLayoutParams
        val btnRatioParams = mBtnRatio?.layoutParams as? ViewGroup.MarginLayoutParams
        val btnFavParams = mBtnFav?.layoutParams as? ViewGroup.MarginLayoutParams
        // On Android 9 and later with a non-empty device identity, the player-switch button is
        // hidden and the buttons laid out from it lose 56 dp of right margin each to close its
        // slot. When HD is also hidden, PiP loses 56 + 57 = 113 dp, covering both gaps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !TextUtils.isEmpty(DeviceIdentity.getIdentity())) {
            mBtnSwitchPlayer.visibility = GONE
            shiftRightMargin(btnFavParams, 56f)
            shiftRightMargin(btnRatioParams, 56f)
            shiftRightMargin(btnPreParams, 56f)
            if (hdEnabled) {
                shiftRightMargin(btnHdParams, 56f)
                if (pipEnabled) {
                    pipLayoutAdjusted = true
                    shiftRightMargin(btnPipParams, 56f)
                }
            } else {
                if (pipEnabled) {
                    pipLayoutAdjusted = true
                    shiftRightMargin(btnPipParams, 56f + 57f)
                }
            }
        } else {
            // The switch button stays; PiP moves by 56 dp only when it has to close the gap left
            // by a hidden HD button.
            mBtnSwitchPlayer.visibility = VISIBLE
            if (!hdEnabled) {
                if (pipEnabled) {
                    pipLayoutAdjusted = true
                    shiftRightMargin(btnPipParams, 56f)
                }
            }
        }
        // Assigning the params back makes the view re-layout with the new margins.
        mBtnPip?.layoutParams = btnPipParams
        mBtnHD?.layoutParams = btnHdParams
        mBtnPre?.layoutParams = btnPreParams
        mBtnRatio?.layoutParams = btnRatioParams
        mBtnFav?.layoutParams = btnFavParams
    }

    /** 调整控件右侧边距 */
    private fun shiftRightMargin(params: ViewGroup.MarginLayoutParams?, dpAmount: Float) {
        // Subtracts from the current margin, so each call adds up. For example, 20 px minus 56 dp
        // at density 2 (112 px) gives -92 px.
        if (params != null) {
            params.rightMargin = params.rightMargin - AutoSizeUtils.dp2px(
                context,
                dpAmount,
            )
        }
    }

    /** 打开频道反馈弹窗 */
    private fun openFeedback() {
        // Uses the displayed channel name and does nothing when it is empty; the cast requires the
        // hosting context to be an AppCompatActivity.
        val channelName = mChannelName.text.toString()
        if (RxUtils.isEmptyString(channelName)) return
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        val feedback = FeedbackDialog.newInstance("live", channelName)
        feedback.show(fragmentManager, "FeedbackDialog")
    }

    /** 检查parent lock */
    private fun checkLock() {
        // Reads the channel number from the on-screen text and falls back to 1 when the text is
        // blank or not numeric. The listener gets a 0-based index, so "12" asks about position 11.
        var channelText = mTextChannelIndex.text.toString()
        channelText = channelText.trim()
        var index = 1
        if (channelText.isNotEmpty()) {
            try {
                index = channelText.toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        // Only sets the selected state; it is cleared elsewhere, by setLockStatus or
        // resetLockButton.
        if (listener?.isChannelLocked(index - 1) == true) {
            mBtnLock.isSelected = true
        }
    }
    /** 展示画中画弹窗 */
    private fun showPipPopup() {
        // Drops the old reference before building a new popup; the previous window is not
        // dismissed here.
        pipPopup = null
        val popup = createPipPopup()
        pipPopup = popup
        popup.selectItem(0)
        val btnPip = mBtnPip
        // Centres the popup over the button and raises it above the button. For a button 100 wide
        // and a popup 300 wide, x = 50 - 150 = -100, and y = -(button height + popup height).
        val xOffset = btnPip.width / 2 - popup.width / 2
        val yOffset = -btnPip.height
        popup.showAsDropDown(btnPip, xOffset, yOffset - popup.height)
    }
    /** 展示播放器切换弹窗 */
    private fun showPlayerSwitchPopup() {
        playerSwitchPopup = null
        val currentChannel = ChannelManager.getCurrentChannel()
        val channelId = currentChannel?.channelCode ?: ""
        var playIndex =
            when (VodPlaybackTracker.getPlayerType(channelId)) {
                PlayerType.IJK -> 1
                else -> 0
            }
        val popup = createPlayerSwitchPopup()
        playerSwitchPopup = popup
        popup.selectItem(playIndex)
        val btn = mBtnSwitchPlayer
        val offsetX = btn.width / 2 - popup.width / 2
        val offsetY = -btn.height
        popup.showAsDropDown(btn, offsetX, offsetY - popup.height)
    }
    /** 展示画中画guide */
    private fun showPipGuide() {
        // Shows the guide only once; it is marked shown right after scheduling, so later
        // visibility changes don't queue it again.
        if (!GuideDialog.isGuideShown(GuideDialog.GuideType.PopMenu)) {
            this.liveHandler?.removeMessages(1)
            val guide = GuideDialog()
            val pipButton = mBtnPip
            guide.setTargetView(pipButton)
            guide.setDirection(GuideDialog.Direction.TOP_LEFT)
            guide.setCustomLayoutRes(R.layout.layout_guide_live_pip)
            // Shifts the guide 25 dp left and 20 dp down from its anchored position.
            guide.setOffset(-AutoSizeUtils.dp2px(context, 25f), AutoSizeUtils.dp2px(context, 20f))
            guide.setDismissCallback {
                this.liveHandler?.sendEmptyMessageDelayed(1, 10000)
            }
            // Shows the guide after a 100 ms delay; the cast requires a FragmentActivity context.
            this.liveHandler?.postDelayed(
                {
                    val fragmentManager = (context as FragmentActivity).supportFragmentManager
                    guide.show(fragmentManager, "PipGuideDialog")
                },
                100,
            )
            GuideDialog.setGuideShown(GuideDialog.GuideType.PopMenu, true)
        }
    }


    /** 展示清晰度弹窗 */
    private fun showQualityPopup() {
        qualityPopup = null
        val popup = createQualityPopup()
        qualityPopup = popup
        // Replaces the popup's default resource list with this channel's qualities, so popup
        // positions match indices in qualities.
        popup.setData(ArrayList<Any>(qualities))
        // Falls back to the first row when the current quality is not in the list.
        val selected = qualities.indexOf(videoQuality).takeIf { it >= 0 } ?: 0
        popup.selectItem(selected)

        val btn = mBtnHD
        val offsetX = btn.width / 2 - popup.width / 2
        val offsetY = -btn.height
        popup.showAsDropDown(btn, offsetX, offsetY - popup.height)
    }
    /** 展示画面比例弹窗 */
    private fun showRatioPopup() {
        ratioPopup = null
        // Preselects the stored ratio index, the same value updateRatioText uses.
        val currentRatio: Int = PreferenceStore.getInstance().getPreference("play_ratio", 0) as Int
        val popup = createRatioPopup()
        ratioPopup = popup
        popup.selectItem(currentRatio)
        val btn = mBtnRatio
        val offsetX = btn.width / 2 - popup.width / 2
        val offsetY = -btn.height
        popup.showAsDropDown(btn, offsetX, offsetY - popup.height)
    }


    /** 重置info状态 */
    private fun resetInfo() {
        // "0" blanks the index text, and the empty EPG list restores the default now/next labels.
        setChannelIndex("0")
        setChannelName("")
        setFavStatus(false)
        setLockStatus(false)
        updateEpgInfo(ArrayList(), 0)

        // Closes any popup still open so none stays behind a hidden bar.
        qualityPopup?.dismiss()
        ratioPopup?.dismiss()
        pipPopup?.dismiss()
        playerSwitchPopup?.dismiss()
    }


    /** 构建quality弹窗 */
    private fun createQualityPopup(): LiveHdPopWindow {
        // Shares the PiP popup layout; the default rows from play_setting_hd are replaced in
        // showQualityPopup.
        val content = LayoutInflater.from(context).inflate(R.layout.layout_pop_pip, null)
        val popup = LiveHdPopWindow(context, content)
        val defaultData = Arrays.asList(*resources.getStringArray(R.array.play_setting_hd))
        popup.setData(ArrayList(defaultData))
        popup.setListener(this)
        // Clearing the field on dismiss stops resetInfo from dismissing a closed window again.
        popup.setOnDismissListener { qualityPopup = null }
        return popup
    }
    /** 构建画中画弹窗 */
    private fun createPipPopup(): LivePipPopWindow {
        val content = LayoutInflater.from(context).inflate(R.layout.layout_pop_pip, null)
        val popup = LivePipPopWindow(context, content)
        val defaultData = listOf(*resources.getStringArray(R.array.play_setting_pip))
        popup.setData(ArrayList(defaultData))
        popup.setListener(this)
        popup.setOnDismissListener { pipPopup = null }
        return popup
    }
    /** 构建播放器切换弹窗 */
    private fun createPlayerSwitchPopup(): SubtitlePopupWindow {
        val content = LayoutInflater.from(context).inflate(R.layout.layout_switch_player_pip, null)
        val popup = SubtitlePopupWindow(context, content)
        val defaultData = listOf(*resources.getStringArray(R.array.play_setting_player_switch))
        popup.setData(ArrayList(defaultData))
        popup.setListener(this)
        popup.setOnDismissListener { playerSwitchPopup = null }
        return popup
    }
    /** 构建画面比例弹窗 */
    private fun createRatioPopup(): VideoSizePopupWindow {
        val content = LayoutInflater.from(context).inflate(R.layout.layout_live_subtitle_pop, null)
        val popup = VideoSizePopupWindow(context, content)
        val defaultData = Arrays.asList(*resources.getStringArray(R.array.play_setting_playratio))
        popup.setData(ArrayList(defaultData))
        popup.setListener(this)
        popup.setOnDismissListener { ratioPopup = null }
        return popup
    }

    /** 更新频道索引展示 */
    private fun setChannelIndex(channelIndex: String) {
        // Both "0" and "" mean no channel number and show blank.
        mTextChannelIndex?.text = if (channelIndex == "0" || channelIndex == "") "" else channelIndex
    }


    /** 更新频道名称展示 */
    private fun setChannelName(name: String?) {
        // An empty name clears only the display, and channelName keeps its previous value for lock
        // reporting. Resource id 0 removes the UHD badge.
        if (RxUtils.isNotEmptyString(name)) {
            mChannelName?.text = name
            channelName = name!!
            if (AppEnvironment.VipConfig.config.isUhdChannel(name)) {
                mImageUHD?.setImageResource(R.drawable.ic_uhd)
            } else {
                mImageUHD?.setImageResource(0)
            }
        } else {
            mChannelName?.text = ""
        }
    }
    /** 根据视频类型更新画中画按钮 */
    private fun setChannelPip(supportVideoType: String) {
        val vipConfig = AppEnvironment.VipConfig.config
        // Unlike the constructor, this also looks at the channel's video type, so PiP can appear
        // or disappear as channels change.
        pipAllowed = !vipConfig.isAv1Blocked || "av1" != supportVideoType
        pipEnabled = vipConfig.isPipSupported &&
            pipAllowed
        mBtnPip.visibility = if (pipEnabled) VISIBLE else GONE
        // Shifts the PiP margin at most once per view, sharing the flag with applyButtonMargins.
        // This covers PiP becoming available only after construction.
        if (!pipLayoutAdjusted && pipEnabled) {
            val pipParams = mBtnPip?.layoutParams as? ViewGroup.MarginLayoutParams
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !TextUtils.isEmpty(DeviceIdentity.getIdentity())) {
                pipLayoutAdjusted = true
                if (hdEnabled) {
                    shiftRightMargin(pipParams, 56f)
                } else {
                    shiftRightMargin(pipParams, 56f + 57f)
                }
            } else if (!hdEnabled) {
                pipLayoutAdjusted = true
                shiftRightMargin(pipParams, 56f)
            }
            mBtnPip?.layoutParams = pipParams
        }
        // Makes the button next to PiP focusable once PiP is shown.
        if (pipEnabled) {
            if (hdEnabled) {
                mBtnHD.isFocusable = true
            } else {
                mBtnPre.isFocusable = true
            }
        }
    }

    /** 加载频道台标 */
    private fun setChannelPost(channelPostUrl: String?) {
        // Skips reloading the same non-empty URL; a null or empty URL always reloads, which shows
        // the default icon.
        if (RxUtils.isNotEmptyString(channelPostUrl)) {
            if (channelPostUrl == channelLogoUrl) {
                return
            }
        }

        channelLogoUrl = channelPostUrl ?: ""

        val defaultIcon = DrawableUtils.getDrawable(context, R.drawable.live_channel_default_icon)
        // The application context ties the Glide request to the app's lifecycle rather than an
        // activity's.
        val requestManager = Glide.with(context.applicationContext)
        AppUtils.loadImage(requestManager, channelPostUrl)
            .placeholder(defaultIcon)
            .error(defaultIcon)
            .fitCenter()
            .dontAnimate()
            .into(mLiveLogo)
    }

    /** 更新收藏状态 */
    private fun setFavStatus(isFav: Boolean) {
        // Resource id 0 clears the icon.
        mInfoFav?.setImageResource(if (isFav) R.drawable.ic_channel_fav else 0)
    }

    /** 绑定核心点击逻辑 */
    private fun bindClickListeners() {
        // All nine controls share this view as click and key listener; mMenuInfo gets no focus
        // listener, so it never gets a label or scale.
        mMenuInfo.setOnClickListener(this)
        mBtnHD.setOnClickListener(this)
        mBtnPre.setOnClickListener(this)
        mBtnRatio.setOnClickListener(this)
        mBtnFav.setOnClickListener(this)
        mBtnSwitchPlayer.setOnClickListener(this)
        mBtnLock.setOnClickListener(this)
        mBtnFeedBack.setOnClickListener(this)
        mBtnPip.setOnClickListener(this)

        mMenuInfo.setOnKeyListener(this)
        mBtnHD.setOnKeyListener(this)
        mBtnPre.setOnKeyListener(this)
        mBtnRatio.setOnKeyListener(this)
        mBtnFav.setOnKeyListener(this)
        mBtnSwitchPlayer.setOnKeyListener(this)
        mBtnLock.setOnKeyListener(this)
        mBtnFeedBack.setOnKeyListener(this)
        mBtnPip.setOnKeyListener(this)

        mBtnHD.onFocusChangeListener = this
        mBtnPre.onFocusChangeListener = this
        mBtnRatio.onFocusChangeListener = this
        mBtnFav.onFocusChangeListener = this
        mBtnSwitchPlayer.onFocusChangeListener = this
        mBtnLock.onFocusChangeListener = this
        mBtnFeedBack.onFocusChangeListener = this
        mBtnPip.onFocusChangeListener = this
    }

    /**
     * Unselects the lock button and gives it focus, undoing the selection made by checkLock.
     */
    fun resetLockButton() {
        mBtnLock.isSelected = false
        mBtnLock.isFocusable = true
        mBtnLock.requestFocus()
    }

    /** 更新epg信息 */
    fun updateEpgInfo(infobarEpgs: ArrayList<EpgProgram>, progress: Int) {
        // A null or empty list shows only the prefixes, an empty progress bar and a full-day
        // range.
        if (RxUtils.isNullOrEmptyList(infobarEpgs)) {
            mNowPlayInfo?.text = nowPlayStr
            mNextPlayInfo?.text = nextPlayStr
            mSeekBar?.progress = 0
            mTimeRanger?.text = "00:00-23:59"
            return
        }
        // Item 0 is the current programme and item 1 the next; a line reads prefix + name +
        // "(start-stop)", and progress goes to the seek bar unchanged.
        val current = infobarEpgs[0]
        mNowPlayInfo?.text = nowPlayStr + current.programName + "(" + current.start + "-" + current.stop + ")"
        mSeekBar?.progress = progress
        mTimeRanger?.text = current.start + "-" + current.stop
        // A single-item list leaves the next line as just its prefix.
        if (infobarEpgs.size < 2) {
            mNextPlayInfo?.text = nextPlayStr
            return
        }
        val next = infobarEpgs[1]
        mNextPlayInfo?.text = nextPlayStr + next.programName + "(" + next.start + "-" + next.stop + ")"
    }

    override fun onOperate(position: Int, operate: String) {
        listener?.onOperate(position, operate)
    }

    /**
     * Resets all channel fields and closes open popups.
     */
    override fun onDismiss() {
        resetInfo()
    }

    override fun onSubtitleSelected(position: Int) {
        // The player-switch popup's row position is forwarded as onProgressChange.
        listener?.onProgressChange(position)
    }

    /**
     * Qualities are replaced before updateQualityText reads them. setChannelPip runs last because
     * its layout and focus changes depend on hdEnabled and the new video type.
     */
    override fun onInfoBarUpdate(bean: InfoBarBean) {
        updateDate()
        setChannelIndex(bean.index)
        setChannelName(bean.name)
        setChannelPost(bean.postUrl)
        setFavStatus(bean.faved)
        setLockStatus(bean.locked)
        updateEpgInfo(bean.infoBarEpgs, bean.process)
        qualities.clear()
        qualities.addAll(bean.definitions)
        videoQuality = bean.videoQuality
        updateQualityText()
        updateRatioText()
        setChannelPip(bean.supportVideoType)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    override fun onVisibilityChanged2(isVisible: Boolean) {
        // The fav icon follows the passed flag, not the channel's stored favourite state.
        setFavStatus(isVisible)
    }

    override fun onVideoSizeSelected(index: Int, ratio: String) {
        mScaleText.text = ratio
        // Stores the index first so later ratio labels and popups read the new value, then passes
        // the index mapped by ResolutionMapper to the listener.
        PreferenceStore.getInstance().putPreference("play_ratio", index)
        listener?.onRatioChanged(ResolutionMapper.instance.getResolutionPriority(index))
    }

    override fun onSizeSelected(index: Int) {
        // The index comes from the quality popup, whose rows are a copy of qualities, so positions
        // line up.
        val quality = qualities[index]
        videoQuality = quality
        mQualityText.text = videoQuality
        listener?.onQualitySelected(index, videoQuality)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.mMenuInfo -> {
                listener?.onInfoMenuClicked()
            }
            R.id.mBtnHD -> showQualityPopup()
            R.id.mBtnPre -> listener?.onPrevious()
            R.id.mBtnRatio -> showRatioPopup()
            R.id.mBtnFav -> {
                // Repeated quick presses are dropped so a single favourite toggle is sent.
                if (DoubleClickGuard.INSTANCE.isDoubleClick()) return
                listener?.onFavClicked()
            }
            R.id.mBtnSwitchPlayer -> showPlayerSwitchPopup()
            R.id.mBtnLock -> {
                // Marks the lock button if the channel is locked, then reports the lock action
                // with the last channel name.
                checkLock()
                AnalyticsReporter2.INSTANCE.reportParentLock(channelName)
            }
            R.id.mBtnFeedBack -> openFeedback()
            R.id.mBtnPip -> {
                // When debug is not enabled, operation 0 "On" is sent before the popup opens.
                if (!AppState.INSTANCE.isDebugEnabled) {
                    listener?.onOperate(0, "On")
                }
                showPipPopup()
            }
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (view?.id) {
            R.id.mBtnFeedBack -> {
                setButtonLabel(mBtnFeedBack, hasFocus, R.string.info_feedback)
                setFocusScale(mBtnFeedBack, hasFocus)
            }
            R.id.mBtnHD -> {
                setButtonLabel(mBtnHD, hasFocus, R.string.btn_hd)
                setFocusScale(mBtnHD, hasFocus)
            }
            R.id.mBtnPre -> {
                setButtonLabel(mBtnPre, hasFocus, R.string.btn_pre)
                setFocusScale(mBtnPre, hasFocus)
            }
            R.id.mBtnRatio -> {
                setButtonLabel(mBtnRatio, hasFocus, R.string.btn_screen)
                setFocusScale(mBtnRatio, hasFocus)
            }
            R.id.mBtnFav -> {
                setButtonLabel(mBtnFav, hasFocus, R.string.btn_fav)
                setFocusScale(mBtnFav, hasFocus)
            }
            R.id.mBtnSwitchPlayer -> {
                setButtonLabel(mBtnSwitchPlayer, hasFocus, R.string.vod_menu_player)
                setFocusScale(mBtnSwitchPlayer, hasFocus)
            }
            R.id.mBtnLock -> {
                setButtonLabel(mBtnLock, hasFocus, R.string.btn_lock)
                setFocusScale(mBtnLock, hasFocus)
            }
            R.id.mBtnPip -> {
                setButtonLabel(mBtnPip, hasFocus, R.string.btn_pip)
                setFocusScale(mBtnPip, hasFocus)
            }
        }

        // Gaining focus on any listened button notifies the host, whichever button it was.
        if (hasFocus) {
            listener?.onMenuFocused()
        }
    }

    /**
     * Up and down are consumed only on ACTION_DOWN; the matching ACTION_UP falls through and
     * returns false.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    listener?.onUpPressed()
                    return true
                }
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    listener?.onDownPressed()
                    return true
                }
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // Left from previous jumps to HD, or to PiP when HD is hidden, and is consumed
                    // even if both are hidden.
                    if (mBtnPre.hasFocus()) {
                        if (mBtnHD.visibility == VISIBLE) {
                            mBtnHD.requestFocus()
                        } else if (mBtnPip.visibility == VISIBLE) {
                            mBtnPip.requestFocus()
                        }
                        return true
                    }
                    // With PiP hidden, HD is the leftmost button, so the key is swallowed to keep
                    // focus there.
                    if (mBtnHD.hasFocus() && mBtnPip.visibility == GONE) {
                        return true
                    }
                    // Skips the hidden player-switch slot when moving left from lock.
                    if (mBtnLock.hasFocus() && mBtnSwitchPlayer.visibility == GONE) {
                        mBtnFav.requestFocus()
                        return true
                    }
                }
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // Mirrors the left-key jumps, skipping the hidden HD or player-switch slot
                    // when moving right.
                    if (mBtnPip.hasFocus() && mBtnHD.visibility == GONE) {
                        mBtnPre.requestFocus()
                        return true
                    }
                    if (mBtnFav.hasFocus() && mBtnSwitchPlayer.visibility == GONE) {
                        mBtnLock.requestFocus()
                        return true
                    }
                }
            }
        }

        // Other keys, and key-up events, are left to default focus handling.
        return false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This callback also fires for changes in ancestors; only this view's own changes are
        // handled.
        if (changedView == this) {
            if (visibility == GONE) {
                // Undoes focusDefaultButton on the same priority target, so the next show can
                // select it again.
                val target =
                    when {
                        pipEnabled -> mBtnPip
                        hdEnabled -> mBtnHD
                        else -> mBtnPre
                    }
                if (target != null) {
                    target.isSelected = false
                    target.isFocusable = false
                }
                resetInfo()
            } else {
                // Shown bar focuses the menu entry first.
                mMenuInfo.requestFocus()
                if (pipEnabled) {
                    // Posting waits until the PiP button is laid out, so the guide can anchor to
                    // its position.
                    mBtnPip.post { showPipGuide() }
                }
            }
        }
    }

    fun setLiveHandle(liveHandler: LiveFragment.LiveFragmentHandler) {
        this.liveHandler = liveHandler
    }

    fun setLockStatus(isLocked: Boolean) {
        mInfoLock?.setImageResource(if (isLocked) R.drawable.ic_channel_lock else 0)
        // Every status update also clears the lock button's selected state.
        mBtnLock.isSelected = false
    }

    fun setOnBottomMenuListener(listener: BottomMenuListener) {
        this.listener = listener
    }

    /**
     * Needs at least ten drawables in this fixed order; setCompoundDrawables uses each drawable's
     * existing bounds, so the caller must set them.
     */
    fun setupBottomMenuIcon(menuIcons: ArrayList<Drawable>) {
        mMenuInfo.setCompoundDrawables(menuIcons[0], null, null, null)
        mTvFuncSelect.setCompoundDrawables(menuIcons[1], null, null, null)
        mBtnPip.setCompoundDrawables(null, menuIcons[2], null, null)
        mBtnHD.setCompoundDrawables(null, menuIcons[3], null, null)
        mBtnPre.setCompoundDrawables(null, menuIcons[4], null, null)
        mBtnRatio.setCompoundDrawables(null, menuIcons[5], null, null)
        mBtnFav.setCompoundDrawables(null, menuIcons[6], null, null)
        mBtnSwitchPlayer.setCompoundDrawables(null, menuIcons[7], null, null)
        mBtnLock.setCompoundDrawables(null, menuIcons[8], null, null)
        mBtnFeedBack.setCompoundDrawables(null, menuIcons[9], null, null)
    }

    /**
     * Only left/right select the default button; the return value says whether the key was
     * consumed.
     */
    fun handleDpadKey(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                focusDefaultButton()
            }

            else -> false
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val vipConfig = AppEnvironment.VipConfig.config
        // Before any channel is known, only the AV1 block setting decides whether PiP is allowed.
        pipAllowed = !vipConfig.isAv1Blocked
        LayoutInflater.from(context).inflate(R.layout.layout_live_infobar, this, true)
        setBackgroundColor(resources.getColor(R.color.color_e60c0d0f))
        // Lets children draw outside their bounds, for example buttons scaled up on focus.
        clipChildren = false
        bindClickListeners()
        hdEnabled = vipConfig.isHdSupported
        pipEnabled = vipConfig.isPipSupported &&
            pipAllowed
        mBtnHD.visibility = if (hdEnabled) VISIBLE else GONE
        mBtnPip.visibility = if (pipEnabled) VISIBLE else GONE
        mQualityText.visibility = if (!vipConfig.isQualityHidden) INVISIBLE else VISIBLE
        // Runs after both flags are set, because the margin shifts depend on them.
        applyButtonMargins()
    }

    /**
     * Callbacks the bar sends to its host; positions passed in are 0-based.
     */
    interface BottomMenuListener {
        fun onUpPressed()

        fun onDownPressed()

        fun onInfoMenuClicked()

        fun onPrevious()

        fun onRatioChanged(ratio: Int)

        fun onQualitySelected(position: Int, quality: String)

        fun onMenuFocused()

        fun onProgressChange(progress: Int)

        fun onFavClicked()

        fun onOperate(position: Int, operateType: String)

        /**
         * Receives the channel number minus one, as computed in checkLock.
         */
        fun isChannelLocked(position: Int): Boolean
    }
}
