/*
 * Phone-number-and-password login dialog: onViewCreated wires the inputs, restores or looks up the
 * country area and prefills a saved phone number, and the login button validates the input and
 * submits it through a lazily created ForcePasswordChangePresenter. That presenter answers through
 * the contract callbacks onLoginSuccess, onLoginError, onForcePasswordChange, onDeviceLimit and
 * onTokenInvalid, which clear the loading state, show notices or open follow-up dialogs. A second
 * lazy AreaCodePresenter can feed showAreaCode when no area is saved. nationName and nationCode
 * are shared state: the picker, saved prefs and the area lookup write them, while formatting,
 * validation and the login request read them. Every view lookup goes through findViewCached, whose
 * map S7 empties through clearViewCache.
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
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import app.user.CryptoUtil;
import app.user.UserSession;

import com.login.R;
import com.module.childlock.view.MarqueTextView;
import com.module.event.CloseDialogEvent;
import com.module.view.AutoFocusedTextView;
import com.module.view.CustomImageTextView;
import com.module.view.LoadingView;
import com.module.view.NationSelectView;
import com.rentarex.result.LoginResult;
import com.zhy.autolayout.AutoLinearLayout;

import app.dialog.DeviceLimitDialog;
import app.dialog3.DialogHost;
import prefs.Pref;
import app.account3.AreaCodePresenter;
import app.base.BaseApplication;
import app.ui.ConfigManager;
import app.ui.DialogHelper;
import app.ui.EmailValidator;
import app.ui.PhoneFormatter;
import app.util.DeviceInfo;
import prefs.SharedPrefsHelper;
import tracking.EventTracker;
import screen.ScreenUtils;

import launcher.AppLauncher;
import config.VipConfig;
import login.LoginDialogProvider;
import service.ServiceLocator;
import contract.ForcePasswordChangeContract;
import contract.ForcePasswordChangeView;
import contract.AreaCodeView;
import login.ForcePasswordChangePresenter;
import router.Router;
import privacy.PrivacyDialogs;
import base.BaseDialogFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PhoneLoginDialog2 extends BaseDialogFragment implements ForcePasswordChangeContract, AreaCodeView {
    private View rootView;
    /**
     * Receives the LoginResult after a successful login and is handed on when the user switches to
     * the account or SMS dialog; it may be null, in which case success skips straight to o9 and
     * the close event.
     */
    private Function1 loginCallback;
    /**
     * When true, cancelling calls o9; when false, cancelling runs exitApp. The value is also
     * passed to the other login dialogs and to any device limit dialog.
     */
    private boolean finishOnCancel2 = true;
    /**
     * nationName and nationCode are kept as a matched pair: the name drives phone formatting and
     * validation, while the code goes into the login request.
     */
    private String nationName = "Brazil";
    private String nationCode = "55";
    /**
     * phoneNumber and password are filled from the trimmed inputs only when the login button is
     * pressed.
     */
    private String phoneNumber = "";
    private String password = "";
    /**
     * Last device limit dialog built by onDeviceLimit; reentry calls update or dismiss this
     * instance instead of building another.
     */
    private DeviceLimitDialog deviceDialog;
    /**
     * Set once the user taps the nation picker, so a later showAreaCode result no longer overrides
     * the user's choice.
     */
    private boolean nationSelected;

    /**
     * Only successful lookups are stored, keyed by view id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private final AreaCodePresenter getPresenter() {
        return (AreaCodePresenter) this.presenter$delegate.getValue();
    }

    /**
     * Checks the phone before the password, so with both invalid only the phone notice appears.
     * The request gets the number as cleaned by PhoneFormatter for the current nation and the
     * password encrypted by VipConfig, while setTokenRaw receives the trimmed input as typed.
     */
    static private final void onLoginClick(PhoneLoginDialog2 owner, View view) {
        owner.phoneNumber = StringsKt.trim(((EditText) owner.findViewCached(R.id.mEditPhoneNum)).getText()).toString();
        owner.password = StringsKt.trim(((EditText) owner.findViewCached(R.id.mEditPassword)).getText()).toString();
        if (!owner.isPhoneValid()) {
            owner.showNotify(R.string.phone_mumber_invalid, true);
            return;
        }
        if (!EmailValidator.isValidPassword(owner.password)) {
            owner.showNotify(R.string.personal_password_format, true);
            return;
        }

        String phoneStripped = PhoneFormatter.INSTANCE.trimInvalidNumber(owner.phoneNumber, owner.nationName);
        String encryptedPassword = VipConfig.Companion.getInstance().encryptPassword(owner.password);
        UserSession.INSTANCE.setTokenRaw(owner.phoneNumber);
        ForcePasswordChangeView.DefaultImpls.startLogin$default(
                owner.getLoginPresenter(),
                "3",
                phoneStripped,
                encryptedPassword,
                owner.nationCode,
                null, null,
                48, null
        );
        // Controls stay disabled until onLoginSuccess or onLoginError calls setLoading(false).
        owner.setLoading(true);
    }

    /**
     * Opens the account login dialog from ServiceLocator, passing the same cancel behaviour and
     * callback so that dialog reports to the same caller; o9 runs even when no DialogHost is
     * registered.
     */
    static private final void onAccountLoginClick(PhoneLoginDialog2 owner, View view) {
        DialogHost service = (DialogHost) ServiceLocator.getService(DialogHost.class);
        if (service != null) {
            FragmentManager fragmentManager = owner.getFragmentManager();
            service.showLoginDialog(fragmentManager, owner.finishOnCancel2, "", owner.loginCallback);
        }
        owner.o9();
    }

    /**
     * Same hand-off as onAccountLoginClick, but to the SMS login dialog from LoginDialogProvider;
     * o9 runs even when no provider is registered.
     */
    static private final void onSmsLoginClick(PhoneLoginDialog2 owner, View view) {
        LoginDialogProvider provider = (LoginDialogProvider) ServiceLocator.getService(LoginDialogProvider.class);
        if (provider != null) {
            FragmentManager fragmentManager = owner.getFragmentManager();
            provider.showSmsLoginDialog(fragmentManager, owner.finishOnCancel2, owner.loginCallback);
        }
        owner.o9();
    }

    /**
     * The forget-password link calls showNationDialog, which opens the privacy dialog.
     */
    static private final void onForgetPwdClick(PhoneLoginDialog2 owner, View view) {
        owner.showNationDialog();
    }

    /**
     * Only records that the picker was touched; the chosen nation arrives through
     * onNationSelected, registered in initViews.
     */
    static private final void onNationSelectClick(PhoneLoginDialog2 owner, View view) {
        owner.nationSelected = true;
    }

    /**
     * Created on first call with this dialog as its view, then reused for every later request.
     */
    private final ForcePasswordChangePresenter getLoginPresenter() {
        return (ForcePasswordChangePresenter) this.loginPresenter$delegate.getValue();
    }

    /**
     * Shows the privacy dialog with false as its flag, on the child fragment manager, so it is
     * nested within this fragment.
     */
    private final void showNationDialog() {
        PrivacyDialogs privacyDialogs = PrivacyDialogs.INSTANCE;
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        privacyDialogs.showPrivacyDialog(childFragmentManager, false);
    }

    /**
     * true shows the spinner (0 is VISIBLE, 8 is GONE) and disables every input and both
     * dialog-switch buttons, so the user cannot resubmit or leave mid-request; false reverses
     * both.
     */
    private final void setLoading(boolean isLoading) {
        ((LoadingView)this.findViewCached(R.id.mLoadingView)).setVisibility((isLoading ? 0 : 8));
        ((TextView) this.findViewCached(R.id.mTextLogin)).setEnabled(!isLoading);
        ((TextView) this.findViewCached(R.id.mTextForgetPwd)).setEnabled(!isLoading);
        ((EditText) this.findViewCached(R.id.mEditPhoneNum)).setEnabled(!isLoading);
        ((EditText) this.findViewCached(R.id.mEditPassword)).setEnabled(!isLoading);
        ((NationSelectView)this.findViewCached(R.id.mNationSelectView)).setEnabled(!isLoading);
        ((ImageView) this.findViewCached(R.id.mImageAccountLogin)).setEnabled(!isLoading);
        ((ImageView) this.findViewCached(R.id.mImageSMSLogin)).setEnabled(!isLoading);
    }

    /**
     * Each call sets background, icon and text colour together, so an error style never lingers
     * after a success notice or the reverse.
     */
    private final void showNotify(int strId, boolean isError) {
        ((AutoLinearLayout)this.findViewCached(R.id.mLayoutNotify)).setVisibility(View.VISIBLE);
        ((MarqueTextView)this.findViewCached(R.id.mTextNotify)).setText(strId);
        if (isError) {
            ((AutoLinearLayout)this.findViewCached(R.id.mLayoutNotify)).setBackgroundResource(R.drawable.bg_notify_error);
            ((ImageView)this.findViewCached(R.id.mImageNotify)).setImageResource(R.mipmap.icon_notify_error);
            ((MarqueTextView) this.findViewCached(R.id.mTextNotify)).setTextColor(this.getContext().getResources().getColor(R.color.color_333333));
        } else {
            ((AutoLinearLayout)this.findViewCached(R.id.mLayoutNotify)).setBackgroundResource(R.drawable.bg_notify_success);
            ((ImageView)this.findViewCached(R.id.mImageNotify)).setImageResource(R.drawable.icon_notify_success);
            ((MarqueTextView) this.findViewCached(R.id.mTextNotify)).setTextColor(this.getContext().getResources().getColor(R.color.color_ffffff));
        }
    }

    private final void restoreAreaInfo() {
        // Use the saved area when there is one, otherwise load the area list
        Pref pref = Pref.INSTANCE;
        Pair areaInfo = pref.getAreaInfo();
        String savedNation = areaInfo != null ? (String) areaInfo.first : null;
        // A pair whose first element is null or empty counts as no saved area; the pair is read
        // again before the values are copied.
        if (savedNation != null && savedNation.length() != 0) {
            Pair areaInfoAgain = pref.getAreaInfo();
            String savedNationAgain = areaInfoAgain != null ? (String) areaInfoAgain.first : null;
            if (savedNationAgain != null && savedNationAgain.length() != 0) {
                this.nationName = (String) pref.getAreaInfo().first;
                this.nationCode = (String) pref.getAreaInfo().second;
                ((NationSelectView)this.findViewCached(R.id.mNationSelectView)).setNationName(this.nationName);
                ((CustomImageTextView)this.findViewCached(R.id.mTextNationCode)).setViewText(this.nationCode);
                return;
            }
        }
        // The area lookup runs only when nothing is saved; the presenter was built with this
        // dialog as its AreaCodeView.
        AreaCodePresenter presenter = this.getPresenter();
        if (presenter != null) {
            presenter.loadAreaCodes();
        }
    }

    /**
     * Reads the field directly, not phoneNumber. Blank input is invalid; otherwise the number
     * cleaned for nationName must be non-empty and pass isValidMobile for that same nation, so
     * changing the nation can turn the same digits valid or invalid.
     */
    private final boolean isPhoneValid() {
        boolean isPhoneValid = false;
        if (!TextUtils.isEmpty(StringsKt.trim(((EditText)this.findViewCached(R.id.mEditPhoneNum)).getText().toString()).toString())) {
            PhoneFormatter phoneFormatter = PhoneFormatter.INSTANCE;
            CharSequence trimmedPhone = StringsKt.trim(((EditText)this.findViewCached(R.id.mEditPhoneNum)).getText().toString());
            String phoneStripped = phoneFormatter.trimInvalidNumber(trimmedPhone.toString(), this.nationName);
            if (!TextUtils.isEmpty(phoneStripped) && phoneFormatter.isValidMobile(phoneStripped, this.nationName)) {
                isPhoneValid = true;
            }
        }

        return isPhoneValid;
    }

    public static final String access$getNationName$p(PhoneLoginDialog2 owner) {
        return owner.nationName;
    }

    public static final void access$setNationName$p(PhoneLoginDialog2 owner, String value) {
        owner.nationName = value;
    }

    public static final void access$setNationCode$p(PhoneLoginDialog2 owner, String value) {
        owner.nationCode = value;
    }

    /**
     * Lets the device limit listener reach the dialog stored after creation.
     */
    public static final DeviceLimitDialog access$getDeviceDialog$p(PhoneLoginDialog2 owner) {
        return owner.deviceDialog;
    }
    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
    @Override
    public void L7(Bundle savedInstanceState) {
        super.L7(savedInstanceState);
        // Style 1 is the no-title DialogFragment style, themed with InputPasswordDialog.
        this.setStyle(1, R.style.InputPasswordDialog);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; findViewCached later searches this hierarchy
        // through getView.
        this.rootView = inflater.inflate(R.layout.dialog_phone_login, container, false);
        return this.rootView;
    }

    @Override
    public void S7() {
        super.S7();
        // Clearing after super.S7 means later lookups query the current view again instead of
        // returning views from the old hierarchy.
        this.clearViewCache();
    }

    public final void hideNotify() {
        ((AutoLinearLayout) this.findViewCached(R.id.mLayoutNotify)).setVisibility(View.GONE);
    }

    /**
     * Runs only when resolveAccountType returns an empty string and a phone account is stored; the
     * stored value is decrypted with the device serial, written to the field and the cursor moved
     * to its end.
     */
    public final void fillSavedAccount() {
        if (Intrinsics.areEqual(UserSession.INSTANCE.resolveAccountType(), "")) {
            SharedPrefsHelper prefsHelper = SharedPrefsHelper.INSTANCE;
            Context appContext = BaseApplication.Companion.getAppContext();
            String userAccountPhone = (String) prefsHelper.loadPref(appContext, "user_account_PHONE", "");
            if (!Intrinsics.areEqual(userAccountPhone, "")) {
                // Setting the text fires the phone watcher from initViews, which formats it for
                // the current nationName.
                String account = CryptoUtil.decrypt(userAccountPhone, VipConfig.Companion.getInstance().getDeviceSerial());
                ((EditText) this.findViewCached(R.id.mEditPhoneNum)).setText(account);
                ((EditText) this.findViewCached(R.id.mEditPhoneNum)).setSelection(((EditText) this.findViewCached(R.id.mEditPhoneNum)).getText().length());
            }
        }
    }

    public final void setLoginCallback(Function1 callback) {
        this.loginCallback = callback;
    }

    public final void setFinishOnCancel(boolean isFinish) {
        this.finishOnCancel2 = isFinish;
    }

    /**
     * Every listener below captures this dialog, so the shared nation fields they read are the
     * current ones at event time.
     */
    public final void initViews() {
        ((EditText) this.findViewCached(R.id.mEditPassword)).setTypeface(Typeface.DEFAULT);
        ((EditText) this.findViewCached(R.id.mEditPassword)).setTransformationMethod(new PasswordTransformationMethod());
        ((NationSelectView) this.findViewCached(R.id.mNationSelectView)).setOnClickCallback(view -> {
            onNationSelectClick(this, view);
        });
        ((NationSelectView) this.findViewCached(R.id.mNationSelectView)).setOnItemClickListener(new NationSelectView.OnNationSelectedListener() {
            @Override
            public void onNationSelected(int position, String nation, String nationCode) {
                PhoneLoginDialog2.this.nationName = nation;
                PhoneLoginDialog2.this.nationCode = nationCode;
                ((CustomImageTextView) PhoneLoginDialog2.this.findViewCached(R.id.mTextNationCode)).setViewText(nationCode);
                PhoneFormatter phoneFormatter = PhoneFormatter.INSTANCE;
                EditText phoneEdit = (EditText) PhoneLoginDialog2.this.findViewCached(R.id.mEditPhoneNum);
                phoneFormatter.formatPhoneText(phoneEdit, PhoneLoginDialog2.this.nationName);
            }
        });
        ((TextView) this.findViewCached(R.id.mTextLogin)).setOnClickListener(view -> {
            onLoginClick(this, view);
        });
        ((TextView) this.findViewCached(R.id.mTextForgetPwd)).setOnClickListener(view -> {
            onForgetPwdClick(this, view);
        });
        ((ImageView) this.findViewCached(R.id.mImageAccountLogin)).setOnClickListener(view -> {
            onAccountLoginClick(this, view);
        });
        ((ImageView) this.findViewCached(R.id.mImageSMSLogin)).setOnClickListener(view -> {
            onSmsLoginClick(this, view);
        });
        ((EditText) this.findViewCached(R.id.mEditPhoneNum)).addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Reformats on every edit for the current nation, passing this watcher to the
            // formatter, and hides any notice so a stale error disappears as soon as the user
            // edits.
            @Override
            public void afterTextChanged(Editable s) {
                PhoneFormatter phoneFormatter = PhoneFormatter.INSTANCE;
                EditText phoneEdit = (EditText) PhoneLoginDialog2.this.findViewCached(R.id.mEditPhoneNum);
                phoneFormatter.formatPhoneField(phoneEdit, this, PhoneLoginDialog2.this.nationName);
                ((AutoLinearLayout) PhoneLoginDialog2.this.findViewCached(R.id.mLayoutNotify)).setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showAreaCode(String nationCode, String nation) {
        // Applies a looked-up area only when its name is non-empty, the picker is untouched and
        // the phone field is blank, so a late result never changes the nation under a typed or
        // prefilled number.
        if (nation.length() > 0 && !this.nationSelected && TextUtils.isEmpty(StringsKt.trim(((EditText) this.findViewCached(R.id.mEditPhoneNum)).getText().toString()).toString())) {
            this.nationCode = nationCode;
            this.nationName = nation;
            ((NationSelectView)this.findViewCached(R.id.mNationSelectView)).setNationName(this.nationName);
            ((CustomImageTextView)this.findViewCached(R.id.mTextNationCode)).setViewText(this.nationCode);
        }
    }

    @Override
    public void onLoginSuccess(boolean success, LoginResult result) {
        // The success flag is not read; the result goes to the callback, then o9 runs and
        // CloseDialogEvent is posted on the default EventBus.
        this.setLoading(false);
        Function1 callback = this.loginCallback;
        if (callback != null) {
            callback.invoke(result);
        }
        this.o9();
        EventBus.getDefault().post(new CloseDialogEvent());
    }

    @Override
    public void onForcePasswordChange() {
        // Opens the force-password-change screen through ServiceLocator's router with flag 1 <<
        // 18, then calls p9.
        Router router = ServiceLocator.build("http://module_login/ForcePasswordChangeActivity").withFlags(1 << 18);
        Context context = this.getContext();
        Router.navigate$default(router, context, null, 2, null);
        this.p9();
    }

    @Override
    public void onLoginError(boolean isForceResetPwd, String errCode) {
        this.setLoading(false);
        // Each known code shows its own notice and returns; aaa100017 and aaa100018 share the area
        // message, and isForceResetPwd is never read.
        switch (errCode) {
            case "EA7":
                this.showNotify(R.string.account_login_timeout, true);
                return;
            case "aaa100003":
                this.showNotify(R.string.phone_number_not_exitst, true);
                return;
            case "aaa100017":
                this.showNotify(R.string.account_area_invalid, true);
                return;
            case "aaa100018":
                this.showNotify(R.string.account_area_invalid, true);
                return;
            case "aaa100022":
                this.showNotify(R.string.account_incorrect_account_or_password, true);
                return;
            case "aaa100094":
                // This code shows no notice and asks the presenter to send a verification code
                // instead.
                this.getLoginPresenter().sendVerificationCode();
                return;
            case "portal100024":
                this.showNotify(R.string.account_cur_column_invisible, true);
                return;
            case "portal200001":
                this.showNotify(R.string.account_version_disable, true);
                return;
            default:
                break;
        }

        // Reached only by codes with no case above, which all get the generic failure notice.
        this.showNotify(R.string.account_login_failed, true);
    }

    @Override
    public void g8() {
        super.g8();
        Dialog dialog = this.getDialog();
        if (null != dialog) {
            Window win = dialog.getWindow();
            if (null != win) {
                // Sizes the window to 720 by 980 scaled by ScreenUtils, only when both dialog and
                // window exist.
                win.setLayout(ScreenUtils.scaledWidth(720), ScreenUtils.scaledHeight(980));
            }

        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = this.getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // Mode 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard stays closed when the dialog
                // opens.
                window.setSoftInputMode(2);
            }

        }

        // The order matters: listeners exist before any text is set, and the area is restored
        // before fillSavedAccount so the watcher formats the prefilled number for the restored
        // nation.
        this.hideNotify();
        this.initViews();
        this.restoreAreaInfo();
        // The resolved contact string fills the help line through updateContact.
        ConfigManager.INSTANCE.resolveConfig((contact) -> {
            updateContact(this, (String) contact);
            return Unit.INSTANCE;
        }, null, null);

        // Runs last, so a prefilled number also makes showAreaCode ignore later lookup results.
        this.fillSavedAccount();
    }

    private static final void updateContact(PhoneLoginDialog2 owner, String it) {
        // Skips the update when the fragment has no activity or it is finishing, so no text is set
        // on a closing screen.
        if (owner.getActivity() != null) {
            Activity activity = owner.getActivity();
            if (!activity.isFinishing()) {
                ((AutoFocusedTextView)owner.findViewCached(R.id.mTextContact)).setText(owner.getString(R.string.account_questions_contact, it));
            }
        }

    }
    @Override
    public void onDeviceLimit(List deviceList, String tempToken, boolean isReentry) {
        // A reentry only pushes the new device list into the stored dialog and does nothing if
        // none is stored; otherwise a new dialog is built with the list, temporary token and
        // cancel behaviour, given a listener and stored.
        if (isReentry) {
            DeviceLimitDialog shownDialog = this.deviceDialog;
            if (shownDialog != null) {
                shownDialog.setDeviceList(deviceList);
            }

        } else {
            DeviceLimitDialog.Companion factory = DeviceLimitDialog.Companion;
            Context context = this.getContext();
            DeviceLimitDialog newDialog = factory.create(context, deviceList, tempToken, this.finishOnCancel2);
            newDialog.setListener(new DeviceLimitDialog.ResultListener() {
                @Override
                public void onSessionExpired() {
                    DialogFragment shownDialog = PhoneLoginDialog2.access$getDeviceDialog$p(PhoneLoginDialog2.this);
                    if (shownDialog != null) {
                        shownDialog.dismissAllowingStateLoss();
                    }
                    PhoneLoginDialog2.this.getLoginPresenter().autoLogin();
                }

                @Override
                public void onUnknownError() {
                    DialogHelper dialogHelper = DialogHelper.instance;
                    FragmentManager fragmentManager = newDialog.requireFragmentManager();
                    Context titleContext = newDialog.getContext();
                    String title;
                    if (titleContext == null
                            || (title = titleContext.getString(com.module.R.string.operation_failed_tips)) == null) {
                        title = "";
                    }
                    Context buttonContext = newDialog.getContext();
                    String confirmText;
                    if (buttonContext == null
                            || (confirmText = buttonContext.getString(com.module.R.string.commmon_confirm_text)) == null) {
                        confirmText = "";
                    }
                    DialogHelper.showCommonTipDialog$default(dialogHelper, fragmentManager, title, "", confirmText, true, new RefreshCallback(PhoneLoginDialog2.this), false, null, false, 384, null);
                }

                @Override
                public void onGenericError() {
                    DialogHelper dialogHelper = DialogHelper.instance;
                    FragmentManager fragmentManager = newDialog.requireFragmentManager();
                    Context titleContext = newDialog.getContext();
                    String title;
                    if (titleContext == null
                            || (title = titleContext.getString(com.module.R.string.login_invaild_text)) == null) {
                        title = "";
                    }
                    Context buttonContext = newDialog.getContext();
                    String refreshText;
                    if (buttonContext == null
                            || (refreshText = buttonContext.getString(com.module.R.string.commmon_refresh_text)) == null) {
                        refreshText = "";
                    }
                    DialogHelper.showCommonTipDialog$default(dialogHelper, fragmentManager, title, "", refreshText, true, new DeviceDialogDismissCallback(PhoneLoginDialog2.this), false, null, false, 384, null);
                }
            });
            this.deviceDialog = newDialog;
        }
    }

    /**
     * Lets RefreshCallback reach the lazily created login presenter.
     */
    public static final ForcePasswordChangePresenter access$getLoginPresenter(PhoneLoginDialog2 owner) {
        return owner.getLoginPresenter();
    }

    /**
     * Returns the cached view, or finds it under getView and caches it. Returns null before the
     * view exists or for an id missing from the layout, and null is never cached, so a later call
     * retries; callers cast and use the result directly, so they must run while the view exists.
     */
    public View findViewCached(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }

        return view;
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        // true calls o9; false runs exitApp, which also calls o9 before relaunching the app.
        if (this.finishOnCancel2) {
            this.o9();
        } else {
            this.exitApp();
        }
    }
    @Override
    public void onTokenInvalid(boolean isReentry) {
        // On reentry the stored device dialog is dismissed first, so only the new tip remains; it
        // shows a login-invalid title and refresh button, but EmptyCallback ignores both clicks.
        if (isReentry) {
            DialogFragment shownDialog = this.deviceDialog;
            if (shownDialog != null) {
                shownDialog.dismissAllowingStateLoss();
            }
        }

        DialogHelper dialogHelper = DialogHelper.instance;
        FragmentManager fragmentManager = this.requireFragmentManager();
        Context titleContext = this.getContext();
        String title;
        if (titleContext == null || (title = titleContext.getString(com.module.R.string.login_invaild_text)) == null) {
            title = "";
        }
        Context buttonContext = this.getContext();
        String refreshText;
        if (buttonContext == null || (refreshText = buttonContext.getString(com.module.R.string.commmon_refresh_text)) == null) {
            refreshText = "";
        }
        DialogHelper.showCommonTipDialog$default(dialogHelper, fragmentManager, title, "", refreshText, true, new EmptyCallback(), false, null, false, 384, null);
    }

    /**
     * Calls o9, tracks the event, then relaunches this app's package from the application context.
     */
    private final void exitApp() {
        this.o9();
        EventTracker.trackEvent("pld");
        AppLauncher appLauncher = AppLauncher.INSTANCE;
        Context appContext = BaseApplication.Companion.getAppContext();
        String appPackageName = DeviceInfo.getPackageName(this.getContext());
        AppLauncher.launchApp$default(appLauncher, appContext, appPackageName, false, false, 12, null);
    }
    /**
     * Built on first getPresenter call, using whatever getContext returns at that moment.
     */
    private final Lazy<AreaCodePresenter> presenter$delegate = LazyKt.lazy(new Function0<AreaCodePresenter>() {
        @Override
        public final AreaCodePresenter invoke() {
            Context context = PhoneLoginDialog2.this.getContext();
            return new AreaCodePresenter(PhoneLoginDialog2.this, context);
        }
    });
    /**
     * Built on first getLoginPresenter call, with this dialog as the contract view for every login
     * callback.
     */
    private final Lazy<ForcePasswordChangePresenter> loginPresenter$delegate = LazyKt.lazy(new Function0<ForcePasswordChangePresenter>() {
        @Override
        public final ForcePasswordChangePresenter invoke() {
            return new ForcePasswordChangePresenter(PhoneLoginDialog2.this);
        }
    });
}
