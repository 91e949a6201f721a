/*
 * Shows purchasable packages grouped under label tabs, renders a QR code for the chosen package,
 * and shows a contact line and a bind prompt for visitor accounts. On resume the presenter is
 * asked to load packages and calls back showConfigMap with the tab labels and a label-to-packages
 * map. selectTab then fills the list, and showPackageInfo builds a URL that loadQrBitmap turns
 * into a bitmap on a background scheduler. Bind visibility follows the flags on UserSession's
 * current user and is redrawn when a RefreshUerInfoDisplayEvent arrives through EventBus. Key and
 * focus overrides steer D-pad focus between the tab row, the package list and the bind button.
 */
package app.account2

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.coupon.PackageLabelAdapter
import app.coupon.PackageLabelBean
import app.coupon.PackagePurchaseAdapter
import app.coupon2.SelectBindMethodDialog
import app.contract.ConfigView
import app.contract.RefreshBaseView
import u2.DrawableUtils
import rx.SchedulerTransformers
import app.core.BaseApplication
import app.bridge2.AppEnvironment
import app.presenter2.PurchasePresenter
import screen.ScreenUtils
import app.state.AppState
import ext.isNotEmptyString
import app.ui.ConfigManager
import app.user.UserSession
import app.util.DeviceIdentity
import app.util.DeviceInfo
import app.util.LocaleUtils
import app.util.QrCodeGenerator
import com.brivotra.R
import com.module.basemvp.BaseMVPActivity
import com.module.event.RefreshUerInfoDisplayEvent
import com.rentarex.result.ConfigInfoBean
import com.rentarex.result.PackageInfo
import com.widget.utils.SimpleItemDecoration
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_purchase.*
import logging.Logger
import org.greenrobot.eventbus.Subscribe
import java.util.Date

/**
 * Package purchase page that shows a QR code for the selected package.
 */
class PurchaseFragment : HostFragment<RefreshBaseView>(), ConfigView {
    /**
     * Holds the running QR render; loadQrBitmap disposes it before starting another so a slower,
     * older render cannot replace the newer image.
     */
    private var qrDisposable: Disposable? = null

    private val logTag = "PurchaseActivity"

    /**
     * When packageCode is non-empty, showConfigMap calls setCouponFocus, which uses packageCode
     * and packageLabel to preselect a tab and package; a null packageCode also makes selectTab
     * show the first package automatically.
     */
    private var packageCode: String? = null
    private var packageLabel: String? = null
    /**
     * Last position reported by mGridTab's selection listener; isInteractive uses it to re-mark
     * that tab as selected while the package list holds focus.
     */
    private var selectedTabIndex: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_purchase
    }

    protected override fun hasFocusedSetting(): Boolean {
        return false
    }

    override fun canMoveUp(): Boolean {
        // Upward movement is allowed only while the tab row itself has focus.
        return mGridTab.hasFocus()
    }

    override fun isPanelVisible(): Boolean {
        return mGridTab?.visibility == View.VISIBLE || mBtnBind?.visibility == View.VISIBLE
    }

    /**
     * Selection marks are set inside post so they apply after pending layout; returns true only
     * while the package list or the first tab has focus.
     */
    override fun isInteractive(): Boolean {
        // Interacting while the first tab or the package list has focus
        Logger.debug(logTag, "mGridTab:${mGridTab?.getChildAt(0)?.hasFocus()}\uff1b")
        if (mGridTab?.getChildAt(0)?.hasFocus() == true) {
            mGridTab?.post {
                mGridTab.getChildAt(0)?.isSelected = true
            }
        }
        if (mRecyclerView?.hasFocus() == true) {
            mGridTab?.post {
                mGridTab.getChildAt(selectedTabIndex)?.isSelected = true
            }
        }
        return mRecyclerView?.hasFocus() == true || mGridTab?.getChildAt(0)?.hasFocus() == true
    }

    override fun onPanelShown() {
        mGridTab?.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Splits the contact text on the markers "/“" and "”/", e.g. "Chat /“Support”/9-18" gives
     * "Support" as the message (substring 7..14) and "9-18" as the time (from 16).
     */
    override fun showConfig(bean: ConfigInfoBean) {
        if (isNotEmptyString(bean.whatsApp1)) {
            val str = bean.whatsApp1
            mTvContactWhatsApp1?.visibility = View.VISIBLE
            mTvWhatsApp1Time?.visibility = View.VISIBLE
            val index = str?.indexOf("/“")
            val index2 = str?.indexOf("”/")
            val msg = index2?.let { end ->
                str?.takeIf { it.isNotEmpty() }?.let {
                    // With no "/“" the index is -1, so start becomes 1 and the message loses only
                    // its first character.
                    val start = (index?.plus(2) ?: 0).coerceAtLeast(0)
                    // With no "”/" the end is -1, start > end, and the message is null.
                    if (start <= end && end <= it.length) it.substring(start, end) else null
                }
            }
            val time = str?.takeIf { it.isNotEmpty() }?.let {
                // The start is clamped into the string, so a missing "”/" (index -1, start 1)
                // still yields a substring rather than throwing.
                it.substring((index2?.plus(2) ?: 0).coerceIn(0, it.length), it.length)
            }
            mTvWhatsApp1?.text = msg?.replace("“", "")
            mTvWhatsApp1Time?.text = time?.replace("“", "")
            ivWhatsAppLogo1?.setImageResource(R.mipmap.icon_whatsapp)
        } else {
            mTvContactWhatsApp1?.visibility = View.GONE
            mTvWhatsApp1Time?.visibility = View.GONE
        }
    }

    override fun showLoadingConfig() {
        mLoadingView?.visibility = View.VISIBLE
    }

    override fun hideLoadingConfig() {
        Logger.debug("PurchaseFragment", "dismissLoadingView")
        mLoadingView?.visibility = View.GONE
    }

    /**
     * Runs on every resume, so returning from the bind dialog reloads contact text, packages and
     * bind state.
     */
    override fun onResume() {
        super.onResume()
        loadWhatsAppContact()
        (presenter as RefreshBaseView).loadPackages()
        updateBindState()

    }

    /**
     * Uses the ConfigManager copy of the contact text only when a customer email is configured;
     * otherwise the presenter is asked to fetch the configuration, which later arrives through
     * showConfig with the same parsing.
     */
    open fun loadWhatsAppContact() {
        if (!TextUtils.isEmpty(ConfigManager.getCustomerEmailOrNull())) {
            val str = ConfigManager.getWhatsApp1()
            if (isNotEmptyString(str)) {
                mTvContactWhatsApp1?.visibility = View.VISIBLE
                mTvWhatsApp1Time?.visibility = View.VISIBLE

                val index = str?.indexOf("/“")
                val index2 = str?.indexOf("”/")
                val msg = index2?.let { end ->
                    str?.takeIf { it.isNotEmpty() }?.let {
                        val start = (index?.plus(2) ?: 0).coerceAtLeast(0)
                        if (start <= end && end <= it.length) it.substring(start, end) else null
                    }
                }
                val time = str?.takeIf { it.isNotEmpty() }?.let {
                    it.substring((index2?.plus(2) ?: 0).coerceIn(0, it.length), it.length)
                }
                mTvWhatsApp1?.text = msg?.replace("“", "")
                mTvWhatsApp1Time?.text = time?.replace("“", "")
                ivWhatsAppLogo1?.setImageResource(R.mipmap.icon_whatsapp)
            } else {
                mTvContactWhatsApp1?.visibility = View.GONE
                mTvWhatsApp1Time?.visibility = View.GONE
            }
        } else {
            (presenter as RefreshBaseView).showLoadingRefresh()
        }
    }

    /**
     * Both adapters are created on first use, after the view exists, and live as long as the
     * fragment.
     */
    private val packageAdapter: PackagePurchaseAdapter by lazy {
        PackagePurchaseAdapter()
    }

    private val tabAdapter: PackageLabelAdapter by lazy {
        PackageLabelAdapter()
    }

    private var tablist = ArrayList<PackageLabelBean>()
    /**
     * Keyed by tab label; selectTab and setCouponFocus look up a tab's packages through
     * PackageLabelBean.label.
     */
    private var packageMap = HashMap<String?, List<PackageInfo>?>()

    private var selectedPackageId = -1 // packageId of the selected package
    private var expireTime: String = "" // expiry time of the user's current authorization
    /**
     * Caches the first authorization entry's invalidTime once remainingDays is positive; while it
     * stays empty, each call queries AppState again.
     */
    open fun getExpireTime(): String {
        if (expireTime.isEmpty()) {
            val authInfoResponseAuthInfoDatum = AppState.authInfo
            val authInfoResponseData = authInfoResponseAuthInfoDatum?.data
            if (authInfoResponseData != null && authInfoResponseData.remainingDays > 0) {
                // Assumes authInfoList has a first entry whenever remainingDays is above zero.
                expireTime = authInfoResponseData.authInfoList?.get(0)!!.invalidTime ?: ""
            }
        }
        return expireTime
    }

    /**
     * Sent as the loginType query parameter: "2" when DeviceIdentity reports a login is needed,
     * "1" otherwise.
     */
    private fun getLoginType(): String {
        return if (DeviceIdentity.needsLogin()) {
            "2"
        } else {
            "1"
        }
    }

    /**
     * The list is set up before listeners are bound, bind state is drawn from the cached user, and
     * refreshUserInfo asks for fresh data whose arrival is handled by
     * refreshUerInfoDisplayMessage.
     */
    override fun initData() {
        val intent = Intent()
        packageCode = intent.getStringExtra("packageCode")
        packageLabel = intent.getStringExtra("packageLabel")
        mRootView.setBackgroundDrawable(DrawableUtils.createSolidDrawable(context, R.color.color_000000))
        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.addItemDecoration(itemDecoration)
        packageAdapter.setHasStableIds(true)
        mRecyclerView.adapter = packageAdapter
        bindViewListeners()
        updateBindState()
        refreshUserInfo()
    }

    private var focusTabIndex: Int = -1 // index of the tab to focus
    private var focusPackageIndex: Int = -1 // index of the package to focus
    private var lastFocusedChild: View? = null

    /**
     * The bind button opens the bind-method dialog on the host activity's fragment manager;
     * clicking a package renders its QR; selecting a tab records its position and swaps the list
     * contents.
     */
    private fun bindViewListeners() {
        mBtnBind.setOnClickListener {
            SelectBindMethodDialog().show(
                (context as FragmentActivity).supportFragmentManager,
                "SelectBindMethodDialog"
            )
        }
        packageAdapter.setListener {
            showPackageInfo(it as PackageInfo)
        }
        mGridTab.setOnChildSelectedListener { _, _, position, _ ->
            selectedTabIndex = position
            selectTab(position)
        }
    }

    override fun isEventBusEnabled(): Boolean {
        // cancelable2 is only ever true in this class, so EventBus subscription stays enabled.
        return cancelable2
    }

    private fun loadUrlIfValid(url: String) {
        // Only URLs starting with "http" are rendered; if qrcodeMessage is null the built string
        // begins with "null?lang=" and nothing is drawn.
        if (!TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"))) {
            loadQrBitmap(url)
        }
    }

    /**
     * A user with neither mail nor mobile bound (both "0") sees the bind button and tip instead of
     * the purchase area; with no current user the comparisons fail and the purchase area shows.
     */
    private fun updateBindState() {
        if (UserSession.INSTANCE.currentUser?.bindMail == "0" && UserSession.INSTANCE.currentUser?.bindMobile == "0") {
            mAlPurChase?.visibility = View.GONE
            mBtnBind?.visibility = View.VISIBLE
            mAlBindTip?.visibility = View.VISIBLE
            mTvBindTips?.text = resources.getString(R.string.vistorbindtip)
        } else {
            mBtnBind?.visibility = View.GONE
            mAlBindTip?.visibility = View.GONE
            mAlPurChase?.visibility = View.VISIBLE
        }
    }

    /**
     * The QR is built only when qrcodeDisplay is "0"; in the other branch the tips are hidden and
     * the previous QR image stays in place.
     */
    private fun showPackageInfo(packageInfo: PackageInfo) {
        selectedPackageId = packageInfo.id
        val authInfoResponseAuthInfoDatum = AppState.authInfo
        val authInfoResponseData = authInfoResponseAuthInfoDatum?.data
        if ("0" == authInfoResponseData?.qrcodeDisplay) {
            mTextSanTip?.visibility = View.VISIBLE
            mTextSanTip?.text =
                context?.getString(R.string.purchase_scan_with_the_folling_tools)
            mLayoutTips1?.visibility = View.VISIBLE
            mTvTips2?.visibility = View.VISIBLE

            val qrCodeUrl = authInfoResponseData?.qrcodeMessage
            // Query parameters carry language, user, package, app id, expiry, version, user type,
            // a millisecond timestamp and session values, so each call produces a different URL
            // and a new bitmap.
            loadUrlIfValid(
                qrCodeUrl +
                    "?lang=" + LocaleUtils.getLanguageCode() +
                    "&userId=" + UserSession.INSTANCE.userId +
                    "&packageId=" + selectedPackageId +
                    "&appId=" + AppEnvironment.VipConfig.instance().appId(BaseApplication.getInstance()) +
                    "&packageType=" + "2" +
                    "&expireTime=" + getExpireTime() +
                    "&appVersion=" + DeviceInfo.getAppVersionCode(
                context
            ) +
                    "&userType=" + (AppState.authInfo?.data?.userType ?: "") +
                    "&timestamp=" + Date().time + "&sn=" + UserSession.INSTANCE.sessionTag + "&tk=" + UserSession.INSTANCE.userToken +
                    "&loginType=" + getLoginType()
            )
        } else {
            mTextSanTip?.visibility = View.GONE
            mLayoutTips1?.visibility = View.GONE
            mTvTips2?.visibility = View.GONE
        }
    }

    /**
     * Same rule as updateBindState but leaves the bind button's visibility untouched.
     */
    private fun refreshBindTip() {
        if (UserSession.INSTANCE.currentUser?.bindMail == "0" && UserSession.INSTANCE.currentUser?.bindMobile == "0") {
            mAlBindTip?.visibility = View.VISIBLE
            mAlPurChase?.visibility = View.GONE
            mTvBindTips?.text = resources.getString(R.string.vistorbindtip)
        } else {
            mAlBindTip?.visibility = View.GONE
            mAlPurChase?.visibility = View.VISIBLE
        }
    }

    private var cancelable2: Boolean = true
    /**
     * Encoding runs in map, after ioToMain has moved work off the main thread; errors only print a
     * stack trace and the old image remains.
     */
    private fun loadQrBitmap(url: String) {
        if (qrDisposable != null && !qrDisposable!!.isDisposed) {
            qrDisposable?.dispose()
            qrDisposable = null
        }
        qrDisposable = Observable.just(url)
            .map {
                QrCodeGenerator.createQrBitmapRgb565(
                    it,
                    ScreenUtils.scaleWidth(410),
                    ScreenUtils.scaleHeight(410)
                )
            }
            .compose(N3())
            .compose(SchedulerTransformers.ioToMain())
            .subscribe({ qrCodeBitmap: Any? ->
                if (qrCodeBitmap != null) {
                    mImgQrCode?.setImageBitmap(qrCodeBitmap as Bitmap)
                }
            }, { obj: Any? -> (obj as Throwable).printStackTrace() })
    }

    /**
     * A label missing from packageMap clears the list and shows the network error image; otherwise
     * the list is replaced and, when packageCode is null, the first package's QR is rendered.
     */
    private fun selectTab(index: Int) {
        val packageInfos = packageMap[tablist[index].label]
        packageInfos?.let {
            // 更新 RecyclerView 数据
            packageAdapter.setData(it)

            // 判断是否需要默认选中第一个
            val shouldSelectFirst = packageCode == null

            // 自动选中第一个 item (仅当 shouldSelectFirst 为 true 时)
            if (shouldSelectFirst) {
                // 加载二维码
                showPackageInfo(it[0])
            }
        } ?: run {
            // 如果没有数据，清空适配器并显示网络错误
            packageAdapter.setData(ArrayList<Any>())
            showNetworkError()
        }
    }

    private val itemDecoration = SimpleItemDecoration(ScreenUtils.scaleWidth(20), false, false)

    /**
     * Walks the tabs for packageLabel and, inside that tab, keeps the last package whose
     * packageCode equals packageCode; focus requests are posted so they run after the list has
     * laid out its children.
     */
    private fun setCouponFocus(
        tabList: ArrayList<PackageLabelBean>,
        packageMap: HashMap<String?, List<PackageInfo>?>
    ) {
        Logger.debug(logTag, "setCouponFocus")
        // 查找选中标签索引
        for ((index, bean) in tabList.withIndex()) {
            if (bean.label == packageLabel) {
                focusTabIndex = index
                if (focusTabIndex != -1) {
                    mGridTab?.setSelectedPosition(focusTabIndex)
                    mGridTab?.post {
                        mGridTab?.getChildAt(focusTabIndex)?.isSelected = true
                    }
                }
                val packageInfoList = packageMap[packageLabel]
                if (packageInfoList != null) {
                    var packageInfo: PackageInfo
                    for (index2 in packageInfoList.indices) {
                        // Null entries and packages without a code are skipped rather than
                        // compared.
                        packageInfo = packageInfoList.getOrNull(index2) ?: continue
                        val code = packageInfo.packageCode ?: continue
                        if (code == packageCode) {
                            focusPackageIndex = index2
                        }
                    }
                }
                // 检查是否找到匹配的套餐索引
                if (focusPackageIndex != -1) {
                    mRecyclerView?.post {
                        mRecyclerView?.getChildAt(focusPackageIndex)?.requestFocus()
                    }
                    val packageInfo = packageMap[packageLabel]?.get(focusPackageIndex)
                    packageInfo?.let { showPackageInfo(it) }
                } else {
                    mRecyclerView?.post {
                        mRecyclerView?.getChildAt(0)?.requestFocus()
                    }
                }
            }
        }

        // 如果没找到匹配标签，选择第一个标签
        if (focusTabIndex == -1) {
            mGridTab?.setSelectedPosition(0)
            mGridTab?.post {
                mGridTab?.getChildAt(0)?.isSelected = true
            }
            mRecyclerView?.post {
                mRecyclerView?.getChildAt(0)?.requestFocus()
            }

            val packageInfo = packageMap[tabList[0].label]?.get(0)
            packageInfo?.let { showPackageInfo(it) }
        }
    }

    private fun showNetworkError() {
        // INVISIBLE rather than GONE keeps the tip area's space, so the error text and image do
        // not shift the layout.
        mLayoutTips1?.visibility = View.INVISIBLE
        mTvTips2?.visibility = View.INVISIBLE
        mTextSanTip?.visibility = View.VISIBLE
        mTextSanTip?.setText(R.string.help_center_net_fail_notice)
        // 显示错误图
        mImgQrCode?.setImageResource(R.mipmap.vod_image_help_center_net_fail)
    }


    override fun showConfigError() {
        showNetworkError()
    }

    override fun showConfigMessage(errCode: String) {
        // Assumes the host activity is a BaseMVPActivity, which shows the error for errCode before
        // the error image is drawn.
        val activity = activity as BaseMVPActivity<*>
        BaseMVPActivity.showErrorMsgDefault(activity, errCode, false, null, null, null, null, null, 126, null)
        showNetworkError()
    }

    /**
     * The presenter passes untyped collections that are cast here to the label list and the
     * label-to-packages map.
     */
    override fun showConfigMap(
        arrayTabRaw: ArrayList<*>?,
        packageMapRaw: HashMap<*, *>?
    ) {
        // The presenter hands raw collections: the package labels and the packages of each label.
        val arrayTab = arrayTabRaw as ArrayList<PackageLabelBean>
        val packageMap = packageMapRaw as HashMap<String?, List<PackageInfo>?>
        mGridTab.adapter = tabAdapter
        tabAdapter.setData(arrayTab)
        this.tablist.clear()
        this.packageMap.clear()
        this.tablist.addAll(arrayTab)
        // The old map is cleared, then replaced by the presenter's own map instance rather than
        // filled with copies.
        this.packageMap = packageMap
        // Tab 0 is filled first so the list has content; setCouponFocus may then move selection
        // and focus to the requested package.
        selectTab(0)
        mGridTab?.post {
            mGridTab?.getChildAt(0)?.isSelected = true
        }
        if (isNotEmptyString(packageCode)) {
            setCouponFocus(arrayTab, packageMap)
        }
    }

    /**
     * Progress only hides the contact lines; showConfig or loadWhatsAppContact makes them visible
     * again.
     */
    override fun onConfigProgress(progress: Int) {
        mTvContactWhatsApp1?.visibility = View.GONE
        mTvWhatsApp1Time?.visibility = View.GONE
    }

    fun onRefreshFinished() {
    }

    override fun setConfigLoading(refreshing: Boolean) {
    }

    override fun createPresenter(): RefreshBaseView {
        // The fragment is passed for both constructor parameters.
        return PurchasePresenter(this, this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // D-pad right from the package list, or from the last tab, is consumed here and moves
        // focus to the bind button when it is visible; the list's focused child is remembered in
        // lastFocusedChild.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (mRecyclerView.focusedChild != null) {
                lastFocusedChild = mRecyclerView.focusedChild
                if (mBtnBind.visibility == View.VISIBLE) {
                    mBtnBind.requestFocus()
                }
                return true
            } else if (mGridTab.focusedChild != null && mGridTab.selectedPosition == tabAdapter.itemCount - 1) {
                // Keeps the last tab marked as selected after focus leaves it.
                mGridTab.focusedChild.isSelected = true
                if (mBtnBind.visibility == View.VISIBLE) {
                    mBtnBind.requestFocus()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    open fun refreshUserInfo() {
        // The fetched user data is expected back as a RefreshUerInfoDisplayEvent.
        UserSession.INSTANCE.fetchUserInfo()
    }

    @Subscribe
    fun refreshUerInfoDisplayMessage(event: RefreshUerInfoDisplayEvent) {
        refreshBindTip()
        updateBindState()
    }
}
