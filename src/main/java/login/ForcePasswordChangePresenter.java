/*
 * Handles a forced-password-change screen: it checks the device list for the current token, logs
 * in with new credentials, and relays each result to the view contract. startLogin creates the
 * LoginPresenter2 and records the account type and username, which saveAccountInfo later encrypts
 * into shared preferences on success. Device calls go through one DevicePresenter created lazily
 * on first use, with this class as its callback. A successful login also posts
 * CloseForceChangePwdPageEvent.
 */
package login;

import app.core.BaseApplication;
import app.lifecycle.LifecycleTransformer;
import app.net.RxUtils;
import app.util.NetworkUtils;
import app.presenter.DevicePresenter;
import app.presenter.LoginPresenter2;
import app.ui.ToastHelper;
import app.user.AccountCache;
import app.user.CryptoUtil;
import prefs.SharedPrefsHelper;

import callback.DeviceCallback;
import callback.LoginCallback;

import com.module.R;
import com.rentarex.bean.CloseForceChangePwdPageEvent;
import com.rentarex.result.GetDeviceResult;
import com.rentarex.result.LoginResult;

import app.bridge2.AppEnvironment;

import contract.ForcePasswordChangeContract;
import contract.ForcePasswordChangeView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class ForcePasswordChangePresenter implements ForcePasswordChangeView,LoginCallback, DeviceCallback {

    private ForcePasswordChangeContract view;
    /**
     * Set only by startLogin; until then both are null and saveAccountInfo writes nothing.
     */
    private String userName;
    private String accountType;

    public ForcePasswordChangePresenter(ForcePasswordChangeContract v) {
        this.view=v;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    private LoginPresenter2 loginRequester;

    /**
     * Logs in again from cached credentials through the requester made by the last startLogin;
     * before any startLogin it sends nothing.
     */
    public void autoLogin() {
        final AccountCache cache = AccountCache.INSTANCE;
        String accountType = cache.getAccountType();
        String userAccount = cache.getUsername();
        String password = cache.getPassword();
        String areaCode = cache.getAreaCode();
        String verifyToken = cache.getVerificationToken();
        String verifyCode = cache.getVerificationCode();
        // Requires a non-empty account type and username plus at least one of password,
        // verification token or code; for example, a cached username and token with no password
        // still logs in.
        if (RxUtils.isNotEmptyString(accountType) && RxUtils.isNotEmptyString(userAccount) && (RxUtils.isNotEmptyString(password)
                || RxUtils.isNotEmptyString(verifyToken) || RxUtils.isNotEmptyString(verifyCode))) {
            if (loginRequester != null) {
                loginRequester.login(accountType, userAccount, password, "1", areaCode, verifyCode, verifyToken);
            }
        }
    }

    // Account type "3" is stored as phone, types "1", "2" and "6" as e-mail; the other key is cleared.
    public final void saveAccountInfo(){
        // The values come from the latest startLogin call, not from the account cache.
        if (Intrinsics.areEqual(accountType,"3")){
            String phone=userName;
            String phoneEncrypt = CryptoUtil.encrypt(phone, AppEnvironment.VipConfig.getInstance().getKey());
            SharedPrefsHelper.INSTANCE.putString(BaseApplication.Companion.getContext(),"user_account_PHONE",phoneEncrypt);
            SharedPrefsHelper.INSTANCE.putString(BaseApplication.Companion.getContext(),"user_account_EMAIL","");
        }
        if (Intrinsics.areEqual(accountType,"2") || Intrinsics.areEqual(accountType,"1") || Intrinsics.areEqual(accountType,"6")){
            String email=userName;
            String emailEncrypt = CryptoUtil.encrypt(email, AppEnvironment.VipConfig.getInstance().getKey());
            SharedPrefsHelper.INSTANCE.putString(BaseApplication.Companion.getContext(),"user_account_EMAIL",emailEncrypt);
            SharedPrefsHelper.INSTANCE.putString(BaseApplication.Companion.getContext(),"user_account_PHONE","");
        }
    }

    @Override
    public void onLoginResult(String accountType, boolean login, LoginResult result) {
        // Every login result is reported to the view as onForcePasswordChange; no account data is
        // saved on this path.
        view.onForcePasswordChange();
    }

    public void onSubmit() {
        // Without a network only a toast is shown and no device request is made.
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.Companion.getContext())) {
            ToastHelper.INSTANCE.showToast(BaseApplication.Companion.getContext(), BaseApplication.Companion.getContext().getString(R.string.error_code_net_type) + "1" + BaseApplication.Companion.getContext().getString(R.string.cdn_ee1), android.widget.Toast.LENGTH_SHORT, android.view.Gravity.CENTER);
            return;
        }
        // Passes true as the flag, unlike sendVerificationCode.
        getChangePasswordPresenter().fetchDevice(AccountCache.INSTANCE.getToken(), true);
    }

    @Override
    public void onSucceedLogin(boolean login, LoginResult result) {
        // Saves the account before notifying the view and before the close-page event is posted.
        saveAccountInfo();
        view.onLoginSuccess(login, result);
        EventBus.getDefault().post(new CloseForceChangePwdPageEvent());
    }

    @Override
    public LifecycleTransformer bindToLifecycle() {
        return view.bindToLifecycle();
    }

    @Override
    public void onDeviceFailed(String errCode, boolean needRetry) {
        // Only the retry flag reaches the view; the error code is dropped.
        view.onTokenInvalid(needRetry);
    }

    public void sendVerificationCode() {
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.Companion.getContext())) {
            ToastHelper.INSTANCE.showToast(BaseApplication.Companion.getContext(), BaseApplication.Companion.getContext().getString(R.string.error_code_net_type) + "1" + BaseApplication.Companion.getContext().getString(R.string.cdn_ee1), android.widget.Toast.LENGTH_SHORT, android.view.Gravity.CENTER);
            return;
        }
        // The flag is left at its default value here.
        DevicePresenter.fetchDevice$default(getChangePasswordPresenter(), AccountCache.INSTANCE.getToken(), false, 2, null);
    }

    @Override
    public void startLogin(String accountType, String userName, String password, String areaCode, String verificationCode, String verificationToken) {
        // A fresh requester replaces any earlier one, and the credentials are stored before the
        // request so the success callback can save them.
        loginRequester = new LoginPresenter2(this, null, 2, null);
        ForcePasswordChangePresenter.this.userName = userName;
        ForcePasswordChangePresenter.this.accountType = accountType;
        loginRequester.login(accountType, userName, password, "1", areaCode, verificationCode,
                verificationToken);
    }

    @Override
    public void onLoginStatus(boolean result, String errCode) {
        view.onLoginError(result, errCode);
    }

    private DevicePresenter getChangePasswordPresenter() {
        return (DevicePresenter) changePasswordPresenterLazy.getValue();
    }

    /**
     * Built on the first getChangePasswordPresenter call and then reused; the factory ties the
     * DevicePresenter to this instance as its callback.
     */
    private final Lazy changePasswordPresenterLazy = LazyKt.lazy(new DevicePresenterFactory());

    private final class DevicePresenterFactory extends Lambda implements Function0 {

        DevicePresenterFactory() {
            super(0);
        }

        @Override
        public final DevicePresenter invoke() {
            return new DevicePresenter(ForcePasswordChangePresenter.this);
        }
    }

    @Override
    public void onDevice(GetDeviceResult bean, String tempToken, boolean z) {
        // Forwards only the device list from the result, together with the temporary token and the
        // flag, to the view.
        view.onDeviceLimit(bean.getData().getDeviceList(), tempToken, z);
    }


}
