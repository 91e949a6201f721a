/*
 * Runs a login dialog with no title. It validates the typed account and password locally, then
 * starts a login through a lazily built ForcePasswordChangePresenter and shows the outcome through
 * the ForcePasswordChangeContract callbacks. Those callbacks show messages in mTextNotify, invoke
 * the caller's callback, navigate, or open device-limit and tip dialogs. Callers set it up before
 * showing with setCallback, setErrorCode and setExitOnCancel. The DeviceLimitDialog it creates is
 * kept in a field so that later refreshes, session expiry and token invalidation act on it, and
 * the helper listener classes reach it through static accessors.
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
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.login.R;
import com.module.view.AutoCompleteEditView;
import com.module.view.AutoEmailCompleteRecyclerView;
import com.module.view.AutoFocusedTextView;
import com.rentarex.result.LoginResult;

import app.base.BaseApplication;
import base.BaseDialogFragment;
import contract.ForcePasswordChangeContract;
import contract.ForcePasswordChangeView;
import app.dialog.DeviceLimitDialog;
import app.bridge2.AppEnvironment;
import launcher.AppLauncher;
import login.ForcePasswordChangePresenter;
import privacy.PrivacyDialogs;
import app.net.RxUtils;
import router.Router;
import screen.ScreenUtils;
import service.ServiceLocator;
import app.ui.ConfigManager;
import app.ui.DialogHelper;
import app.ui.EmailValidator;
import app.user.UserSession;
import app.util.DeviceInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LoginDialogFragment extends BaseDialogFragment implements ForcePasswordChangeContract,
        View.OnClickListener, TextWatcher {

    // views already looked up, keyed by id
    public Map viewCache = new LinkedHashMap<>();

    private final String TAG = LoginDialogFragment.class.getSimpleName();

    private View rootView;


    /**
     * The presenter is built on the first lazyPresenter call and reused for the fragment's
     * lifetime. It receives this fragment as its contract.
     */
    private final Lazy<ForcePasswordChangePresenter> presenter = LazyKt.lazy(
            new Function0<ForcePasswordChangePresenter>() {
                @NonNull
                @Override
                public ForcePasswordChangePresenter invoke() {
                    return new ForcePasswordChangePresenter(LoginDialogFragment.this);
                }
            });

    /**
     * Holds the last DeviceLimitDialog made by onDeviceLimit, or null. onDeviceLimit refreshes,
     * onSessionExpired, DeviceRemovedListener and onTokenInvalid all act on this one instance.
     */
    private DeviceLimitDialog dialogFragment;

    /**
     * Invoked with the LoginResult on success. If it is null, success only reaches o9.
     */
    private Function1 callback;

    /**
     * A code preset by setErrorCode is rendered once the views exist. While it is non-empty,
     * typing leaves mTextNotify alone, and any click resets it to empty.
     */
    private String errorCode = "";
    /**
     * These fields hold the trimmed values of the last attemptLogin, including attempts rejected
     * by validation.
     */
    private String account = "";
    private String password = "";

    /**
     * When true, cancelling only calls o9; when false, cancelling also relaunches the app. The
     * value is also handed to DeviceLimitDialog.create.
     */
    private boolean exitOnCancel = true;

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Example: with setExitOnCancel(false), cancelling runs restartApp, which calls o9 and
        // then launches the app package again.
        if (exitOnCancel) {
            o9();
        } else {
            restartApp();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_login, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here keeps findViewCached from returning views of a destroyed
        // hierarchy after a new onCreateView.
        clearViewCache();
    }


    @Override
    public void L7(Bundle savedInstanceState) {
        super.L7(savedInstanceState);
        // style 1: dialog without a title
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Listeners are bound before super.onViewCreated, so the views already handle clicks and
        // text changes during anything the base class does there.
        bindListeners();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // Keeps the soft keyboard from opening on its own when the dialog appears.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }
        super.onViewCreated(view, savedInstanceState);

        // The device-id label is shown only when UserSession has a mobile account, formatted into
        // account_device_id; otherwise it takes no space.
        if (!TextUtils.isEmpty(UserSession.INSTANCE.getMobileAccount())) {
            findViewCached(R.id.mTextDeviceId).setVisibility(View.VISIBLE);
            ((TextView) findViewCached(R.id.mTextDeviceId)).setText(String.format(getString(R.string.account_device_id), UserSession.INSTANCE.getMobileAccount()));
        } else {
            findViewCached(R.id.mTextDeviceId).setVisibility(View.GONE);
        }
        // mask 6: the last two arguments take their default values
        ConfigManager.INSTANCE.resolveConfig(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                // The config result is applied only if the activity still exists and is not
                // finishing when the callback runs.
                if (getActivity() != null) {
                    Activity activity = getActivity();
                    Intrinsics.checkNotNull(activity);
                    if (!activity.isFinishing()) {
                        ((TextView) findViewCached(R.id.tvEmail)).setText(getString(R.string.account_questions_contact, it));
                    }
                }
                return Unit.INSTANCE;
            }
        }, null, null);

        ((AutoCompleteEditView) findViewCached(R.id.mEditAccount)).setText("");

        // Without a context, the completion list gets no layout manager, window binding or
        // entries.
        Context context = getContext();
        if (null != context) {
            ((AutoEmailCompleteRecyclerView) findViewCached(R.id.mRvCompleteList)).setLayoutManager(new LinearLayoutManager(context));
            // The list is bound to the dialog's window and the account field; it gets a null
            // window if there is no dialog.
            Dialog currentDialog = getDialog();
            ((AutoEmailCompleteRecyclerView) findViewCached(R.id.mRvCompleteList)).bind(currentDialog != null ? currentDialog.getWindow() : null, (AutoCompleteEditView) findViewCached(R.id.mEditAccount));
            ConfigManager.INSTANCE.init(context, new Function1<ArrayList, Unit>() {
                @Override
                public Unit invoke(ArrayList completeList) {
                    // An empty or missing list from ConfigManager leaves the completion list
                    // unchanged.
                    if (!RxUtils.isEmptyList(completeList) && getActivity() != null) {
                        Activity activity = getActivity();
                        Intrinsics.checkNotNull(activity);
                        if (!activity.isFinishing()) {
                            ((AutoEmailCompleteRecyclerView) findViewCached(R.id.mRvCompleteList)).setCompleteList(completeList);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        // Example: setErrorCode("EA7") before showing makes the dialog open with the
        // account_login_timeout message already visible.
        if (errorCode.length() > 0) {
            onLoginError(false, errorCode);
        }
    }

    /**
     * Both text fields report to this fragment's onTextChanged. The password field gets the
     * default typeface and a masking transformation, so typed characters show as dots.
     */
    public final void bindListeners() {
        findViewCached(R.id.mBtnLogin).setOnClickListener(this);
        findViewCached(R.id.mTextRetrieve).setOnClickListener(this);

        ((AutoCompleteEditView) findViewCached(R.id.mEditAccount)).addTextChangedListener(this);
        ((EditText) findViewCached(R.id.mEditPassword)).addTextChangedListener(this);
        ((EditText) findViewCached(R.id.mEditPassword)).setTypeface(Typeface.DEFAULT);
        ((EditText) findViewCached(R.id.mEditPassword)).setTransformationMethod(new PasswordTransformationMethod());
    }

    @Override
    public void g8() {
        super.g8();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // The window size is set each time g8 runs, from 892 by 632 passed through
                // ScreenUtils scaling.
                window.setLayout(ScreenUtils.scaleWidth(892), ScreenUtils.scaleHeight(632));
            }
        }
    }

    @Override
    public void onLoginSuccess(boolean clearAllPassword, LoginResult result) {
        // Loading is cleared first, so the fields are enabled again before the callback runs and
        // o9 is called.
        setLoading(false);
        if (null != callback) {
            callback.invoke(result);
        }
        o9();
    }

    @Override
    public void onLoginError(boolean clearAllPassword, @NonNull String errCode) {
        setLoading(false);
        // Each known server code maps to one resource message. Any other code, including an empty
        // one, falls to account_login_failed.
        switch (errCode){
            case "portal100024":
            case "aaa100017":
            case "aaa100018":
                String errorMessage1 = getResources().getString(R.string.account_blacklist);
                showError(errorMessage1, false);
                break;
            case "portal200001":
                String errorMessage2 = getResources().getString(R.string.account_version_disable);
                showError(errorMessage2,false);
                break;
            // This case falls through and shares the incorrect account-or-password message with
            // aaa100022.
            case "aaa100003":

            case "aaa100022":
                String errorMessage3 = getResources().getString(R.string.account_incorrect_account_or_password);
                showError(errorMessage3,false);
                break;
            case "aaa100094":
                // No message is shown for this code; the presenter is asked to send a verification
                // code instead, and the loading state has already been cleared.
                lazyPresenter().sendVerificationCode();
                break;
            case "EA7":
                String errorMessage4 = getResources().getString(R.string.account_login_timeout);
                showError(errorMessage4,false);
                break;
            default:
                String errorMessage5 = getResources().getString(R.string.account_login_failed);
                showError(errorMessage5,false);
                break;
        }
    }

    @Override
    public void onForcePasswordChange() {
        // Routes to the forced password change screen with flag 262144, using this fragment's
        // context. checkNotNull throws if the fragment is detached, and p9 runs after the
        // navigation call.
        Router router = ServiceLocator.route("http://module_login/ForcePasswordChangeActivity")
                .flags(262144);
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // mask 2: the second argument takes its default value
        Router.navigate$default(router, context, null, 2, null);
        // 弹出当前
        p9();
    }

    @Override
    public void onDeviceLimit(@NonNull List deviceList, @NonNull String tempToken, boolean refresh) {
        // With refresh true, only the held dialog's device list is replaced, and nothing happens
        // if none is held. Otherwise a new DeviceLimitDialog is built with the token and
        // exitOnCancel, given listeners, and stored, replacing any earlier reference.
        if (refresh) {
            if (null != dialogFragment) {
                dialogFragment.setDeviceList(deviceList);
            }
        } else {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            // Throws through checkNotNull when the fragment has no context.
            final DeviceLimitDialog dialog = DeviceLimitDialog.Companion.create(context, deviceList, tempToken, exitOnCancel);
            dialog.setListener(new DeviceLimitDialog.ResultListener() {
                @Override
                public void onSessionExpired() {
                    // This reads the field at callback time, so it closes whichever device-limit
                    // dialog is stored then.
                    DialogFragment dialogFragment = LoginDialogFragment.getDialogFragment(LoginDialogFragment.this);
                    if (dialogFragment != null) {
                        dialogFragment.dismissAllowingStateLoss();
                    }
                    // After the device-limit dialog closes, the presenter is asked to log in
                    // automatically.
                    LoginDialogFragment.getPresenter(LoginDialogFragment.this).autoLogin();
                }

                // Shows an operation-failed tip on the device-limit dialog's fragment manager. The
                // tip's second button triggers onSubmit through ReloginListener. Texts fall back
                // to empty strings when the dialog has no context.
                @Override
                public void onUnknownError() {
                    // mask 384: the last two arguments take their default values
                    DialogHelper.showNewCommonTipDialog$default(DialogHelper.instance, dialog.requireFragmentManager(),
                            dialog.getContext() != null ? dialog.getContext().getString(com.module.R.string.operation_failed_tips) : "",
                            "",
                            dialog.getContext()!= null ? dialog.getContext().getString(com.module.R.string.commmon_confirm_text) : "",
                            true,
                            new ReloginListener(LoginDialogFragment.this),
                            false,
                            null,
                            false,
                            384,
                            null);
                }

                // Shows a login-invalid tip whose second button closes the stored device-limit
                // dialog through DeviceRemovedListener.
                @Override
                public void onGenericError() {
                    DialogHelper.showNewCommonTipDialog$default(DialogHelper.instance, dialog.requireFragmentManager(),
                            dialog.getContext()!= null ? dialog.getContext().getString(com.module.R.string.login_invaild_text) : "",
                            "",
                            dialog.getContext()!= null ? dialog.getContext().getString(com.module.R.string.commmon_refresh_text) : "",
                            true,
                            new DeviceRemovedListener(LoginDialogFragment.this),
                            false,
                            null,
                            false,
                            384,
                            null);
                }
            });
            // The stored dialog is what later refresh calls update.
            dialogFragment = dialog;
        }
    }

    @Override
    public void onTokenInvalid(boolean clearAllPassword) {
        // The device-limit dialog's p9 is called only when clearAllPassword is true and such a
        // dialog exists. The login-invalid tip is shown in every case, with buttons that do
        // nothing.
        if (clearAllPassword && null != dialogFragment) {
            dialogFragment.p9();
        }
        DialogHelper.showNewCommonTipDialog$default(DialogHelper.instance, requireFragmentManager(),
                getContext() != null ? getContext().getString(com.module.R.string.login_invaild_text) : "",
                "",
                getContext() != null ? getContext().getString(com.module.R.string.commmon_refresh_text) : "",
                true,
                new NoOpListener(),
                false,
                null,
                false,
                384,
                null);
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Looks up a view in the cache first, then under getView, and caches only views that are
     * found. It returns null both before a view exists and for ids missing from the layout, so
     * callers that cast or call methods directly assume the view is present.
     */
    public View findViewCached(int id) {
        Map map = viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view == null) {
                return null;
            }
            map.put(id, view);
        }
        return view;
    }

    /**
     * true shows mLoadingView and disables the button, the retrieve link and both fields; false
     * reverses all five.
     */
    private void setLoading(boolean loading) {
        findViewCached(R.id.mLoadingView).setVisibility(loading ? View.VISIBLE : View.GONE);
        findViewCached(R.id.mBtnLogin).setEnabled(!loading);
        findViewCached(R.id.mTextRetrieve).setEnabled(!loading);
        findViewCached(R.id.mEditAccount).setEnabled(!loading);
        findViewCached(R.id.mEditPassword).setEnabled(!loading);
    }


    /**
     * isError true colours the text color_339900 and false colours it color_ffaa00. Every call in
     * this class passes false. The label is made visible each time.
     */
    private void showError(String errorMessage, boolean isError) {
        ((AutoFocusedTextView) findViewCached(R.id.mTextNotify)).setText(errorMessage);
        if (isError) {
            ((AutoFocusedTextView) findViewCached(R.id.mTextNotify)).setTextColor(getResources().getColor(R.color.color_339900));
        } else {
            ((AutoFocusedTextView) findViewCached(R.id.mTextNotify)).setTextColor(getResources().getColor(R.color.color_ffaa00));
        }
        ((AutoFocusedTextView) findViewCached(R.id.mTextNotify)).setVisibility(View.VISIBLE);
    }

    /**
     * Returns true only when UserSession has no coupon, the account is non-empty, a current user
     * exists, and the account equals a non-empty user id, email or mobile of that user. Example:
     * typing the signed-in user's email yields true.
     */
    private boolean isAccountLoggedIn(String account) {
        if (!UserSession.INSTANCE.hasCoupon() && !TextUtils.isEmpty(account) && UserSession.INSTANCE.getCurrentUser() != null) {
            if (!TextUtils.isEmpty(UserSession.INSTANCE.getUserId()) && account.equals(UserSession.INSTANCE.getUserId())) {
                return true;
            } else if (!TextUtils.isEmpty(UserSession.INSTANCE.getCurrentUser().getEmail()) && account.equals(UserSession.INSTANCE.getCurrentUser().getEmail())) {
                return true;
            } else if (!TextUtils.isEmpty(UserSession.INSTANCE.getCurrentUser().getMobile()) && account.equals(UserSession.INSTANCE.getCurrentUser().getMobile())) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Validation runs in a fixed order, and the first failing check shows its message and returns
     * without calling the presenter: empty fields, password format for phone accounts, password
     * format for all accounts, incomplete email, then already signed in.
     */
    private void attemptLogin() {
        account = StringsKt.trim(((AutoCompleteEditView) findViewCached(R.id.mEditAccount)).getText()).toString();
        password = StringsKt.trim(((EditText) findViewCached(R.id.mEditPassword)).getText()).toString();

        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            String errorMessage = getResources().getString(R.string.account_incorrect_account_or_password);
            showError(errorMessage, false);
            return;
        }
        String authType;

        if (EmailValidator.isPhoneNumber(account) && !EmailValidator.isValidPassword(password)) {
            String errorMessage = getResources().getString(R.string.personal_password_format);
            showError(errorMessage, false);
            return;
        }

        if (!EmailValidator.isValidPassword(password)) {
            String errorMessage = getResources().getString(R.string.personal_password_format);
            showError(errorMessage, false);
            return;
        }
        // An account containing "@" must pass isEmailAddress. Accounts without "@" skip this
        // check.
        if (StringsKt.contains(account, "@", false) && !EmailValidator.isEmailAddress(account)) {//邮箱格式不完整
            String errorMessage = getResources().getString(R.string.account_incorrect_email);
            showError(errorMessage, false);
            return;
        }
        if (isAccountLoggedIn(account)) {
            String errorMessage = getResources().getString(R.string.account_already_login);
            showError(errorMessage, false);
            return;
        }


        if (EmailValidator.isPhoneNumber(account)) {
            authType = "6";
        } else if (StringsKt.contains(account, "@", false)) {
            authType = "2";
        } else {
            authType = "1";
        }

        // Only the encrypted form of the password goes to the presenter. The plain value stays in
        // the password field.
        final String encryptedPassword = AppEnvironment.Companion.getInstance().encryptPassword(password);
        // The raw account is stored in UserSession before the login request starts.
        UserSession.INSTANCE.setTokenRaw(account);
        // mask 56: the last three arguments take their default values
        ForcePasswordChangeView.DefaultImpls.startLogin$default(lazyPresenter(), authType, account, encryptedPassword, null, null, null, 56, null);
        // Loading is set after startLogin returns, and the presenter's success or error callbacks
        // clear it.
        setLoading(true);
    }

    /**
     * Opens the retrieve-method dialog on the child fragment manager with false as its flag.
     */
    private void showRetrieveDialog() {
        PrivacyDialogs.INSTANCE.showRetrieveMethodDialog(getChildFragmentManager(), false);
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mBtnLogin) {
            attemptLogin();
        } else if (id == R.id.mTextRetrieve) {
            showRetrieveDialog();
        }
        // The preset error code is reset after every click, including clicks on other ids, so
        // later typing clears mTextNotify again.
        errorCode = "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing in either field blanks the message only when no preset error code remains.
        if (RxUtils.isEmptyString(errorCode)) {
            ((AutoFocusedTextView) findViewCached(R.id.mTextNotify)).setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * o9 is called before the relaunch, which passes this app's own package name and uses the
     * application context, not the fragment's.
     */
    private void restartApp() {
        o9();
        // mask 12: both boolean arguments take their default values
        AppLauncher.launchApp$default(AppLauncher.INSTANCE, BaseApplication.Companion.getContext(), DeviceInfo.getAppPackageName(BaseApplication.Companion.getContext()), false, false, 12, null);
    }

    /**
     * The static accessor lets DeviceRemovedListener and the anonymous device-limit listener reach
     * the stored dialog.
     */
    public static final DeviceLimitDialog getDialogFragment(LoginDialogFragment fragment) {
        return fragment.dialogFragment;
    }

    /**
     * Must be set before a successful login to receive the LoginResult.
     */
    public final void setCallback(Function1 callback) {
        this.callback = callback;
    }

    /**
     * Reading the presenter here creates it on first use, as lazyPresenter does.
     */
    public static final ForcePasswordChangePresenter getPresenter(LoginDialogFragment fragment) {
        return fragment.lazyPresenter();
    }

    /**
     * Only takes visible effect if set before onViewCreated, which renders it once.
     */
    public final void setErrorCode(@NonNull String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Affects onCancel at cancel time, and any DeviceLimitDialog created after the call.
     */
    public final void setExitOnCancel(boolean exitOnCancel) {
        this.exitOnCancel = exitOnCancel;
    }

    private ForcePasswordChangePresenter lazyPresenter() {
        return this.presenter.getValue();
    }

}
