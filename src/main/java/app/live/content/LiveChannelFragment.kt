/*
 * Shows the live-TV channel list for one parent type inside a LiveContentFragment, turning
 * presenter results and EventBus events into list contents, selection, focus moves and dialogs.
 * Load requests arrive as sticky events, as direct calls such as loadChannels and
 * loadDefaultColumn, or through the favourites event; each ends in presenter.loadChannelData, and
 * the presenter answers through the ChannelListView callbacks such as setChannelData and
 * showChannelMap. setChannelData scans the data off the main thread for the current channel, then
 * fills the adapter and selects that row. Keys are handled by the list's own key listener and by
 * onKeyDown, which runs only when a caller forwards keys to it; both read the parent fragment for
 * tab, column and playback state, so every cast assumes the parent is a LiveContentFragment. Views
 * come from a per-id cache that S7 clears.
 */
package app.live.content

import app.adapter.ChannelAdapter
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.mvp.BaseMvpFragment
import org.greenrobot.eventbus.EventBus as EventHub
import org.greenrobot.eventbus.Subscribe
import click.onSingleClick
import com.core.sysopt.mark.live.ChannelPanelRootView
import com.live.R
import com.live.view.AdultControlPanel
import com.module.event.GetAllLiveDataSuccessEvent
import com.module.event.GetChildLiveDataSuccessEvent
import com.module.event.GetLiveFavoriteSucEvent
import com.module.event.HideContentFragmentEvent
import com.module.event.HideLockViewEvent
import com.module.event.LiveGuideShow
import com.module.event.PlaySelectedChannelListEvent
import com.module.event.PreAllLiveDataEvent
import com.module.event.RefreshLockEvent
import com.module.event.SetVoiceSearchLiveDataEvent
import com.module.event.ShowGuideEvent
import com.module.event.UpdatePlayIndexItemEvent
import com.module.view.AutoFocusedTextView
import com.rentarex.result.Channel
import com.rentarex.bean.ChannelEpg
import com.rentarex.result.UserInfo
import com.widget.custom.MemoryListView
import app.live.ui.ChannelListView
import app.live.ui.LiveChannelView
import live.dialog.LiveMenuDialog
import app.data.GuideDialog
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import parental.ChildLockPasswordStore
import app.channel.ChannelManager
import app.channel.EpgManager
import app.channel.FavoriteManager
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.ThreadMode
import app.live.channel.FavoritePresenter
import service.ServiceLocator
import rx.SchedulerTransformers
import app.user.UserSession
import app.ui.AnalyticsReporter2
import app.ui.DoubleClickGuard
import app.ui.ToastHelper
import java.util.ArrayList
import java.util.HashMap

/**
 * 直播频道列表 Fragment
 */
class LiveChannelFragment : BaseMvpFragment<LiveChannelView>(), ChannelListView {
    private val tag = "LiveChannelFrag"
    /**
     * Maps view ids to views found under the fragment root; only non-null results are stored, so
     * an id missing from the layout is searched again on every call.
     */
    val viewCache = mutableMapOf<Int, View?>()
    /**
     * Returns a cached view when present. Before the root view exists it returns null without
     * caching anything. Call sites using a plain `as` cast throw on that null, unlike the `as?`
     * forms.
     */
    fun findViewCached(id: Int): View? {
        if (viewCache.containsKey(id)) return viewCache[id]
        val root = view ?: return null
        val view = root.findViewById<View>(id)
        if (view != null) viewCache[id] = view
        return view
    }
    /**
     * Created in initView; members that may run earlier, such as getFavListSucMessage and
     * clearChannels, check isInitialized first.
     */
    private lateinit var channelAdapter: ChannelAdapter
    /**
     * Replaced in initView by the parent's type. It decides which sticky loads this instance
     * accepts (VoiceLive, NewVoiceLive, child events) and whether actions are replaced by the VIP
     * toast for FreeLive.
     */
    private var channelType: String = "HomeLive"

    /**
     * The presenter receives this fragment for both constructor arguments; its results come back
     * through the ChannelListView overrides below.
     */
    override fun createPresenter(): LiveChannelView = FavoritePresenter(this, this)

    override fun isEventBusEnabled(): Boolean = cacheEnabled

    /**
     * Run by the adult panel's key callback; stays null until setCallback is called.
     */
    private var callback: (() -> Unit)? = null
    private var cacheEnabled = true
    /**
     * Told about every focus change of the channel list, after the menu hint has been toggled.
     */
    private var focusChangeListener: View.OnFocusChangeListener? = null

    // 标记收藏状态加载完成后是否需要重新拉取频道列表
    private var refreshPending = false

    /**
     * Holds the adult password panel while it is attached to mRootView; removeChannelPanel sets it
     * back to null.
     */
    private var channelPanel: AdultControlPanel? = null
    override fun getLayoutId() = R.layout.frag_live_channel

    fun setFocusChangeListener(listener: View.OnFocusChangeListener) {
        this.focusChangeListener = listener
    }

    fun setCallback(callBack: () -> Unit) {
        this.callback = callBack
    }

    /**
     * Fragment.isVisible is true only while the fragment is added, not hidden, and its view is
     * attached and visible.
     */
    fun isContentShowing(): Boolean {
        return isVisible
    }

    /**
     * Touches only an on-screen row: the list index becomes a child index by subtracting
     * firstVisiblePosition, e.g. first visible 4 and position 6 use child 2. Positions outside
     * first..last are skipped.
     */
    private fun updateLockIcon(position: Int, isLock: Boolean) {
        val listView = findViewCached(R.id.mLvChannelList) as MemoryListView
        val first = listView.firstVisiblePosition
        val last = listView.lastVisiblePosition
        if (position !in first..last) return
        val childView = listView.getChildAt(position - first) ?: return
        val lockView = childView.findViewById<ImageView>(R.id.mIvLock)
        lockView.visibility = if (isLock) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Same visible-row lookup as updateLockIcon, toggling the favourite icon; INVISIBLE keeps the
     * icon's space in the row.
     */
    private fun updateFavIcon(position: Int, isFav: Boolean) {
        val listView = findViewCached(R.id.mLvChannelList) as MemoryListView
        val first = listView.firstVisiblePosition
        val last = listView.lastVisiblePosition
        if (position !in first..last) return
        val childView = listView.getChildAt(position - first) ?: return
        val iconView = childView.findViewById<ImageView>(R.id.mIvFav)
        iconView.visibility = if (isFav) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The presenter reports lock state through this callback, so it only redraws the lock icon of
     * that row.
     */
    override fun setChannelSelected(position: Int, isLock: Boolean) {
        updateLockIcon(position, isLock)
    }

    /**
     * Routes the presenter's favourite flag to the favourite icon of that row.
     */
    override fun setChannelVisible(position: Int, isFav: Boolean) {
        updateFavIcon(position, isFav)
    }

    override fun removeChannel(position: Int) {
    }


    /**
     * The second flag becomes isEpgLoading; when it is false, the loading indicator is hidden once
     * the list has been filled.
     */
    override fun setChannelData(data: ArrayList<Channel>, channelChange: Boolean) {
        filterAndLoadChannels(data, channelChange)
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered on
     * registration. It loads the event's column with isAll true and the parent's current tab and
     * column.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getAllChannelData(allLiveDataSuccessEvent: GetAllLiveDataSuccessEvent) {
        presenter.loadChannelData(
            allLiveDataSuccessEvent.columnId, true,
            (parentFragment as LiveContentFragment).getCurrentTab(),
            (parentFragment as LiveContentFragment).getCurrentColumnId(),
            false, false
        )
    }

    fun showColumnTitle() {
        (findViewCached(R.id.mTvColumnTitle) as? AutoFocusedTextView)?.visibility = View.VISIBLE
        (findViewCached(R.id.mTvAdultDisable) as? TextView)?.visibility = View.GONE
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getChildChannelData(childLiveDataSuccessEvents: GetChildLiveDataSuccessEvent) {
        // Each instance handles only the child event whose parentType equals its own channelType;
        // its load uses isAll false.
        if (channelType != childLiveDataSuccessEvents.parentType) return
        presenter.loadChannelData(
            childLiveDataSuccessEvents.columnId, false,
            (parentFragment as LiveContentFragment).getCurrentTab(),
            (parentFragment as LiveContentFragment).getCurrentColumnId(),
            false, false
        )
    }

    /**
     * No threadMode, so EventBus runs it on the posting thread. Only the VoiceLive instance loads,
     * using tab 3 and the playing index for both column ids.
     */
    @Subscribe(sticky = true)
    fun setVoiceSearchLiveData(setVoiceSearchLiveDataEvent: SetVoiceSearchLiveDataEvent) {
        if (channelType != "VoiceLive") return
        presenter.loadChannelData(
            ChannelManager.getPlayingIndex(),
            true,
            3,
            ChannelManager.getPlayingIndex(),
            false, false
        )
        // Removing the sticky event stops a later registration from loading it again; other types
        // return before this line and leave the event in place.
        EventHub.getDefault().removeStickyEvent(setVoiceSearchLiveDataEvent)
    }

    /**
     * channelType is read first because the sticky handlers and loadDefaultColumn compare against
     * it. The adapter gets a lambda, so it reads the parent's isPlaybackAllowed each time it asks
     * instead of once here.
     */
    override fun initView() {
        channelType = (parentFragment as LiveContentFragment).getParentType()
        val context: Context = context!!
        channelAdapter = ChannelAdapter(
            context,
            findViewCached(R.id.mLvChannelList) as MemoryListView
        ) { (parentFragment as LiveContentFragment).isPlaybackAllowed() }
        (findViewCached(R.id.mLvChannelList) as MemoryListView).setAdapter(channelAdapter)
        channelAdapter.notifyDataSetChanged()
        bindChannelListeners()
        // Tab 3 shows a fixed channel title string; every other tab shows the parent's current
        // column name.
        if ((parentFragment as LiveContentFragment).getCurrentTab() == 3) {
            (findViewCached(R.id.mTvColumnTitle) as AutoFocusedTextView).setText(
                resources.getString(
                    R.string.live_tab_channel
                )
            )
        } else {
            (findViewCached(R.id.mTvColumnTitle) as AutoFocusedTextView).setText(
                (parentFragment as LiveContentFragment).getCurrentColumnName()
            )
        }
        // 延迟到 layout 完成后再判断按返回键的 guide 是否已显示，若已显示则展示菜单键 guide
        val anchor = findViewCached(R.id.mLlMenu) as LinearLayout
        anchor.post { showGuideIfNeeded() }
    }

    fun showContent() {
        (findViewCached(R.id.mRootView) as ChannelPanelRootView).visibility = View.VISIBLE
    }

    /**
     * Swaps the two views that showColumnTitle sets. The list's up and down handlers send focus to
     * the label only while it is VISIBLE.
     */
    fun showAdultDisable() {
        (findViewCached(R.id.mTvColumnTitle) as? AutoFocusedTextView)?.visibility = View.GONE
        (findViewCached(R.id.mTvAdultDisable) as? TextView)?.visibility = View.VISIBLE
    }

    /**
     * Removes the password panel and restores the column title; the list data itself is left as it
     * is.
     */
    override fun clearChannelList() {
        removeChannelPanel()
        showColumnTitle()
    }

    override fun showChannelMap(map: HashMap<*, *>) {
        // The map is cast to String keys and ChannelEpg values without a check, so a map of other
        // types fails only when the adapter reads it.
        channelAdapter.setEpgMap(map as HashMap<String, ChannelEpg>)

    }
    /**
     * Reports refreshPending, the flag loadChannels sets for a favourites reload.
     */
    fun isSwitching() = refreshPending
    fun getChannelType(): String = channelType

    fun getSelectedPosition(): Int {
        return (findViewCached(R.id.mLvChannelList) as MemoryListView).selectedItemPosition
    }

    /**
     * 显示 TV 遥控器成人屏蔽密码输入面板（根据用户状态决定设置或校验密码）
     */
    fun showChannelPanel(isDownFocus: Boolean = false, callBack: () -> Unit) {
        // The disabled label is shown before any check, so it stays visible even when the user is
        // not restricted and no panel follows.
        showAdultDisable()
        val info: UserInfo? = UserSession.INSTANCE.getCurrentUser()
        // Only restrictedStatus "1" leads to a panel: "type_check" when a child-lock password is
        // stored, "type_set" when it is empty. A null user or any other status gives an empty mode
        // and returns.
        val isAdult = info?.restrictedStatus == "1"
        val status = if (isAdult) {
            if (ChildLockPasswordStore.getPassword().isNotEmpty()) "type_check" else "type_set"
        } else ""
        if (status.isEmpty()) return
        // A panel is built only when none is attached; otherwise the attached one just changes
        // mode, so repeated calls never stack panels.
        if (!isChannelPanelShown()) {
            val context: Context = context!!
            // The new panel is added at child index 3 of mRootView, so the root must already hold
            // at least three children or addView throws.
            channelPanel = AdultControlPanel(context, fragment = this, fragmentManager = childFragmentManager).apply {
                setMode(status)
                // On success the caller's callback runs first, then the panel is detached and the
                // entry is reported.
                setCallBack {
                    callBack()
                    removeChannelPanel()
                    AnalyticsReporter2.INSTANCE.reportEnterAdultSuccess("LIVE")
                }
                // Keys the panel passes up go to the callback set through setCallback; nothing
                // happens if none was set.
                setKeyCallback {
                    callback?.invoke()
                }
            }
            (findViewCached(R.id.mRootView) as ChannelPanelRootView).addView(channelPanel, 3)
        } else {
            channelPanel?.setMode(status)
        }
        // isDownFocus puts focus on the label, from where DPAD_DOWN reaches the panel.
        if (isDownFocus) (findViewCached(R.id.mTvAdultDisable) as TextView).requestFocus()
    }

    /**
     * Detaches only a panel that is still a child of the root, then forgets it.
     */
    fun removeChannelPanel() {
        if (isChannelPanelShown()) {
            (findViewCached(R.id.mRootView) as ChannelPanelRootView).removeView(channelPanel)
            channelPanel = null
        }
    }

    /**
     * Needs both a panel reference and the panel's presence in mRootView, so a detached panel
     * counts as not shown. Returns false before the view exists.
     */
    fun isChannelPanelShown(): Boolean {
        val root = findViewCached(R.id.mRootView) as? ChannelPanelRootView ?: return false
        val panel = channelPanel
        return panel != null && root.indexOfChild(panel) != -1
    }

    fun hasChannels(): Boolean {
        // False when the list view is missing or its count is 0.
        return (findViewCached(R.id.mLvChannelList) as? MemoryListView)?.count?.let { it > 0 } ?: false
    }

    fun onUserVisibleChanged(isVisibleToUser: Boolean) {
    }


    override fun V7(hidden: Boolean) {
        super.V7(hidden)
    }

    /**
     * loadDefaultColumn runs after the base setup; it loads only for FreeLive or MatchLive, so the
     * default HomeLive type starts nothing here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadDefaultColumn()
    }

    /**
     * While the password panel is attached, focus goes to the label above it instead of the list.
     */
    fun focusChannelOrAdult() {
        if (isChannelPanelShown())
            (findViewCached(R.id.mTvAdultDisable) as TextView).requestFocus()
        else
            (findViewCached(R.id.mLvChannelList) as MemoryListView).requestFocus()
    }

    fun clearSelection() {
        (findViewCached(R.id.mLvChannelList) as MemoryListView).requestFocus()
        // Position -1 clears the adapter's highlight while the list keeps focus.
        channelAdapter.setSelectedPosition(-1)
    }

    /**
     * Cached views are dropped after the base handling so later lookups search the current
     * hierarchy instead of a discarded one.
     */
    override fun S7() {
        super.S7()
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Installs key, click, long-click and focus handlers on the list and on the adult-disabled
     * label. The two key listeners together make up and down pass through the label when it is
     * visible.
     */
    private fun bindChannelListeners() {
        val list = findViewCached(R.id.mLvChannelList) as MemoryListView
        // Only ACTION_DOWN is inspected; returning false for up events and other keys lets the
        // list move its selection normally.
        list.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        if (channelAdapter.count < 0) return@setOnKeyListener true
                        val lastPosition = list.selectedItemPosition
                        // On the last row, down goes to the label when it is visible, otherwise
                        // wraps to row 0; e.g. with 20 rows, down on row 19 selects row 0.
                        if (lastPosition == channelAdapter.count - 1) {
                            if ((findViewCached(R.id.mTvAdultDisable) as TextView).visibility == View.VISIBLE) {
                                (findViewCached(R.id.mTvAdultDisable) as TextView).requestFocus()
                            } else {
                                list.setSelectionTriggerItemSelect(0)
                            }
                            return@setOnKeyListener true
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_UP -> {
                        if (channelAdapter.count < 0) return@setOnKeyListener true
                        // On row 0, up goes to the label when it is visible, otherwise wraps to
                        // the last row, count - 1.
                        if (list.selectedItemPosition == 0) {
                            if ((findViewCached(R.id.mTvAdultDisable) as TextView).visibility == View.VISIBLE) {
                                (findViewCached(R.id.mTvAdultDisable) as TextView).requestFocus()
                            } else {
                                list.setSelectionTriggerItemSelect(channelAdapter.count - 1)
                            }
                            return@setOnKeyListener true
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        ((parentFragment as LiveContentFragment)).focusCategoryOrTab()
                        return@setOnKeyListener true
                    }

                    // Right opens the EPG panel for the selected row. channelNumber is set to the
                    // 1-based position (row 0 becomes 1) before the channel is stored as back
                    // channel, and its code is stored after the panel is asked to show.
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        channelAdapter.setSelectedPosition(list.selectedItemPosition)
                        val channel = presenter.getChannelAt(
                            list.selectedItemPosition
                        )
                        if (channel != null) {
                            channel.channelNumber = list.selectedItemPosition + 1
                            EpgManager.INSTANCE.setBackChannel(channel)
                            (parentFragment as LiveContentFragment).showEpgPanel(channel)
                            EpgManager.INSTANCE.setBackChannelCode(channel.channelCode)
                        }
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }

        // A tap posts HideContentFragmentEvent, enables ChannelManager only on tab 3, and hands
        // the row and this fragment's type to presenter.showChannelError.
        list.setOnItemClickListener { _, _, position, _ ->
            EventHub.getDefault().post(HideContentFragmentEvent())
            ChannelManager.setEnabled(((parentFragment as LiveContentFragment).getCurrentTab() == 3))
            presenter.showChannelError(position, channelType)
        }

        // A long press opens the same menu as the MENU key and consumes the event.
        list.setOnItemLongClickListener { _, _, _, _ ->
            showLiveMenu()
            true
        }
        // The menu hint and the divider are shown only while the list holds focus.
        list.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                (findViewCached(R.id.mLlMenu) as LinearLayout).visibility = View.VISIBLE
                (findViewCached(R.id.mViewLine) as View).visibility = View.VISIBLE
            } else {
                (findViewCached(R.id.mLlMenu) as LinearLayout).visibility = View.GONE
                (findViewCached(R.id.mViewLine) as View).visibility = View.GONE
            }
            focusChangeListener?.onFocusChange(v, hasFocus)
        }
        // 成人屏蔽按钮点击：跳转用户中心
        // 成人屏蔽按钮按键：上下切换到频道列表，向左切换焦点，拦截向右
        ((findViewCached(R.id.mTvAdultDisable) as TextView)).onSingleClick({
            AnalyticsReporter2.INSTANCE.reportLiveAdultDisable()
            // Tab index for the user centre: 5 when the charge is renewable, 4 when the charge
            // show type applies, else 3; the first true check wins.
            val selectPos = when {
                UserSession.INSTANCE.isChargeRenewable() -> 5
                UserSession.INSTANCE.isChargeShowType() -> 4
                else -> 3
            }
            // Navigates through ServiceLocator with that tab index and two boolean extras.
            ServiceLocator.build("http://module_mine/UserCenterActivity")
                .withBoolean("needPerformCrSwitch", true)
                .withBoolean("extra_from_router", true)
                .withInt("SELECTED_POSITION", selectPos)
                .withFlags(262144)
                .navigate(context)
        })
        (findViewCached(R.id.mTvAdultDisable) as TextView).setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    // 向下：切到密码面板或频道列表首项
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // Down from the label reaches the panel when one is attached, otherwise
                        // row 0 if the list has rows; the key is consumed even when nothing can
                        // take focus.
                        if (isChannelPanelShown()) {
                            channelPanel?.requestFocus()
                        } else if (channelAdapter.count > 0) {
                            list.setSelectionTriggerItemSelect(0)
                            list.requestFocus()
                        }
                        return@setOnKeyListener true
                    }
                    // 向上：切到频道列表末项
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        // Up moves to the last row only when no panel is shown; with a panel the
                        // key is consumed and focus stays on the label.
                        if (!isChannelPanelShown()) {
                            if (channelAdapter.count > 0) {
                                list.setSelectionTriggerItemSelect(channelAdapter.count - 1)
                                list.requestFocus()
                            }
                        }
                        return@setOnKeyListener true
                    }
                    // Left hands focus to the parent's category or tab, like the list's own left
                    // handling.
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        ((parentFragment as LiveContentFragment)).focusCategoryOrTab()
                        return@setOnKeyListener true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // 拦截向右
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }
    }

    /**
     * Moves seven rows back, clamped at 0; e.g. row 12 selects row 5 and row 5 selects row 0.
     */
    private fun pageUp() {
        val listView = findViewCached(R.id.mLvChannelList) as MemoryListView
        val target = listView.selectedItemPosition - 7
        listView.setSelectionTriggerItemSelect(if (target < 0) 0 else target)
    }

    /**
     * Moves seven rows forward, clamped at the last row: selected 10 with 15 rows gives target 17,
     * and 17 + 1 >= 15, so row 14 is chosen; selected 3 with 15 rows gives row 10.
     */
    private fun pageDown() {
        val listView = findViewCached(R.id.mLvChannelList) as MemoryListView
        val selected = listView.selectedItemPosition
        val count = channelAdapter.count
        val target = selected + 7
        listView.setSelectionTriggerItemSelect(if (target + 1 >= count) count - 1 else target)
    }

    private fun showLiveMenu() {
        // A locked selected channel gets no menu.
        if (presenter.isChannelLocked((findViewCached(R.id.mLvChannelList) as MemoryListView).selectedItemPosition)) return
        // The field is replaced on every call, so dismissLiveMenu acts on the newest dialog.
        liveMenuDialog = LiveMenuDialog().apply {
            setListener { action ->
                when (action) {
                    // Menu actions (LiveMenuDialog): 1 favourite, 2 sort, 3 more options, 4 block
                    // (the lock panel). On "FreeLive", all except 3 only show the VIP prompt.
                    1 -> {
                        // Action 1 leads to playSelectedChannel, action 2 to
                        // confirmSelectedChannel and action 4 to toggleFavorite; any other value
                        // does nothing.
                        if (channelType != "FreeLive") {
                            playSelectedChannel()
                        } else {
                            ToastHelper.showToast(this@LiveChannelFragment.context!!, this@LiveChannelFragment.resources.getString(
                                R.string.personal_goto_personal_get_vip
                            ))
                        }
                    }

                    2 -> {
                        if (channelType != "FreeLive") {
                            confirmSelectedChannel()
                        } else {
                            ToastHelper.showToast(this@LiveChannelFragment.context!!, this@LiveChannelFragment.resources.getString(R.string.personal_goto_personal_get_vip))
                        }
                    }

                    3 -> {
                        (this@LiveChannelFragment.parentFragment as LiveContentFragment).showMoreOptions()
                    }

                    4 -> {
                        if (channelType != "FreeLive") {
                            toggleFavorite()
                        } else {
                            ToastHelper.showToast(this@LiveChannelFragment.context!!, this@LiveChannelFragment.resources.getString(R.string.personal_goto_personal_get_vip)
                            )
                        }
                    }
                }
            }
        }
        // Shown through the fragment's own manager rather than childFragmentManager;
        // fragmentManager!! throws when the fragment is not attached.
        liveMenuDialog?.show(fragmentManager!!, "LiveMenuDialog")
    }

    private var liveMenuDialog: LiveMenuDialog? = null
    fun dismissLiveMenu() {
        liveMenuDialog?.p9()
    }

    /**
     * Passes the selected row to presenter.hideChannel; menu action 2 and the green, audio-track
     * and 2012 keys lead here.
     */
    private fun confirmSelectedChannel() {
        val listView = findViewCached(R.id.mLvChannelList) as MemoryListView
        presenter.hideChannel(listView.selectedItemPosition)
    }

    /**
     * Passes the selected row to presenter.showChannelMenu; menu action 4 and the yellow and
     * zoom-in keys lead here.
     */
    private fun toggleFavorite() {
        val listView = findViewCached(R.id.mLvChannelList) as MemoryListView
        presenter.showChannelMenu(listView.selectedItemPosition)
    }

    /**
     * Finds the first index whose channel code ChannelManager reports as current, then fills the
     * list with that row selected. The scan runs on the io scheduler and results arrive on the
     * main thread. Empty data returns before any work, leaving the old list shown.
     */
    private fun filterAndLoadChannels(data: ArrayList<Channel>, isEpgLoading: Boolean) {
        var count = 0
        if (data.isEmpty()) return
        var disposable: Disposable? = null
        Observable.range(0, data.size)
            .filter { ChannelManager.isCurrentChannel(data[it].getChannelCode(), (parentFragment as LiveContentFragment).isPlaybackAllowed()) }
            .compose(SchedulerTransformers.ioToMain())//线程调度
            .subscribe({
                // Disposing on the first match stops later indices, so only the first current
                // channel counts; e.g. 6 channels with index 2 current give updateChannelList(2,
                // data), and the completion handler does not run.
                disposable?.dispose()
                count = it
                updateChannelList(count, data)
                if (!isEpgLoading) {
                    presenter.hideLoading()
                }
            }, {
                it.printStackTrace()
            },
                {
                    // Reached only when no index matched, because a match disposes first; count is
                    // still 0, so row 0 is selected.
                    updateChannelList(count, data)
                    if (!isEpgLoading) {
                        presenter.hideLoading()
                    }
                },
                {
                    disposable = it
                }
            )
    }

    private fun updateChannelList(playIndex: Int, data: ArrayList<Channel>) {
        // Results arrive asynchronously, so nothing is updated once the activity is gone or the
        // fragment is detached.
        if (null != getActivity() && !isDetached) {
            val listView = findViewCached(R.id.mLvChannelList) as MemoryListView?
            if (listView != null) {
                channelAdapter.resetSelection()
                channelAdapter.setChannelList(data)
                // The selection is set after the new data is handed to the adapter: out of touch
                // mode the list drops a row beyond the adapter's count, so it opens on playIndex.
                listView.setSelection(playIndex)
                // Focus is taken only when the parent is visible and its tabs do not hold focus,
                // so a reload does not pull focus from the tab strip. With back playback active
                // and playback allowed, the EPG panel for the selected row opens as well.
                if (parentFragment!!.isVisible && !(parentFragment as LiveContentFragment).hasTabFocus()) {
                    listView.requestFocus()
                    if (EpgManager.INSTANCE.isBackPlaying()) {
                        if ((parentFragment as LiveContentFragment).isPlaybackAllowed()) {
                            showSelectedEpg()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same steps as the list's DPAD_RIGHT branch: mark the row, set its 1-based channelNumber,
     * store it as back channel, show the EPG panel, store its code.
     */
    private fun showSelectedEpg() {
        val listView = findViewCached(R.id.mLvChannelList) as MemoryListView
        channelAdapter.setSelectedPosition(listView.selectedItemPosition)
        val channel = presenter.getChannelAt(listView.selectedItemPosition)
        if (channel != null) {
            channel.channelNumber = listView.selectedItemPosition + 1
            EpgManager.INSTANCE.setBackChannel(channel)
            (parentFragment as LiveContentFragment).showEpgPanel(channel)
            EpgManager.INSTANCE.setBackChannelCode(channel.channelCode)
        }
    }

    private fun playSelectedChannel() {
        // Rapid repeats caught by DoubleClickGuard do nothing; otherwise the selected row goes to
        // presenter.selectChannel.
        if (DoubleClickGuard.INSTANCE.isDoubleClick()) {
            return
        }
        val listView = findViewCached(R.id.mLvChannelList) as MemoryListView
        presenter.selectChannel(listView.selectedItemPosition)
    }

    /**
     * Unlike setChannelData, this swaps the data without resetting the selection, scanning for the
     * current channel or hiding the loading indicator.
     */
    override fun showChannelList(data: ArrayList<Channel>) {
        channelAdapter.setChannelList(data)
    }

    /**
     * Uses setSelectionTriggerItemSelect, the call the wrap and page keys use, rather than the
     * plain setSelection used after loads.
     */
    override fun scrollToChannel(targetIndex: Int) {
        val listView = findViewCached(R.id.mLvChannelList) as MemoryListView
        listView.setSelectionTriggerItemSelect(targetIndex)
    }

    /**
     * 收藏加载完成后的回调。
     * 若 [refreshPending] 为 true，重新拉取带收藏信息的频道列表；
     * 否则仅标记当前列表的收藏状态并刷新。
     */
    @Subscribe
    fun getFavListSucMessage(event: GetLiveFavoriteSucEvent) {
        // No threadMode, so it runs on the posting thread. The isInitialized check drops events
        // that come before initView has created the adapter.
        if (::channelAdapter.isInitialized) {
            if (refreshPending) {
                val cur = parentFragment as LiveContentFragment
                // refreshPending keeps the value loadChannels last set; this reload passes column
                // -1, isAll false and true for the favourite flag.
                presenter.loadChannelData(-1, false, cur.getCurrentTab(), cur.getCurrentColumnId()
                    ,true, false)
            } else {
                // Otherwise the current rows are marked in place by FavoriteManager and redrawn,
                // with no new load.
                val channels = channelAdapter.getChannelList()
                FavoriteManager.INSTANCE.markFavorites(channels)
                channelAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * When the lock view hides, focus returns to the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideLockView(event: HideLockViewEvent) {
        (findViewCached(R.id.mLvChannelList) as MemoryListView).requestFocus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun playCurrentChannel(event: PlaySelectedChannelListEvent) {
        EventHub.getDefault().post(HideContentFragmentEvent())
        // Same play path as tapping the selected row, except that ChannelManager.setEnabled is not
        // called.
        presenter.showChannelError((findViewCached(R.id.mLvChannelList) as MemoryListView).selectedItemPosition, channelType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setLockStatus(event: RefreshLockEvent) {
        // The event's lock flag is applied to whichever row is selected now, so the selection must
        // still be the row the lock was meant for.
        val selectedItemPosition = (findViewCached(R.id.mLvChannelList) as MemoryListView).selectedItemPosition
        presenter.setChannelFlag(selectedItemPosition, event.isLocked)
    }

    @Subscribe
    fun updatePlayIndexItem(event: UpdatePlayIndexItemEvent) {
        // No threadMode, so it runs on the posting thread; it only redraws the rows.
        channelAdapter.notifyDataSetChanged()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun preAllLiveDataMessage(preAllLiveDataEvent: PreAllLiveDataEvent) {
        // Ignored until ChannelManager has loaded, and always for NewVoiceLive; otherwise it loads
        // like GetAllLiveDataSuccessEvent but with true as the last argument.
        if (!ChannelManager.isLoaded() || (channelType == "NewVoiceLive")) return
        presenter.loadChannelData(
            preAllLiveDataEvent.columnId, true,
            (parentFragment as LiveContentFragment).getCurrentTab(),
            (parentFragment as LiveContentFragment).getCurrentColumnId(),
            false, true
        )
    }

    /**
     * Reselects the row of the channel now playing: EpgManager.isPlayingChannel decides when
     * playback is allowed, else ChannelManager.isSelectedChannel. It uses the same first-match
     * scan as filterAndLoadChannels, so with no match row 0 is selected. Does nothing while hidden
     * or when the adapter holds no channels.
     */
    fun findCurrentChannelIndex() {
        if (!isVisible) return
        val channels = channelAdapter.getChannelList()
        var count = 0
        if (channels.isNotEmpty()) {
            var disposable: Disposable? = null
            Observable.range(0, channels.size)
                .filter {
                    if ((parentFragment as LiveContentFragment).isPlaybackAllowed()) {
                        EpgManager.INSTANCE.isPlayingChannel(channels[it].channelCode)
                    } else {
                        ChannelManager.isSelectedChannel(channels[it].channelCode)
                    }
                }
                .compose(SchedulerTransformers.ioToMain())//线程调度
                .subscribe({
                    disposable?.dispose()
                    count = it
                    // The selection moves only when the adapter has rows, but the list takes focus
                    // either way.
                    if (channelAdapter.count > 0) {
                        channelAdapter.resetSelection()
                        (findViewCached(R.id.mLvChannelList) as MemoryListView).setSelection(count)
                        channelAdapter.notifyDataSetChanged()
                    }
                    (findViewCached(R.id.mLvChannelList) as MemoryListView).requestFocus()
                }, {
                    it.printStackTrace()
                },
                    {
                        // Completion path when nothing matched: count is still 0.
                        if (channelAdapter.count > 0) {
                            channelAdapter.resetSelection()
                            (findViewCached(R.id.mLvChannelList) as MemoryListView).setSelection(count)
                            channelAdapter.notifyDataSetChanged()
                        }
                        (findViewCached(R.id.mLvChannelList) as MemoryListView).requestFocus()
                    },
                    {
                        disposable = it
                    }
                )
        }
    }

    fun setColumnTitle(title:String) {
        (findViewCached(R.id.mTvColumnTitle) as? AutoFocusedTextView)?.setText(title)
    }

    fun clearChannels(){
        // The adapter is cleared only if initView has run; the presenter refresh has its own
        // hasPresenter guard.
        if (::channelAdapter.isInitialized) {
            channelAdapter.setChannelList(arrayListOf())
            channelAdapter.setEpgMap(hashMapOf())
        }
        if(hasPresenter())presenter.refreshChannels()
    }

    // 按当前 Tab 和栏目重新加载频道列表
    fun loadChannels(columnId: Int, isAll: Boolean, isFavorite: Boolean) {
        // Without a parent fragment there is no tab or column to read, so nothing loads.
        if (parentFragment == null) return
        val tab = (parentFragment as LiveContentFragment).getCurrentTab()
        val currentColumnId = (parentFragment as LiveContentFragment).getCurrentColumnId()
        // Stored before the request, so the next GetLiveFavoriteSucEvent reloads the list instead
        // of only marking favourites.
        refreshPending = isFavorite
        presenter.loadChannelData(columnId, isAll, tab, currentColumnId, isFavorite, false)
    }

    fun loadDefaultColumn() {
        // FreeLive loads its own column on tab 4 with isAll false; MatchLive loads the playing
        // index on tab 3 with isAll true; any other type loads nothing here.
        when (channelType) {
            "FreeLive" -> presenter.loadChannelData(
                ChannelManager.getFreeLiveColumnId(), false, 4,
                ChannelManager.getFreeLiveColumnId(), false, false
            )
            "MatchLive" -> presenter.loadChannelData(
                ChannelManager.getPlayingIndex(), true, 3,
                ChannelManager.getPlayingIndex(), false, false
            )
        }
    }

    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (!isVisible) return false
        // Only the first press is handled: any repeat returns false.
        if (event.repeatCount != 0) return false
        val list = findViewCached(R.id.mLvChannelList) as MemoryListView
        // Keys count only while the list itself is focused, except DPAD_LEFT, which is checked
        // wherever focus is; handled keys return true.
        if (list.isFocused || keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            when (keyCode) {
                // AT and red play the selected row, or show the VIP toast on FreeLive.
                KeyEvent.KEYCODE_AT, KeyEvent.KEYCODE_PROG_RED -> {
                    if (channelType != "FreeLive") {
                        playSelectedChannel()
                    } else {
                        ToastHelper.showToast(context!!, resources.getString(R.string.personal_goto_personal_get_vip))
                    }
                }
                // MENU also needs ACTION_DOWN before opening the menu, but returns true either
                // way.
                KeyEvent.KEYCODE_MENU -> {if (event.action == KeyEvent.ACTION_DOWN) {showLiveMenu() } }
                KeyEvent.KEYCODE_ZOOM_IN, KeyEvent.KEYCODE_PROG_YELLOW -> {
                    if (channelType != "FreeLive") {
                        toggleFavorite()
                    } else {
                        ToastHelper.showToast(context!!, resources.getString(R.string.personal_goto_personal_get_vip))
                    }
                }
                KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK, 2012, KeyEvent.KEYCODE_PROG_GREEN -> {
                    if (channelType != "FreeLive") {
                        confirmSelectedChannel()
                    } else {
                        ToastHelper.showToast(context!!, resources.getString(R.string.personal_goto_personal_get_vip))
                    }
                }
                KeyEvent.KEYCODE_DPAD_LEFT ->{
                    // Left is passed on (false) when mLlBindEmail, mTextForget or the list has
                    // focus. With an empty list it moves focus to the parent's category or tab and
                    // returns true; otherwise false.
                    if(  (findViewCached(R.id.mLlBindEmail) as? View)?.hasFocus()==true){return false}
                    if( (findViewCached(R.id.mTextForget) as? View)?.hasFocus()==true){return false}
                    if(  list.hasFocus())return false
                    if (channelAdapter.count <= 0) {
                    (parentFragment as LiveContentFragment).focusCategoryOrTab()
                        return true}
                    return false
                }

                // SHIFT_LEFT and PAGE_UP call pageDown, moving seven rows forward; SHIFT_RIGHT and
                // PAGE_DOWN call pageUp, moving seven rows back.
                KeyEvent.KEYCODE_SHIFT_LEFT, KeyEvent.KEYCODE_PAGE_UP -> pageDown()
                KeyEvent.KEYCODE_SHIFT_RIGHT, KeyEvent.KEYCODE_PAGE_DOWN -> pageUp()
                else -> return false
            }
            return true
        }
        return false
    }

    // ========== 引导相关 ==========

    /**
     * 监听菜单键引导显示事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventShowGuide(event: ShowGuideEvent) {
        // Acts only when the event is for the menu guide and isResumed holds.
        if (event.type == GuideDialog.GuideType.LiveMenu && isResumed) {
            showGuideMenu()
        }
    }

    /**
     * 显示菜单键引导弹窗
     */
    private fun showGuideMenu() {
        // The guide is shown at most once: when already shown, this only posts
        // LiveGuideShow(false) and returns.
        if (GuideDialog.isGuideShown(GuideDialog.GuideType.LiveMenu)) {
            EventHub.getDefault().post(LiveGuideShow(false))
            return
        }
        val anchor = findViewCached(R.id.mLlMenu) as LinearLayout
        GuideDialog().apply {
            setTargetView(anchor)
            setDirection(GuideDialog.Direction.TOP_RIGHT)
            setCustomLayoutRes(R.layout.layout_guide_menu)
            // The offset is -30dp across and 13dp down, converted to pixels for the current
            // screen.
            setOffset(-AutoSizeUtils.dp2px(this@LiveChannelFragment.context, 30f), AutoSizeUtils.dp2px(this@LiveChannelFragment.context, 13f))
            // Dismissal posts LiveGuideShow(false), the same signal as the already-shown path.
            setDismissCallback { EventHub.getDefault().post(LiveGuideShow(false)) }
            show(this@LiveChannelFragment.childFragmentManager, "GuideDialog")
        }
        // Marked as shown right after show is called, not on dismissal, so a guide closed early is
        // not offered again.
        GuideDialog.setGuideShown(GuideDialog.GuideType.LiveMenu, true)
    }

    /**
     * 检查是否需要显示菜单键引导
     * 如果 BackIcon 引导已显示且 LiveMenu 引导未显示，显示 LiveMenu 引导
     */
    private fun showGuideIfNeeded() {
        if (GuideDialog.isGuideShown(GuideDialog.GuideType.BackIcon) &&
            !GuideDialog.isGuideShown(GuideDialog.GuideType.LiveMenu)
        ) {
            showGuideMenu()
            // Posted only after showGuideMenu has shown the dialog and marked it, since the
            // condition above ensures it was not yet shown.
            EventHub.getDefault().post(LiveGuideShow(true))

        }
    }

}
