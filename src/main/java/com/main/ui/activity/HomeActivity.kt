/*
 * Runs the home screen of a remote-control UI: a left tab column (mGridTab) drives a vertical
 * ViewPager2 whose pages are built from the seven tab titles, with a live fragment fixed at page
 * 0. onCreate builds the tab grid and the guide hook, then defers presenter start-up to a one-shot
 * main-looper idle handler. initPresenter wires the pager, icon clicks and EventBus, so later
 * events and MainView callbacks from MainPresenter turn auth, coupon, device and error results
 * into dialogs. Tab selection, panel width and focus are kept in step through currentPage and the
 * listeners below. Download progress travels through adLayout.tag, which holds the overlay
 * TextView between showAdTextOverlay and onSuccess or onFailure.
 */
package com.main.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.dialog3.DialogHost
import app.ui.freearea.HomeTabAdapter
import app.api.ApiRepository
import app.base.BaseApplication
import app.state.AppState
import app.util.DeviceIdentity
import bus.EventBusManager
import app.user.ActivityStackManager
import app.user.DateFormatter
import common.StepLogger
import app.user.UserSession
import config.CouponStore
import app.bridge2.AppEnvironment
import app.view2.MainView
import app.util4.GsonProvider
import core.RxSchedulers
import core.TraceLog
import app.data.GuideDialog
import app.data.NotKeepActivitiesDialog
import screen.ScreenUtils
import app.dialog.AccountDisableDialog
import app.dialog.AdDialog
import dialog.AuthOptionsDialog
import app.dialog.CommonTipDialog
import app.dialog.CommonTipDialog2
import app.dialog.CouponDialog
import app.dialog.BindResultCallback
import app.dialog.DeviceLimitDialog
import app.dialog.ForceBindDialog
import app.dialog.FreeGiftDialog
import app.dialog.NewUserDialog
import dialog.RewardDialog
import exchange.ExchangeEvent
import app.ui.ActivityNavigator
import app.ui.AnalyticsReporter2
import app.ui.DialogHelper
import helper.EmailUtil
import helper.GuideSwitch
import app.ui.HomeKeyObserver
import app.ui.NetCheckManager
import app.ui.NetworkPinger
import app.ui.PosterCache
import app.ui.PreferenceStore
import app.ui.ToastHelper
import app.ui.ViewPagerUtils
import app.ui.VoiceAssistManager
import home.HomeInitializer
import home.HomeTabProvider
import keys.KeyPressTracker
import app.live.content.HomeLiveFragment
import live.LivePlayerFragment
import login.LoginDialogProvider
import app.player.PlaybackHelper
import app.message.ui.MessagePopup
import monitor.ActivityMonitor
import net.NetHelper
import network.DnsConfig
import permission.PermissionRequester
import app.download.PlayerManager
import privacy.PrivacyDialogs
import app.home2.MainPresenter
import renew.RenewTipView
import app.channel.ChannelManager.ChannelCache
import app.channel.ReserveManager
import router.Router
import app.rx.BaseObserver
import app.adapter3.TabAdapter
import app.util4.StringUtils
import tracking.Tracker
import app.callback2.TransferListener
import app.util.DateUtils
import app.util.DeviceInfo
import app.util.LocaleUtils
import util.HolidayUtils

import com.jalbevan.bean.AdInfo
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.live.ui.activity.LiveVoiceSearchActivity
import com.main.R
import com.brivotra.ui.activity.UserCenterActivity
import com.module.basemvp.BaseMVPActivity
import com.module.bean.TabBean
import com.module.db.UmengPushDao
import com.module.event.AdLoadCompleteEvent
import com.module.event.AwakenVoiceAssistEvent
import com.module.event.ChangeUserAccountSuccessEvent
import com.module.event.MsgUnReadSizeUpdateEvent
import com.module.event.PlayVoiceSearchLiveEvent
import com.module.event.RefreshTableTitleEvent
import com.module.event.RefreshUerInfoDisplayEvent
import com.module.event.ShowErrorMsgEvent
import com.module.event.ShowJoinMembershipEvent
import com.module.event.StopWhenPlayVoiceLiveEvent
import com.module.event.TimeChangedEvent
import com.module.event.UpdateCouponReceiveStatus
import com.module.event.UsbChangedEvent
import com.rentarex.result.BaseResult
import com.rentarex.result.CouponCodeList
import com.rentarex.result.GetAuthInfoResult
import com.rentarex.result.GetAuthInfoResultData
import com.prinolix.ui.activity.FilterActivity
import com.prinolix.ui.activity.VodSearchActivity
import com.zhy.autolayout.AutoFrameLayout
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_home.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.model.notice.NoticeManagerNew
import me.jessyan.autosize.utils.AutoSizeUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class HomeActivity : BaseMVPActivity<MainPresenter>(), MainView, TransferListener {

    /**
     * Set true in onStop and false in onRestart; onSuccess passes it to NetHelper.installApk so
     * the install knows whether the screen is in the background.
     */
    private var isStopped = false
    /**
     * Not reassigned in this class, so handleVoiceAssist forwards voice events only while the
     * pager shows page 0.
     */
    private var livePageIndex = 0
    private var tabAdapter: TabAdapter? = null
    /**
     * Created in setupPager, so it is null until then and every use goes through a safe call.
     */
    private var pagerAdapter: HomeTabAdapter? = null
    /**
     * Holds the previously selected page while onPageSelected runs, because it is updated only at
     * the end of that callback.
     */
    private var currentPage = 0
    /**
     * At most one tip is kept: onAuthInfo dismisses the old one before replacing it, onResume
     * reshows it on API 28 and up, and onDestroy dismisses it.
     */
    private var renewDialog: RenewTipView? = null
    /**
     * Assigned from auth results in onAuthInfo or showTitle; reading it before either assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var freeData: GetAuthInfoResultData
    /**
     * Kept so onCouponReceiveResult can act on the same dialog; it is set to null after a
     * "noQualification" or "success" result.
     */
    private var couponDialog: CouponDialog? = null
    /**
     * Makes the policy dialog for codes EA17 and portal200001 appear once per activity instance.
     */
    private var accessDialogShown: Boolean = false
    /**
     * Raised by ShowJoinMembershipEvent and cleared only when showJoinMembershipDialog actually
     * shows the stored dialog.
     */
    private var joinMembershipPending = false
    /**
     * Filled by showAccountBindingDialog and consumed by showJoinMembershipDialog, which drops the
     * reference whichever branch it takes.
     */
    private var commonTipDialog: CommonTipDialog? = null
    /**
     * Latest device-limit dialog; a later call with logoutRequired updates its device list instead
     * of building a new one.
     */
    var deviceDialog: DeviceLimitDialog? = null
    /**
     * Mirrors the live fragment's full-screen flag; together with LivePlayerFragment.isPlaying it
     * suppresses banner and interstitial ads.
     */
    private var showingAd = false
    /**
     * Lets dispatchKeyEvent report one "start" per held key rather than one per auto-repeat event;
     * 0 means no key is held.
     */
    private var lastKeyCode = 0
    /**
     * The order of this list fixes pager and tab positions: index 0 is the live tab, which
     * setupPager and the pager adapter pair with mainFragment.
     */
    private val tabBeans: ArrayList<TabBean> by lazy {
        arrayListOf(
            TabBean(resources.getString(R.string.home_category_live)),
            TabBean(resources.getString(R.string.home_category_featured)),
            TabBean(resources.getString(R.string.home_category_movies)),
            TabBean(resources.getString(R.string.home_category_series)),
            TabBean(resources.getString(R.string.home_category_kids)),
            TabBean(resources.getString(R.string.home_category_anime)),
            TabBean(resources.getString(R.string.home_category_showtime))
        )
    }
    private val TAG = "HomeActivity"
    private val pageFragments = ArrayList<Any>()
    /**
     * One entry per tab whose title matched in setupPager; its size also bounds which pages
     * onKeyDown may forward keys to.
     */
    private val tabFragments = ArrayList<Any>()
    /**
     * The single live fragment instance shared by the pager adapter, full-screen handling, voice
     * assist and key routing.
     */
    private val mainFragment: HomeLiveFragment = HomeLiveFragment()
    private val gridCount by lazy { 2 }
    private val keyHelper: Any by lazy {
        object : Any() {
            private val handlers = arrayOfNulls<Runnable>(257)

            init {

            }
        }
    }
    /**
     * Each showList call appends ids, and the whole list is sent as JSON with the "success" coupon
     * route.
     */
    private val couponIds = ArrayList<Any?>()
    /**
     * Read from the "formPageKey" intent extra in initPresenter, default 1, and returned by
     * getRetryCount.
     */
    private var formPageKey = 1
    /**
     * setTabPanelExpanded(false) applies this 236dp width and shows the tab background.
     */
    private val tabWidthExpanded: Int by lazy { AutoSizeUtils.dp2px(this, 236f) }
    /**
     * setTabPanelExpanded(true) applies this 83dp width and hides the tab background.
     */
    private val tabWidthCollapsed: Int by lazy { AutoSizeUtils.dp2px(this, 83f) }

    /**
     * Attached to tabAdapter in initPresenter; clicks either move focus into an already loaded
     * page or pull focus back to the tab column.
     */
    private val tabSelectListener = object : TabAdapter.TabListener {
        override fun onTabClick(position: Int) {
            // A second click on the current tab whose page is loaded keeps the tab highlighted and
            // narrows the column to 83dp; otherwise the column widens to 236dp and takes focus.
            if (pagerAdapter?.isFragmentLoaded(position) == true && mViewPager.currentItem == position) {
                tabAdapter?.setKeepSelection(true)
                setTabPanelExpanded(true)
                pagerAdapter?.isFragmentPending(position)
            } else {
                tabAdapter?.setKeepSelection(false)
                setTabPanelExpanded(false)
                mGridTab.requestFocus()
            }
            // Clicking the live tab while already on page 0 re-enables focus across the live
            // fragment instead of re-setting the page, which would not change anything.
            if (position == 0 && mViewPager.currentItem == position) {
                mainFragment.setFocusableAll(true)
            } else {
                mViewPager.currentItem = position
            }
        }

        // Moving focus over the tabs with the D-pad switches the page at once, so browsing tabs
        // also browses pages.
        override fun onTabFocus(position: Int, hasFocus: Boolean) {
            if (hasFocus) {
                mViewPager.currentItem = position
            }
        }
    }

    /**
     * Keeps tab highlight, live-fragment focus and the column poster in step with the pager.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(pos: Int) {
            TraceLog.record(1, "b$pos")
            val selectedView = mGridTab.focusedChild
            // Only when no tab holds focus are scrolling and the selected flags moved by hand;
            // with a focused tab this step is skipped.
            if (selectedView == null) {
                mGridTab.smoothScrollToPosition(pos)
                val viewLayoutManager = mGridTab.layoutManager
                // currentPage still holds the old index here: moving from page 2 to 3 clears the
                // flag on tab 2 and sets it on tab 3.
                viewLayoutManager?.findViewByPosition(currentPage)?.isSelected = false
                val viewLayoutManager1 = mGridTab.layoutManager
                viewLayoutManager1?.findViewByPosition(pos)?.isSelected = true
            }
            val fragment = pagerAdapter?.getFragment(mViewPager.currentItem)
            // Leaving the live page asks the live fragment to restore its focus state.
            if (fragment != mainFragment) {
                //刷新焦点
                mainFragment.resumeFocus()
            }
            currentPage = pos
            // The poster for the new tab title goes to adLayout; tabBeans[pos] relies on page and
            // tab positions matching.
            adLayout.setColumnUrl(
                PosterCache.INSTANCE.getPosterUrlByTitle(tabBeans[pos].titleStr, context)
            )
        }
    }

    /**
     * Lazily built; toggled by notification icon 3 and closed first on a back press.
     */
    val loadingDialog: MessagePopup by lazy {
        MessagePopup(this)
    }

    private var errorDialogListener = object : NetCheckManager.CheckListener {
        override fun onKeyEvent(keyCode: Int, event: KeyEvent) {
        }

        // Any result of the network check, success or not, stops the player.
        override fun onResult(success: Boolean, fromUser: Boolean, errCode: String) {
            PlayerManager.getInstance().stop()
        }
    }

    /**
     * Width is only written when it differs, so repeated calls are no-ops. Example: at 236dp,
     * setTabPanelExpanded(true) sets 83dp and hides the background; a second call finds 83dp and
     * does nothing.
     */
    private fun setTabPanelExpanded(expanded: Boolean) {
        val params = mGridTab.layoutParams
        if (!expanded && params.width != tabWidthExpanded) {
            params.width = tabWidthExpanded
            mGridTab.layoutParams = params
            mGridTabBg.visibility = View.VISIBLE
        } else if (expanded && params.width != tabWidthCollapsed) {
            params.width = tabWidthCollapsed
            mGridTab.layoutParams = params
            mGridTabBg.visibility = View.GONE
        }
    }

    /**
     * Shows the global-search guide once: it skips while another guide is showing, when the switch
     * is off, or after the guide type is marked shown.
     */
    private fun showGuideDialog(anchor: View) {
        if (GuideDialog.isGuideShowing()) return
        if (GuideSwitch.isEnabled() && !GuideDialog.isGuideShown(GuideDialog.GuideType.GlobalSearch)) {
            val dialog = GuideDialog()
            dialog.setTargetView(anchor)
            dialog.setDirection(GuideDialog.Direction.BOTTOM_RIGHT)
            dialog.setCustomLayoutRes(com.live.R.layout.layout_guide_global_search)
            dialog.setOffset(AutoSizeUtils.dp2px(this, 3f), -AutoSizeUtils.dp2px(this, 13f))
            // The 100ms delay lets the anchor settle before the dialog measures it; the guide is
            // marked shown even when show throws, so it is not retried.
            anchor.postDelayed({
                if (!dialog.isAdded) {
                    try {
                        dialog.show(supportFragmentManager, "GuideDialog")
                    } catch (e: Exception) {
                    }
                    GuideDialog.setGuideShown(GuideDialog.GuideType.GlobalSearch, true)
                }
            }, 100)
        }
    }

    private fun showJoinMembershipDialog() {
        // The stored tip is shown only when a join event is pending, a dialog exists and the live
        // page is current; in every case the reference is dropped afterwards, so a pending flag
        // waits for the next showAccountBindingDialog.
        if (joinMembershipPending && commonTipDialog != null && mViewPager.currentItem == 0) {
            commonTipDialog?.show(supportFragmentManager, "CommonTipDialog")
            joinMembershipPending = false
            commonTipDialog = null
        } else {
            commonTipDialog = null
        }
    }

    private fun dismissLoadingDialog() {
        // Focus goes back to the message item on the notification bar once the popup closes.
        loadingDialog.dismiss()
        mNotificationBar?.requestMessageFocus()
    }

    private fun fetchPushToken() {
        // Without the build's google-services config no Firebase app exists (a JVM run): no token, as when the task fails.
        if (FirebaseApp.getApps(this).isEmpty()) return
        // On success the token is stored in DeviceInfo and then sent by uploadDeviceToken; a
        // failed task leaves both untouched.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            val token = task.result?.token
            val instanceId = task.result?.id
            DeviceInfo.setDeviceToken(token)
            uploadDeviceToken()
        }
    }

    /**
     * Only laid-out tab views can answer; a position scrolled off screen has no view and yields
     * false.
     */
    private fun isTabFocused(position: Int): Boolean {
        return mGridTab.layoutManager?.findViewByPosition(position)?.hasFocus() == true
    }

    /**
     * Database read; handleMessageUpdateEvent calls it off the main thread.
     */
    private fun queryUnreadMessageCount(): Int = UmengPushDao().queryMessageUnReadSize()

    private fun setupFullScreenListener() {
        // Full-screen changes flip showingAd, log a trace and re-layout the home chrome through
        // switchFullScreen.
        mainFragment.setFullScreenListener(object : HomeLiveFragment.FullScreenListener {
            override fun onFullScreenChanged(fullScreen: Boolean) {
                showingAd = fullScreen
                TraceLog.record(0, "a${if (fullScreen) 1 else 0}")
                switchFullScreen(fullScreen)
            }
        })
    }

    private fun setupNotificationGuide() {
        // The bar passes the anchor view as an untyped argument; posting defers the guide to a
        // later main-loop pass.
        mNotificationBar?.setOnGuideCallback(object : Function1<Any?, Any?> {
            override fun invoke(arg: Any?): Any? {
                val targetView = arg as View
                targetView.post { showGuideDialog(targetView) }
                return Unit
            }
        })
    }

    /**
     * Runs during onCreate, before the pager exists, so the grid must tolerate a null
     * pagerAdapter.
     */
    private fun setupTabGrid() {
        tabAdapter = TabAdapter(context).apply {
            replaceTabs(tabBeans)
        }
        mGridTab.adapter = tabAdapter
        mGridTab.setHasFixedSize(true)
        mGridTab.setOnUnhandledKeyListener { event ->
            when (event.keyCode) {
                // DPAD_RIGHT from a focused tab is always consumed, even when the page is not
                // loaded, so focus cannot leave the column for an unloaded page; with no tab
                // focused the key passes on.
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (mGridTab.focusedChild != null) {
                        if (pagerAdapter?.isFragmentLoaded(mViewPager.currentItem) == true) {
                            tabAdapter?.setKeepSelection(true)
                            setTabPanelExpanded(true)
                            pagerAdapter?.isFragmentPending(mViewPager.currentItem)
                        }
                        return@setOnUnhandledKeyListener true
                    }
                    return@setOnUnhandledKeyListener false
                }

                else -> return@setOnUnhandledKeyListener false
            }
        }
    }

    /**
     * Called from initPresenter; builds the pages, then selects page 0 and hands initial focus to
     * the tab column.
     */
    private fun setupPager() {
        // Titles are matched by string, so a tab whose title matches none of the branches gets no
        // tab fragment and tabFragments ends up shorter than tabBeans.
        tabBeans.forEach {
            when {
                it.titleStr == getString(R.string.home_category_live) -> tabFragments.add(HomeTabProvider.liveTab())
                it.titleStr == getString(R.string.home_category_featured) -> tabFragments.add(HomeTabProvider.featuredTab())
                it.titleStr == getString(R.string.home_category_movies) -> tabFragments.add(HomeTabProvider.moviesTab())
                it.titleStr == getString(R.string.home_category_series) -> tabFragments.add(HomeTabProvider.seriesTab())
                it.titleStr == getString(R.string.home_category_kids) -> tabFragments.add(HomeTabProvider.kidsTab())
                it.titleStr == getString(R.string.home_category_anime) -> tabFragments.add(HomeTabProvider.animeTab())
                it.titleStr == getString(R.string.home_category_showtime) -> tabFragments.add(HomeTabProvider.showtimeTab())
            }
        }
        pagerAdapter = HomeTabAdapter(this).apply {
            // The first callback pulls focus back to the tab column at currentPage and widens it;
            // the second moves focus to the search icon.
            setListeners({
                tabAdapter?.setKeepSelection(false)
                setTabPanelExpanded(false)
                mGridTab.requestFocus()
                mGridTab.setSelectedPositionSmooth(currentPage)
            }) {
                mNotificationBar.requestSearchFocus()
            }
        }
        pagerAdapter?.setData(pageFragments, tabBeans, tabFragments, mainFragment)
        // The first child of a ViewPager2 is its internal RecyclerView; turning off clipping lets
        // page content draw past its bounds.
        mViewPager.getChildAt(0).apply {
            this as RecyclerView
            clipToPadding = false
            clipChildren = false
        }
        // Swiping is disabled, so pages change only through tab focus, clicks or code.
        mViewPager.isUserInputEnabled = false
        mViewPager.adapter = pagerAdapter
        mViewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        ViewPagerUtils.removeInternalCallback(mViewPager)
        TraceLog.mark("i")
        // Page 0 and its poster are set before the callback is registered, so onPageSelected does
        // not run for this initial selection and the poster is applied here by hand.
        mViewPager.currentItem = 0
        adLayout.setColumnUrl(
            PosterCache.INSTANCE.getPosterUrlByTitle(tabBeans[0].titleStr, context)
        )

        mViewPager.registerOnPageChangeCallback(pageChangeListener)

        // Initial focus goes to the tabs unless the live fragment has already gone full screen.
        mGridTab.post {
            if (!mainFragment.isFullScreen()) {
                mGridTab.requestFocus()
            }
        }
    }

    private fun clearPendingState() {
    }

    /**
     * Compares the server date string reformatted to yyyy-MM-dd with the device's date in the same
     * format and asks the user to set the system time when the day differs.
     */
    private fun checkSystemTime(nowTime: String) {
        if (DateFormatter.parse(nowTime, "yyyy-MM-dd") != DateUtils.formatNow("yyyy-MM-dd")) {
            ToastHelper.showToast(context, context.getString(com.module.R.string.to_set_system_time))
        }
    }

    /**
     * Runs as a main-looper IdleHandler; returning false removes the handler, so this start-up
     * runs once after the queue first goes idle.
     */
    private fun onIdleLoad(activity: HomeActivity): Boolean {
        TraceLog.mark("h")
        val start = System.currentTimeMillis()
        activity.initPresenterAndView()
        activity.presenter.onHomeStart()
        val presenterTime = System.currentTimeMillis()
        if (AppEnvironment.getInstance().isVoiceAssistEnabled()) {
            // A voice event that arrived before the presenter existed is replayed now and then
            // cleared, so it is handled once.
            if (VoiceAssistManager.instance.getPendingEvent() != null) {
                activity.handleVoiceAssist(VoiceAssistManager.instance.getPendingEvent()!!)
                VoiceAssistManager.instance.setPendingEvent(null)
            }
        }
        TraceLog.cost("j", presenterTime - start)
        return false
    }

    private fun applyAndroid11Workaround() {
        // Applies only on API 30 exactly; the cleanup is posted rather than run inline.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            NetHelper.post { finishExtraActivities() }
        }
    }

    private fun finishExtraActivities() {
        try {
            // Finishes every tracked activity except the last entry; the size is re-read each
            // pass. Example: with three entries, indexes 0 and 1 are finished and 2 stays.
            for (index in 0 until ActivityStackManager.getActivities().size) {
                if (index != ActivityStackManager.getActivities().size - 1) {
                    (ActivityStackManager.getActivities()[index] as Activity).finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The logo follows the bar: both are shown or both are gone.
     */
    private fun setNotificationBarVisible(visible: Boolean) {
        mNotificationBar.visibility = if (visible) View.VISIBLE else View.GONE
        mViewLogo.visibility = if (!visible) View.GONE else View.VISIBLE
    }

    /**
     * Called from each onResume; checks run in order and the first match sets the cover, with none
     * matching the cover is hidden.
     */
    private fun updateHolidayCover() {
        if (HolidayUtils.isHoliday(1)) {
            mIvLogoCover.setImageResource(R.mipmap.icon_cover_halloween)
            mIvLogoCover.visibility = View.VISIBLE
        } else if (HolidayUtils.isHoliday(2)) {
            mIvLogoCover.setImageResource(R.mipmap.icon_cover_christmas)
            mIvLogoCover.visibility = View.VISIBLE
        } else if (HolidayUtils.isHoliday(3)) {
            mIvLogoCover.setImageResource(R.mipmap.icon_cover_newyear)
            mIvLogoCover.visibility = View.VISIBLE
        } else {
            mIvLogoCover.visibility = View.GONE
        }
    }

    private fun showAccountDisabledDialog() {
        // A dialog cannot be shown while the activity finishes, so the call is dropped.
        if (isFinishing) return
        val dialog = AccountDisableDialog()
        dialog.setDialogContent(
            getString(R.string.login_failed),
            getString(R.string.account_disenable, EmailUtil.getSyncEmail())
        )
        dialog.show(supportFragmentManager, "AccountDisenableDialog")
    }

    /**
     * Branch order decides the handling. Example: "aaa100004" is listed in the second branch, so
     * it opens the login dialog and never reaches the account-disabled branch below.
     */
    private fun handleErrorEvent(event: ShowErrorMsgEvent) {
        val code = event.errorCode
        // The session is cleared before asking for a fresh login; a successful re-login opens the
        // access dialog.
        if (code == "aaa100022") {
            UserSession.INSTANCE.clearSession()
            Router.getService(LoginDialogProvider::class.java)
                ?.showReLoginDialog(supportFragmentManager) { showAccessDialog(false) }
        } else if (code == "aaa100082" || code == "portal100054" || code == "aaa100004" || code == "aaa100017"
            || code == "aaa100018" || code == "portal100024"
            || (UserSession.INSTANCE.getUserInfo() == null && DeviceIdentity.needsLogin() && code != "EA17" && code != "portal200001")
        ) {
            if (code == "aaa100017" || code == "aaa100018" || code == "portal100024") {
                // Force-bind offers login or the account page at position 0; its third callback
                // does nothing.
                ForceBindDialog(context, {
                    showAccessDialog(false)
                }, {
                    ActivityNavigator.launch(context, UserCenterActivity::class.java) {
                        it.putExtra("SELECTED_POSITION", 0)
                    }
                }, {}).show()
            } else {
                showAccessDialog(false)
            }
        } else if (code == "EA16") {
            DialogHelper.instance.showNotSupportDialog(supportFragmentManager)
        } else if (code == "EA17" || code == "portal200001") {
            // The presenter may not exist yet because its start is deferred to the idle handler.
            if (hasPresenter()) {
                presenter.dismissUpdateDialog()
            }
            if (!accessDialogShown) {
                accessDialogShown = true
                PrivacyDialogs.showPolicyDialog(supportFragmentManager)
            }
        } else if (code == "aaa100004" || code == "aaa100019" || code == "aaa100040") {
            showAccountDisabledDialog()
        } else if (code == "aaa100094") {
            presenter.openLiveNotice()
        } else if (code == "EA7" || code == "EA9") {
            // Sets up the network check with the detail ping address and default DNS, then shows
            // it; errorDialogListener stops playback on its result.
            NetCheckManager.INSTANCE.setCheckData(NetworkPinger.getDetailNetCheckIp(), arrayListOf(DnsConfig.getDefaultDns()), true, "", code, code, "", code, "", "", "")
            NetCheckManager.INSTANCE.show(context)
            NetCheckManager.INSTANCE.setListener(errorDialogListener)
        } else {
            // Any other code shows the generic error for the event's uri and stops playback.
            showErrorMsg(code, false, event.uri, "", "", "", "")
            PlayerManager.getInstance().stop()
        }
    }

    /**
     * force travels into LoginSuccessPoster; the dialog is skipped when no DialogHost service is
     * registered.
     */
    private fun showAccessDialog(forceLogin: Boolean, force: Boolean = false) {
        Router.getService(DialogHost::class.java)
            ?.showLoginDialog(supportFragmentManager, forceLogin, LoginSuccessPoster(force))
    }

    /**
     * Shows the loading popup when hidden, otherwise closes it and returns focus to the message
     * item.
     */
    private fun toggleLoadingDialog() {
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        } else {
            dismissLoadingDialog()
        }
    }

    private fun showAccountBindingDialog() {
        // The dialog is stored so showJoinMembershipDialog can show it again; its first action
        // forces login, its second opens the account page at position 0.
        commonTipDialog = DialogHelper.instance.showCommonTipDialog(
            supportFragmentManager,
            context.getString(R.string.play_not_link_email),
            context.getString(R.string.account_binding),
            context.getString(R.string.account_login),
            false,
            object : CommonTipDialog.DialogCallback {
                override fun onFirstAction(dialog: CommonTipDialog) {
                    showAccessDialog(true, true)
                }

                override fun onSecondAction(dialog: CommonTipDialog) {
                    ActivityNavigator.launch(context, UserCenterActivity::class.java) {
                        it.putExtra("SELECTED_POSITION", 0)
                    }
                }
            },
            true, "", true
        )
    }

    private fun showAuthNoAccessDialog() {
        // A notice only: both buttons leave the state as it is.
        DialogHelper.instance.showCommonTipDialog(
            supportFragmentManager,
            getString(R.string.auth_tip_no_access_play),
            "",
            getString(R.string.tip_handle_later),
            true,
            object : CommonTipDialog.DialogCallback {
                override fun onFirstAction(dialog: CommonTipDialog) {
                }

                override fun onSecondAction(dialog: CommonTipDialog) {
                }
            },
            true, "", true
        )
    }

    private fun uploadDeviceToken() {
        // Nothing is sent until a token has been stored; the response body is ignored and errors
        // go to BaseObserver.
        if (DeviceInfo.getDeviceToken().isEmpty()) {
            return
        }
        ApiRepository.getLazyInstance().updateDeviceToken().subscribe(object : BaseObserver<BaseResult>() {
            override fun onNext(t: BaseResult) {
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    override fun scrollNotice() {
        // The notice line shows the notice host's system notice: the manager polls it (NoteService) into this view.
        NoticeManagerNew.getInstance().setSysTextView(mTextNotice)
            .start(packageName, DeviceInfo.getAppVersionCode(this), DeviceInfo.getDeviceId(), UserSession.INSTANCE.userId, LocaleUtils.getLanguageCode())
        // A marquee TextView scrolls only while it is selected.
        mTextNotice.isSelected = true
    }

    override fun requestExit() = handleBackPressed()

    override fun shouldDeferInit(): Boolean {
        return true
    }

    override fun onHeartbeatError(error: String) {
        // Heartbeat failures reuse the common error dialog with "/heartbeat" as the uri.
        showErrorMsg(error, false, "/heartbeat", "", "", "", "")
    }

    override fun getRetryCount(): Int = formPageKey

    @Throws(ParseException::class)
    override fun showCouponDialog() {
        // Any existing coupon dialog is handed p9() before a new one may replace it.
        if (couponDialog != null) {
            couponDialog!!.p9()
        }
        // The last-shown time is stored per user; this method only reads it, defaulting to 0.
        val key = UserSession.INSTANCE.getUserId() + HomeTabProvider.couponTimeKey()
        val lastShowTime = (PreferenceStore.getInstance().get(key, 0L) as Number).toLong()
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val authData = AppState.getAuthInfo()?.data
        // Requires auth info in AppState; the !! throws when it is missing. The server's nowTime
        // is parsed with the pattern above.
        val now = format.parse(authData!!.nowTime)?.time
        if (now != null) {
            val interval = now - lastShowTime
            // 604800000 ms is seven days. Example: with no stored time the interval is the full
            // server time, so an eligible user with a coupon sees the dialog.
            if (AppEnvironment.getInstance().isCouponEnabled() && UserSession.INSTANCE.hasCoupon() && interval > 604800000L) {
                couponDialog = CouponDialog()
                couponDialog!!.setReceiveListener(object : BindResultCallback {
                    override fun onSuccess() {
                        // A received coupon makes the presenter refresh auth info.
                        presenter.onAuthInfoRefresh()
                    }

                    override fun cancel() {
                    }
                })
                couponDialog?.show(supportFragmentManager, "CouponDialog")
            }
        }
    }

    /**
     * Locks or unlocks focus for the tab column, notification bar and live fragment together;
     * unlocking also marks tab 0 selected.
     */
    fun setTabFocusable(focusable: Boolean) {
        mGridTab.isFocusable = focusable
        mNotificationBar.setItemsFocusable(focusable)
        mainFragment.setFocusableAll(focusable)
        if (focusable) {
            mGridTab.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
            val tab = mGridTab.layoutManager?.findViewByPosition(0)
            tab?.isSelected = true
        } else {
            // Blocking descendants keeps focus out of the tabs while they are hidden in full
            // screen.
            mGridTab.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
    }

    override fun onLoginSuccess() {
        Router.getService(DialogHost::class.java)?.showLoginDialog(supportFragmentManager, true, DefaultLoginSuccessPoster)
    }

    override fun showNotKeepActivitiesDialog() {
        NotKeepActivitiesDialog(this).show()
    }

    override fun showAdTextOverlay() {
        // The progress label is stored in adLayout.tag, where onProgress, onSuccess and onFailure
        // look it up.
        if (adLayout == null) return
        val textView = TextView(this)
        textView.setTextColor(resources.getColor(R.color.color_main))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.scaleTextSize(30).toFloat())
        val params: FrameLayout.LayoutParams = AutoFrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.BOTTOM or Gravity.RIGHT
        params.rightMargin = ScreenUtils.scaleSize(60)
        params.bottomMargin = ScreenUtils.scaleSize(60)
        adLayout.tag = textView
        adLayout.addView(textView, params)
    }

    override fun showBannerAd(adInfo: AdInfo) {
        // Ads are skipped while the live player is full screen and playing.
        if (showingAd && LivePlayerFragment.isPlaying()) return

        // The layout is inflated off the main thread; the callback checks isFinishing because the
        // activity may close meanwhile.
        AsyncLayoutInflater(context).inflate(R.layout.dialog_ad_festival, null) { view, _, _ ->
            if (isFinishing) {
                return@inflate
            }
            val dialog = AdDialog(context, view)
            dialog.setAdInfo(adInfo)
            dialog.show()
        }
    }

    override fun createPresenter(): MainPresenter {
        return MainPresenter(this, this)
    }

    @Subscribe
    fun adLoadCompleteMessage(event: AdLoadCompleteEvent) {
        // The column advert loads first, then the presenter may show its home ad.
        adLayout.loadAdvert()
        presenter.showHomeAd()
    }

    override fun onAuthInfo(result: GetAuthInfoResult) {
        val data = result.data
        // data?.nowTime.toString() turns a missing time into the text "null", which then does not
        // match today's date.
        checkSystemTime(data?.nowTime.toString())
        TraceLog.mark("k")
        freeData = result.data!!

        // 新用户免费权限弹窗
        if (UserSession.INSTANCE.isLoggedIn() && freeData.getFreeAuthFlag == "yes") {
            if (freeData.userIdentity == "1" && freeData.hasPay == "0" && freeData.hasFreeAuth == "0") {
                if (!AppEnvironment.getInstance().isNewUserDialogEnabled()) {
                    presenter.requestFreeData()
                } else {
                    NewUserDialog().show(supportFragmentManager, "NewUserFirstDialog")
                }
                return
            }
        }

        // Any open tip dialog is closed before the membership display is refreshed.
        DialogHelper.instance.dismissDialog(supportFragmentManager, "CommonTipDialog")
        mNotificationBar?.refreshMembershipState()
        clearPendingState()
        if (UserSession.INSTANCE.isLoggedIn()) {
            val masterFreeData = result.data
            // An unbound account gets the binding dialog; otherwise a renew tip is built once per
            // presenter flag when tips are present.
            if (UserSession.INSTANCE.isAccountUnbound()) {
                showAccountBindingDialog()
            } else if (StringUtils.isNotEmpty(result.data?.tips) && !presenter.isRenewTipShown()) {
                // Only renewFlag "2" or showType "1" builds a tip, each with its own purchase
                // hint; other values show nothing.
                if (masterFreeData?.renewFlag == "2") {
                    val hint = context.getString(com.pribera.R.string.authmanager_purchase)
                    renewDialog?.dismiss()
                    renewDialog =
                        RenewTipView(this, masterFreeData?.type, masterFreeData?.tips, masterFreeData?.remainingDays ?: 0, UserSession.INSTANCE.getUserInfo()?.userId, hint)
                    presenter.setRenewTipShown(true)
                } else if (masterFreeData?.showType == "1") {
                    val hint = context.getString(com.prinolix.R.string.have_activation_code_new)
                    renewDialog?.dismiss()
                    renewDialog =
                        RenewTipView(this, masterFreeData?.type, masterFreeData?.tips, masterFreeData?.remainingDays ?: 0, UserSession.INSTANCE.getUserInfo()?.userId, hint)
                    presenter.setRenewTipShown(true)
                }
            }
        }

        // Sub-accounts of type "2" without authorization are told they cannot play.
        if (UserSession.INSTANCE.getUserInfo()?.accountType == "2" && !AppEnvironment.getInstance().isSubAccountAuthorized()) {
            showAuthNoAccessDialog()
        }
    }

    override fun showList(list: List<CouponCodeList>?) {
        // Ids are appended and not cleared, so repeated lists add up.
        list?.forEachIndexed { index, item ->
            couponIds.add(list[index].id)
        }
    }

    /**
     * Example: holding DPAD_DOWN reports "start" on the first down, repeats with the same code are
     * skipped, and the up reports "stop" and resets lastKeyCode to 0.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.isLongPress) {
            lastKeyCode = event.keyCode
        }
        if (event.keyCode != lastKeyCode && event.action == KeyEvent.ACTION_DOWN) {
            lastKeyCode = event.keyCode
            KeyPressTracker.track(event.keyCode.toString(), "start")
        } else if (event.action == KeyEvent.ACTION_UP) {
            lastKeyCode = 0
            KeyPressTracker.track(event.keyCode.toString(), "stop")
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onRefresh() {
        // Opens the forced password change screen through the router; NO_USER_ACTION suppresses
        // the user-leaving callback on the activity being left.
        Router.build("http://module_login/ForcePasswordChangeActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
            .navigate(context!!)
    }

    override fun onProgress(percentage: Long, total: Long) {
        val view = adLayout?.tag
        val textView = view as? TextView
        // Integer percent from Long math: 250 of 1000 gives 25, shown as the label plus "25%"; a
        // total of 0 throws ArithmeticException.
        val percent = 100 * percentage / total
        val label = context.getString(com.mobile.autoupdate.R.string.download_ing_notify)
        val text = String.format("%s%d%%", label, percent)
        textView?.text = Html.fromHtml(text)
    }

    override fun showInterstitialAd(adInfo: AdInfo) {
        if (showingAd && LivePlayerFragment.isPlaying()) return

        // Unlike showBannerAd this inflates on the calling thread and does not check isFinishing.
        AdDialog(context, layoutInflater.inflate(R.layout.dialog_ad_festival, null)).apply {
            this.setAdInfo(adInfo)
        }.show()
    }

    override fun initPresenter() {
        StepLogger.log("setModuleBridging")
        // formPageKey must be read before getRetryCount is asked.
        formPageKey = intent.getIntExtra("formPageKey", 1)
        // tabAdapter exists only if setupTabGrid already ran; otherwise the safe call skips the
        // listener.
        tabAdapter?.setListener(tabSelectListener)
        setupFullScreenListener()
        setupPager()
        presenter.showHomeAd()

        // The bar reports which icon was clicked as an untyped position from 0 to 6; other values
        // do nothing.
        mNotificationBar?.setOnIconClickListener(object : Function1<Any?, Any?> {
            override fun invoke(arg: Any?): Any? {
            val position = arg as Int
            when (position) {
                0 -> {
                    AnalyticsReporter2.INSTANCE.setClickSource(6)
                    AnalyticsReporter2.INSTANCE.resetSearch()
                    AnalyticsReporter2.INSTANCE.reportClickHomeSearch()
                    ActivityNavigator.launch(context, VodSearchActivity::class.java) {
                        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                }
                1 -> {
                    AnalyticsReporter2.INSTANCE.setClickSource(1)
                    ActivityNavigator.startActivity(context, UserCenterActivity::class.java)
                }
                2 -> {
                    AnalyticsReporter2.INSTANCE.setClickSource(4)
                    // Paying users open account position 1, others position 2; coupon-qualified
                    // users land on inner fragment 1, others on 0.
                    if ((UserSession.INSTANCE.getCurrentUser()?.hasPay == "1")) {
                        if (UserSession.INSTANCE.isCouponQualified()) {
                            ActivityNavigator.launch(context, UserCenterActivity::class.java) {
                                it.putExtra("SELECTED_POSITION", 1)
                                it.putExtra("SELECTED_FRAGMENT_POSITION", 1)
                            }
                        } else {
                            ActivityNavigator.launch(context, UserCenterActivity::class.java) {
                                it.putExtra("SELECTED_POSITION", 1)
                                it.putExtra("SELECTED_FRAGMENT_POSITION", 0)
                            }
                        }
                    } else {
                        if (UserSession.INSTANCE.isCouponQualified()) {
                            ActivityNavigator.launch(context, UserCenterActivity::class.java) {
                                it.putExtra("SELECTED_POSITION", 2)
                                it.putExtra("SELECTED_FRAGMENT_POSITION", 1)
                            }
                        } else {
                            ActivityNavigator.launch(context, UserCenterActivity::class.java) {
                                it.putExtra("SELECTED_POSITION", 2)
                                it.putExtra("SELECTED_FRAGMENT_POSITION", 0)
                            }
                        }
                    }
                }
                3 -> {
                    AnalyticsReporter2.INSTANCE.setClickSource(5)
                    toggleLoadingDialog()
                }
                4 -> {
                    AnalyticsReporter2.INSTANCE.setClickSource(0)
                    ActivityNavigator.launch(context, UserCenterActivity::class.java) {
                        it.putExtra("SELECTED_POSITION", 0)
                    }
                }
                5 -> {
                    // Storage permissions are requested at click time, and the download button
                    // appears only when granted.
                    PermissionRequester(this@HomeActivity).request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe { granted ->
                        if (granted == true) mNotificationBar?.showDownloadButton()
                    }
                }
                6 -> {
                    AnalyticsReporter2.INSTANCE.setClickSource(8)
                    AnalyticsReporter2.INSTANCE.resetFilter()
                    AnalyticsReporter2.INSTANCE.reportFilterClick()
                    ActivityNavigator.startActivity(context, FilterActivity::class.java)
                }
            }
            return Unit
            }
        })

        // Registration happens here and is undone in onDestroy, so subscribers receive nothing
        // before initPresenter runs.
        EventBusManager.getInstance().register(this)
    }

    @Subscribe
    fun handleExchangeSuccess(event: ExchangeEvent) {
        // Without user info an exchange event is ignored; otherwise the cached user and auth are
        // refreshed.
        if (UserSession.INSTANCE.getUserInfo() != null) {
            presenter.refreshUserInfoCache()
            presenter.startAuthQuery()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessageUpdateEvent(event: MsgUnReadSizeUpdateEvent) {
        // The count is read on an IO thread and applied to the bar on the main thread; errors are
        // only printed.
        Observable.fromCallable { queryUnreadMessageCount() }
            .compose(RxSchedulers.ioToMain<Int>())
            .subscribe(
                { unreadCount ->
                    mNotificationBar.setMsgNumber(unreadCount)
                },
                { throwable -> throwable.printStackTrace() }
            )
    }

    override fun enterFullScreen() {
        mainFragment.onFullScreenRequested()
    }

    override fun showDeviceLimitDialog(deviceList: List<*>, tempToken: String, logoutRequired: Boolean) {
        // With logoutRequired only the current dialog's list is updated; when no dialog exists the
        // call does nothing.
        if (logoutRequired) {
            deviceDialog?.setDeviceList(deviceList)
            return
        }

        val deviceLimitDialog = DeviceLimitDialog.create(
            context!!,
            deviceList,
            tempToken,
            false
        )
        deviceLimitDialog.setListener(object : DeviceLimitDialog.ResultListener {
            // On expiry the dialog gets p9() and the presenter restarts its ad query.
            override fun onSessionExpired() {
                deviceDialog?.p9()
                presenter.startAdQuery()
            }

            // Error tips are hosted on the device dialog's own fragment manager, so they stack
            // above it.
            override fun onUnknownError() {
                DialogHelper.instance.showNewCommonTipDialog(
                    deviceLimitDialog.requireFragmentManager(),
                    deviceLimitDialog.context?.getString(com.module.R.string.operation_failed_tips) ?: "",
                    "",
                    deviceLimitDialog.context?.getString(com.module.R.string.commmon_confirm_text) ?: "",
                    true,
                    object : CommonTipDialog2.ButtonListener {
                        override fun onFirstClick(dialog: CommonTipDialog2) {
                            presenter.startAdQuery()
                        }

                        override fun onSecondClick(dialog: CommonTipDialog2) {
                        }
                    },
                    false, "", true)
            }

            // An invalid login prompts a refresh that gives the dialog p9() and reopens login.
            override fun onGenericError() {
                DialogHelper.instance.showNewCommonTipDialog(
                    deviceLimitDialog.requireFragmentManager(),
                    deviceLimitDialog.context?.getString(com.module.R.string.login_invaild_text) ?: "",
                    "",
                    deviceLimitDialog.context?.getString(com.module.R.string.commmon_refresh_text) ?: "",
                    true,
                    object : CommonTipDialog2.ButtonListener {
                        override fun onFirstClick(dialog: CommonTipDialog2) {
                            deviceLimitDialog.p9()
                            showAccessDialog(false)
                        }

                        override fun onSecondClick(dialog: CommonTipDialog2) {
                        }
                    },
                    false, "", true)
            }
        })
        deviceDialog = deviceLimitDialog
    }

    override fun showTitle(errorcode: String?) {
        // Refreshes freeData from AppState when present; otherwise the value from an earlier call
        // is used.
        if (AppState.getAuthInfo() != null) {
            freeData = AppState.getAuthInfo()?.data!!
        }
        // 新用户免费权限弹窗
        if (UserSession.INSTANCE.isLoggedIn() && freeData.getFreeAuthFlag == "yes") {
            if (freeData.userIdentity == "1" && freeData.hasPay == "0" && freeData.hasFreeAuth == "0") {
                if (!AppEnvironment.getInstance().isNewUserDialogEnabled()) {
                    presenter.requestFreeData()
                } else {
                    NewUserDialog().show(supportFragmentManager, "NewUserFirstDialog")
                }
                return
            }
        }
        // When offline auth is allowed the cached state is kept and the same dialogs as onAuthInfo
        // apply; otherwise hasPay drops to "0" and the error shows with uri "apk".
        if (AppEnvironment.getInstance().allowOfflineAuth()) {
            DialogHelper.instance.dismissDialog(supportFragmentManager, "CommonTipDialog")
            commonTipDialog = null
            mNotificationBar?.refreshMembershipState()
            clearPendingState()
            // A sub-account without authorization stops here, so the binding check below is
            // skipped.
            if (UserSession.INSTANCE.getUserInfo()?.accountType == "2" && !AppEnvironment.getInstance().isSubAccountAuthorized()) {
                showAuthNoAccessDialog()
                return
            }
            if (UserSession.INSTANCE.isLoggedIn() && UserSession.INSTANCE.isAccountUnbound()) {
                showAccountBindingDialog()
            }
        } else {
            UserSession.INSTANCE.getUserInfo()?.hasPay = "0"
            showErrorMsg(errorcode ?: "", false, "apk", "", "", "", "")
        }
    }

    /**
     * Full screen hides the tabs and bar and lets the pager fill the window; leaving it restores
     * the 80dp top margin and 13dp padding.
     */
    fun switchFullScreen(fullScreen: Boolean) {
        setTabFocusable(!fullScreen)
        setNotificationBarVisible(!fullScreen)
        mGridTab.visibility = if (fullScreen) View.GONE else View.VISIBLE
        // Only a VISIBLE background turns INVISIBLE and back, so a background hidden as GONE by
        // the narrow column stays GONE after full screen ends.
        if (fullScreen && mGridTabBg.visibility == View.VISIBLE) {
            mGridTabBg.visibility = View.INVISIBLE
        } else if (!fullScreen && mGridTabBg.visibility == View.INVISIBLE) {
            mGridTabBg.visibility = View.VISIBLE
        }
        if (fullScreen) {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            mViewPager.layoutParams = params
            mViewPager.setPadding(0, 0, 0, 0)
        } else {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.topMargin = AutoSizeUtils.dp2px(this, 80f)
            mViewPager.layoutParams = params
            mViewPager.setPadding(0, AutoSizeUtils.dp2px(this, 13f), 0, 0)
        }
    }

    override fun showAuthOptionsDialog() {
        // Three choices: log in, open the account page, or refresh the live channel.
        AuthOptionsDialog(
            context,
            {
                Router.getService(DialogHost::class.java)?.showLoginDialog(supportFragmentManager, true, DefaultLoginPoster)
            },
            {
                ActivityNavigator.startActivity(context, UserCenterActivity::class.java)
            },
            {
                mainFragment.refreshChannel()
            }
        ).show()
    }

    override fun onBackPressed() {
        // Back closes the loading popup first; only when it is hidden does it reach
        // handleBackPressed.
        if (loadingDialog.isShowing) {
            dismissLoadingDialog()
        } else {
            handleBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Tracker.init(BaseApplication.getInstance())
        fetchPushToken()
        HomeInitializer.init(applicationContext)
        // Dropping this key stops super.onCreate from restoring fragments saved by an earlier
        // instance.
        savedInstanceState?.remove("android:support:fragments")
        TraceLog.mark("f")
        val start = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        ActivityMonitor.init(this)
        setupTabGrid()
        setupNotificationGuide()
        TraceLog.cost("g", System.currentTimeMillis() - start)
        // Presenter start waits for the first idle moment after onCreate, keeping the first frame
        // free of that work.
        Looper.myQueue().addIdleHandler {
            onIdleLoad(this)
        }
        applyAndroid11Workaround()
    }

    override fun onDestroy() {
        // Undoes the registrations and releases what this screen started.
        ActivityMonitor.stop()
        EventBusManager.getInstance().unregister(this)
        NoticeManagerNew.getInstance().closeNotice()
        renewDialog?.dismiss()
        NetCheckManager.INSTANCE.dismiss2(true)
        PlaybackHelper.INSTANCE.release()
        HomeKeyObserver.unregister(this)
        super.onDestroy()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventShowErrorMsg(event: ShowErrorMsgEvent) {
        // The sticky event is removed first so a later registration does not get it again;
        // handling waits for the email sync, which the disabled-account text needs.
        EventBus.getDefault().removeStickyEvent(event)
        EmailUtil.syncEmail({ _: String ->
            if (isFinishing) {
                return@syncEmail
            }
            handleErrorEvent(event)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTimeChanged(event: TimeChangedEvent) {
        // The bar shows the time carried by the event.
        mNotificationBar?.setTime(event.timeInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUsbChanged(event: UsbChangedEvent) {
        // A USB change shows the download button without asking for permission again.
        mNotificationBar?.showDownloadButton()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        TraceLog.record(2, "c$keyCode")

        // A renew tip that consumes MENU ends handling here.
        if (keyCode == KeyEvent.KEYCODE_MENU && event.action == KeyEvent.ACTION_DOWN) {
            if (renewDialog?.onMenuKey() == true) return true
        }

        var handled = false

        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // UP on the top tab narrows the column and moves focus to membership if tab 0 or 1 is
            // focused, otherwise to search.
            if (mGridTab.focusedChild != null && mGridTab.selectedPosition == 0) {
                tabAdapter?.setKeepSelection(true)
                setTabPanelExpanded(true)
                if (isTabFocused(0) || isTabFocused(1)) {
                    mNotificationBar.requestMembershipFocus()
                } else {
                    mNotificationBar.requestSearchFocus()
                }
                handled = true
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // DOWN from the bar returns focus to the tabs; DOWN on the last attached tab view is
            // swallowed so focus does not leave the column.
            if (mNotificationBar.focusedChild != null) {
                tabAdapter?.setKeepSelection(false)
                setTabPanelExpanded(false)
                mGridTab.requestFocus()
                handled = true
            } else if (mGridTab.focusedChild != null
                && mGridTab.selectedPosition == mGridTab.childCount - 1) {
                handled = true
            }
        }

        // Keys go to the live fragment only while full screen, then to the current page if it has
        // a tab fragment and is visible.
        if (!handled && mainFragment.isFullScreen()) {
            handled = mainFragment.onKeyDown(keyCode, event)
        }

        if (!handled) {
            if (mViewPager.currentItem < tabFragments.size && pagerAdapter?.getFragment(mViewPager.currentItem)?.isVisible() == true) {
                handled = pagerAdapter!!.getFragment(mViewPager.currentItem)!!.onKeyDown(keyCode, event)
            }
        }

        if (handled) return handled

        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // In full screen key-ups go to the live fragment before the default handling.
        val handled = if (mainFragment.isFullScreen()) {
            mainFragment.dispatchKeyToLiveFragment(keyCode, event)
        } else false
        if (handled) return handled
        return super.onKeyUp(keyCode, event)
    }

    override fun onRestart() {
        super.onRestart()
        isStopped = false
    }

    override fun onResume() {
        super.onResume()
        // Posting this event makes handleMessageUpdateEvent reload the unread count on each
        // resume.
        EventBus.getDefault().post(MsgUnReadSizeUpdateEvent())
        if (Build.VERSION.SDK_INT >= 28) {
            renewDialog?.reshow()
        }
        updateHolidayCover()
        ReserveManager.instance.attach(this)
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    override fun onStarted() {
    }

    /**
     * The progress label is removed before the APK in the app environment's file name is
     * installed.
     */
    override fun onSuccess() {
        val view = adLayout?.tag
        val textView = view as? TextView
        if (textView != null) {
            adLayout?.removeView(textView)
        }
        adLayout?.tag = null

        NetHelper.installApk(
            context,
            NetHelper.getApkPath(context, AppEnvironment.getInstance().getFileName()),
            isStopped
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun playSearchLiveChannel(event: PlayVoiceSearchLiveEvent) {
        // Voice play starts only with the channel cache loaded and a non-empty code; the voice
        // dialog closes and a stop event goes out.
        if (ChannelCache.isLoaded() && !StringUtils.isEmpty(event.channelCode)) {
            ActivityNavigator.launch(this, LiveVoiceSearchActivity::class.java) {
                it.putExtra("voice_channel_code", event.channelCode)
            }
            VoiceAssistManager.instance.dismissVoiceDialog()
            EventBus.getDefault().post(StopWhenPlayVoiceLiveEvent())
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshTableMessage(event: RefreshTableTitleEvent) {
        // Refreshes tab titles unless the adapter is updating, then removes the sticky event so it
        // fires once.
        if (tabAdapter != null && !tabAdapter!!.isUpdating()) {
            tabAdapter?.notifyDataSetChanged()
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe
    fun refreshUerInfoDisplayMessage(event: RefreshUerInfoDisplayEvent) {
        mNotificationBar?.refreshMembershipState()
        // An identity change announces the account switch and closes any tip dialog.
        if (event.userIdentityChanged) {
            EventBus.getDefault().post(ChangeUserAccountSuccessEvent())
            DialogHelper.instance.dismissDialog(supportFragmentManager, "CommonTipDialog")
        }
    }

    @Subscribe
    fun showJoinMembershipMessage(event: ShowJoinMembershipEvent) {
        joinMembershipPending = true
        showJoinMembershipDialog()
    }

    override fun handleVoiceAssist(event: AwakenVoiceAssistEvent) {
        // Voice events reach the live fragment only while its page is current.
        if (mViewPager.currentItem == livePageIndex) {
            mainFragment.onAwakenVoiceAssist(event)
        }
    }

    override fun onFailure(e: Exception?) {
        // Same cleanup as onSuccess, without installing.
        val view = adLayout?.tag
        val textView = view as? TextView
        if (textView != null) {
            adLayout?.removeView(textView)
        }
        adLayout?.tag = null
    }

    @Subscribe
    fun updateCouponReceiveStatus(event: UpdateCouponReceiveStatus) {
        mNotificationBar?.updateCouponFlag()
    }

    override fun setLoading(refresh: Boolean) {
        // A refresh gives the device dialog p9() before the invalid-login tip appears.
        if (refresh) {
            deviceDialog?.p9()
        }

        DialogHelper.instance.showNewCommonTipDialog(
            supportFragmentManager,
            context.getString(com.module.R.string.login_invaild_text).orEmpty(),
            "",
            context.getString(com.module.R.string.commmon_refresh_text).orEmpty(),
            true,
            object : CommonTipDialog2.ButtonListener {
                override fun onFirstClick(dialog: CommonTipDialog2) {
                    Router.getService(DialogHost::class.java)?.showLoginDialog(supportFragmentManager, false, DefaultLoginPoster)
                }

                override fun onSecondClick(dialog: CommonTipDialog2) {
                }
            },
            false, "", true)
    }

    override fun onBackAction() {
        // scrollNotice touches views, so it is posted to the UI thread.
        runOnUiThread {
            scrollNotice()
        }
    }

    override fun showRewardDialog(days: Int) {
        // Confirming the reward opens the account page at position 1.
        RewardDialog(days, context) {
            ActivityNavigator.launch(context, UserCenterActivity::class.java) {
                it.putExtra("SELECTED_POSITION", 1)
            }
        }.show()
    }

    override fun showAreaFlag(areaFlag: String) {
        // An empty flag hides the label.
        if (areaFlag.isNotEmpty()) {
            mTextAreaFlag.visibility = View.VISIBLE
            mTextAreaFlag.text = areaFlag
        } else {
            mTextAreaFlag.visibility = View.GONE
        }
    }

    override fun onCouponReceiveResult(msg: String, list: List<*>?) {
        when (msg) {
            "failed" -> {
                // "failed" shows a long toast when the qualification limit is above 2, otherwise a
                // short one.
                if (UserSession.INSTANCE.getQualificationLimit() > 2) {
                    val text = resources.getString(com.module.R.string.coupons_retrieve_failed_again)
                    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
                } else {
                    val text = resources.getString(com.module.R.string.coupons_retrieve_failed)
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                }
            }
            "noQualification" -> {
                val text = resources.getString(com.module.R.string.coupons_activity_expired)
                CouponStore.INSTANCE.setCouponList(null)
                UserSession.INSTANCE.setQualificationLimit(0)
                UserSession.INSTANCE.setHasCoupon(false)
                mNotificationBar?.updateCouponFlag()
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                // couponDialog must be set here; the !! throws when it is null.
                couponDialog!!.o9()
                couponDialog = null
            }
            "success" -> {
                ToastHelper.showToast(context, context.resources.getString(com.module.R.string.home_coupon_receive))
                UserSession.INSTANCE.setHasCoupon(false)
                CouponStore.INSTANCE.setCouponList(null)
                UserSession.INSTANCE.setQualificationLimit(0)
                // The collected coupon ids are passed as JSON to the account page, position 1,
                // fragment 1.
                val couponIdJson = GsonProvider.get().toJson(couponIds)
                mNotificationBar?.updateCouponFlag()
                couponDialog!!.o9()
                couponDialog = null
                Router.build("http://module_mine/UserCenterActivity")
                    .withInt("SELECTED_POSITION", 1)
                    .withString("couponIdList", couponIdJson)
                    .withInt("SELECTED_FRAGMENT_POSITION", 1)
                    .navigate(context)
            }
        }
    }

    override fun setTabIndex(tabIndex: Int) {
        // FreeGiftDialog gets the tab index to open on.
        FreeGiftDialog(tabIndex).show(supportFragmentManager, "FreeGiftNoBindingDialog")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }
}
