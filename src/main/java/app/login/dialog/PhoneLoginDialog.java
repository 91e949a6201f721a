/*
 * Runs an account-and-password login dialog: it checks the typed account and password, encrypts
 * the password and asks a lazily created ForcePasswordChangePresenter to log in. It then reacts to
 * the presenter's callbacks by closing on success, showing a notice on error, opening the forced
 * password change screen, or opening and refreshing a device-limit dialog. Views are found through
 * viewCache, which getViewById fills and onDestroyView empties. An error code given through
 * setErrorCode before the view exists is shown again in onViewCreated. It stays pending until a
 * click or focus change clears it.
 */
package app.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.user.CryptoUtil;
import app.user.UserSession;

import com.login.R;
import com.module.childlock.view.MarqueTextView;
import com.module.event.CloseDialogEvent;
import com.module.view.AutoCompleteEditView;
import com.module.view.AutoEmailCompleteRecyclerView;
import com.module.view.AutoFocusedTextView;
import com.module.view.LoadingView;
import com.rentarex.result.LoginResult;
import com.rentarex.result.UserInfo;
import com.zhy.autolayout.AutoLinearLayout;

import app.dialog.CommonTipDialog2;
import app.dialog.DeviceLimitDialog;
import base.BaseDialogFragment;
import app.bridge2.AppEnvironment;
import app.core.BaseApplication;
import launcher.AppLauncher;
import login.LoginDialogProvider;
import app.net.RxUtils;
import privacy.PrivacyDialogs;
import router.Router;
import service.ServiceLocator;
import tracking.EventTracker;
import app.ui.ConfigManager;
import app.ui.DialogHelper;
import app.ui.EmailValidator;
import app.util.DeviceInfo;
import screen.ScreenUtils;
import prefs.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import contract.ForcePasswordChangeContract;
import contract.ForcePasswordChangeView;
import login.ForcePasswordChangePresenter;

/**
 * Serves as the presenter's view, so the presenter's results come back through onLoginSuccess,
 * onLoginError, onForcePasswordChange, onDeviceLimit and onTokenInvalid. It also handles its own
 * clicks and the focus changes of both input fields.
 */
public final class PhoneLoginDialog extends BaseDialogFragment implements ForcePasswordChangeContract, View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Called with the LoginResult in onLoginSuccess, and handed on unchanged when the user
     * switches to one of the SMS login dialogs.
     */
    private Function1 loginCallback;
    private View rootView;
    /**
     * Maps a view id to the View found for it. Entries are only added by getViewById and are all
     * removed in clearViewCache.
     */
    public Map viewCache = new LinkedHashMap();

    /**
     * Set only by onDeviceLimit when update is false. Later calls with update true refresh its
     * list, and the nested listeners and onTokenInvalid dismiss it.
     */
    private DeviceLimitDialog deviceListDialog;
    /**
     * The constructor sets this to true. onCancel uses it to choose between a plain dismiss and
     * opening the app login. It is also passed to the device-limit dialog and to the SMS dialogs.
     */
    private boolean dismissOnCancel;
    /**
     * Set by setErrorCode and cleared after each submitted login. While it is true,
     * matchesCurrentUser returns false, so the "already logged in" check is skipped.
     */
    private boolean hasPendingError;
    private boolean initialized = true;
    /**
     * Replayed through onLoginError in onViewCreated when it is non-empty. Every onClick clears
     * it, and so does the first focus change on an input field.
     */
    private String pendingErrorCode = "";
    /**
     * Wraps the presenter so that it is only built on the first getPresenter call.
     */
    private final Lazy presenterLazy;
    private String savedEmail;

    /**
     * Holds the trimmed account from the last submitLogin. The same value is also written to
     * UserSession before the login call.
     */
    private String account = "";

    private String password = "";

    /**
     * Button handler for the "operation failed" tip raised by the device-limit dialog. The second
     * button submits again through the presenter's onSubmit, and the first button does nothing
     * here.
     */
    public final class FailureListener implements CommonTipDialog2.ButtonListener {
        final PhoneLoginDialog phoneLoginDialog;

        FailureListener(PhoneLoginDialog phoneLoginDialog) {
            this.phoneLoginDialog = phoneLoginDialog;
        }


        @Override // app.dialog.CommonTipDialog2.ButtonListener
        public void onSecondClick(CommonTipDialog2 dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            // Goes through the static presenterOf accessor because the listener only holds a
            // reference to the outer dialog.
            PhoneLoginDialog.presenterOf(this.phoneLoginDialog).onSubmit();
        }


        @Override // app.dialog.CommonTipDialog2.ButtonListener
        public void onFirstClick(CommonTipDialog2 dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
        }
    }

    /**
     * Button handler for the "login invalid" tip raised by the device-limit dialog. The second
     * button only dismisses that device dialog, if one exists.
     */
    public final class RefreshListener implements CommonTipDialog2.ButtonListener {
        final PhoneLoginDialog phoneLoginDialog;

        RefreshListener(PhoneLoginDialog phoneLoginDialog) {
            this.phoneLoginDialog = phoneLoginDialog;
        }


        @Override // app.dialog.CommonTipDialog2.ButtonListener
        public void onSecondClick(CommonTipDialog2 dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            // Can be null if onDeviceLimit never created a dialog, hence the check.
            DialogFragment deviceDialogOf = PhoneLoginDialog.deviceDialogOf(this.phoneLoginDialog);
            if (deviceDialogOf != null) {
                deviceDialogOf.dismiss();
            }
        }


        @Override // app.dialog.CommonTipDialog2.ButtonListener
        public void onFirstClick(CommonTipDialog2 dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
        }
    }

    public PhoneLoginDialog() {
        // The presenter takes this dialog as its view, so creating it lazily means it is never
        // built before the fragment exists and is never built twice.
        this.presenterLazy = LazyKt.lazy(new Function0() {
            @Override
            public ForcePasswordChangePresenter invoke() {
                return new ForcePasswordChangePresenter(PhoneLoginDialog.this);
            }
        });
        this.dismissOnCancel = true;
    }

    /**
     * Used only by onCancel when dismissOnCancel is false. It closes this dialog, records a
     * "login" event and launches the app's own package through AppLauncher.
     */
    private final void openAppLogin() {
        dismiss();
        EventTracker.trackEvent("login");
        AppLauncher.launch$default(AppLauncher.INSTANCE, BaseApplication.Companion.getContext(), DeviceInfo.getAppPackageName(getContext()), false, false, 12, null);
    }

    /**
     * Static accessor so the nested listener classes can reach the private device-dialog field.
     */
    public static final DeviceLimitDialog deviceDialogOf(PhoneLoginDialog dialog) {
        return dialog.deviceListDialog;
    }

    private final ForcePasswordChangePresenter getPresenter() {
        return (ForcePasswordChangePresenter) this.presenterLazy.getValue();
    }

    public static final ForcePasswordChangePresenter presenterOf(PhoneLoginDialog dialog) {
        return dialog.getPresenter();
    }

    /**
     * Runs after a delay from prefillSavedEmail. The null check covers a view that was destroyed
     * in the meantime, because getViewById returns null once getView is null. Afterwards the
     * cursor is placed after the last character.
     */
    private static final void fillAccount(PhoneLoginDialog dialog, String email) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (((AutoCompleteEditView) dialog.getViewById(R.id.mEditAccount)) != null) {
            ((AutoCompleteEditView) dialog.getViewById(R.id.mEditAccount)).setText(email);
            ((AutoCompleteEditView) dialog.getViewById(R.id.mEditAccount)).setSelection(((AutoCompleteEditView) dialog.getViewById(R.id.mEditAccount)).getText().length());
        }
    }

        private final boolean matchesCurrentUser(String account) {
                if (hasPendingError || UserSession.INSTANCE.hasCoupon() || TextUtils.isEmpty(account) || UserSession.INSTANCE.getCurrentUser() == null) {
                        return false;
                }
                // Check userId match
                if (!TextUtils.isEmpty(UserSession.INSTANCE.getUserId()) && Intrinsics.areEqual(account, UserSession.INSTANCE.getUserId())) {
                        return true;
                }
                // Check email match
                UserInfo user = UserSession.INSTANCE.getCurrentUser();
                if (!TextUtils.isEmpty(user != null ? user.getEmail() : null)) {
                        UserInfo currentUser = UserSession.INSTANCE.getCurrentUser();
                        if (Intrinsics.areEqual(account, currentUser != null ? currentUser.getEmail() : null)) {
                                return true;
                        }
                }
                // Check mobile match
                UserInfo mobileUser = UserSession.INSTANCE.getCurrentUser();
                if (TextUtils.isEmpty(mobileUser != null ? mobileUser.getMobile() : null)) {
                        return false;
                }
                UserInfo mobileUser2 = UserSession.INSTANCE.getCurrentUser();
                return Intrinsics.areEqual(account, mobileUser2 != null ? mobileUser2.getMobile() : null);
        }

    /**
     * Reads both fields and runs the checks in a fixed order. The first check that fails shows a
     * notice and returns before the presenter is called. Example: the account is "user@x" and the
     * password is valid; the account contains "@" but isValidEmail rejects it, so
     * account_incorrect_email is shown.
     */
    private final void submitLogin() {
        String accountType;

        Editable text = ((AutoCompleteEditView) getViewById(R.id.mEditAccount)).getText();
        Intrinsics.checkNotNullExpressionValue(text, "mEditAccount.text");
        // Trimming means input made only of spaces becomes empty and fails the next check.
        this.account = StringsKt.trim(text).toString();

        Editable text2 = ((EditText) getViewById(R.id.mEditPassword)).getText();
        Intrinsics.checkNotNullExpressionValue(text2, "mEditPassword.text");
        this.password = StringsKt.trim(text2).toString();

        if (TextUtils.isEmpty(this.account) || TextUtils.isEmpty(this.password)) {
            showNotice(R.string.account_incorrect_account_or_password);
            return;
        }

        // Together with the next check, this rejects an invalid password whatever isPhoneNumber
        // says. The email-format check is therefore reached only with a valid password.
        if (EmailValidator.isPhoneNumber(this.account) && !EmailValidator.isValidPassword(this.password)) {
            showNotice(R.string.personal_password_format);
            return;
        }

        if (!EmailValidator.isPhoneNumber(this.account) && !EmailValidator.isValidPassword(this.password)) {
            showNotice(R.string.personal_password_format);
            return;
        }

        if (StringsKt.contains(this.account, "@", false) && !EmailValidator.isValidEmail(this.account)) {
            showNotice(R.string.account_incorrect_email);
            return;
        }

        // Stops a second login with the identity that is already logged in, unless an error is
        // pending.
        if (matchesCurrentUser(this.account)) {
            showNotice(R.string.account_already_login);
            return;
        }

        if (EmailValidator.isPhoneNumber(this.account)) {
            accountType = "6";
        } else {
            if (StringsKt.contains(this.account, "@", false)) {
                accountType = "2";
            } else {
                accountType = "1";
            }
        }

        // Only the encrypted form goes to the presenter. The plain password remains in the field
        // and in the password field of this class.
        String encrypted = AppEnvironment.VipConfig.getInstance().encryptPassword(this.password);
        UserSession.INSTANCE.setTokenRaw(this.account);

        ForcePasswordChangePresenter presenter = getPresenter();
        // Only the type, account and encrypted password are given. The trailing arguments are left
        // to their defaults.
        ForcePasswordChangeView.DefaultImpls.startLogin$default(presenter, accountType, this.account, encrypted, null, null, null, 56, null);

        // Locks the inputs until the presenter answers. onLoginSuccess and onLoginError both call
        // setLoading(false). Clearing hasPendingError lets the next submit run the current-user
        // check again.
        setLoading(true);
        this.hasPendingError = false;
    }

    /**
     * Shows the privacy flow on the child fragment manager, so it is tied to this dialog's
     * lifecycle.
     */
    private final void openForgetPassword() {
        PrivacyDialogs privacyDialogs = PrivacyDialogs.INSTANCE;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        privacyDialogs.show(childFragmentManager, false);
    }

    /**
     * Shows the spinner and disables the login button, the forgot-password link and both fields
     * while loading. It reverses all of these when loading ends. Every view must exist, since none
     * of the lookups is null-checked.
     */
    private final void setLoading(boolean loading) {
        ((LoadingView) getViewById(R.id.mLoadingView)).setVisibility(loading ? View.VISIBLE : View.GONE);
        ((TextView) getViewById(R.id.mTextLogin)).setEnabled(!loading);
        TextView mTextLogin = (TextView) getViewById(R.id.mTextForgetPwd);
        boolean z = false;
        if (!loading) {
            z = true;
        }
        mTextLogin.setEnabled(z);
        ((AutoCompleteEditView) getViewById(R.id.mEditAccount)).setEnabled(!loading);
        ((EditText) getViewById(R.id.mEditPassword)).setEnabled(!loading);
    }

    /**
     * Makes the notice bar visible with the given message. It stays visible until onFocusChange
     * hides it or another notice replaces the text.
     */
    private final void showNotice(int messageRes) {
        ((AutoLinearLayout) getViewById(R.id.mLayoutNotify)).setVisibility(View.VISIBLE);
        ((MarqueTextView) getViewById(R.id.mTextNotify)).setText(messageRes);
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view, or else searches the current root view and caches the match. It
     * returns null before a view exists, after it is destroyed, or when the id is not found. Nulls
     * are not cached, so a later call tries again. Most callers cast and use the result straight
     * away, so they depend on the view being present.
     */
    public View getViewById(int i) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                View findViewById = view2.findViewById(i);
                if (findViewById != null) {
                    map.put(Integer.valueOf(i), findViewById);
                    view = findViewById;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override // login.ForcePasswordChangeContract
    public void onLoginSuccess(boolean fromForceChange, LoginResult loginResult) {
        setLoading(false);
        Function1 callback = this.loginCallback;
        if (callback != null) {
            callback.invoke(loginResult);
        }
        dismiss();
        EventBus.getDefault().post(new CloseDialogEvent());
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the fragment framework adds it.
        this.rootView = inflater.inflate(com.login.R.layout.dialog_enable_phone_login, container, false);
        return this.rootView;
    }

    public final void setLoginCallback(Function1 callback) {
        this.loginCallback = callback;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view hierarchy is torn down stops stale views from being
        // returned. The next view is cached again on demand.
        clearViewCache();
    }

    public final void setDismissOnCancel(boolean dismissOnCancel) {
        this.dismissOnCancel = dismissOnCancel;
    }

    /**
     * Must be called before onViewCreated for the code to be shown on open. It also makes
     * matchesCurrentUser return false until a login is submitted.
     */
    public final void setErrorCode(String errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.hasPendingError = true;
        this.pendingErrorCode = errorCode;
    }

    /**
     * Called from onViewCreated, so all looked-up views exist. The password field gets the default
     * typeface and a masking transformation.
     */
    public final void bindListeners() {
        ((TextView) getViewById(R.id.mTextLogin)).setOnClickListener(this);
        ((TextView) getViewById(R.id.mTextForgetPwd)).setOnClickListener(this);
        ((ImageView) getViewById(R.id.mImagePhoneLogin)).setOnClickListener(this);
        ((ImageView) getViewById(R.id.mImageSMSLogin)).setOnClickListener(this);
        ((AutoCompleteEditView) getViewById(R.id.mEditAccount)).setOnFocusChangeListener(this);
        ((EditText) getViewById(R.id.mEditPassword)).setOnFocusChangeListener(this);
        ((EditText) getViewById(R.id.mEditPassword)).setTypeface(Typeface.DEFAULT);
        ((EditText) getViewById(R.id.mEditPassword)).setTransformationMethod(new PasswordTransformationMethod());
        Context context = getContext();
        // Without a context the email completion list is never set up.
        if (context != null) {
            ((AutoEmailCompleteRecyclerView) getViewById(R.id.mRvCompleteList)).setLayoutManager(new LinearLayoutManager(context));
            Dialog dialog = getDialog();
            ((AutoEmailCompleteRecyclerView) getViewById(R.id.mRvCompleteList)).bind(dialog != null ? dialog.getWindow() : null, (AutoCompleteEditView) getViewById(R.id.mEditAccount));
            // The list may arrive after the dialog's activity has gone. The activity null and
            // isFinishing checks stop it from touching views then, and an empty or null list is
            // ignored.
            ConfigManager.INSTANCE.init(context, new Function1() {
                public final void handleCompleteList(ArrayList completeList) {
                    Intrinsics.checkNotNullParameter(completeList, "completeList");
                    if (!RxUtils.isNullOrEmptyList(completeList) && PhoneLoginDialog.this.getActivity() != null) {
                        Activity activity = PhoneLoginDialog.this.getActivity();
                        Intrinsics.checkNotNull(activity);
                        if (activity.isFinishing()) {
                            return;
                        }
                        ((AutoEmailCompleteRecyclerView) PhoneLoginDialog.this.getViewById(R.id.mRvCompleteList)).setCompleteList(completeList);
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    handleCompleteList((ArrayList) obj);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Prefills the account only when resolveAccountType returns an empty string and a stored
     * "user_account_EMAIL" preference exists. That value is decrypted with the configured secret
     * key, and an empty result stops the prefill.
     */
    public final void prefillSavedEmail() {
        if (!Intrinsics.areEqual(UserSession.INSTANCE.resolveAccountType(), "")) {
            return;
        }
        SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.INSTANCE;
        if (Intrinsics.areEqual(sharedPrefsHelper.getPref(BaseApplication.Companion.getContext(), "user_account_EMAIL", ""), "")) {
            return;
        }
        String emailString = (String) sharedPrefsHelper.getPref(BaseApplication.Companion.getContext(), "user_account_EMAIL", "");
        this.savedEmail = emailString;
        String decrypt = CryptoUtil.decrypt(emailString, AppEnvironment.VipConfig.getInstance().getSecretKey());
        if (TextUtils.isEmpty(decrypt)) {
            return;
        }
        ((AutoCompleteEditView) getViewById(R.id.mEditAccount)).postDelayed(() -> fillAccount(this, decrypt), 500L);
    }

    @Override // login.ForcePasswordChangeContract
    public void onForcePasswordChange() {
        // Opens the forced password change screen through the router with the given intent flags,
        // then closes this dialog.
        Router withFlags = ServiceLocator.route("http://module_login/ForcePasswordChangeActivity").withFlags(262144);
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        Router.start$default(withFlags, context, null, 2, null);
        dismiss();
    }

    @Override // login.ForcePasswordChangeContract
    public void onLoginError(boolean fromForceChange, String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        setLoading(false);
        switch (errCode) {
            case "portal100024":
            case "aaa100017":
            case "aaa100018":
                break;
            case "aaa100019":
                showNotice(R.string.account_frozen);
                return;
            case "aaa100022":
                showNotice(R.string.account_incorrect_account_or_password);
                return;
            case "aaa100094":
                getPresenter().sendVerificationCode();
                return;
            case "aaa100003":
                showNotice(R.string.account_incorrect_account_or_password);
                return;
            case "aaa100004":
                showNotice(R.string.account_frozen);
                return;

            case "portal200001":
                showNotice(R.string.account_version_disable);
                return;
            case "EA7":
                showNotice(R.string.account_login_timeout);
                return;
            default:
                showNotice(R.string.account_login_failed);
                return;
        }
        showNotice(R.string.account_blacklist);
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ScreenUtils.scaleWidth(720), ScreenUtils.scaleHeight(980));
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Window window;
        Intrinsics.checkNotNullParameter(view, "view");
        // Listeners are bound before the superclass runs its own onViewCreated.
        bindListeners();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setSoftInputMode(2);
        }
        super.onViewCreated(view, savedInstanceState);
        // The device-id line appears only when UserSession has a non-empty mobile account, and
        // that account is formatted into the account_device_id string.
        if (!TextUtils.isEmpty(UserSession.INSTANCE.getMobileAccount())) {
            ((TextView) getViewById(R.id.mTextDeviceId)).setVisibility(View.VISIBLE);
            TextView textView = (TextView) getViewById(R.id.mTextDeviceId);
            String string = getString(R.string.account_device_id);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.account_device_id)");
            String format = String.format(string, Arrays.copyOf(new Object[]{UserSession.INSTANCE.getMobileAccount()}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
        } else {
            ((TextView) getViewById(R.id.mTextDeviceId)).setVisibility(View.GONE);
        }

        // Contact text arrives through a callback and uses the same activity check as the
        // completion list before writing to the view.
        ConfigManager.INSTANCE.resolveConfig(new Function1() {
            public final void handleContact(String contact) {
                Intrinsics.checkNotNullParameter(contact, "it");
                if (PhoneLoginDialog.this.getActivity() != null) {
                    Activity activity = PhoneLoginDialog.this.getActivity();
                    Intrinsics.checkNotNull(activity);
                    if (activity.isFinishing()) {
                        return;
                    }
                    ((AutoFocusedTextView) PhoneLoginDialog.this.getViewById(R.id.mTextContact)).setText(PhoneLoginDialog.this.getString(R.string.account_questions_contact, contact));
                }
            }

            @Override
            public Object invoke(Object obj) {
                handleContact((String) obj);
                return Unit.INSTANCE;
            }
        }, null, null);
        ((AutoCompleteEditView) getViewById(R.id.mEditAccount)).setText("");
        prefillSavedEmail();
        // Replays an error given by setErrorCode, so the notice is visible as soon as the dialog
        // opens.
        if (this.pendingErrorCode.length() > 0) {
            onLoginError(false, this.pendingErrorCode);
        }
    }

    @Override // login.ForcePasswordChangeContract
    public void onDeviceLimit(List list, String token, boolean update) {
        Intrinsics.checkNotNullParameter(list, "deviceList");
        Intrinsics.checkNotNullParameter(token, "tempToken");
        if (!update) {
            DeviceLimitDialog.Companion companion = DeviceLimitDialog.Companion;
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            DeviceLimitDialog newInstance = companion.create(context, list, token, this.dismissOnCancel);
            newInstance.setListener(new DeviceLimitDialog.ResultListener() {
                @Override
                public void onSessionExpired() {
                    DialogFragment deviceDialogOf = deviceDialogOf(PhoneLoginDialog.this);
                    if (deviceDialogOf != null) {
                        deviceDialogOf.dismiss();
                    }
                    presenterOf(PhoneLoginDialog.this).autoLogin();
                }

                @Override
                public void onUnknownError() {
                    DialogHelper helper = DialogHelper.instance;
                    FragmentManager fragmentManager = newInstance.requireFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireFragmentManager()");
                    Context context1 = newInstance.getContext();
                    
                    String titleStr = "";
                    if (context1 != null) {
                        String title = context1.getString(com.module.R.string.operation_failed_tips);
                        if (title != null) {
                            titleStr = title;
                        }
                    }
                    Context context2 = newInstance.getContext();
                    String buttonStr = "";
                    if (context2 != null) {
                        String button = context2.getString(com.module.R.string.commmon_confirm_text);
                        if (button != null) {
                            buttonStr = button;
                        }
                    }
                    // The fifth argument is passed as true, and the trailing arguments are left to
                    // their defaults.
                    DialogHelper.showCommonTipDialog$default(helper, fragmentManager, titleStr, "", buttonStr, true, new FailureListener(PhoneLoginDialog.this), false, null, false, 384, null);
                }

                @Override
                public void onGenericError() {
                    DialogHelper helper = DialogHelper.instance;
                    FragmentManager fragmentManager = newInstance.requireFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireFragmentManager()");
                    Context context1 = newInstance.getContext();
                    
                    String titleStr = "";
                    if (context1 != null) {
                        String title = context1.getString(com.module.R.string.login_invaild_text);
                        if (title != null) {
                            titleStr = title;
                        }
                    }
                    Context context2 = newInstance.getContext();
                    String buttonStr = "";
                    if (context2 != null) {
                        String button = context2.getString(com.module.R.string.commmon_refresh_text);
                        if (button != null) {
                            buttonStr = button;
                        }
                    }
                    DialogHelper.showCommonTipDialog$default(helper, fragmentManager, titleStr, "", buttonStr, true, new RefreshListener(PhoneLoginDialog.this), false, null, false, 384, null);
                }
            });
            this.deviceListDialog = newInstance;
            return;
        }
        DeviceLimitDialog deviceLimitDialog = this.deviceListDialog;
        if (deviceLimitDialog != null) {
            deviceLimitDialog.setDeviceList(list);
        }
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        if (this.dismissOnCancel) {
            dismiss();
        } else {
            openAppLogin();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == R.id.mTextLogin) {
            submitLogin();
        } else if (id == R.id.mTextForgetPwd) {
            openForgetPassword();
        } else if (id == R.id.mImagePhoneLogin) {
            LoginDialogProvider loginDialogProvider = (LoginDialogProvider) ServiceLocator.resolve(LoginDialogProvider.class);
            if (loginDialogProvider != null) {
                FragmentManager fragmentManager = getFragmentManager();
                Intrinsics.checkNotNull(fragmentManager);
                loginDialogProvider.showSmsLoginSimpleDialog(fragmentManager, this.dismissOnCancel, this.loginCallback);
            }
            dismiss();
        } else if (id == R.id.mImageSMSLogin) {
            LoginDialogProvider loginDialogProvider2 = (LoginDialogProvider) ServiceLocator.resolve(LoginDialogProvider.class);
            if (loginDialogProvider2 != null) {
                FragmentManager fragmentManager2 = getFragmentManager();
                Intrinsics.checkNotNull(fragmentManager2);
                loginDialogProvider2.showSmsLoginDialog(fragmentManager2, this.dismissOnCancel, this.loginCallback);
            }
            dismiss();
        }
        this.pendingErrorCode = "";
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View v, boolean hasFocus) {
        boolean z = false;
        if ((v != null && v.getId() == R.id.mEditAccount) || (v != null && v.getId() == R.id.mEditPassword)) {
            z = true;
        }
        if (z) {
            if (!RxUtils.isEmptyString(this.pendingErrorCode)) {
                this.pendingErrorCode = "";
                return;
            }
            View view = (AutoLinearLayout) getViewById(R.id.mLayoutNotify);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override // login.ForcePasswordChangeContract
    public void onTokenInvalid(boolean clearSession) {
        if (clearSession) {
            DialogFragment dialogFragment = this.deviceListDialog;
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }
        DialogHelper helper = DialogHelper.instance;
        FragmentManager fragmentManager = requireFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireFragmentManager()");
        Context context1 = getContext();
        String titleStr = "";
        if (context1 != null) {
            String title = context1.getString(com.module.R.string.login_invaild_text);
            if (title != null) {
                titleStr = title;
            }
        }
        Context context2 = getContext();
        String buttonStr = "";
        if (context2 != null) {
            String button = context2.getString(com.module.R.string.commmon_refresh_text);
            if (button != null) {
                buttonStr = button;
            }
        }
        DialogHelper.showCommonTipDialog$default(helper, fragmentManager, titleStr, "", buttonStr, true, new EmptyListener(), false, null, false, 384, null);
    }

    /**
     * Button handler that takes no action on either button; onTokenInvalid uses it.
     */
    public final class EmptyListener implements CommonTipDialog2.ButtonListener {
        @Override // app.dialog.CommonTipDialog2.ButtonListener
        public void onSecondClick(CommonTipDialog2 dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
        }


        @Override // app.dialog.CommonTipDialog2.ButtonListener
        public void onFirstClick(CommonTipDialog2 dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
        }
    }
}
