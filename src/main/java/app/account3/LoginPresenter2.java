/*
 * Handles email-based account recovery and login: sending a code, checking it, registering by
 * email and then logging in. loginWithEmail records the email and calls the register helper; onAck
 * then logs in with that stored email and the session's password, so onAck depends on
 * loginWithEmail having set the field. On a successful login the encrypted email is saved, a login
 * event is posted and the view is told "isLogin"; a failed status gives "isNotLogin", and
 * onLoginResult sends the view to a forced password change. Code sending and checking pass "3" to
 * their helpers and report through onCompleted, onLoadErrorDetail and the failure callbacks.
 */
package app.account3;

import android.content.Context;

import base.BasePresenter;

import callback.AckCallback;
import callback.BaseCallback;
import callback.CompletionCallback;
import callback.LoadErrorCallback;
import callback.LoginCallback;

import com.module.event.LoginSuccessRequestDataEvent;
import com.rentarex.result.LoginResult;

import app.core.BaseApplication;

import app.bridge2.AppEnvironment;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.lifecycle.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;

import prefs.SharedPrefsHelper;

import app.presenter.EmailVerifyPresenter2;
import app.presenter.RegisterPresenter;
import app.presenter.SendEmailPresenter;

import contract.RetrieveView;

import app.user.CryptoUtil;
import app.user.UserSession;

public final class LoginPresenter2
        implements BasePresenter, CompletionCallback, LoadErrorCallback, AckCallback, LoginCallback {
    private RetrieveView view;
    private final Lazy loginHelper$delegate;
    private final Lazy emailCodeHelper$delegate;
    private final Lazy registerHelper$delegate;
    private final Lazy accountHelper$delegate;
    /**
     * Empty until loginWithEmail sets it; onAck and saveAccount both read it.
     */
    private String email;

    public LoginPresenter2(RetrieveView view) {
        this.view = view;
        // Helpers are created lazily on first use, each with this presenter as its callback.
        this.loginHelper$delegate = LazyKt.lazy(() -> new RegisterPresenter(this));
        this.emailCodeHelper$delegate = LazyKt.lazy(() -> new SendEmailPresenter(this));
        this.registerHelper$delegate = LazyKt.lazy(() -> new EmailVerifyPresenter2(this));
        this.accountHelper$delegate = LazyKt.lazy(() -> new app.presenter.LoginPresenter2(this, null, 2, null));
        this.email = "";
    }

    private final app.presenter.LoginPresenter2 getAccountHelper() {
        return (app.presenter.LoginPresenter2) this.accountHelper$delegate.getValue();
    }

    private final SendEmailPresenter getEmailCodeHelper() {
        return (SendEmailPresenter) this.emailCodeHelper$delegate.getValue();
    }

    private final EmailVerifyPresenter2 getRegisterHelper() {
        return (EmailVerifyPresenter2) this.registerHelper$delegate.getValue();
    }

    /**
     * Keeps the email under the EMAIL key, encrypted with the environment's account key, and
     * blanks the PHONE key, so the last login is remembered as an email account only.
     */
    private final void saveAccount() {
        String encrypted = CryptoUtil.encrypt(this.email, AppEnvironment.Companion.getInstance().getAccountKey());
        SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.INSTANCE;
        Context context = BaseApplication.Companion.getContext();
        sharedPrefsHelper.putString(context, "user_account_EMAIL", encrypted);
        sharedPrefsHelper.putString(BaseApplication.Companion.getContext(), "user_account_PHONE", "");
    }

    private final RegisterPresenter getLoginHelper() {
        return (RegisterPresenter) this.loginHelper$delegate.getValue();
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        BaseCallback baseCallback = this.view;
        if (baseCallback != null) {
            return baseCallback.bindLifecycle();
        }
        return null;
    }

    @Override
    public void release() {
    }

    public void loginWithEmail(String email, String password, String verifyCode) {
        this.email = email;
        getLoginHelper().registerByEmail(email, password, verifyCode);
    }

    public void verifyEmailCode(String email, String verifyCode) {
        RetrieveView retrieveView = this.view;
        if (retrieveView != null) {
            retrieveView.showLoading();
        }
        getRegisterHelper().verifyEmailCode(email, "3", verifyCode);
    }

    @Override
    public void onAck() {
        // the last three login parameters keep their default values
        app.presenter.LoginPresenter2.loginWithDefaults(getAccountHelper(), "2", this.email, UserSession.INSTANCE.getPassword(), "1",
                null, null, null, 112, null);
    }

    @Override
    public void onAckFailed(String errCode) {
        RetrieveView retrieveView = this.view;
        if (retrieveView != null) {
            retrieveView.hideLoading();
        }
        if (retrieveView != null) {
            retrieveView.onSendCodeFailure(errCode);
        }
    }

    @Override
    public void onCompleted() {
        RetrieveView retrieveView = this.view;
        if (retrieveView != null) {
            retrieveView.hideLoading();
        }
        if (retrieveView != null) {
            retrieveView.onSendCodeSuccess();
        }
    }

    @Override
    public void onLoadErrorDetail(String email, String verifyCode) {
        RetrieveView retrieveView = this.view;
        if (retrieveView != null) {
            retrieveView.hideLoading();
        }
        if (retrieveView != null) {
            retrieveView.onVerifyCodeSuccess();
        }
    }

    @Override
    public void onLoginStatus(boolean flag, String errCode) {
        RetrieveView retrieveView = this.view;
        if (retrieveView != null) {
            retrieveView.hideLoading();
        }
        if (retrieveView != null) {
            retrieveView.onEmailLoginFailed("isNotLogin");
        }
    }

    @Override
    public void onSucceedLogin(boolean flag, LoginResult bean) {
        RetrieveView retrieveView = this.view;
        if (retrieveView != null) {
            retrieveView.hideLoading();
        }
        // The account is written before the event is posted and the view is told, so anything they
        // trigger finds it already stored.
        saveAccount();
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(true, false, null, 6, null));
        if (retrieveView != null) {
            retrieveView.onEmailLoginFailed("isLogin");
        }
    }

    @Override
    public void onLoadError(String errCode) {
        RetrieveView retrieveView = this.view;
        if (retrieveView != null) {
            retrieveView.hideLoading();
        }
        if (retrieveView != null) {
            retrieveView.onSendCodeFailure(errCode);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String errCode) {
        RetrieveView retrieveView = this.view;
        if (retrieveView != null) {
            retrieveView.hideLoading();
        }
        if (retrieveView != null) {
            retrieveView.onSendCodeFailure(errCode);
        }
    }

    @Override
    public void onLoginResult(String password, boolean flag, LoginResult bean) {
        RetrieveView retrieveView = this.view;
        if (retrieveView != null) {
            retrieveView.hideLoading();
        }
        if (retrieveView != null) {
            retrieveView.onForcePasswordChange();
        }
    }

    public void sendLoginEmailCode(String email) {
        RetrieveView retrieveView = this.view;
        if (retrieveView != null) {
            retrieveView.showLoading();
        }
        // Loading is cleared by onCompleted on success or by one of the failure callbacks.
        getEmailCodeHelper().sendEmailCode(email, "3");
    }
}
