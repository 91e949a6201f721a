/*
 * Collects a new password twice in a dialog and checks both entries. Once a mobile number, area
 * code and verification code have been supplied through setAccountInfo, it sends the encrypted
 * password with that code to CheckVerifyCodePresenter. The presenter answers through the
 * FinishCallback methods: onFinish stores the encrypted password in UserSession and starts a login
 * through LoginPresenter2, while onFinishFailed shows an error. The LoginPresenter2 outcome
 * arrives through the LoginCallback methods, each of which hides the loading view and ends with
 * p9. Views are looked up through a per-instance cache that is emptied when the view is destroyed.
 */
package app.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseApplication;

import callback.FinishCallback;
import callback.LoginCallback;

import com.login.R;
import com.module.event.LoginSuccessRequestDataEvent;
import com.module.view.DialogBottomBar;
import com.module.view.LoadingView;
import com.rentarex.result.LoginResult;

import app.user.CryptoUtil;
import app.user.UserSession;

import app.bridge2.AppEnvironment;

import base.BaseDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import router.Router;

import prefs.SharedPrefsHelper;

import app.presenter.CheckVerifyCodePresenter;
import app.presenter.LoginPresenter2;

import privacy.PrivacyDialogs;

import service.ServiceLocator;

import screen.ScreenUtils;

import app.ui.EmailValidator;
import app.ui.PhoneFormatter;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog for setting a new password when retrieving it
 * 手机找回密码-设置新密码-弹框
 */
public class PasswordResetDialog extends BaseDialogFragment
        implements View.OnClickListener, View.OnFocusChangeListener, FinishCallback, LoginCallback {

    /** Verification code */
    /** 验证码 */
    private String verificationCode = "";

    /** Password */
    /** 新密码 */
    private String password = "";

    /** Mobile number */
    /** 手机号码 */
    private String mobile = "";

    /** Country code */
    /** 国家区号 */
    private String areaCode = "";

    /**
     * Built on the first getPasswordApi call with this dialog as its callback, so the presenter
     * exists only once a reset is actually sent.
     */
    private final Lazy passwordApi = LazyKt.lazy(new Function0<CheckVerifyCodePresenter>() {
        @Override
        public CheckVerifyCodePresenter invoke() {
            return new CheckVerifyCodePresenter(PasswordResetDialog.this);
        }
    });
    /**
     * Same lazy pattern for the login presenter, first reached from onFinish; the trailing 2 and
     * null are passed to its constructor as they stand.
     */
    private final Lazy passwordRepository = LazyKt.lazy(new Function0<LoginPresenter2>() {
        @Override
        public LoginPresenter2 invoke() {
            return new LoginPresenter2(PasswordResetDialog.this, null, 2, null);
        }
    });

    private View rootView;
    /**
     * Maps boxed view ids to views for findViewCached; clearViews empties it so views from a
     * destroyed layout are never handed out again.
     */
    public Map views = new LinkedHashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int theme = R.style.InputPasswordDialog;
        // Applied in onCreate because DialogFragment only honours setStyle before its dialog is
        // created.
        setStyle(1, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        prepareLayout();
        // attachToRoot is false because the fragment adds the returned view to its dialog itself.
        rootView = inflater.inflate(R.layout.dialog_set_login_pwd_on_retrieve, container, false);
        return rootView;
    }

    /** Hook called before the layout is inflated; empty here */
    /** 布局加载前调用，此处为空 */
    public void prepareLayout() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Listeners are bound here rather than in onCreateView because findViewCached reads
        // getView(), which returns the root only after onCreateView has returned.
        bindListeners();
    }

    /**
     * Confirm and cancel both route to onClick, and both password fields route to onFocusChange.
     * If an id is missing from the layout, findViewCached returns null and the cast call throws.
     */
    public void bindListeners() {
        ((Button) findViewCached(R.id.mBtnConfirm)).setOnClickListener(this);
        ((Button) findViewCached(R.id.mBtnCancel)).setOnClickListener(this);
        ((EditText) findViewCached(R.id.mEtPwd)).setOnFocusChangeListener(this);
        ((EditText) findViewCached(R.id.mEtConfirmPwd)).setOnFocusChangeListener(this);
    }

    private CheckVerifyCodePresenter getPasswordApi() {
        return (CheckVerifyCodePresenter) passwordApi.getValue();
    }

    private LoginPresenter2 getPasswordRepository() {
        return (LoginPresenter2) passwordRepository.getValue();
    }

    private void submitNewPassword() {
        // The trimmed first entry is kept in the field because onFinish encrypts it again later.
        String newPwd = ((EditText) findViewCached(R.id.mEtPwd)).getText().toString();
        password = StringsKt.trim(newPwd).toString();
        String confirmPwd = ((EditText) findViewCached(R.id.mEtConfirmPwd)).getText().toString();
        String formattedConfirm = StringsKt.trim(confirmPwd).toString();

        // Checks run in order and only the first failure is shown: first field empty or invalid,
        // then confirm field, then mismatch. For example, "abc123 " and "abc123" both trim to
        // "abc123" and pass the equality check if isValidPassword accepts them.
        if (TextUtils.isEmpty(password) || !EmailValidator.isValidPassword(password)) {
            String message = getString(R.string.password_format_wrong);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.password_format_wrong)");
            showBottomMessage(message, false);
        } else if (TextUtils.isEmpty(formattedConfirm) || !EmailValidator.isValidPassword(formattedConfirm)) {
            String message = getString(R.string.confirm_password_wrong);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.confirm_password_wrong)");
            showBottomMessage(message, false);
        } else if (!TextUtils.equals(password, formattedConfirm)) {
            String message = getString(R.string.personal_password_inconsistent);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.personal_password_inconsistent)");
            showBottomMessage(message, false);
        } else {
            hideBottomBar();
            requestPasswordReset(password, formattedConfirm);
        }
    }

    private void requestPasswordReset(String password, String confirm) {
        // Returns silently if any of the three account values is still empty, as when
        // setAccountInfo was never called; the loading view then stays hidden. Only the password
        // is encrypted before sending.
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(areaCode) && !TextUtils.isEmpty(verificationCode)) {
            showLoading(true);
            CheckVerifyCodePresenter api = getPasswordApi();
            String encryptedPassword = AppEnvironment.VipConfig.getConfig().encrypt(password);
            api.checkVerifyCode(mobile, areaCode, verificationCode, "3", encryptedPassword);
        }
    }

    private void saveAccountLocally() {
        // The number is encrypted with the device id as key before storing, and the email entry is
        // blanked so only the phone account is remembered.
        String phoneNumber = CryptoUtil.encrypt(mobile, AppEnvironment.VipConfig.getConfig().getDeviceId());
        SharedPrefsHelper helper = SharedPrefsHelper.INSTANCE;
        BaseApplication.Companion companion = BaseApplication.Companion;
        helper.savePref(companion.getContext(), "user_account_PHONE", phoneNumber);
        helper.savePref(companion.getContext(), "user_account_EMAIL", "");
    }

    private void showBottomMessage(String message, boolean isSuccess) {
        // Every caller in this class passes false, so the FAIL style is what appears.
        DialogBottomBar.NotifyType type = isSuccess ? DialogBottomBar.NotifyType.SUCCESS : DialogBottomBar.NotifyType.FAIL;
        ((DialogBottomBar) findViewCached(R.id.mBottomBar)).showNotify(message, type);
    }

    private void hideBottomBar() {
        ((DialogBottomBar) findViewCached(R.id.mBottomBar)).hide();
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE.
     */
    public final void showLoading(boolean show) {
        ((LoadingView) findViewCached(R.id.mLoadingView)).setVisibility(show ? 0 : 8);
    }

    /**
     * 传入手机号、区号与验证码
     */
    public final void setAccountInfo(String mobile, String areaCode, String verificationCode) {
        // Must run before confirm is pressed; null arguments throw here rather than later in
        // requestPasswordReset.
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        this.mobile = mobile;
        this.areaCode = areaCode;
        this.verificationCode = verificationCode;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focusing either password field clears a stale error message; losing focus changes
        // nothing.
        if (hasFocus) {
            hideBottomBar();
        }
    }

    /** Handles click events; confirm or cancel */
    /** 点击事件 */
    @Override
    public void onClick(View v) {
        // A null view or an id other than the two buttons is ignored.
        Integer id = (v != null) ? Integer.valueOf(v.getId()) : null;
        if (id != null && id.intValue() == R.id.mBtnConfirm) {
            submitNewPassword();
        } else if (id != null && id.intValue() == R.id.mBtnCancel) {
            p9();
        }
    }

    @Override
    public void g8() {
        // After super.g8 runs, the window is sized to ScreenUtils-scaled 980 by 720, skipped when
        // there is no dialog or window.
        super.g8();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                int width = ScreenUtils.scaleWidth(980);
                int height = ScreenUtils.scaleHeight(720);
                window.setLayout(width, height);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    /**
     * Called when the verification code check succeeds; loading stays visible until a login
     * callback hides it.
     */
    @Override
    public void onFinish() {
        UserSession userSession = UserSession.INSTANCE;
        String encryptedPassword = AppEnvironment.VipConfig.getConfig().encrypt(password);
        userSession.savePassword(encryptedPassword);

        // This local shadows the field and holds the value read back from UserSession, so the
        // login uses exactly what the session stored.
        String password = userSession.getPassword();
        LoginPresenter2 repo = getPasswordRepository();
        // mask 96: the last two arguments take their default values
        LoginPresenter2.loginWithDefaults(repo, "3", mobile, password, "1", areaCode, null, null, 96, null);
    }

    @Override
    public void onFinishFailed(String errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        // Loading is hidden even when the mapped message is empty and nothing is shown.
        // checkNotNull throws if the fragment is already detached.
        showLoading(false);
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        String errorMessage = PhoneFormatter.getErrorMessage$default(PhoneFormatter.INSTANCE, context, errorCode, null, 4, null);
        if (errorMessage.length() > 0) {
            showBottomMessage(errorMessage, false);
        }
    }

    @Override
    public void onLoginStatus(boolean success, String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        showLoading(false);
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        // Failed login: the error code goes to PrivacyDialogs before p9.
        PrivacyDialogs.INSTANCE.handleLoginFailure(activity, errCode);
        p9();
    }

    @Override
    public void onSucceedLogin(boolean success, LoginResult loginResult) {
        // Success order: hide loading, remember the phone account, post the login event, let
        // PrivacyDialogs handle success, then p9.
        showLoading(false);
        // 储存手机账号
        saveAccountLocally();
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(true, false, null, 6, null));
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        PrivacyDialogs.handleLoginSuccessWithDefaults(PrivacyDialogs.INSTANCE, activity, null, 2, null);
        p9();
    }

    @Override
    public void onLoginResult(String password, boolean success, LoginResult loginResult) {
        Intrinsics.checkNotNullParameter(password, "password");
        // Navigates to password change page
        Router route = ServiceLocator.build("http://module_login/ForcePasswordChangeActivity")
                .withFlags(0x40000);
        // The route is built with flag 0x40000 and opened with this fragment's context before p9.
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        Router.navigateWithDefaults(route, context, null, 2, null);
        p9();
    }

    @Override
    public void clearViews() {
        views.clear();
    }

    /**
     * Returns the cached view if present, otherwise searches the current root and caches only
     * non-null hits. Before onCreateView or after onDestroyView it returns null, and a failed
     * lookup is retried on the next call.
     */
    public View findViewCached(int id) {
        Map cache = views;
        View cachedView = (View) cache.get(id);
        if (cachedView == null) {
            View root = getView();
            if (root != null) {
                View found = root.findViewById(id);
                if (found != null) {
                    cache.put(id, found);
                    cachedView = found;
                }
            }
        }
        return cachedView;
    }

}
