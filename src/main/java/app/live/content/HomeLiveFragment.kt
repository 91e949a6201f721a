/*
 * Hosts a child LiveFragment in the mFlMainLive frame beside a channel list, and switches the
 * player between a windowed preview and full screen. The presenter drives the screen through the
 * NotifyView callbacks. When those arrive before the views exist, the selection, channels and
 * title refresh are buffered in the pending fields, and onResumeFragment applies them through
 * restoreChannelSelection. In full screen, onKeyDown hands keys to the child first, and an
 * unhandled BACK returns to the window. Outside full screen, BACK puts the list focus back and
 * runs the back action. The EventBus handlers load column channels and move the list onto the
 * playing channel, and onDestroyView leaves a sticky event carrying the shared lastPlayIndex.
 */
package app.live.content

import android.content.DialogInterface
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import app.adapter.HomeChannelAdapter
import app.channel.ChannelLockManager
import app.channel.ChannelManager
import app.download.PlayerManager
import app.live.channel.LiveChannelPresenter
import app.live.ui.NotifyView
import app.match.getChannelTitle
import app.net.RxUtils
import base.BaseActivity
import app.mvp.BaseMvpFragment
import rx.SchedulerTransformers
import app.ui.AnalyticsReporter2
import app.user.UserSession
import com.live.R
import com.live.bean.NotifyChannel
import com.live.db.ReservationList
import com.module.event.AwakenVoiceAssistEvent
import com.module.event.ChangeListToAllChannelEvent
import com.module.event.GetAllLiveDataSuccessEvent
import com.module.event.GetChildLiveDataSuccessEvent
import com.module.event.PreAllLiveDataEvent
import com.module.event.ToStartPlayEvent
import com.module.event.UpdatePlayIndexItemEvent
import com.rentarex.result.Channel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_home_live.*
import live.dialog.ReservationDialog
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.click.KeyHandler

class HomeLiveFragment : BaseMvpFragment<LiveChannelPresenter>(), NotifyView, KeyHandler {

    /**
     * Called by setFullScreen with the new state, after the child's playback flag and mosaic have
     * been updated.
     */
    interface FullScreenListener {
        fun onFullScreenChanged(fullScreen: Boolean)
    }

    private val tag = "HomeLiveFragment"

    private var liveFragment: LiveFragment? = null
    private var fullScreenListener: FullScreenListener? = null
    /**
     * Set by onEnterVisible and cleared by onHide. While it is false, focus requests, key handling
     * and setFullScreen all return without acting.
     */
    private var isActive: Boolean = false
    private var isFullScreen: Boolean = false
    /**
     * Set by onFullScreenRequested and cleared by cancelFullScreenRequest. While it is true,
     * onResumeFragment skips its login check and restore, and a newly created LiveFragment starts
     * with its guide shown.
     */
    private var fullScreenRequested: Boolean = false
    private var handlesBack: Boolean = true
    private var reserveDialog: ReservationDialog? = null
    /**
     * A value of -1 means nothing is buffered. Otherwise it holds the row to select once
     * mLvChannelList exists, and it goes with pendingChannels.
     */
    private var pendingSelectIndex: Int = -1
    private var pendingChannels: ArrayList<Channel> = arrayListOf()
    /**
     * Records that clearNotify ran before mTvChannel existed, so the title refresh is repeated on
     * the next resume.
     */
    private var pendingChannelTitleUpdate: Boolean = false
    /**
     * The list last delivered by showNotifyList. It is handed to the presenter again each time
     * setFullScreen returns to the windowed layout.
     */
    private var channelList: ArrayList<Channel> = arrayListOf()
    private lateinit var mHomeChannelAdapter: HomeChannelAdapter

    /**
     * These codes pick the branch in restoreFocusTo: 1 is the focus border and 0 is the channel
     * list.
     */
    private val focusBorderCode: Int = 1
    private var channelListFocusCode: Int = 0

    override fun onEnterVisible() {
        isActive = true
        setLazyLoad(false)
        // The adapter is built only on the first visit. Later visits keep its channels and focused
        // row.
        if (!this::mHomeChannelAdapter.isInitialized) {
            mHomeChannelAdapter = HomeChannelAdapter(requireContext(), mLvChannelList)
            mLvChannelList.adapter = mHomeChannelAdapter
            mFlMainLive.setBackgroundColor(Color.BLACK)
        }
        postCommitLiveFragment()
    }

    override fun onHide() {
        isActive = false
    }

    override fun isActiveForFocus(): Boolean {
        if (!isActive) {
            return false
        }
        return true
    }

    override fun isBackHandled(): Boolean {
        return handlesBack
    }

    override fun onStart() {
        super.onStart()
        // The programme guide is reset on every start.
        presenter?.resetEpg()
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        // While a full-screen request is pending, the login branch, listener registration and
        // pending restore are all skipped.
        if (fullScreenRequested) {
            return
        }

        // If the user is unverified or logged out, the channel is only toggled when nothing is
        // playing, and then the title is refreshed. A verified, logged-in user instead has the
        // login flag cleared and the channel reloaded at the cached column.
        if (!UserSession.INSTANCE.isVerified() || !UserSession.INSTANCE.isLoggedIn()) {
            if (liveFragment?.isSurfacePlaying != true) {
                liveFragment?.toggleChannelReady()
            }
            clearNotify()
        } else {
            UserSession.INSTANCE.setLoginFlag(false)
            liveFragment?.initLiveChannel()
            liveFragment?.selectProgram(ChannelManager.ChannelCache.getColumnId())
        }

        presenter?.registerListener()
        restoreChannelSelection()
    }

    override fun onPauseFragment() {
        super.onPauseFragment()
        liveFragment?.resumeLivePlay()
        liveFragment?.setPaused(false)
    }

    private fun postCommitLiveFragment() {
        // Posting the commit to the list view's queue makes the child transaction run after
        // onEnterVisible has returned, not inside it.
        mLvChannelList.post(Runnable { commitLiveFragment() })
    }

    private fun commitLiveFragment() {
        // The fragment may have been detached by the time the posted runnable runs, and then the
        // commit is skipped.
        if (activity == null) {
            return
        }

        // One LiveFragment instance is kept across visits. Replace reattaches that same instance
        // under the tag "liveFrag".
        if (liveFragment == null) {
            liveFragment = LiveFragment()
            if (fullScreenRequested) {
                liveFragment!!.setGuideVisible(true)
            }
        }

        childFragmentManager.beginTransaction().replace(R.id.mFlMainLive, liveFragment!!, "liveFrag").commit()
    }

    private fun restoreChannelSelection() {
        if (pendingSelectIndex != -1) {
            // If the view is still absent, the buffer is kept as it is for the next resume.
            if (mLvChannelList == null) {
                return
            }

            mLvChannelList.setSelection(pendingSelectIndex)
            mHomeChannelAdapter.setChannels(pendingChannels)
            mLvChannelList.isFocusable = true
            pendingSelectIndex = -1
            pendingChannels = arrayListOf()
        }

        if (pendingChannelTitleUpdate) {
            clearNotify()
            pendingChannelTitleUpdate = false
        }
    }

    /**
     * A presenter update: it selects playIndex and shows the channels, or buffers both if the list
     * view is not there yet.
     */
    override fun showNotifyChannel(notifyChannel: NotifyChannel) {
        if (mLvChannelList != null) {
            mLvChannelList.setSelection(notifyChannel.playIndex)
            mHomeChannelAdapter.setChannels(notifyChannel.channels)
            mLvChannelList.isFocusable = true
        } else {
            pendingSelectIndex = notifyChannel.playIndex
            // This replaces the buffer, so only the latest notification arriving before the view
            // exists is kept in pendingChannels. The buffer is cleared after it is applied.
            pendingChannels.clear()
            pendingChannels.addAll(notifyChannel.channels)
        }
    }

    /**
     * Works like showNotifyChannel, except the selection always goes back to row 0.
     */
    override fun removeNotifyChannel(notifyChannel: NotifyChannel) {
        if (mLvChannelList != null) {
            mLvChannelList.setSelection(0)
            mHomeChannelAdapter.setChannels(notifyChannel.channels)
            mLvChannelList.isFocusable = true
        } else {
            pendingSelectIndex = 0
            pendingChannels.clear()
            pendingChannels.addAll(notifyChannel.channels)
        }
    }

    override fun clearNotify() {
        // If the title view is not inflated yet, only a flag is set. restoreChannelSelection
        // repeats this call on resume.
        if (mTvChannel == null) {
            pendingChannelTitleUpdate = true
            return
        }

        // With no current channel, the title becomes an empty string, and the current programme is
        // still requested.
        mTvChannel.setText(ChannelManager.ChannelCache.getCurrentChannel()?.getChannelTitle() ?: "")
        presenter?.loadCurrentProgram()
    }

    override fun showNotifyList(channelList: ArrayList<Channel>) {
        this.channelList = channelList
        presenter?.loadChannels(this.channelList)
    }

    override fun showNotifyDialog(epgName: String, epgTime: String) {
    }

    /**
     * A countdown tick. Zero dismisses any open dialog. Other values are padded to two digits, so
     * 7 becomes "07" while 42 stays "42".
     */
    override fun showNotifyMessage(secondRemained: Long, name: String?, content: String?) {
        if (secondRemained == 0L) {
            if (reserveDialog != null) {
                reserveDialog?.dismiss()
            }
            return
        }

        // Ticks that arrive while no dialog is open are dropped.
        reserveDialog?.let {
            val number = if (secondRemained < 10) {
                "0$secondRemained"
            } else {
                secondRemained.toString()
            }
            it.setTip(getString(R.string.dialog_time_tip_format).format(number, name, content))
        }
    }

    override fun setNotifyReservations(reserve: ReservationList) {
        // While a dialog is already added, any new reservation is ignored.
        if (reserveDialog?.isAdded == true) {
            return
        }

        // The first text shows "60" in the number slot, and showNotifyMessage ticks from the
        // presenter's countdown replace it.
        val message = getString(R.string.dialog_time_tip_format).format("60", reserve.name, reserve.content)
        reserveDialog = ReservationDialog.newInstance(1, message, true)
        reserveDialog?.setConfirmListener { onReserveConfirmed(reserve) }
        reserveDialog?.setDismissListener { dialog -> onReserveDialogDismissed(dialog) }
        reserveDialog?.show(childFragmentManager, "ReserveNotifyDialog")
        presenter?.startCountdown(reserve.name, reserve.content)
    }

    private fun onReserveConfirmed(reservationList: ReservationList) {
        reserveDialog?.dismiss()
        // The current isFullScreen value goes to the presenter along with the confirmed
        // reservation.
        presenter?.startReservation(reservationList, isFullScreen)
        presenter?.registerListener()
    }

    private fun onReserveDialogDismissed(dialog: DialogInterface?) {
        // Clearing the reference lets the next setNotifyReservations show a fresh dialog. The
        // countdown it started is also cancelled.
        reserveDialog = null
        presenter?.cancelCountdown()
        presenter?.registerListener()
    }

    override fun requestDefaultFocus(): Boolean {
        if (!isActiveForFocus()) {
            return false
        }
        return mFocusBorderView.requestFocus()
    }

    override fun hasFocusInList(): Boolean {
        if (!isActive) {
            return false
        }
        // Returns true when any of the five home controls holds focus.
        return mLvChannelList.hasFocus() ||
            mFocusBorderView.hasFocus() ||
            mIvAllColumn.hasFocus() ||
            mIvFav.hasFocus() ||
            mIvSearch.hasFocus()
    }

    /**
     * Only the list and the focus border are changed; the three icon buttons keep their
     * focusability.
     */
    fun setFocusableAll(focusable: Boolean) {
        mLvChannelList?.isFocusable = focusable
        mFocusBorderView?.isFocusable = focusable
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (!isActive) {
            return false
        }

        // In full screen the child sees the key first. A first BACK it does not use leaves full
        // screen. A repeated BACK (repeatCount > 0) falls through to the isFullScreen check below
        // and goes unhandled.
        if (isFullScreen) {
            var handled = liveFragment?.onKeyDown(keyCode, event) ?: false
            if (!handled && keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                setFullScreen(false)
                handled = true
            }
            if (handled) {
                return true
            }
        }

        // DPAD_LEFT counts like BACK only when no channels are buffered and focus is on the border
        // or the all-column button.
        val focusedAllColumn = keyCode == KeyEvent.KEYCODE_DPAD_LEFT &&
            RxUtils.isNullOrEmptyList(pendingChannels) &&
            isFocusOnChannelControls()

        if (keyCode != KeyEvent.KEYCODE_BACK && !focusedAllColumn) {
            return false
        }

        // In full screen, anything the block above did not consume is left to the caller.
        if (isFullScreen) {
            return false
        }

        // The list is put back on its focus row before the back action runs. The key is consumed
        // even if getBackAction returns null.
        if (mLvChannelList.hasFocus()) {
            restoreFocusTo(channelListFocusCode)
        } else if (mFocusBorderView.hasFocus()) {
            restoreFocusTo(focusBorderCode)
        }

        getBackAction()?.invoke()
        return true
    }

    /**
     * For the list, adapter scrolling is switched off and the focused row is reselected. For the
     * border, the same row is reselected and redrawn, but only when the adapter has items.
     */
    private fun restoreFocusTo(focusCode: Int) {
        if (focusCode == channelListFocusCode) {
            mHomeChannelAdapter.shouldScroll = false
            mLvChannelList.setSelection(mHomeChannelAdapter.focusedPosition)
        } else if (focusCode == focusBorderCode) {
            if (mHomeChannelAdapter.count > 0) {
                mLvChannelList.setSelection(mHomeChannelAdapter.focusedPosition)
                mHomeChannelAdapter.refreshSelectedView()
            }
        }
    }

    /**
     * The home pager left the live tab: the channel list is put back on its focus row, as BACK does. The pager drops
     * the page's view once it is a few pages away (the fragment keeps it and gets it back on return), and then there
     * is nothing to put back.
     */
    fun resumeFocus() {
        if (mLvChannelList == null) {
            return
        }
        if (mLvChannelList.hasFocus()) {
            restoreFocusTo(channelListFocusCode)
        } else {
            restoreFocusTo(focusBorderCode)
        }
    }

    /** Reloads the live channel for the current account at the cached column (the no-access prompt's "try again"). */
    fun refreshChannel() {
        // These are the same two calls onResumeFragment makes for a verified, logged-in user.
        liveFragment?.initLiveChannel()
        liveFragment?.selectProgram(ChannelManager.ChannelCache.getColumnId())
    }

    fun dispatchKeyToLiveFragment(keyCode: Int, event: KeyEvent): Boolean {
        if (!isActive) {
            return false
        }

        // Channel keys reach the child only while this tab is active and in full screen.
        if (!isFullScreen) {
            return false
        }

        return liveFragment?.handleChannelKey(keyCode, event) ?: false
    }

    fun onFullScreenRequested() {
        fullScreenRequested = true
        // Playback is resumed only if the surface is already playing. The guide is shown and the
        // guide data reset in either case.
        if (liveFragment?.isSurfacePlaying == true) {
            liveFragment?.resumeLivePlay()
        }
        liveFragment?.setGuideVisible(true)
        presenter?.resetEpg()
    }

    fun cancelFullScreenRequest() {
        fullScreenRequested = false
        liveFragment?.setGuideVisible(false)
    }

    fun setFullScreenListener(listener: FullScreenListener) {
        this.fullScreenListener = listener
    }

    fun isFullScreen(): Boolean {
        return isFullScreen
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_live
    }

    override fun onPrepareFragment() {
    }

    override fun createPresenter(): LiveChannelPresenter {
        // The cast throws if the hosting activity is not a BaseActivity.
        return LiveChannelPresenter(activity as BaseActivity, this)
    }

    override fun initListeners() {
        bindListeners()
    }

    fun bindListeners() {
        mFocusBorderView.setOnClickListener { onFullScreenClick(it) }
        mFocusBorderView.setOnFocusChangeListener { view, hasFocus -> onFocusBorderChanged(view, hasFocus) }
        mLvChannelList.setOnFocusChangeListener { view, hasFocus -> onChannelListFocusChanged(view, hasFocus) }
        mLvChannelList.setOnKeyListener { view, keyCode, event -> onChannelListKey(view, keyCode, event) }
        mLvChannelList.setOnItemClickListener { parent, view, position, id -> onChannelItemClick(parent, view, position, id) }
        mIvAllColumn.setOnClickListener { onAllColumnClick(it) }
        mIvFav.setOnClickListener { onFavClick(it) }
        mIvSearch.setOnClickListener { onSearchClick(it) }
    }

    private fun onFullScreenClick(view: View) {
        if (!isFullScreen) {
            // Clicks while already in full screen do nothing.
            setFullScreen(true)
            restoreFocusTo(focusBorderCode)
        }
    }

    private fun onFocusBorderChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            mFocusBorderView.setBackgroundResource(R.drawable.poster_focus)
        } else {
            // Resource 0 removes the poster_focus background.
            mFocusBorderView?.setBackgroundResource(0)
        }
    }

    private fun onChannelListFocusChanged(view: View, hasFocus: Boolean) {
    }

    /**
     * Only ACTION_DOWN is handled. UP on row 0 wraps to the last row and DOWN on the last row
     * wraps to 0: with 5 channels, UP at 0 selects 4. With 0 or 1 channels these keys go to the
     * default handling, and LEFT always moves focus to the border.
     */
    private fun onChannelListKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            return when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (mHomeChannelAdapter.count <= 1 || mLvChannelList.selectedItemPosition != 0) {
                        false
                    } else {
                        mLvChannelList.setSelectionTriggerItemSelect(mHomeChannelAdapter.count - 1)
                        true
                    }
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (mHomeChannelAdapter.count <= 1 || mLvChannelList.selectedItemPosition != mHomeChannelAdapter.count - 1) {
                        false
                    } else {
                        mLvChannelList.setSelectionTriggerItemSelect(0)
                        true
                    }
                }

                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    mFocusBorderView.requestFocus()
                    true
                }

                else -> false
            }
        }
        return false
    }

    private fun onChannelItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val channel = mHomeChannelAdapter.getItem(position)
        // A channel already in the cache that checkChannelLock passes only switches to full
        // screen, leaving the play state untouched.
        if (ChannelManager.ChannelCache.containsChannel(channel.getChannelCode()) &&
            !ChannelLockManager.INSTANCE.checkChannelLock(channel, null)
        ) {
            if (!isFullScreen) {
                setFullScreen(true)
            }
            return
        }

        // The old play state is backed up before the cache is overwritten with the adapter's list
        // and the clicked row.
        ChannelManager.ChannelCache.backupPlayState()
        ChannelManager.ChannelCache.setChannels(mHomeChannelAdapter.channels)
        ChannelManager.ChannelCache.setPlayIndex(position)
        // The title is refreshed only after the cache points at the clicked row.
        clearNotify()
        ChannelManager.ChannelCache.setChannelIndex(3)
        ChannelManager.ChannelCache.setColumnId(ChannelManager.ChannelCache.getPlayingIndex())
        ChannelManager.ChannelCache.setEnable(true)

        // The click is reported to analytics only when hasFourMosaicChannels is true.
        if (ChannelManager.ChannelCache.hasFourMosaicChannels()) {
            val currentChannel = ChannelManager.ChannelCache.getCurrentChannel()
            AnalyticsReporter2.INSTANCE.reportMosaicoChannelClick(currentChannel?.getChannelCode())
        }

        // Playback starts and the list changes to all channels through events, not direct calls.
        EventBus.getDefault().post(ToStartPlayEvent("HomeLive"))
        EventBus.getDefault().post(ChangeListToAllChannelEvent())
    }

    private fun onAllColumnClick(view: View) {
        setFullScreen(true)
        // The child action is posted, so it runs after setFullScreen has returned. It is posted
        // even when setFullScreen returned early because the tab was inactive.
        mFocusBorderView.post { runAllColumnAction() }
    }

    private fun runAllColumnAction() {
        liveFragment?.resetContentLater()
    }

    private fun onFavClick(view: View) {
        setFullScreen(true)
        mFocusBorderView.post { runFavAction() }
    }

    private fun runFavAction() {
        liveFragment?.stopContentLater()
    }

    private fun onSearchClick(view: View) {
        setFullScreen(true)
        mFocusBorderView.post { runSearchAction() }
    }

    private fun runSearchAction() {
        liveFragment?.refreshContentDelayed()
    }

    /**
     * Calls while inactive are ignored. isFullScreen is set before the listener runs, so the
     * listener's own calls to isFullScreen() already see the new state.
     */
    fun setFullScreen(fullScreen: Boolean) {
        if (!isActive) {
            return
        }

        mFocusBorderView.visibility = if (fullScreen) View.GONE else View.VISIBLE
        isFullScreen = fullScreen
        liveFragment?.setPlaybackAllowed(fullScreen)
        liveFragment?.updateMosaic()
        fullScreenListener?.onFullScreenChanged(fullScreen)

        if (fullScreen) {
            // Full screen: the frame fills its parent with no left margin, the surrounding panels
            // are hidden, the frame takes focus and the player controls are hidden.
            val layoutParams = mFlMainLive.layoutParams as FrameLayout.LayoutParams
            layoutParams.leftMargin = 0
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
            mFlMainLive.layoutParams = layoutParams
            mIvFullScreen.visibility = View.GONE
            mLlBottomInfo.visibility = View.GONE
            mLlFastBtn.visibility = View.GONE
            liveFragment?.restoreAspectRatio()
            mFlMainLive.requestFocus()
            PlayerManager.get(requireContext()).hidePlayerControls()
            return
        }

        // Windowed: the frame is 853 by 480 dp (about 16:9) at a 128 dp left margin, converted
        // with AutoSizeUtils. The panels return, focus goes to the border, and the channel list
        // and title are reloaded.
        val layoutParams = mFlMainLive.layoutParams as FrameLayout.LayoutParams
        layoutParams.leftMargin = AutoSizeUtils.dp2px(context, 128f)
        layoutParams.width = AutoSizeUtils.dp2px(context, 853f)
        layoutParams.height = AutoSizeUtils.dp2px(context, 480f)
        mFlMainLive.layoutParams = layoutParams
        mIvFullScreen.visibility = View.VISIBLE
        mLlBottomInfo.visibility = View.VISIBLE
        mLlFastBtn.visibility = View.VISIBLE
        liveFragment?.restoreAspectRatio()
        mFocusBorderView.requestFocus()
        presenter?.loadChannels(channelList)
        clearNotify()
        PlayerManager.get(requireContext()).showPlayerControls()
    }

    fun onAwakenVoiceAssist(event: AwakenVoiceAssistEvent) {
        liveFragment?.onVoiceAssist(event)
    }

    /**
     * Sticky delivery means the last event posted before registration is also received. The
     * column's channels are loaded and the presenter listener is registered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getAllChannelData(event: GetAllLiveDataSuccessEvent) {
        presenter?.loadColumnChannels(event.getColumnId())
        presenter?.registerListener()
    }

    /**
     * Column channels are loaded only once the channel cache reports it is loaded.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun preAllLiveDataMessage(event: PreAllLiveDataEvent) {
        if (ChannelManager.ChannelCache.isLoaded()) {
            presenter?.loadColumnChannels(event.getColumnId())
        }
    }

    @Subscribe
    fun updatePlayIndexItem(event: UpdatePlayIndexItemEvent) {
        // Held so the subscription can be disposed once the playing index has been applied
        var disposable: Disposable? = null
        Observable.create<Int> { emitter ->
            val channelList = ArrayList<Channel>()
            // addAll copies the adapter's channels, so the loop walks a fixed list.
            channelList.addAll(mHomeChannelAdapter.channels)

            // With an empty list nothing is emitted and the source never completes, so the list is
            // left as it is.
            if (channelList.size > 0) {
                for (i in channelList.indices) {
                    // The first row whose code matches the current channel is emitted: if the
                    // match is at index 2, the list selects row 2.
                    if (channelList[i].getChannelCode() == ChannelManager.ChannelCache.getCurrentChannel()?.getChannelCode()) {
                        emitter.onNext(i)
                        break
                    }
                }
                emitter.onComplete()
            }
        }
            .compose(SchedulerTransformers.ioToMain<Int>())
            .subscribe(
                { index ->
                    mHomeChannelAdapter.focusedPosition = -1
                    // The list view may already be gone when the result reaches the main thread.
                    val listView = mLvChannelList
                    if (listView != null) {
                        listView.setSelection(index)
                    }
                    mHomeChannelAdapter.notifyDataSetChanged()
                    disposable?.dispose()
                },
                { it.printStackTrace() },
                {
                    // Completing without a match clears the focused row and redraws, without
                    // changing the selection.
                    mHomeChannelAdapter.focusedPosition = -1
                    mHomeChannelAdapter.notifyDataSetChanged()
                },
                { disposable = it }
            )
    }

    fun isFocusOnChannelControls(): Boolean {
        // onKeyDown uses this to let DPAD_LEFT act like BACK.
        return mFocusBorderView.hasFocus() || mIvAllColumn.hasFocus()
    }

    fun stopLiveFragment() {
        // This is the same call onPauseFragment makes on the child.
        liveFragment?.resumeLivePlay()
    }

    companion object {
        /**
         * Shared by all instances, and -1 until setLastPlayIndex is called.
         */
        private var lastPlayIndex: Int = -1

        fun setLastPlayIndex(index: Int) {
            lastPlayIndex = index
        }
    }

    override fun onDestroyView() {
        // Any stored sticky of this type is removed and a new one is posted with lastPlayIndex
        // tagged "HomeLive", so subscribers that register later still receive it.
        EventBus.getDefault().removeStickyEvent(GetChildLiveDataSuccessEvent::class.java)
        EventBus.getDefault().postSticky(GetChildLiveDataSuccessEvent(lastPlayIndex, "HomeLive"))
        super.onDestroyView()
    }
}
