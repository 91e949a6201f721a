/*
 * Shows the account panel of a settings screen: the user's name, avatar, login and logout actions,
 * membership packages, password state, and email and phone binding. onInitView attaches click
 * handlers and calls refreshAccountState. refreshAccountState either shows a loading view when no
 * user is present or runs updateAccountView, which reads UserManager, UserSession and AppState and
 * sets every text and visibility. EventBus events and the presenter callbacks onPageLoaded and
 * onPageError re-enter that same path. Every view lookup goes through findViewCached, whose cache
 * is emptied in onDestroyView. Clicks open dialogs or screens obtained through ServiceLocator.
 */
package app.account2

import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.contract.RefreshableView
import app.contract.AccountView
import app.coupon2.LogoutDialog
import app.dialog.CommonTipDialog2
import app.dialog3.DialogHost
import app.presenter2.UserInfoPresenter
import app.report.EventDbManager
import app.state.AppState
import app.ui.DeviceUtils
import app.ui.DialogHelper
import app.ui.PhoneFormatter
import app.user.DateFormatter
import app.user.UserManager
import app.user.UserSession
import com.brivotra.R
import com.module.basemvp.BaseMVPActivity
import com.module.event.AccountLogoutEvent
import com.module.event.LoginSuccessRequestDataEvent
import com.module.event.RefreshUerInfoDisplayEvent
import com.module.view.LoadingView
import com.rentarex.result.GetAuthInfoResult
import com.rentarex.result.GetAuthInfoResultData
import com.rentarex.result.LoginResult
import com.zhy.autolayout.AutoFrameLayout
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.AutoRelativeLayout
import exchange.ExchangeEvent
import app.bridge2.AppEnvironment
import login.LoginDialogProvider
import service.ServiceLocator
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ui.dialog.InputCodeDialog

class AccountFragment : SettingsFragmentBase<RefreshableView>(),
    AccountView, View.OnClickListener {

    /**
     * Returned by isEventBusEnabled, so it decides whether the base class subscribes this fragment
     * to EventBus; nothing in this class reassigns it, so it stays true.
     */
    private var needRefresh = true
    /**
     * Maps a view id to its looked-up view for findViewCached, and is cleared through
     * clearViewCache when the view hierarchy is destroyed.
     */
    val viewCache4 = mutableMapOf<Int, View?>()

    /**
     * Returns an empty string for null input or anything shorter than 10 characters. For example,
     * a null invalidTime passed through toString() becomes "null", which has length 4, so it
     * yields "". Longer input goes to DateFormatter with the day/month/year pattern.
     */
    private fun formatDate(time: String?): String {
        return if (!time.isNullOrEmpty() && time.length >= 10) {
            DateFormatter.format(time, "dd/MM/yyyy")
        } else {
            ""
        }
    }

    // Hides the three characters right before the '@'.
    private fun maskEmail(email: String?): String {
        // Copies the input character by character. Null or empty input gives an empty string.
        val sb = StringBuilder()
        if (!email.isNullOrEmpty()) {
            // With no '@' the index is -1, so the range -4..-2 matches no position and the text
            // comes back unmasked.
            val index = email.indexOf("@")
            for ((i, char) in email.withIndex()) {
                sb.append(if (i in (index - 3)..(index - 1)) "*" else char)
            }
        }
        return sb.toString()
    }

    /**
     * Starts the account-switch flow. It first calls presenter.loadMore(), then opens the login
     * dialog from LoginDialogProvider. fragmentManager!! throws if the fragment is not attached.
     * If the provider is not registered, the call is skipped and nothing else happens.
     */
    private fun fetchLoginInfo() {
        presenter.loadMore()
        val provider = ServiceLocator.getService(LoginDialogProvider::class.java)
        // The callback rebuilds auth data from the login result. When the result or its data is
        // null, the flag fields fall back to "0", getFreeAuthFlag to "no", remainingDays to 0, and
        // the other fields to null.
        provider?.showAccountLoginDialog(fragmentManager!!, true) { loginInfo: LoginResult? ->
            val info = GetAuthInfoResultData(
                loginInfo?.data?.authInfoList,
                loginInfo?.data?.bindMail ?: "0",
                loginInfo?.data?.bindMobile ?: "0",
                loginInfo?.data?.hasPay ?: "0",
                loginInfo?.data?.restrictedStatus ?: "0",
                loginInfo?.data?.childLockPwd,
                loginInfo?.data?.hasPwd ?: "0",
                loginInfo?.data?.nowTime,
                loginInfo?.data?.tips,
                loginInfo?.data?.type,
                loginInfo?.data?.remainingDays ?: 0,
                loginInfo?.data?.qrcodeMessage,
                loginInfo?.data?.qrcodeDisplay,
                loginInfo?.data?.payCoreAddress,
                loginInfo?.data?.userType,
                loginInfo?.data?.userIdentity,
                loginInfo?.data?.getFreeAuthFlag ?: "no",
                loginInfo?.data?.getFreeAuthDays,
                loginInfo?.data?.hasFreeAuth,
                loginInfo?.data?.showFlag,
                loginInfo?.data?.showType,
                loginInfo?.data?.renewFlag,
                loginInfo?.data?.playlistUrl,
                loginInfo?.data?.areaFlag,
                loginInfo?.data?.chargeFlag
            )
            // Wraps the rebuilt data so it can be stored as the app-wide auth info.
            val quota = GetAuthInfoResult("", "", info)
            // Stores the auth info before the view refresh and before the broadcast below, so both
            // run after the new data is in AppState.
            AppState.INSTANCE.setAuthInfo(quota)
            presenter.onRefreshComplete()
            refreshAccountState()
            // Tells other subscribers that a login has completed so they can reload their own
            // data.
            EventBus.getDefault().post(LoginSuccessRequestDataEvent(true))
        }
    }

    /**
     * Runs on the main thread because it changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun accountLogout(event: AccountLogoutEvent) {
        // Shows the loading view while presenter.refreshData() runs. The presenter's onPageLoaded
        // or onPageError hides it later.
        findViewCached<LoadingView>(R.id.mLoadingView)?.visibility = View.VISIBLE
        presenter.refreshData()
    }

    /**
     * Shared entry point for redrawing the panel. With no current user, only the loading view is
     * shown. Otherwise the loading view is hidden, and the account details are filled in only when
     * the VIP config reports the account feature as enabled.
     */
    fun refreshAccountState() {
        if (UserManager.currentUser == null) {
            findViewCached<LoadingView>(R.id.mLoadingView)?.visibility = View.VISIBLE
        } else {
            findViewCached<LoadingView>(R.id.mLoadingView)?.visibility = View.GONE
            if (AppEnvironment.VipConfig.getInstance().isAccountEnabled()) {
                updateAccountView()
            }
        }
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread. It acts only when the
     * fragment is marked visible to the user, its root layout is visible, and a user is logged in.
     */
    @Subscribe
    fun handleExchangeSuccess(event: ExchangeEvent) {
        if (userVisibleHint && isPanelVisible() && UserManager.currentUser != null) {
            presenter.showRetry()
        }
    }

    /**
     * Also runs on the posting thread. It redraws only when the fragment and its panel are both
     * visible, so a hidden panel keeps its old content until another refresh.
     */
    @Subscribe
    fun refreshUerInfoDisplayMessage(event: RefreshUerInfoDisplayEvent) {
        if (userVisibleHint && isPanelVisible()) {
            refreshAccountState()
        }
    }

    override fun showToast(errorCode: String) {
        // Skips all error display once the host activity is gone, finishing or detached, because a
        // dialog cannot be shown on it. isFinishing != false is also true when activity is null.
        if (activity == null) return
        if (activity?.isFinishing != false || isDetached) return

        // These three error codes end the method without showing anything. Any other code falls
        // through to the default error display.
        when (errorCode) {
            "portal100041" -> return
            "portal100042" -> return
            "aaa100048" -> return
        }

        (activity as? BaseMVPActivity<*>)?.let { BaseMVPActivity.showErrorMsgDefault(it, errorCode, false, null, null, null, null, null, 126, null) }
    }

    override fun dismissDialog() {
        // Opens the password-change activity through the router with the given intent flags. The
        // current fragment is the navigation source.
        ServiceLocator.build("http://module_login/ForcePasswordChangeActivity")
            .withFlags(262144)
            .navigation(this)
    }

    override fun isEventBusEnabled(): Boolean = needRefresh

    override fun getLayoutId(): Int = R.layout.fragment_account

    /**
     * UserInfoPresenter receives this fragment twice, once as its view and once as its fragment
     * host.
     */
    override fun createPresenter(): RefreshableView = UserInfoPresenter(this, this)

    override fun onInitView() {
        // Click handlers must be attached before the first refresh. bindClickListeners uses !!, so
        // the layout must contain all eight clickable views.
        bindClickListeners()
        refreshAccountState()
    }

    /**
     * Intentionally empty: loading is driven by onInitView and the presenter callbacks.
     */
    override fun onLazyLoad() {}

    override fun onPageLoaded() {
        // Redraws with the data the presenter has just loaded, then records an analytics event.
        refreshAccountState()
        EventDbManager.getInstance().recordEvent("")
    }

    override fun onPageError() {
        // Shows the logout-failure message with throttling and hides the loading view that
        // accountLogout had shown.
        DeviceUtils.showToastThrottled(context, getString(R.string.account_logout_failed))
        findViewCached<LoadingView>(R.id.mLoadingView)?.visibility = View.GONE
    }

    override fun clearViewCache() {
        // Empties the view cache so views from a destroyed hierarchy are not returned after the
        // view is recreated.
        viewCache4.clear()
    }

    override fun focusDefault() {
        // Default focus goes to the logout button when it is visible; otherwise it goes to the
        // "login another account" button.
        val logoutTv: TextView? = findViewCached(R.id.mTvLogout)
        if (logoutTv != null && logoutTv.visibility == View.VISIBLE) {
            logoutTv.requestFocus()
        } else {
            findViewCached<TextView>(R.id.mTvLoginOther)?.requestFocus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super so the cache is cleared once the base class has torn down the view.
        clearViewCache()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val message = "onKeyDown;keyCode:$keyCode"

        // The right key is always consumed. Focus moves from change-password to forget-password
        // only when change-password holds focus, so the base handler never receives this key.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            val changePwdBtn: TextView? = findViewCached(R.id.mBtChangePwd)
            if (changePwdBtn != null && changePwdBtn.hasFocus()) {
                findViewCached<TextView>(R.id.mBtForgetPwd)?.requestFocus()
            }
            return true
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP &&
            findViewCached<TextView>(R.id.mTvLoginOther)!!.hasFocus()
        ) {
            // Pressing up from "login another account" moves focus to logout only when logout is
            // visible. The key is consumed in both cases.
            val logoutTv: TextView? = findViewCached(R.id.mTvLogout)
            if (logoutTv != null && logoutTv.visibility == View.VISIBLE) {
                logoutTv.requestFocus()
            }
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns true when any of these seven action views holds focus. A view missing from the
     * layout counts as not focused.
     */
    override fun hasFocusedSetting(): Boolean {
        return listOf(
            R.id.mTvLoginOther, R.id.mTvChangeEmail,
            R.id.mTvChangePhone, R.id.mTvLogout,
            R.id.mBtChangePwd, R.id.mTvReemCode,
            R.id.mBtReemCode
        ).any { id ->
            findViewCached<TextView>(id)?.hasFocus() == true
        }
    }

    override fun hasFocusedChild(): Boolean {
        // True when any descendant of the root layout currently holds focus.
        return findViewCached<AutoFrameLayout>(R.id.mRootLayout)?.focusedChild != null
    }

    override fun isPanelVisible(): Boolean {
        val layout: AutoFrameLayout? = findViewCached(R.id.mRootLayout)
        // Event handlers use this check to skip redraws while the panel is hidden or not yet
        // inflated.
        return layout != null && layout.visibility == View.VISIBLE
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(resId: Int): T? {
        // getOrPut stores the result of findViewById. A stored null is treated as a miss, so ids
        // not yet found are looked up again on the next call. Before onCreateView, view is null
        // and the result is null.
        return viewCache4.getOrPut(resId) {
            // The cast to T is unchecked. A view of a different type yields null instead of
            // throwing.
            view?.findViewById(resId)
        } as? T
    }

    private fun updateAccountView() {
        val user = UserManager
        // Account type "6" shows the user name instead of the user id. A null id becomes the text
        // "null" through toString() before formatting.
        val isNewMobile = user.resolveAccountType() == "6"
        val userId = if (isNewMobile) user.userName else user.currentUser?.userId

        findViewCached<TextView>(R.id.mTvUserName)?.text =
            AppEnvironment.VipConfig.getInstance().formatUserName(userId.toString())

        // The personal avatar is shown only when the charge renew/show check passes and the
        // identity is "3" or "4". Every other case clears the image to transparent.
        if (user.isChargeRenewOrShow()) {
            when (user.currentUser?.userIdentity) {
                "3", "4" -> findViewCached<ImageView>(R.id.mIvAccountPhoto)
                    ?.setImageResource(R.drawable.bg_personal_head)
                else -> findViewCached<ImageView>(R.id.mIvAccountPhoto)
                    ?.setImageResource(R.color.transparent)
            }
        } else {
            findViewCached<ImageView>(R.id.mIvAccountPhoto)
                ?.setImageResource(R.color.transparent)
        }

        // With a non-empty user id the switch-account button is always visible. Logout is hidden
        // when that id matches the session's mobile account, and shown otherwise. With an empty id
        // both buttons are hidden.
        if (!TextUtils.isEmpty(user.userId)) {
            findViewCached<TextView>(R.id.mTvLoginOther)?.visibility = View.VISIBLE
            if (user.userId == UserSession.INSTANCE.mobileAccount) {
                findViewCached<TextView>(R.id.mTvLoginOther)?.text = getString(R.string.account_login_another)
                findViewCached<TextView>(R.id.mTvLogout)?.visibility = View.GONE
            } else {
                findViewCached<TextView>(R.id.mTvLogout)?.visibility = View.VISIBLE
                findViewCached<TextView>(R.id.mTvLogout)?.text = getString(R.string.account_logout)
                findViewCached<TextView>(R.id.mTvLoginOther)?.text = getString(R.string.account_login_another)
            }
        } else {
            findViewCached<TextView>(R.id.mTvLogout)?.visibility = View.GONE
            findViewCached<TextView>(R.id.mTvLoginOther)?.visibility = View.GONE
        }

        // Package section. Identity "1" hides packages and shows the redeem-code entry. Identities
        // "2" and "4" show packages, with "2" labelled as expired. Any other identity, including
        // null, leaves the section's visibility as it was from an earlier call.
        if (user.isChargeRenewOrShow()) {
            when (user.currentUser?.userIdentity) {
                "1" -> {
                    findViewCached<AutoRelativeLayout>(R.id.mLayoutPackage)?.visibility = View.GONE
                    findViewCached<TextView>(R.id.mTvReemCode)?.visibility = View.VISIBLE
                }
                "2", "4" -> {
                    findViewCached<AutoRelativeLayout>(R.id.mLayoutPackage)?.visibility = View.VISIBLE
                    findViewCached<TextView>(R.id.mTvReemCode)?.visibility = View.GONE

                    if (user.currentUser?.userIdentity == "2") {
                        findViewCached<TextView>(R.id.mTvMembership)?.text =
                            resources.getString(R.string.my_account_vip_has_expired)
                    } else {
                        findViewCached<TextView>(R.id.mTvMembership)?.text =
                            resources.getString(R.string.my_account_vip)
                    }

                    // In renewable mode, each auth entry fills one expiry line with its service
                    // type and date. Row A holds lines A and B, and row B holds lines C and D.
                    if (user.isChargeRenewable()) {
                        val authList = UserSession.INSTANCE.authInfoList
                        // The branch follows the list size: 1 to 4 entries fill that many lines. A
                        // null list, an empty list or more than 4 entries falls to the else
                        // branch.
                        when (authList?.size) {
                            1 -> {
                                findViewCached<AutoLinearLayout>(R.id.mLayoutPackageA)?.visibility = View.VISIBLE
                                findViewCached<AutoLinearLayout>(R.id.mLayoutPackageB)?.visibility = View.GONE
                                // The formatted string is parsed as HTML, so markup in the
                                // resource string is rendered as styled text.
                                findViewCached<TextView>(R.id.mTvExpiresTimeA)?.text =
                                    Html.fromHtml(
                                        String.format(
                                            resources.getString(R.string.my_account_package_valid_until),
                                            authList[0].serviceType,
                                            formatDate(authList[0].invalidTime.toString())
                                        )
                                    )
                                findViewCached<TextView>(R.id.mTvExpiresTimeA)?.visibility = View.VISIBLE
                                // Line B is hidden so a value left over from an earlier, longer
                                // list does not stay on screen.
                                findViewCached<TextView>(R.id.mTvExpiresTimeB)?.visibility = View.GONE
                            }
                            2 -> {
                                findViewCached<AutoLinearLayout>(R.id.mLayoutPackageA)?.visibility = View.VISIBLE
                                // Row B is hidden here while lines A and B are both filled and
                                // shown.
                                findViewCached<AutoLinearLayout>(R.id.mLayoutPackageB)?.visibility = View.GONE
                                findViewCached<TextView>(R.id.mTvExpiresTimeA)?.text =
                                    Html.fromHtml(
                                        String.format(
                                            resources.getString(R.string.my_account_package_valid_until),
                                            authList[0].serviceType,
                                            formatDate(authList[0].invalidTime.toString())
                                        )
                                    )
                                findViewCached<TextView>(R.id.mTvExpiresTimeA)?.visibility = View.VISIBLE
                                findViewCached<TextView>(R.id.mTvExpiresTimeB)?.text =
                                    Html.fromHtml(
                                        String.format(
                                            resources.getString(R.string.my_account_package_valid_until),
                                            authList[1].serviceType,
                                            formatDate(authList[1].invalidTime.toString())
                                        )
                                    )
                                findViewCached<TextView>(R.id.mTvExpiresTimeB)?.visibility = View.VISIBLE
                            }
                            3 -> {
                                findViewCached<AutoLinearLayout>(R.id.mLayoutPackageA)?.visibility = View.VISIBLE
                                findViewCached<AutoLinearLayout>(R.id.mLayoutPackageB)?.visibility = View.VISIBLE
                                findViewCached<TextView>(R.id.mTvExpiresTimeA)?.text =
                                    Html.fromHtml(
                                        String.format(
                                            resources.getString(R.string.my_account_package_valid_until),
                                            authList[0].serviceType,
                                            formatDate(authList[0].invalidTime.toString())
                                        )
                                    )
                                findViewCached<TextView>(R.id.mTvExpiresTimeA)?.visibility = View.VISIBLE
                                findViewCached<TextView>(R.id.mTvExpiresTimeB)?.text =
                                    Html.fromHtml(
                                        String.format(
                                            resources.getString(R.string.my_account_package_valid_until),
                                            authList[1].serviceType,
                                            formatDate(authList[1].invalidTime.toString())
                                        )
                                    )
                                findViewCached<TextView>(R.id.mTvExpiresTimeB)?.visibility = View.VISIBLE
                                findViewCached<TextView>(R.id.mTvExpiresTimeC)?.text =
                                    Html.fromHtml(
                                        String.format(
                                            resources.getString(R.string.my_account_package_valid_until),
                                            authList[2].serviceType,
                                            formatDate(authList[2].invalidTime.toString())
                                        )
                                    )
                                findViewCached<TextView>(R.id.mTvExpiresTimeC)?.visibility = View.VISIBLE
                                // Line D is hidden because only three entries exist; lines A to C
                                // hold them.
                                findViewCached<TextView>(R.id.mTvExpiresTimeD)?.visibility = View.GONE
                            }
                            4 -> {
                                findViewCached<AutoLinearLayout>(R.id.mLayoutPackageA)?.visibility = View.VISIBLE
                                findViewCached<AutoLinearLayout>(R.id.mLayoutPackageB)?.visibility = View.VISIBLE
                                findViewCached<TextView>(R.id.mTvExpiresTimeA)?.text =
                                    Html.fromHtml(
                                        String.format(
                                            resources.getString(R.string.my_account_package_valid_until),
                                            authList[0].serviceType,
                                            formatDate(authList[0].invalidTime.toString())
                                        )
                                    )
                                findViewCached<TextView>(R.id.mTvExpiresTimeA)?.visibility = View.VISIBLE
                                findViewCached<TextView>(R.id.mTvExpiresTimeB)?.text =
                                    Html.fromHtml(
                                        String.format(
                                            resources.getString(R.string.my_account_package_valid_until),
                                            authList[1].serviceType,
                                            formatDate(authList[1].invalidTime.toString())
                                        )
                                    )
                                findViewCached<TextView>(R.id.mTvExpiresTimeB)?.visibility = View.VISIBLE
                                findViewCached<TextView>(R.id.mTvExpiresTimeC)?.text =
                                    Html.fromHtml(
                                        String.format(
                                            resources.getString(R.string.my_account_package_valid_until),
                                            authList[2].serviceType,
                                            formatDate(authList[2].invalidTime.toString())
                                        )
                                    )
                                findViewCached<TextView>(R.id.mTvExpiresTimeC)?.visibility = View.VISIBLE
                                findViewCached<TextView>(R.id.mTvExpiresTimeD)?.text =
                                    Html.fromHtml(
                                        String.format(
                                            resources.getString(R.string.my_account_package_valid_until),
                                            authList[3].serviceType,
                                            formatDate(authList[3].invalidTime.toString())
                                        )
                                    )
                                findViewCached<TextView>(R.id.mTvExpiresTimeD)?.visibility = View.VISIBLE
                            }
                            else -> {
                                // With no usable list, the package container stays visible but
                                // both rows and the redeem-code entry are hidden.
                                findViewCached<AutoRelativeLayout>(R.id.mLayoutPackage)?.visibility = View.VISIBLE
                                findViewCached<AutoLinearLayout>(R.id.mLayoutPackageA)?.visibility = View.GONE
                                findViewCached<AutoLinearLayout>(R.id.mLayoutPackageB)?.visibility = View.GONE
                                findViewCached<TextView>(R.id.mTvReemCode)?.visibility = View.GONE
                            }
                        }
                    } else if (UserSession.INSTANCE.isChargeShowType()) {
                        // In show mode only the first auth entry is used, shown as a single
                        // membership expiry line in row A.
                        findViewCached<TextView>(R.id.mTvReemCode)?.visibility = View.GONE
                        val authInfo = user.getFirstAuthInfo()
                        if (authInfo != null) {
                            findViewCached<AutoLinearLayout>(R.id.mLayoutPackageA)?.visibility = View.VISIBLE
                            findViewCached<TextView>(R.id.mTvExpiresTimeB)?.visibility = View.GONE
                            findViewCached<AutoLinearLayout>(R.id.mLayoutPackageB)?.visibility = View.GONE
                            findViewCached<TextView>(R.id.mTvExpiresTimeA)?.text =
                                Html.fromHtml(
                                    String.format(
                                        resources.getString(R.string.my_account_membership),
                                        formatDate(authInfo.invalidTime.toString())
                                    )
                                )
                            findViewCached<TextView>(R.id.mTvExpiresTimeA)?.visibility = View.VISIBLE
                        } else {
                            // With no first auth entry, both package rows are hidden and no expiry
                            // is shown.
                            findViewCached<AutoLinearLayout>(R.id.mLayoutPackageA)?.visibility = View.GONE
                            findViewCached<AutoLinearLayout>(R.id.mLayoutPackageB)?.visibility = View.GONE
                        }
                    } else {
                        // Neither renew nor show mode applies, so the whole package area and the
                        // redeem-code entry are hidden.
                        findViewCached<AutoRelativeLayout>(R.id.mLayoutPackage)?.visibility = View.GONE
                        findViewCached<AutoLinearLayout>(R.id.mLayoutPackageA)?.visibility = View.GONE
                        findViewCached<AutoLinearLayout>(R.id.mLayoutPackageB)?.visibility = View.GONE
                        findViewCached<TextView>(R.id.mTvReemCode)?.visibility = View.GONE
                    }
                }
            }
        } else {
            // Same hiding as above, applied when the charge renew/show check fails for every
            // identity.
            findViewCached<AutoRelativeLayout>(R.id.mLayoutPackage)?.visibility = View.GONE
            findViewCached<AutoLinearLayout>(R.id.mLayoutPackageA)?.visibility = View.GONE
            findViewCached<AutoLinearLayout>(R.id.mLayoutPackageB)?.visibility = View.GONE
            findViewCached<TextView>(R.id.mTvReemCode)?.visibility = View.GONE
        }

        // The flag is compared as the string "1". Any other value, or a missing user, shows the
        // not-set state and hides the change and forget buttons.
        if (UserManager.currentUser?.hasPwd == "1") {
            findViewCached<TextView>(R.id.mTvPwd)?.text = resources.getString(R.string.my_count_pwd_has_set)
            findViewCached<TextView>(R.id.mTvNotSetPwd)?.visibility = View.GONE
            findViewCached<TextView>(R.id.mBtChangePwd)?.visibility = View.VISIBLE
            findViewCached<TextView>(R.id.mBtForgetPwd)?.visibility = View.VISIBLE
        } else {
            findViewCached<TextView>(R.id.mTvPwd)?.text = resources.getString(R.string.my_count_pwd_not_set)
            findViewCached<TextView>(R.id.mTvNotSetPwd)?.visibility = View.VISIBLE
            findViewCached<TextView>(R.id.mBtChangePwd)?.visibility = View.GONE
            findViewCached<TextView>(R.id.mBtForgetPwd)?.visibility = View.GONE
        }

        // With a bound email, the address is shown with the three characters before '@' masked,
        // and the button switches to change mode.
        if (UserManager.currentUser?.bindMail == "1") {
            findViewCached<TextView>(R.id.mTvEmail)
                ?.setText(
                    String.format(
                        resources.getString(R.string.my_account_mail_has_bind),
                        maskEmail(UserManager.currentUser?.email ?: "")
                    )
                )
            findViewCached<TextView>(R.id.mTvChangeEmail)
                ?.setText(resources.getString(R.string.my_account_btn_change_email))
            findViewCached<TextView>(R.id.mTvBindGiftMail)?.visibility = View.GONE
        } else {
            // The free-days tip appears only when charge is shown, unbinding is allowed and
            // programType is positive. programType supplies the day count in the text.
            if (UserSession.INSTANCE.isChargeShown() &&
                user.isUnbindAllowed() && AppState.programType > 0
            ) {
                findViewCached<TextView>(R.id.mTvBindGiftMail)?.visibility = View.VISIBLE
                findViewCached<TextView>(R.id.mTvBindGiftMail)
                    ?.setText(
                        String.format(
                            resources.getString(R.string.my_account_tips_free_day),
                            AppState.programType.toString()
                        )
                    )
            } else {
                findViewCached<TextView>(R.id.mTvBindGiftMail)?.visibility = View.GONE
            }
            findViewCached<TextView>(R.id.mTvEmail)
                ?.setText(resources.getString(R.string.my_count_mail_no_bind))
            findViewCached<TextView>(R.id.mTvChangeEmail)
                ?.setText(resources.getString(R.string.my_account_btn_bind_email))
        }

        // The phone number is formatted with its area code, then passed to the display builder
        // with the same area code.
        if (UserManager.currentUser?.bindMobile == "1") {
            findViewCached<TextView>(R.id.mTvPhone)
                ?.setText(
                    String.format(
                        resources.getString(R.string.my_account_mobile_has_bind),
                        PhoneFormatter.instance.buildDisplayPhone(
                            PhoneFormatter.instance.formatPhoneNumber(
                                UserManager.currentUser?.mobile ?: "",
                                UserManager.currentUser?.areaCode ?: ""
                            ),
                            UserManager.currentUser?.areaCode ?: "", true
                        )
                    )
                )
            findViewCached<TextView>(R.id.mTvChangePhone)
                ?.setText(resources.getString(R.string.my_account_btn_change_phone))
            findViewCached<TextView>(R.id.mTvBindGiftPhone)?.visibility = View.GONE
        } else {
            // Uses the same three conditions as the email tip, with the same programType day
            // count.
            if (UserSession.INSTANCE.isChargeShown() &&
                user.isUnbindAllowed() && AppState.programType > 0
            ) {
                findViewCached<TextView>(R.id.mTvBindGiftPhone)?.visibility = View.VISIBLE
                findViewCached<TextView>(R.id.mTvBindGiftPhone)
                    ?.setText(
                        String.format(
                            resources.getString(R.string.my_account_tips_free_day),
                            AppState.programType.toString()
                        )
                    )
            } else {
                findViewCached<TextView>(R.id.mTvBindGiftPhone)?.visibility = View.GONE
            }
            findViewCached<TextView>(R.id.mTvPhone)
                ?.setText(resources.getString(R.string.my_account_mobile_no_bind))
            findViewCached<TextView>(R.id.mTvChangePhone)
                ?.setText(resources.getString(R.string.my_account_btn_bind_phone))
        }
    }

    /**
     * !! makes a missing view in the layout fail here at setup time instead of silently having no
     * handler.
     */
    private fun bindClickListeners() {
        findViewCached<TextView>(R.id.mTvLoginOther)!!.setOnClickListener(this)
        findViewCached<TextView>(R.id.mTvLogout)!!.setOnClickListener(this)
        findViewCached<TextView>(R.id.mTvReemCode)!!.setOnClickListener(this)
        findViewCached<TextView>(R.id.mBtReemCode)!!.setOnClickListener(this)
        findViewCached<TextView>(R.id.mBtChangePwd)!!.setOnClickListener(this)
        findViewCached<TextView>(R.id.mBtForgetPwd)!!.setOnClickListener(this)
        findViewCached<TextView>(R.id.mTvChangeEmail)!!.setOnClickListener(this)
        findViewCached<TextView>(R.id.mTvChangePhone)!!.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mTvLoginOther -> {
                // When unbinding is allowed, a confirmation dialog is shown first, and only its
                // second button starts fetchLoginInfo. Otherwise the switch starts right away.
                if (UserManager.isUnbindAllowed()) {
                    DialogHelper.`showNewCommonTipDialog$default`(
                        DialogHelper.instance,
                        childFragmentManager,
                        resources.getString(com.module.R.string.my_count_login_other_tips),
                        resources.getString(com.module.R.string.dialog_close),
                        resources.getString(com.module.R.string.account_login_another),
                        false,
                        object : CommonTipDialog2.ButtonListener {
                            // Second button: continue into the account-switch login dialog.
                            override fun onSecondClick(dialog: CommonTipDialog2) {
                                fetchLoginInfo()
                            }

                            override fun onFirstClick(dialog: CommonTipDialog2) {
                                dialog.p9()
                            }
                        }, false, "", true, 448, null
                    )
                } else {
                    // No confirmation is needed, so the login dialog opens directly.
                    fetchLoginInfo()
                }
            }

            R.id.mTvLogout -> {
                // The context must be a FragmentActivity, or the cast throws. The dialog is added
                // to the activity's fragment manager under the tag "AccountLogoutDialog".
                LogoutDialog().E9(
                    (context as FragmentActivity).supportFragmentManager,
                    "AccountLogoutDialog"
                )
            }

            // Both redeem-code views open the same code-input dialog for the current user id.
            R.id.mTvReemCode, R.id.mBtReemCode -> {
                InputCodeDialog(
                    activity,
                    com.pribera.R.style.dialog,
                    UserManager.userId
                ).show()
            }

            R.id.mBtChangePwd -> {
                ServiceLocator.getService(LoginDialogProvider::class.java)
                    ?.showPasswordModifyDialog(childFragmentManager)
            }

            R.id.mBtForgetPwd -> {
                // Password recovery needs a bound email or phone. Without either, only a throttled
                // toast asking the user to link one is shown.
                if (UserManager.currentUser?.bindMail == "1" ||
                    UserManager.currentUser?.bindMobile == "1"
                ) {
                    ServiceLocator.getService(DialogHost::class.java)
                        ?.showSelectRetrieveMethodDialog(childFragmentManager)
                } else {
                    DeviceUtils.showToastThrottled(
                        context, getString(R.string.personal_please_link_email)
                    )
                }
            }

            R.id.mTvChangeEmail -> {
                // A bound email opens the change dialog. Otherwise the bind dialog opens, and its
                // completion callback calls presenter.showRetry().
                if (UserManager.currentUser?.bindMail == "1") {
                    ServiceLocator.getService(LoginDialogProvider::class.java)
                        ?.showChangeEmailDialog(childFragmentManager)
                } else {
                    ServiceLocator.getService(LoginDialogProvider::class.java)
                        ?.showBindEmailDialog(childFragmentManager, { presenter.showRetry() })
                }
            }

            R.id.mTvChangePhone -> {
                // Same pattern for the phone: change when bound, otherwise bind, with
                // presenter.showRetry() as the completion callback.
                if (UserManager.currentUser?.bindMobile == "1") {
                    ServiceLocator.getService(LoginDialogProvider::class.java)
                        ?.showChangePhoneDialog(childFragmentManager)
                } else {
                    ServiceLocator.getService(LoginDialogProvider::class.java)
                        ?.showBindPhoneDialog(childFragmentManager) { presenter.showRetry() }
                }
            }
        }
    }
}
