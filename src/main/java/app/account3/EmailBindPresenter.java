/*
 * Drives binding an email to the signed-in account: sending a code, checking the password,
 * verifying the code, then updating the session and local storage. bindEmail stores the email and
 * code in fields and submits only the password; when onBaseResult fires, those stored values go on
 * to code verification, so bindEmail has to run first or empty strings are sent. onErrorNotice
 * acts as the success path and updates the cached user, while sendEmailCode's success shows up in
 * onCompleted. onError, onLoadError, onBaseFailed and onSuccessMessage all hide loading and
 * forward their string to view.onError.
 */
package app.account3;

import base.BasePresenter;

import callback.BaseCallback;
import callback.BaseResultCallback;
import callback.CompletionCallback;
import callback.DualStringCallback;
import callback.LoadErrorCallback;

import com.module.event.RefreshUerInfoDisplayEvent;
import com.rentarex.result.BaseResult;
import com.rentarex.result.UserInfo;

import app.bridge2.AppEnvironment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.lifecycle.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;

import app.presenter.EmailVerifyPresenter;
import app.presenter.EmailVerifyPresenter2;
import app.presenter.PasswordPresenter2;
import app.presenter.SendEmailPresenter;

import ui.EmailBindView;

import app.user.UserSession;

import app.util.PersistentStore;

public final class EmailBindPresenter
        implements BasePresenter, CompletionCallback, DualStringCallback, LoadErrorCallback, BaseResultCallback {
    private EmailBindView view;
    private final Lazy registerHelper$delegate;
    private final Lazy sendCodeHelper$delegate;
    private final Lazy bindHelper$delegate;
    private final Lazy verifyHelper$delegate;
    /**
     * Set by bindEmail and read by onBaseResult; both start as empty strings.
     */
    private String email;
    private String verifyCode;

    public EmailBindPresenter(EmailBindView view) {
        this.view = view;
        // Each helper is created on first use and reports back through this presenter's callback
        // methods.
        this.registerHelper$delegate = LazyKt.lazy(() -> new EmailVerifyPresenter(this));
        this.sendCodeHelper$delegate = LazyKt.lazy(() -> new SendEmailPresenter(this));
        this.bindHelper$delegate = LazyKt.lazy(() -> new EmailVerifyPresenter2(this));
        this.verifyHelper$delegate = LazyKt.lazy(() -> new PasswordPresenter2(this));
        this.email = "";
        this.verifyCode = "";
    }

    private final EmailVerifyPresenter getRegisterHelper() {
        return (EmailVerifyPresenter) this.registerHelper$delegate.getValue();
    }

    private final PasswordPresenter2 getVerifyHelper() {
        return (PasswordPresenter2) this.verifyHelper$delegate.getValue();
    }

    private final SendEmailPresenter getSendCodeHelper() {
        return (SendEmailPresenter) this.sendCodeHelper$delegate.getValue();
    }

    private final EmailVerifyPresenter2 getBindHelper() {
        return (EmailVerifyPresenter2) this.bindHelper$delegate.getValue();
    }

    public void bindEmail(String pwd, String email, String verifyCode) {
        EmailBindView emailBindView = this.view;
        if (emailBindView != null) {
            emailBindView.showLoading();
        }
        this.email = email;
        this.verifyCode = verifyCode;
        getVerifyHelper().submitPassword(pwd);
    }

    public void sendEmailCode(String email) {
        EmailBindView emailBindView = this.view;
        if (emailBindView != null) {
            emailBindView.showLoading();
        }
        // Loading stays visible until onCompleted or one of the failure callbacks hides it.
        getSendCodeHelper().sendEmailCode(email, "2");
    }

    @Override
    public void onBaseResult(BaseResult bean) {
        // Uses the email and code saved by bindEmail, not anything in the result, whose body is
        // ignored.
        getBindHelper().verifyEmailCode(this.email, "2", this.verifyCode);
    }

    @Override
    public void onErrorNotice(String email) {
        EmailBindView emailBindView = this.view;
        if (emailBindView != null) {
            emailBindView.hideLoading();
        }
        if (emailBindView != null) {
            emailBindView.showSuccess();
        }
        UserSession userSession = UserSession.INSTANCE;
        UserInfo currentUser = userSession.getCurrentUser();
        if (currentUser != null) {
            currentUser.setEmail(email);
        }
        EventBus.getDefault().post(new RefreshUerInfoDisplayEvent(false, 1, null));
        // The email is written under the store's getUKey() property only when the session's
        // account type is "2" and the environment allows saving accounts; otherwise local storage
        // is left alone.
        if (Intrinsics.areEqual(userSession.resolveAccountType(), "2")
                && AppEnvironment.Companion.getInstance().shouldSaveAccount()) {
            PersistentStore persistentStore = PersistentStore.instance;
            persistentStore.setProperty(persistentStore.getUKey(), email);
        }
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

    @Override
    public void onCancel() {
    }

    @Override
    public void onCompleted() {
        EmailBindView emailBindView = this.view;
        if (emailBindView != null) {
            emailBindView.hideLoading();
        }
        if (emailBindView != null) {
            emailBindView.onSendCodeSuccess();
        }
    }

    @Override
    public void onError(String errCode) {
        EmailBindView emailBindView = this.view;
        if (emailBindView != null) {
            emailBindView.hideLoading();
        }
        if (emailBindView != null) {
            emailBindView.onError(errCode);
        }
    }

    @Override
    public void onLoadError(String errCode) {
        EmailBindView emailBindView = this.view;
        if (emailBindView != null) {
            emailBindView.hideLoading();
        }
        if (emailBindView != null) {
            emailBindView.onError(errCode);
        }
    }

    @Override
    public void onLoadErrorDetail(String email, String verifyCode) {
        // Starts a separate email verification with the incoming values, not the stored fields,
        // and does not show loading itself.
        getRegisterHelper().verifyEmail(email, "2", verifyCode);
    }

    @Override
    public void onBaseFailed(String errCode) {
        EmailBindView emailBindView = this.view;
        if (emailBindView != null) {
            emailBindView.hideLoading();
        }
        if (emailBindView != null) {
            emailBindView.onError(errCode);
        }
    }

    @Override
    public void onSuccessMessage(String errCode) {
        // Handled like the failure callbacks: the received string goes to view.onError.
        EmailBindView emailBindView = this.view;
        if (emailBindView != null) {
            emailBindView.hideLoading();
        }
        if (emailBindView != null) {
            emailBindView.onError(errCode);
        }
    }
}
