package app.view2;

import com.jalbevan.bean.AdInfo;
import com.rentarex.result.CouponCodeList;
import com.rentarex.result.GetAuthInfoResult;

import java.text.ParseException;
import java.util.List;

/**
 * View contract of the home screen (HomeActivity) that MainPresenter drives: auth info and the
 * entitlement prompts, coupons, device limit, ads, notices and the upgrade exit.
 */
public interface MainView {
    /** The retry count the screen was opened with (formPageKey); 1 on a first start. */
    int getRetryCount();

    void onRefresh();

    void onAuthInfo(GetAuthInfoResult authIno);

    /** Asks the user to sign in. */
    void onLoginSuccess();

    void showInterstitialAd(AdInfo adInfo);

    void showBannerAd(AdInfo adInfo);

    void setLoading(boolean loading);

    void setTabIndex(int index);

    void showTitle(String title);

    /** The coupons the portal listed for the user. */
    void showList(List<CouponCodeList> list);

    /** After a coupon query: offers the coupon dialog; the stored auth time may fail to parse. */
    void showCouponDialog() throws ParseException;

    /** The result of a coupon receipt ("success", "noQualification", "failed") and its codes. */
    void onCouponReceiveResult(String msg, List<?> list);

    /** The device limit was reached: the account's devices, the temporary token, and whether a logout is needed. */
    void showDeviceLimitDialog(List<?> deviceList, String tempToken, boolean logoutRequired);

    /** The heartbeat failed with this code. */
    void onHeartbeatError(String error);

    /** The system keeps no activities (developer option): the screen warns. */
    void showNotKeepActivitiesDialog();

    void showAreaFlag(String areaFlag);

    /** Starts the scrolling notice (after a login). */
    void scrollNotice();

    /** A forced upgrade was left: the screen exits. */
    void requestExit();

    void showAdTextOverlay();

    void enterFullScreen();

    void showAuthOptionsDialog();

    void onBackAction();

    void showRewardDialog(int days);

    /** The update check failed for want of network; the screen has nothing to show for it. */
    default void onNetworkError() {
    }

    /** The update check's dismiss level; the screen has nothing to show for it. */
    default void showProgress(int progress) {
    }
}
