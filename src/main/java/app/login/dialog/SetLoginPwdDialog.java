/*
 * Collects a new password twice for the account being bound, binds the phone, then logs in again
 * with that phone. setPhoneInfo supplies phone, area code and verification code before the dialog
 * is used. The confirm button runs checkAndSubmit, which passes a validated, encrypted password to
 * the bind presenter through submitBind. onEmpty and onEmptyFailed react to the bind outcome; the
 * login contract callbacks then handle the follow-up login that onEmpty starts through the
 * password presenter. Both presenters are created lazily with this dialog as their receiver, and
 * views are looked up through a cache that is cleared when the view is destroyed.
 */
package app.login.dialog;

import app.presenter.BindPhonePresenter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.user.CryptoUtil;
import app.user.UserSession;

import com.login.R;
import com.module.event.LoginSuccessRequestDataEvent;
import com.module.view.DialogBottomBar;
import com.module.view.LoadingView;
import com.rentarex.result.GetAuthInfoResult;
import com.rentarex.result.GetAuthInfoResultData;
import com.rentarex.result.LoginResult;
import com.rentarex.result.UserInfo;

import app.dialog.CommonTipDialog2;
import app.dialog.DeviceLimitDialog;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import contract.ForcePasswordChangeContract;
import contract.ForcePasswordChangeView;

import login.ForcePasswordChangePresenter;

import callback.EmptyableCallback;

import router.Router;

import app.dialog3.DialogHost;

import app.state.AppState;

import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.EmailValidator;
import app.ui.PhoneFormatter;
import app.ui.ToastHelper;

import app.bridge2.AppEnvironment;

import prefs.SharedPrefsHelper;

import app.core.BaseApplication;

import kotlin.text.StringsKt;

import privacy.PrivacyDialogs;

import base.BaseDialogFragment;

import screen.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

import service.ServiceLocator;

/**
 * 游客绑定手机号后设置密码
 */
public final class SetLoginPwdDialog extends BaseDialogFragment implements View.OnClickListener,
        View.OnFocusChangeListener, EmptyableCallback, ForcePasswordChangeContract {

    /**
     * Last device-limit dialog built by onDeviceLimit. It stays null until a call with refresh
     * false; refresh calls only update it.
     */
    private DeviceLimitDialog deviceSelectDialog;
    /**
     * The phone, area code and code default to empty strings until setPhoneInfo runs. submitBind
     * and onEmpty read them, so an unset dialog binds and logs in with blanks.
     */
    private String phone = "";
    private String nationCode = "";
    private String verificationCode = "";
    /**
     * Optional follow-up after a successful bind. When it is null, onEmpty shows the phone dialog
     * instead.
     */
    private Function0 onSuccessAction;

    private View rootView;

    /**
     * Built once, on first use through getBindPresenter, with this dialog passed in so its results
     * can come back through the callback methods below.
     */
    private final Lazy bindPresenter = LazyKt.lazy(new Function0() {
        @Override
        public final BindPhonePresenter invoke() {
            return new BindPhonePresenter(SetLoginPwdDialog.this);
        }
    });

    /**
     * Built once, on first use through getPwdPresenter or getOwnerPwdPresenter, and bound to this
     * dialog as its view.
     */
    private final Lazy pwdPresenter = LazyKt.lazy(new Function0() {
        @Override
        public final ForcePasswordChangePresenter invoke() {
            return new ForcePasswordChangePresenter(SetLoginPwdDialog.this);
        }
    });

    /**
     * Maps view id to the view found in the current hierarchy. It must be emptied when the view is
     * destroyed, or later lookups would return views from a discarded layout.
     */
    public Map viewCache = new LinkedHashMap();

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for the id, or looks it up in getView() and caches it. It returns
     * null without caching when there is no view yet or the id is absent, so the next call tries
     * again.
     */
    public View findViewCached(int resId) {
        Map map = this.viewCache;
        Object cached = map.get(Integer.valueOf(resId));
        View findViewById;
        if (cached == null) {
            View view = getView();
            if (view != null) {
                findViewById = view.findViewById(resId);
            } else {
                findViewById = null;
            }
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(resId), findViewById);
            cached = findViewById;
        }
        return (View) cached;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title area and applies the dialog theme before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.InputPasswordDialog);
    }

    /**
     * Static accessor used by the anonymous listeners to reach the current device dialog through
     * the outer instance.
     */
    public static final DeviceLimitDialog getDeviceSelectDialog(
            SetLoginPwdDialog setLoginPwdDialog) {
        return setLoginPwdDialog.deviceSelectDialog;
    }

    @Override
    public void onLoginSuccess(boolean loginFlag, LoginResult loginResult) {
        showLoading(false);
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(true, true, loginResult));
        dismiss();
    }

    /**
     * Static accessor the device-limit listeners use to reach the lazily built password presenter.
     */
    public static final ForcePasswordChangePresenter getOwnerPwdPresenter(
            SetLoginPwdDialog setLoginPwdDialog) {
        return setLoginPwdDialog.getPwdPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself. The view
        // is also kept in rootView.
        View inflate = layoutInflater.inflate(
                R.layout.dialog_set_login_pwd_on_visitor,
                viewGroup,
                false
        );
        this.rootView = inflate;
        return inflate;
    }

    /**
     * Call this before the user confirms. The values feed both the bind request and the follow-up
     * login. Nulls fail the parameter checks.
     */
    public final void setPhoneInfo(String realPhone, String nationCode, String verificationCode) {
        Intrinsics.checkNotNullParameter(realPhone, "realPhone");
        Intrinsics.checkNotNullParameter(nationCode, "nationCode");
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        this.phone = realPhone;
        this.nationCode = nationCode;
        this.verificationCode = verificationCode;
    }

    public final void setOnSuccessAction(Function0 successAction) {
        this.onSuccessAction = successAction;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views so a recreated view hierarchy is looked up afresh.
        clearViewCache();
    }

    @Override
    public void onForcePasswordChange() {
        // Opens the forced password change screen with the given flag. A null context fails
        // checkNotNull before the route opens. This dialog is then dismissed.
        Router router = ServiceLocator.getRouter("http://module_login/ForcePasswordChangeActivity").addFlags(262144);
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        Router.open(router, context, null, 2, null);
        dismiss();
    }

    @Override
    public void onLoginError(boolean loginFlag, String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        // Stops the spinner. If a DialogHost service is registered, it shows the login dialog with
        // LoginSuccessHandler as the result callback. This dialog is dismissed either way.
        showLoading(false);
        DialogHost dialogHost = (DialogHost) ServiceLocator.getService(DialogHost.class);
        if (dialogHost != null) {
            FragmentManager fragmentManager = getFragmentManager();
            Intrinsics.checkNotNull(fragmentManager);
            DialogHost.DialogHostDefaults.showLoginDialogDefault(dialogHost, fragmentManager, true, // the login button shows, as RemoteLoginDialog asks
                    null, LoginSuccessHandler.instance, 4, null);
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Sizing happens in onStart, once the dialog window exists. Width and height come from
            // ScreenUtils scaling, and nothing is resized when the dialog or window is null.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(720));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Listeners need the inflated views, so they are wired only after the view exists.
        setListeners();
    }

    @Override
    public void onDeviceLimit(List deviceList, String tempToken, boolean refresh) {
        Intrinsics.checkNotNullParameter(deviceList, "deviceList");
        Intrinsics.checkNotNullParameter(tempToken, "tempToken");
        if (refresh) {
            DeviceLimitDialog deviceLimitDialog = this.deviceSelectDialog;
            if (deviceLimitDialog != null) {
                deviceLimitDialog.setDeviceList(deviceList);
                return;
            }
            return;
        }
        DeviceLimitDialog.Companion companion = DeviceLimitDialog.Companion;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // The listener below is attached before the dialog is stored, so a stored dialog always
        // has it.
        final DeviceLimitDialog limitDialog = DeviceLimitDialog.Companion.create$default(companion, context, deviceList,
                tempToken, false, 8, null);
        limitDialog.setListener(new DeviceLimitDialog.ResultListener() {
            @Override
            public void onSessionExpired() {
                DialogFragment deviceSelectDialog =
                        SetLoginPwdDialog.getDeviceSelectDialog(SetLoginPwdDialog.this);
                if (deviceSelectDialog != null) {
                    deviceSelectDialog.dismiss();
                }
                getOwnerPwdPresenter(SetLoginPwdDialog.this).autoLogin();
            }

            @Override
            public void onUnknownError() {
                DialogHelper dialogHelper = DialogHelper.instance;
                FragmentManager requireFragmentManager = limitDialog.requireFragmentManager();
                Intrinsics.checkNotNullExpressionValue(requireFragmentManager, "requireFragmentManager()");

                Context context = limitDialog.getContext();
                String title = context != null ? context.getString(com.module.R.string.login_invaild_text) : null;
                // A detached device dialog has no context, so title and button text fall back to
                // empty strings.
                if (title == null) {
                    title = "";
                }

                Context context2 = limitDialog.getContext();
                String buttonText = context2 != null ? context2.getString(com.module.R.string.commmon_refresh_text) : null;
                if (buttonText == null) {
                    buttonText = "";
                }

                CommonTipDialog2.ButtonListener refreshListener = new CommonTipDialog2.ButtonListener() {
                    @Override
                    public void onSecondClick(CommonTipDialog2 dialog) {
                        Intrinsics.checkNotNullParameter(dialog, "dialog");
                        DialogFragment deviceSelectDialog = SetLoginPwdDialog.getDeviceSelectDialog(SetLoginPwdDialog.this);
                        if (deviceSelectDialog != null) {
                            deviceSelectDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFirstClick(CommonTipDialog2 dialog) {
                        Intrinsics.checkNotNullParameter(dialog, "dialog");
                    }
                };
                DialogHelper.showNewCommonTipDialog$default(
                        dialogHelper,
                        requireFragmentManager,
                        title,
                        "",
                        buttonText,
                        true,
                        refreshListener,
                        false,
                        null,
                        false,
                        384,
                        null
                );
            }

            @Override
            public void onGenericError() {
                DialogHelper dialogHelper = DialogHelper.instance;
                FragmentManager requireFragmentManager = limitDialog.requireFragmentManager();
                Intrinsics.checkNotNullExpressionValue(requireFragmentManager, "requireFragmentManager()");

                Context context = limitDialog.getContext();
                String title = context != null ? context.getString(com.module.R.string.operation_failed_tips) : null;
                if (title == null) {
                    title = "";
                }

                Context context2 = limitDialog.getContext();
                String buttonText = context2 != null ? context2.getString(com.module.R.string.commmon_confirm_text) : null;
                if (buttonText == null) {
                    buttonText = "";
                }

                CommonTipDialog2.ButtonListener confirmListener = new CommonTipDialog2.ButtonListener() {
                    @Override
                    public void onSecondClick(CommonTipDialog2 dialog) {
                        Intrinsics.checkNotNullParameter(dialog, "dialog");
                        // Confirm resubmits through the password presenter's onSubmit, keeping the
                        // device dialog open.
                        getOwnerPwdPresenter(SetLoginPwdDialog.this).onSubmit();
                    }

                    @Override
                    public void onFirstClick(CommonTipDialog2 dialog) {
                        Intrinsics.checkNotNullParameter(dialog, "dialog");
                    }
                };
                DialogHelper.showNewCommonTipDialog$default(
                        dialogHelper,
                        requireFragmentManager,
                        title,
                        "",
                        buttonText,
                        true,
                        confirmListener,
                        false,
                        null,
                        false,
                        384,
                        null
                );
            }
        });
        this.deviceSelectDialog = limitDialog;
    }

    @Override
    public void onEmpty() {
        GetAuthInfoResultData getAuthInfoResultData;
        showLoading(false);

        UserSession userSession = UserSession.INSTANCE;
        // The gift-days toast shows only when the charge flag is set, the program type is above
        // zero and unbinding is allowed. All three must hold.
        if (userSession.isChargeShown()) {
            AppState appState = AppState.INSTANCE;
            if (appState.getProgramType() > 0 && userSession.isUnbindAllowed()) {
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                BaseApplication.Companion companion3 = BaseApplication.companion;
                Context context = companion3.getContext();

                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String string = companion3.getContext().getString(R.string.get_bind_gift_days_tips);
                if (string == null) string = "";

                // The program type is the single format argument. If getProgramType() returns 7,
                // the template is filled with 7 and then parsed as HTML into a Spanned.
                String formatted = String.format(string,
                        Arrays.copyOf(new Object[]{Integer.valueOf(appState.getProgramType())}, 1));
                Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");

                Spanned message = Html.fromHtml(formatted);
                Intrinsics.checkNotNullExpressionValue(message, "fromHtml(String.format(A\u2026    SPConstant.giftDays))");
                ToastHelper.INSTANCE.showSpannedToast(context, message, 1, android.view.Gravity.CENTER);
            }
        }

        GetAuthInfoResult authInfo = AppState.INSTANCE.getAuthInfo();
        // A missing auth info result or missing data skips the flag update rather than failing.
        if (authInfo != null) {
            getAuthInfoResultData = authInfo.getData();
        } else {
            getAuthInfoResultData = null;
        }
        if (getAuthInfoResultData != null) {
            getAuthInfoResultData.setBindMobile("1");
        }

        // The current user is read three times and checked for null each time, so a missing user
        // skips all three updates.
        UserInfo bindUser = userSession.getCurrentUser();
        if (bindUser != null) {
            bindUser.setBindMobile("1");
        }
        UserInfo mobileUser = userSession.getCurrentUser();
        if (mobileUser != null) {
            mobileUser.setMobile(phone);
        }
        UserInfo areaUser = userSession.getCurrentUser();
        if (areaUser != null) {
            areaUser.setAreaCode(nationCode);
        }

        // The caller's action replaces the phone dialog. Only one of the two runs.
        Function0 successAction = onSuccessAction;
        if (successAction == null) {
            PrivacyDialogs privacyDialogs = PrivacyDialogs.INSTANCE;
            FragmentManager fragmentManager = getFragmentManager();
            Intrinsics.checkNotNull(fragmentManager);

            // Builds the display form of the phone from the number and area code, with the third
            // flag false.
            String formattedPhone = PhoneFormatter.INSTANCE.buildDisplayPhone(phone, nationCode, false);
            PrivacyDialogs.showPhoneDialog(privacyDialogs, fragmentManager, formattedPhone, null, 4, null);
        } else if (successAction != null) {
            successAction.invoke();
        }

        // The phone is stored encrypted with the configured key. The email entry is blanked right
        // after, so the saved account details refer to the phone.
        String encryptedPhone = CryptoUtil.encrypt(
                phone,
                AppEnvironment.vipConfig.getConfig().getKey()
        );

        SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.INSTANCE;
        BaseApplication.Companion companion = BaseApplication.companion;

        sharedPrefsHelper.putString(
                companion.getContext(),
                "user_account_PHONE",
                encryptedPhone
        );

        sharedPrefsHelper.putString(
                companion.getContext(),
                "user_account_EMAIL",
                ""
        );
        // Starts the follow-up login with the constant type argument, the bound phone, the
        // session's stored password and the area code.
        ForcePasswordChangeView.DefaultImpls.startLogin$default(
                getPwdPresenter(),
                "3",
                phone,
                userSession.getPassword(),
                nationCode,
                null,
                null,
                48,
                null
        );
    }

    @Override
    public void onEmptyFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        showLoading(false);
        PhoneFormatter phoneFormatter = PhoneFormatter.INSTANCE;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        String string = getString(R.string.phone_bind_failed);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.phone_bind_failed)");
        showBottomBarMessage(phoneFormatter.getErrorMessage(context, errCode, string), false);
    }

    @Override
    public void onClick(View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }
        int confirmId = R.id.mBtnConfirm;
        if (viewId != null && viewId.intValue() == confirmId) {
            checkAndSubmit();
            return;
        }
        int cancelId = R.id.mBtnCancel;
        if (viewId != null && viewId.intValue() == cancelId) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            hideBottomBar();
        }
    }

    @Override
    public void onTokenInvalid(boolean dismissDeviceDialog) {
        DialogFragment deviceSelectDialog;
        if (dismissDeviceDialog && (deviceSelectDialog = getDeviceSelectDialog(this)) != null) {
            deviceSelectDialog.dismiss();
        }

        DialogHelper dialogHelper = DialogHelper.instance;
        FragmentManager requireFragmentManager = requireFragmentManager();
        Intrinsics.checkNotNullExpressionValue(requireFragmentManager, "requireFragmentManager()");

        Context context = getContext();
        String title = context != null ? context.getString(com.module.R.string.login_invaild_text) : null;
        if (title == null) {
            title = "";
        }

        Context context2 = getContext();
        String buttonText = context2 != null ? context2.getString(com.module.R.string.commmon_refresh_text) : null;
        if (buttonText == null) {
            buttonText = "";
        }

        CommonTipDialog2.ButtonListener listener = new CommonTipDialog2.ButtonListener() {
            @Override
            public void onSecondClick(CommonTipDialog2 dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
            }

            @Override
            public void onFirstClick(CommonTipDialog2 dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
            }
        };
        DialogHelper.showNewCommonTipDialog$default(dialogHelper, requireFragmentManager, title, "", buttonText,
                true, listener, false, null, false, 384, null);
    }

    /**
     * Relies on the view existing, because findViewCached returns null before onViewCreated and
     * the cast result is used directly.
     */
    public final void showLoading(boolean isLoading) {
        ((LoadingView) findViewCached(R.id.mLoadingView)).setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * The confirm button gets a debounced listener so quick repeated taps do not send several bind
     * requests. Cancel uses a plain listener, and both fields report focus changes.
     */
    private final void setListeners() {
        Button button = (Button) findViewCached(R.id.mBtnConfirm);
        Intrinsics.checkNotNullExpressionValue(button, "mBtnConfirm");
        AppUtils.setDebouncedClickListener(button, this);
        ((Button) findViewCached(R.id.mBtnCancel)).setOnClickListener(this);
        ((EditText) findViewCached(R.id.mEtPwd)).setOnFocusChangeListener(this);
        ((EditText) findViewCached(R.id.mEtConfirmPwd)).setOnFocusChangeListener(this);
    }

    private final BindPhonePresenter getBindPresenter() {
        return (BindPhonePresenter) this.bindPresenter.getValue();
    }

    private final ForcePasswordChangePresenter getPwdPresenter() {
        return (ForcePasswordChangePresenter) this.pwdPresenter.getValue();
    }

    private final void hideBottomBar() {
        ((DialogBottomBar) findViewCached(R.id.mBottomBar)).hide();
    }

    /**
     * Picks SUCCESS or FAIL styling from the flag. Every caller here passes false.
     */
    private final void showBottomBarMessage(String message, boolean success) {
        DialogBottomBar bottomBar = (DialogBottomBar) findViewCached(R.id.mBottomBar);
        DialogBottomBar.NotifyType type;
        if (success) {
            type = DialogBottomBar.NotifyType.SUCCESS;
        } else {
            type = DialogBottomBar.NotifyType.FAIL;
        }
        bottomBar.showNotify(message, type);
    }

    /**
     * Both fields are trimmed first, so "pass1 " and "pass1" count as equal. The checks run in
     * order: first password empty or invalid, then confirmation empty or invalid, then mismatch.
     * Only the first failure is shown. For example, with the first field empty, only the format
     * message appears, whatever the second field holds. When every check passes, the bar is hidden
     * and the trimmed password is submitted.
     */
    private final void checkAndSubmit() {
        String inputPassword = StringsKt.trim(((EditText) findViewCached(R.id.mEtPwd)).getText().toString()).toString();
        String confirmPassword = StringsKt.trim(((EditText) findViewCached(R.id.mEtConfirmPwd)).getText().toString()).toString();

        String tip;
        if (!TextUtils.isEmpty(inputPassword) && EmailValidator.isValidPassword(inputPassword)) {
            if (!TextUtils.isEmpty(confirmPassword) && EmailValidator.isValidPassword(confirmPassword)) {
                if (!TextUtils.equals(inputPassword, confirmPassword)) {
                    tip = getString(R.string.personal_password_inconsistent);
                    Intrinsics.checkNotNullExpressionValue(tip, "getString(R.string.personal_password_inconsistent)");
                    showBottomBarMessage(tip, false);
                } else {
                    hideBottomBar();
                    submitBind(inputPassword);
                }
            } else {
                tip = getString(R.string.confirm_password_wrong);
                Intrinsics.checkNotNullExpressionValue(tip, "getString(R.string.confirm_password_wrong)");
                showBottomBarMessage(tip, false);
            }
        } else {
            tip = getString(R.string.password_format_wrong);
            Intrinsics.checkNotNullExpressionValue(tip, "getString(R.string.password_format_wrong)");
            showBottomBarMessage(tip, false);
        }
    }

    /**
     * Shows the spinner, then sends the stored phone, area code and code with the password
     * encrypted by the configured routine. Results arrive through the callback methods, which hide
     * the spinner again.
     */
    private final void submitBind(String password) {
        showLoading(true);
        getBindPresenter().bindPhone(
                this.phone,
                this.nationCode,
                this.verificationCode,
                AppEnvironment.vipConfig.getConfig().encryptPassword(password)
        );
    }

    /**
     * Callback given to the login dialog in onLoginError. It ignores the result it receives and
     * posts a success event with the first flag true and the second false, with no result
     * attached.
     */
    static final class LoginSuccessHandler extends Lambda implements Function1 {
        public static final LoginSuccessHandler instance = new LoginSuccessHandler();

        LoginSuccessHandler() {
            super(1);
        }

        public final void handleResult(LoginResult loginResult) {
            EventBus.getDefault().post(new LoginSuccessRequestDataEvent(true, false, null, 6, null));
        }

        @Override
        public Object invoke(Object result) {
            handleResult((LoginResult) result);
            return Unit.INSTANCE;
        }
    }
}
