/*
 * Screen where the user replaces the current password. On confirm, collectAndSubmit trims the
 * three fields into the password fields. submitPasswordChange then checks them in a fixed order:
 * it either shows a bottom-bar message and shakes the first bad field, or sends the encoded old
 * and new passwords through ChangePasswordPresenter and locks the form. The presenter is given
 * this activity, which implements ReportCallback; onReport and onReportFailed unlock the form, and
 * on success the new password is saved and auto-login starts through the AutoLoginPresenter. The
 * page finishes on a CloseForceChangePwdPageEvent, which LoginResultHandler posts after a login
 * made from the change-accounts dialog.
 */
package com.login.ui.activity;

import app.presenter.ChangePasswordPresenter;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.user.UserSession;

import com.login.R;
import com.module.basemvp.BaseMVPActivity;
import com.module.view.DialogBottomBar;
import com.module.view.LoadingView;
import com.rentarex.bean.CloseForceChangePwdPageEvent;
import com.rentarex.result.BaseResult;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.PersistentStore;

import service.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.ReportCallback;

import app.ui.DeviceUtils;

import app.bridge2.AppEnvironment;

import app.dialog3.DialogHost;

import contract.LoginView;
import contract.LoginViewContract;

import login.AutoLoginPresenter;

import privacy.PrivacyDialogs;

import app.ui.AnimationHelper;

import app.ui.EmailValidator;

public final class ForcePasswordChangeActivity extends BaseMVPActivity implements LoginViewContract, View.OnClickListener, View.OnFocusChangeListener, ReportCallback {
    /**
     * The three password fields start as empty strings and are set only by collectAndSubmit;
     * onReport later reads newPassword to store it.
     */
    private String newPassword;
    private String originalPassword;
    private String confirmPassword;
    public Map viewCache;

    public ForcePasswordChangeActivity() {
        this.originalPassword = "";
        this.newPassword = "";
        this.confirmPassword = "";
        this.viewCache = (Map)(new LinkedHashMap());
    }

    /**
     * Needs collectAndSubmit to have filled the fields first, and stops at the first failed check.
     * For example, original "abc123" and new "abc123" pass every format check, reach the equality
     * test, show pwd_consistent and send no request.
     */
    private final void submitPasswordChange() {
        if (!EmailValidator.isValidOriginalPassword(this.originalPassword)) {
            this.showBottomMessage(this.getString(R.string.original_password_wrong), false);
            EditText mOriginalPassword = (EditText)findViewCached(R.id.mOriginalPassword);
            this.shakeView(mOriginalPassword);
        } else if (!EmailValidator.isValidPassword(this.newPassword)) {
            this.showBottomMessage(this.getString(R.string.password_format_wrong), false);
            EditText mNewPassword = (EditText)findViewCached(R.id.mNewPassword);
            this.shakeView(mNewPassword);
        } else if (!EmailValidator.isValidPassword(this.confirmPassword)) {
            this.showBottomMessage(this.getString(R.string.confirm_password_wrong), false);
            EditText mConfirmPassword = (EditText)findViewCached(R.id.mConfirmPassword);
            this.shakeView(mConfirmPassword);
        } else if (Intrinsics.areEqual(this.newPassword, this.originalPassword)) {
            String message = this.getString(R.string.pwd_consistent);
            this.showBottomMessage(message, false);
        } else if (!Intrinsics.areEqual(this.newPassword, this.confirmPassword)) {
            String message = this.getString(R.string.personal_password_inconsistent);
            this.showBottomMessage(message, false);
        } else {
            (new ChangePasswordPresenter(this)).changePassword(AppEnvironment.VipConfig.getConfig().encodePassword(this.originalPassword), AppEnvironment.VipConfig.getConfig().encodePassword(this.newPassword));
            // The form stays locked until onReport or onReportFailed unlocks it, so Confirm can't
            // send a second request meanwhile.
            this.setFormLoading(true);
        }
    }

    /**
     * Shows LoadingView and disables the three buttons and three fields together, so no input can
     * change while a request is pending.
     */
    private final void setFormLoading(boolean loading) {
        ((LoadingView)findViewCached(R.id.mLoadingView)).setVisibility(loading ? View.VISIBLE : View.GONE);
        ((TextView)findViewCached(R.id.mConfirm)).setEnabled(!loading);
        ((TextView)findViewCached(R.id.mChangeAccounts)).setEnabled(!loading);
        ((TextView)findViewCached(R.id.mTextForget)).setEnabled(!loading);
        ((EditText)findViewCached(R.id.mOriginalPassword)).setEnabled(!loading);
        ((EditText)findViewCached(R.id.mNewPassword)).setEnabled(!loading);
        ((EditText)findViewCached(R.id.mConfirmPassword)).setEnabled(!loading);
    }

    private final void showBottomMessage(String message, boolean success) {
        ((DialogBottomBar)findViewCached(R.id.mBottomBar)).showLoginNotify(message, success ? DialogBottomBar.NotifyType.SUCCESS : DialogBottomBar.NotifyType.FAIL);
    }

    private final void shakeView(View view) {
        // shakeX builds the horizontal shake animator, and the linear interpolator is set on it
        // before it starts.
        ObjectAnimator animator = (new AnimationHelper()).shakeX(view);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    private final void collectAndSubmit() {
        Editable editable = ((EditText)findViewCached(R.id.mOriginalPassword)).getText();
        // trim drops leading and trailing whitespace, so "  pass1 " is stored as "pass1"; inner
        // spaces are kept.
        this.originalPassword = StringsKt.trim(editable).toString();
        editable = ((EditText)findViewCached(R.id.mNewPassword)).getText();
        this.newPassword = StringsKt.trim(editable).toString();
        editable = ((EditText)findViewCached(R.id.mConfirmPassword)).getText();
        this.confirmPassword = StringsKt.trim(editable).toString();
        this.submitPasswordChange();
    }

    @Override
    public void onReportFailed(String errCode) {
        // Every failure unlocks the form before the message is chosen.
        this.setFormLoading(false);
        String msg;
        // errCode must be non-null, because a switch on a String throws NullPointerException on
        // null.
        switch (errCode) {
            case "aaa100022":
                msg = this.getString(R.string.original_password_wrong);
                this.showBottomMessage(msg, false);
                return;
            // These two codes fall through to the shared message built after the switch. Each
            // other case returns after showing its own text, and unknown codes get the generic
            // pwd_modify_fail message.
            case "aaa100027":
                break;
            case "aaa100028":
                break;
            case "EA7":
                msg = this.getString(R.string.network_timed_out);
                this.showBottomMessage(msg, false);
                return;
            default:
                msg = this.getString(R.string.pwd_modify_fail);
                this.showBottomMessage(msg, false);
                return;
        }

        // The message is two string resources joined with the literal "2" between them.
        msg = this.getString(com.module.R.string.error_code_net_type) + "2" + this.getString(com.module.R.string.cdn_ee2);
        this.showBottomMessage(msg, false);
    }

    @Override
    public void onReport(BaseResult bean) {
        this.setFormLoading(false);
        DeviceUtils.showToastThrottled(this.getActivityContext(), this.getString(R.string.personal_password_modified_successfully));
        UserSession sessionInstance = UserSession.INSTANCE;
        // Stores the same encoded form that was sent, taken from newPassword as captured at the
        // last submit.
        sessionInstance.savePassword(AppEnvironment.VipConfig.getConfig().encodePassword(this.newPassword));
        boolean autoSwitchLine = AppEnvironment.VipConfig.getConfig().isAutoSwitchLine();
        // Only when auto line switching is on is the session's password also written to
        // PersistentStore under its password key. The presenter's auto-login then starts in either
        // case.
        if (autoSwitchLine) {
            PersistentStore store = PersistentStore.instance;
            store.setProperty(store.getPasswordKey(), sessionInstance.getPassword());
        }

        ((LoginView)this.getPresenter()).startAutoLogin();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void closeForceChangePwdPage(CloseForceChangePwdPageEvent event) {
        // Finishes the page on the main thread whenever a CloseForceChangePwdPageEvent arrives,
        // such as the one LoginResultHandler posts.
        this.finish();
    }

    public View findViewCached(final int viewID) {
        Map viewCache = this.viewCache;
        View cacheView = (View) viewCache.get(viewID);
        if (cacheView == null) {
            View view = this.findViewById(viewID);
            if (view != null) { viewCache.put(viewID, view); } else { view = null; }
            cacheView = view;
        }

        return cacheView;
    }

    @Override
    protected void initPresenter() {
        // The views are wired up before the presenter is asked to load the auto-login info.
        this.initViews();
        ((LoginView)this.getPresenter()).loadAutoLoginInfo();
    }

    @Override
    public LoginView createPresenter() {
        // The activity is passed twice, once as the presenter's context and once as its view
        // contract.
        return (LoginView)(new AutoLoginPresenter(this, this));
    }

    /**
     * Registers this activity as the click listener for the three buttons and the focus listener
     * for the three fields, and masks the field text. Flag 8 is Paint.UNDERLINE_TEXT_FLAG, which
     * underlines the forget link; setFlags replaces the paint's earlier flags instead of adding to
     * them.
     */
    public final void initViews() {
        ((TextView)findViewCached(R.id.mTextForget)).setOnClickListener((View.OnClickListener)this);
        ((TextView)findViewCached(R.id.mChangeAccounts)).setOnClickListener((View.OnClickListener)this);
        ((TextView)findViewCached(R.id.mConfirm)).setOnClickListener((View.OnClickListener)this);
        ((EditText)findViewCached(R.id.mOriginalPassword)).setOnFocusChangeListener((View.OnFocusChangeListener)this);
        ((EditText)findViewCached(R.id.mNewPassword)).setOnFocusChangeListener((View.OnFocusChangeListener)this);
        ((EditText)findViewCached(R.id.mConfirmPassword)).setOnFocusChangeListener((View.OnFocusChangeListener)this);
        ((EditText)findViewCached(R.id.mOriginalPassword)).setTransformationMethod(PasswordTransformationMethod.getInstance());
        ((EditText)findViewCached(R.id.mNewPassword)).setTransformationMethod(PasswordTransformationMethod.getInstance());
        ((EditText)findViewCached(R.id.mConfirmPassword)).setTransformationMethod(PasswordTransformationMethod.getInstance());
        ((TextView)findViewCached(R.id.mTextForget)).getPaint().setFlags(8);
    }

    @Override
    public void onBackPressed() {
        // Back is routed to handleBackPressed instead of the default finish.
        handleBackPressed();
    }

    @Override
    public void onClick(View view) {
        // The boxed id lets a null view match no branch instead of throwing.
        Integer num = view != null ? view.getId() : null;
        int targetId = R.id.mTextForget;
        if (num != null && num == targetId) {
            PrivacyDialogs privacyDialogs = PrivacyDialogs.INSTANCE;
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            // mask 2 leaves the flag argument at its default value
            PrivacyDialogs.showForgetPasswordDefault(privacyDialogs, fragmentManager, false, 2, null);
        } else {
            targetId = R.id.mChangeAccounts;
            if (num != null && num == targetId) {
                // If no DialogHost service is registered, the click does nothing. Otherwise the
                // login dialog gets LoginResultHandler.INSTANCE, whose result posts the event that
                // closes this page.
                DialogHost dialogHost = (DialogHost)ServiceLocator.getService(DialogHost.class);
                if (dialogHost != null) {
                    FragmentManager fragmentManager = this.getSupportFragmentManager();
                    // mask 4 leaves the argument passed as null at its default value
                    DialogHost.DialogHostDefaults.showLoginDialogDefault(dialogHost, fragmentManager, true, null, LoginResultHandler.INSTANCE, 4, null);
                }
            } else {
                targetId = R.id.mConfirm;
                if (num != null && num == targetId) {
                    // Reads and trims the fields fresh on each click, so edits made after a failed
                    // check are picked up.
                    this.collectAndSubmit();
                }
            }
        }

    }

    /**
     * Any focus change, gained or lost, hides the bottom-bar message, so a stale error disappears
     * when the user moves between fields.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ((DialogBottomBar)findViewCached(R.id.mBottomBar)).hide();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reloads the auto-login info when an existing instance receives a new intent.
        super.onNewIntent(intent);
        ((LoginView)this.getPresenter()).loadAutoLoginInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_force_password_change;
    }
}
