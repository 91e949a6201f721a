/*
 * Drives a bind-email and login screen: user actions on the view go to five network presenters,
 * each built lazily with this object as its callback. Their results come back through the callback
 * methods here, which hide the loading indicator and update the view. The view reference may be
 * null, so every view call is guarded. The one piece of shared state is cachedToken, which starts
 * empty, is refreshed from the session password in onErrorDetail and is sent by requestBindEmail.
 * onErrorDetail also rewrites the cached user and auth records, posts EventBus refresh events and
 * stores the encrypted email in shared preferences.
 */
package app.account3;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import app.bindemail.BindEmailView;
import app.bindemail.LoginContract;
import app.core.BaseApplication;
import app.bridge2.AppEnvironment;
import app.presenter.DevicePresenter;
import app.presenter.EmailVerifyPresenter2;
import app.presenter.LoginPresenter2;
import app.presenter.SendEmailPresenter;
import app.net.RxUtils;
import prefs.SharedPrefsHelper;
import app.state.AppState;
import app.ui.ToastHelper;
import app.user.AccountCache;
import app.user.CryptoUtil;
import app.user.UserSession;
import app.util.DeviceIdentity;
import app.util.NetworkUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import callback.BaseCallback;
import callback.CompletionCallback;
import callback.DeviceCallback;
import callback.LoadErrorCallback;
import callback.LoginCallback;
import callback.StringPairCallback;

import com.module.R;
import com.module.event.CloseForceBindEvent;
import com.module.event.LoginSuccessRequestDataEvent;
import com.module.event.RefreshUerInfoDisplayEvent;
import com.rentarex.result.GetAuthInfoResult;
import com.rentarex.result.GetAuthInfoResultData;
import com.rentarex.result.GetDeviceResult;
import com.rentarex.result.LoginResult;
import com.rentarex.result.UserInfo;

import app.lifecycle.LifecycleTransformer;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import org.greenrobot.eventbus.EventBus;

public final class LoginPresenter
        implements LoginContract,
                StringPairCallback,
                CompletionCallback,
                LoadErrorCallback,
                LoginCallback,
                DeviceCallback {

    /**
     * Screen this presenter reports to; it may be null, so each call site checks it before use.
     */
    private BindEmailView view;
    /**
     * Lazily built DevicePresenter used to fetch the device list for the cached account.
     */
    private final Lazy loginApi;
    /**
     * Sent by requestBindEmail; it stays empty until onErrorDetail copies the session password
     * into it.
     */
    private String cachedToken;
    private final Lazy emailApi;
    private final Lazy bindApi;
    private final Lazy verifyApi;
    private final Lazy accountApi;

    private final DevicePresenter getLoginApi() { return (DevicePresenter) loginApi.getValue(); }

    private final LoginPresenter2 getAccountApi() { return (LoginPresenter2) accountApi.getValue(); }

    private final SendEmailPresenter getBindApi() { return (SendEmailPresenter) bindApi.getValue(); }

    private final EmailVerifyPresenter2 getVerifyApi() { return (EmailVerifyPresenter2) verifyApi.getValue(); }

    private final app.presenter.LoginPresenter getEmailApi() { return (app.presenter.LoginPresenter) emailApi.getValue(); }

    /**
     * Only stores the view; no collaborator is created until its getter is first called, and each
     * factory passes this presenter as the callback.
     */
    public LoginPresenter(BindEmailView view) {
        this.view = view;
        this.loginApi = LazyKt.lazy(new DevicePresenterFactory());
        this.cachedToken = "";
        this.emailApi = LazyKt.lazy(new LoginPresenterFactory());
        this.bindApi = LazyKt.lazy(new SendEmailPresenterFactory());
        this.verifyApi = LazyKt.lazy(new EmailVerifyPresenterFactory());
        this.accountApi = LazyKt.lazy(new LoginPresenter2Factory());
    }

    /**
     * When offline, shows a centered short toast built from the network-type error text, the digit
     * 1 and a second message string; otherwise requests the device list for the cached account
     * with the flag true.
     */
    @Override
    public void onLoginClicked() {
        BaseApplication.Companion companion = BaseApplication.companion;
        if (!NetworkUtils.isNetworkAvailable(companion.getContext())) {
            ToastHelper toastHelper = ToastHelper.INSTANCE;
            Context context = companion.getContext();
            String prefix = companion.getContext().getString(R.string.error_code_net_type);
            String message = prefix + "1" + companion.getContext().getString(R.string.cdn_ee1);
            ToastHelper.INSTANCE.showToast(context, message, android.widget.Toast.LENGTH_SHORT, android.view.Gravity.CENTER);
        } else {
            getLoginApi().fetchDevice(AccountCache.INSTANCE.getAccount(), true);
        }
    }

    /**
     * Whatever the account type or result, the view is sent to the forced password change.
     */
    @Override
    public void onLoginResult(String accountType, boolean retryable, LoginResult result) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        BindEmailView bindView = this.view;
        if (bindView != null) {
            bindView.openForcePasswordChange();
        }
    }

    /**
     * Hides the loading indicator, then hands the code to the view's verify-error display;
     * onErrorMessage and onLoadError do the same.
     */
    @Override
    public void onError(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        BindEmailView bindView = this.view;
        if (bindView != null) {
            bindView.hideLoading();
        }
        BindEmailView bindView2 = this.view;
        if (bindView2 != null) {
            bindView2.onVerifyError(errCode);
        }
    }

    /**
     * Only one specific error code leads to a device-list retry, and only while the network is
     * available; offline it shows the same toast as onLoginClicked. Any other code ends loading
     * and shows the login dialog.
     */
    @Override
    public void onLoginStatus(boolean success, String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        if (Intrinsics.areEqual(errCode, "aaa100094")) {
            BaseApplication.Companion companion = BaseApplication.companion;
            if (!NetworkUtils.isNetworkAvailable(companion.getContext())) {
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                Context context = companion.getContext();
                String prefix = companion.getContext().getString(R.string.error_code_net_type);
                String message = prefix + "1" + companion.getContext().getString(R.string.cdn_ee1);
                ToastHelper.INSTANCE.showToast(context, message, android.widget.Toast.LENGTH_SHORT, android.view.Gravity.CENTER);
                return;
            }
            DevicePresenter.fetchDevice$default(this.getLoginApi(), AccountCache.INSTANCE.getAccount(), false, 2, null);
            return;
        } else {
            BindEmailView bindView = this.view;
            if (bindView != null) {
                bindView.hideLoading();
            }
            BindEmailView bindView2 = this.view;
            if (bindView2 != null) {
                bindView2.showLoginDialog();
                return;
            }
        }
    }

    /**
     * Passes the device list from the result's data, together with the temporary token and the
     * binding flag, to the view.
     */
    @Override
    public void onDevice(GetDeviceResult bean, String tempToken, boolean allowBinding) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Intrinsics.checkNotNullParameter(tempToken, "tempToken");
        BindEmailView bindView = this.view;
        if (bindView != null) {
            bindView.showDeviceList(bean.getData().getDeviceList(), tempToken, allowBinding);
        }
    }

    /**
     * Reports an invalid login to the view with the retry flag; the error code itself is not
     * passed on.
     */
    @Override
    public void onDeviceFailed(String errCode, boolean allowRetry) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        BindEmailView bindView = this.view;
        if (bindView != null) {
            bindView.onLoginInvalid(allowRetry);
        }
    }

    /**
     * Shows loading, then asks the send-email presenter to send a code to this address with the
     * fixed argument "1"; onCompleted then hides loading and tells the view the code was sent.
     */
    @Override
    public void sendEmailCode(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        BindEmailView bindView = this.view;
        if (bindView != null) {
            bindView.showLoading();
        }
        this.getBindApi().sendEmailCode(email, "1");
    }

    /**
     * Sends the bind request with the current user id and cachedToken, so cachedToken must already
     * hold the wanted value, as onErrorDetail arranges before calling this.
     */
    @Override
    public void requestBindEmail() {
        BindEmailView bindView = this.view;
        if (bindView != null) {
            bindView.showLoading();
        }
        LoginPresenter2.loginWithDefaults(getAccountApi(),
                "1", UserSession.INSTANCE.getUserId(), this.cachedToken, "1", null, null, null, 112, null);
    }

    /**
     * Shows loading and hands the address and code to the verify presenter.
     */
    @Override
    public void submitEmailVerify(String email, String verifyCode) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
        BindEmailView bindView = this.view;
        if (bindView != null) {
            bindView.showLoading();
        }
        getVerifyApi().verifyEmailCode(email, "1", verifyCode);
    }

    @Override
    public void onCompleted() {
        BindEmailView bindView = this.view;
        if (bindView != null) {
            bindView.hideLoading();
        }
        BindEmailView bindView2 = this.view;
        if (bindView2 != null) {
            bindView2.onVerifyCodeSent();
        }
    }

    /**
     * Shows loading and logs in with the email and password; onLoadErrorDetail calls this with an
     * empty password.
     */
    @Override
    public void loginWithPassword(String email, String pwd) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        BindEmailView bindView = this.view;
        if (bindView != null) {
            bindView.showLoading();
        }
        getEmailApi().login(email, "1", pwd);
    }

    /**
     * Hides loading and posts two EventBus events: the login-success event carrying the result,
     * and a user-info display refresh.
     */
    @Override
    public void onSucceedLogin(boolean retryable, LoginResult result) {
        BindEmailView bindView = this.view;
        if (bindView != null) {
            bindView.hideLoading();
        }
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(true, true, result));
        EventBus.getDefault().post(new RefreshUerInfoDisplayEvent(false, 1, null));
    }

    @Override
    public void onResume() { }

    @Override
    public void onErrorMessage(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        BindEmailView bindView = this.view;
        if (bindView != null) {
            bindView.hideLoading();
        }
        BindEmailView bindView2 = this.view;
        if (bindView2 != null) {
            bindView2.onVerifyError(errCode);
        }
    }

    /**
     * Saves a non-empty password, posts the close-force-bind event, may show a gift-days toast,
     * then updates cached user data along one of two paths. Example: with needsLogin false, the
     * short path runs whatever hasPwd holds; needsLogin true with hasPwd "1" also takes it;
     * needsLogin true with hasPwd null or "0" takes the long path, which also marks a password,
     * calls requestBindEmail and stores the encrypted email.
     */
    @Override
    public void onErrorDetail(String password, String email) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(email, "email");
        BindEmailView bindView = this.view;
        if (bindView != null) {
            bindView.hideLoading();
        }
        BindEmailView bindView2 = this.view;
        if (bindView2 != null) {
            bindView2.showPasswordView();
        }
        if (RxUtils.isNotEmptyString(password)) {
            UserSession.INSTANCE.savePassword(password);
        }
        EventBus.getDefault().post(new CloseForceBindEvent());
        // The toast needs all three conditions: charge shown, a positive program type and
        // unbinding allowed. The program type fills the format placeholder, and the result is
        // rendered as HTML in a long toast (duration 1).
        if (UserSession.INSTANCE.isChargeShown() && AppState.INSTANCE.getProgramType() > 0 && UserSession.INSTANCE.isUnbindAllowed()) {
            ToastHelper toastHelper = ToastHelper.INSTANCE;
            BaseApplication.Companion companion = BaseApplication.companion;
            Context context = companion.getContext();
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String pattern = companion.getContext().getString(R.string.get_bind_gift_days_tips);
            // A null format string falls back to empty so that String.format does not throw.
            String message = String.format(pattern == null ? "" : pattern, Arrays.copyOf(new Object[] { Integer.valueOf(AppState.INSTANCE.getProgramType()) }, 1));
            Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
            Spanned content = Html.fromHtml(message);
            Intrinsics.checkNotNullExpressionValue(content, "fromHtml(String.format(A\u2026    SPConstant.giftDays))");
            ToastHelper.INSTANCE.showSpannedToast(context, content, 1, android.view.Gravity.CENTER);
        }
        boolean needsVerification = DeviceIdentity.INSTANCE.needsLogin();
        // The user is read only when verification is needed; otherwise pwdUser stays null, and the
        // short path is chosen through !needsVerification.
        UserInfo pwdUser = needsVerification ? UserSession.INSTANCE.getCurrentUser() : null;
        boolean canSkipPassword = Intrinsics.areEqual(pwdUser != null ? pwdUser.getHasPwd() : null, "1");
        // Short path: marks the email as bound on both the auth info and the current user, records
        // the email, refreshes the display and returns without sending any request.
        if (!needsVerification || canSkipPassword) {
            GetAuthInfoResult authResponse = AppState.INSTANCE.getAuthInfo();
            GetAuthInfoResultData authData = authResponse != null ? authResponse.getData() : null;
            if (authData != null) {
                authData.setBindMail("1");
            }
            UserInfo user1 = UserSession.INSTANCE.getCurrentUser();
            if (user1 != null) {
                user1.setBindMail("1");
            }
            UserInfo user2 = UserSession.INSTANCE.getCurrentUser();
            if (user2 != null) {
                user2.setEmail(email);
            }
            EventBus.getDefault().post(new RefreshUerInfoDisplayEvent(false, 1, null));
            return;
        }
        // The identity becomes "2" only for users for whom isIdentity1 holds.
        if (UserSession.INSTANCE.isIdentity1()) {
            UserInfo user = UserSession.INSTANCE.getCurrentUser();
            if (user != null) {
                user.setUserIdentity("2");
            }
        }
        GetAuthInfoResult authResponse1 = AppState.INSTANCE.getAuthInfo();
        GetAuthInfoResultData authData1 = authResponse1 != null ? authResponse1.getData() : null;
        if (authData1 != null) {
            authData1.setBindMail("1");
        }
        UserInfo user3 = UserSession.INSTANCE.getCurrentUser();
        if (user3 != null) {
            user3.setBindMail("1");
        }
        UserInfo user4 = UserSession.INSTANCE.getCurrentUser();
        if (user4 != null) {
            user4.setEmail(email);
        }
        UserInfo user5 = UserSession.INSTANCE.getCurrentUser();
        if (user5 != null) {
            user5.setHasPwd("1");
        }
        EventBus.getDefault().post(new RefreshUerInfoDisplayEvent(false, 1, null));
        // cachedToken is set before requestBindEmail because that call sends it; with an empty
        // password, the previous value is sent.
        if (RxUtils.isNotEmptyString(password)) {
            this.cachedToken = UserSession.INSTANCE.getPassword();
        }
        requestBindEmail();
        // The email is encrypted with the VIP config key before it is written, and the phone entry
        // is cleared, so the email is the only stored account value.
        String vip = AppEnvironment.VipConfig.getInstance().getEncryptKey();
        String value = CryptoUtil.encrypt(email, vip);
        SharedPrefsHelper prefs = SharedPrefsHelper.INSTANCE;
        BaseApplication.Companion companion = BaseApplication.companion;
        prefs.putString(companion.getContext(), "user_account_EMAIL", value);
        prefs.putString(companion.getContext(), "user_account_PHONE", "");
    }

    @Override
    public void onLoadError(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        BindEmailView bindView = this.view;
        if (bindView != null) {
            bindView.hideLoading();
        }
        BindEmailView bindView2 = this.view;
        if (bindView2 != null) {
            bindView2.onVerifyError(errCode);
        }
    }

    /**
     * When login is needed and the current user's password flag is not "1" (this includes there
     * being no user), the view resets its password view and nothing is sent. Otherwise login
     * proceeds with this email and an empty password; the verify code is not used.
     */
    @Override
    public void onLoadErrorDetail(String email, String verifyCode) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
        BindEmailView bindView = this.view;
        if (bindView != null) {
            bindView.hideLoading();
        }
        if (DeviceIdentity.INSTANCE.needsLogin()) {
            UserInfo user = UserSession.INSTANCE.getCurrentUser();
            boolean canSkipPassword = Intrinsics.areEqual(user != null ? user.getHasPwd() : null, "1");
            if (!canSkipPassword) {
                BindEmailView bindView2 = this.view;
                if (bindView2 != null) {
                    bindView2.resetPasswordView();
                }
                return;
            }
        }
        loginWithPassword(email, "");
    }

    public void onCancel() { }

    /**
     * Delegates to the view's lifecycle transformer and returns null when there is no view.
     */
    @Override
    public LifecycleTransformer bindLifecycle() {
        LifecycleTransformer lifecycle = null;
        BaseCallback bindCallback = this.view;
        if (bindCallback != null) {
            lifecycle = bindCallback.bindLifecycle();
        }
        return lifecycle;
    }

    /**
     * Builds the device presenter on first use with this presenter as its callback; the other
     * factories below do the same for their presenter types.
     */
    private final class DevicePresenterFactory extends Lambda implements Function0 {
        DevicePresenterFactory() {
            super(0);
        }

        @Override
        public final DevicePresenter invoke() {
            return new DevicePresenter(LoginPresenter.this);
        }
    }

    private final class LoginPresenterFactory extends Lambda implements Function0 {
        LoginPresenterFactory() {
            super(0);
        }

        @Override
        public final app.presenter.LoginPresenter invoke() {
            return new app.presenter.LoginPresenter(LoginPresenter.this);
        }
    }

    private final class SendEmailPresenterFactory extends Lambda implements Function0 {
        SendEmailPresenterFactory() {
            super(0);
        }

        @Override
        public final SendEmailPresenter invoke() {
            return new SendEmailPresenter(LoginPresenter.this);
        }
    }

    private final class EmailVerifyPresenterFactory extends Lambda implements Function0 {
        EmailVerifyPresenterFactory() {
            super(0);
        }

        @Override
        public final EmailVerifyPresenter2 invoke() {
            return new EmailVerifyPresenter2(LoginPresenter.this);
        }
    }

    private final class LoginPresenter2Factory extends Lambda implements Function0 {
        LoginPresenter2Factory() {
            super(0);
        }

        @Override
        public final LoginPresenter2 invoke() {
            return new LoginPresenter2(LoginPresenter.this, null, 2, null);
        }
    }
}
