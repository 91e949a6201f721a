/*
 * Shows a dialog for logging in with a phone number and an SMS verification code, acting as the
 * view for three lazily created presenters: one loads area codes, one sends the code and one
 * starts the login. Taps on the get-code and login buttons validate the phone field and hand the
 * cleaned number with the selected nation code to a presenter; results come back through the
 * overridden callbacks, which update a notification bar or the loading state, or open follow-up
 * dialogs. After a code is sent, a 180-second countdown on the get-code button blocks resends, and
 * its start time is saved so a reopened dialog resumes it. Views are looked up through an id cache
 * that is cleared when the view is destroyed, and the countdown subscription is disposed in o9 and
 * onDestroyView.
 */
package app.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.login.R;
import com.module.childlock.view.MarqueTextView;
import com.module.event.CloseDialogEvent;
import com.module.view.AutoFocusedTextView;
import com.module.view.CustomImageTextView;
import com.module.view.LoadingView;
import com.module.view.NationSelectView;
import com.rentarex.result.LoginResult;
import com.zhy.autolayout.AutoLinearLayout;

import app.dialog3.DialogHost;
import base.BaseDialogFragment;
import privacy.PrivacyDialogs;
import app.core.BaseApplication;
import app.util.DeviceInfo;
import app.dialog.CommonTipDialog2;
import app.dialog.DeviceLimitDialog;
import contract.ForcePasswordChangeContract;
import app.ui.ConfigManager;
import app.ui.DialogHelper;
import app.ui.PhoneFormatter;
import launcher.AppLauncher;
import contract.AreaCodeView;
import ui.PhoneCodeView;
import login.LoginDialogProvider;
import app.account3.AreaCodePresenter;
import app.account3.PhoneCodePresenter;
import router.Router;
import screen.ScreenUtils;
import service.ServiceLocator;
import prefs.Pref;
import login.ForcePasswordChangePresenter;
import tracking.EventTracker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

public final class SmsLoginDialog
extends BaseDialogFragment
implements AreaCodeView,
ForcePasswordChangeContract,
PhoneCodeView {
    /**
     * Chosen by the caller: true makes a cancel run o9, false makes it restart the app. It is also
     * passed to the device-limit dialog and to the other login dialogs opened from here.
     */
    private boolean dismissOnCancel = true;
    /**
     * Receives the LoginResult after a successful login and is handed on unchanged when the user
     * switches to another login dialog.
     */
    private Function1 loginCallback;
    /**
     * Most recent device-limit dialog; a refresh call updates its list instead of creating a new
     * one, and the listeners dismiss it.
     */
    private DeviceLimitDialog deviceDialog;
    /**
     * Set once the user taps the nation selector, after which showAreaCode no longer overwrites
     * the nation.
     */
    private boolean nationSelected;
    /**
     * Defaults used until restoreAreaInfo, showAreaCode or a selection replaces them; the name
     * drives phone formatting and validation, and the code is sent with each request.
     */
    private String nationName = "Brazil";
    private String nationCode = "55";
    /**
     * Trimmed inputs captured on each login tap and validated before the login request.
     */
    private String phoneNumber = "";
    private String verificationCode = "";
    /**
     * Maps a view id to its View so findCachedView searches the hierarchy only once per id.
     */
    public Map viewCache = new LinkedHashMap();
    private final String tag = SmsLoginDialog.class.getSimpleName();
    /**
     * Created on first use; getContext() must be non-null at that moment, otherwise checkNotNull
     * throws.
     */
    private final Lazy accountPresenter = LazyKt.lazy(() -> {
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        return new AreaCodePresenter(this, context);
    });
    /**
     * Each presenter receives this dialog as its view and reports results through the overridden
     * callbacks below.
     */
    private final Lazy sendCodePresenter = LazyKt.lazy(() -> new PhoneCodePresenter(this));
    private final Lazy smsPresenter = LazyKt.lazy(() -> new ForcePasswordChangePresenter(this));
    private View rootView;
    /**
     * Subscription for the resend countdown; disposing it stops further ticks from touching the
     * button.
     */
    private Disposable countdownDisposable;

    /**
     * Runs o9 and records a tracking event before relaunching the app by its package name; reached
     * from onCancel when dismissOnCancel is false.
     */
    private final void restartApp() {
        this.o9();
        EventTracker.track("smsl");
        AppLauncher appLauncher = AppLauncher.INSTANCE;
        Context context = BaseApplication.Companion.getContext();
        String packageName = DeviceInfo.getAppPackageName(this.getContext());
        AppLauncher.launch$default(appLauncher, context, packageName, false, false, 12, null);
    }

    private final ForcePasswordChangePresenter getSmsPresenter() {
        return (ForcePasswordChangePresenter)this.smsPresenter.getValue();
    }

    /**
     * Opens the privacy dialog in the child fragment manager; the forget-password link leads here.
     */
    private final void showAgreement() {
        PrivacyDialogs privacyDialogs = PrivacyDialogs.INSTANCE;
        FragmentManager fragmentManager = this.getChildFragmentManager();
        privacyDialogs.showPrivacyDialog(fragmentManager, false);
    }

    private final AreaCodePresenter getAccountPresenter() {
        return (AreaCodePresenter)this.accountPresenter.getValue();
    }

    private final PhoneCodePresenter getSendCodePresenter() {
        return (PhoneCodePresenter)this.sendCodePresenter.getValue();
    }

    private final void setLoading(boolean loading) {
        // 0 is View.VISIBLE and 8 is View.GONE. While loading, every input and button is disabled
        // (loading ^ true equals !loading), so no second request can start until onLoginSuccess or
        // onLoginError clears it.
        int visibility = loading ? 0 : 8;
        ((LoadingView)this.findCachedView(R.id.mLoadingView)).setVisibility(visibility);
        ((TextView)this.findCachedView(R.id.mTextLogin)).setEnabled(loading ^ true);
        ((TextView)this.findCachedView(R.id.mTextForgetPwd)).setEnabled(loading ^ true);
        ((TextView)this.findCachedView(R.id.mTextGetCode)).setEnabled(loading ^ true);
        ((EditText)this.findCachedView(R.id.mEditPhoneNum)).setEnabled(loading ^ true);
        ((EditText)this.findCachedView(R.id.mEditVerificationCode)).setEnabled(loading ^ true);
        ((NationSelectView)this.findCachedView(R.id.mNationSelectView)).setEnabled(loading ^ true);
        ((ImageView)this.findCachedView(R.id.mImageAccountLogin)).setEnabled(loading ^ true);
        ((ImageView)this.findCachedView(R.id.mImagePhoneLogin)).setEnabled(loading ^ true);
    }

    private final void showNotifyById(int textId, boolean error) {
        String text = this.getString(textId);
        this.showNotify(text, error);
    }

    private final void startCountdown(int seconds) {
        // A Ref holder lets the tick lambda change the count it captured.
        Ref.IntRef remaining = new Ref.IntRef();
        remaining.element = seconds;
        // The interval emits at once and then every second; take(seconds + 1) yields seconds + 1
        // ticks, so for 180 the button shows 180, 179 … 0 and the stream then completes. Ticks are
        // observed on the main thread because they change views.
        Observable observable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take((long)seconds + 1L).observeOn(AndroidSchedulers.mainThread());
        // Shows the remaining seconds on the "get code" button once per tick
        Function1 onTick = tick -> {
            TextView textView = (TextView)this.findCachedView(R.id.mTextGetCode);
            String format = this.getString(R.string.dialog_verification_send_time);
            String text = String.format(format, new Object[]{remaining.element});
            textView.setText((CharSequence)text);
            // Decremented after display, so the first tick shows the full starting value.
            remaining.element--;
            return Unit.INSTANCE;
        };
        Consumer consumer = value -> SmsLoginDialog.invokeOnNext(onTick, value);
        Function1 ignoreError = IgnoreErrorAction.INSTANCE;
        // On completion onCountdownFinished restores the label; the disposable is kept so o9 and
        // onDestroyView can stop the countdown early.
        this.countdownDisposable = observable.subscribe(consumer, error -> SmsLoginDialog.invokeOnError(ignoreError, error), () -> SmsLoginDialog.onCountdownFinished(this));
    }

    /**
     * Empty or whitespace-only text is invalid; otherwise the number is cleaned by
     * trimInvalidNumber for the current nation name and must be non-empty and pass isValidMobile
     * for that nation.
     */
    private final boolean isPhoneValid() {
        if (TextUtils.isEmpty(StringsKt.trim((CharSequence)((EditText)this.findCachedView(R.id.mEditPhoneNum)).getText().toString()).toString())) {
            return false;
        }
        PhoneFormatter phoneFormatter = PhoneFormatter.instance;
        String phone = phoneFormatter.trimInvalidNumber(StringsKt.trim((CharSequence)((EditText)this.findCachedView(R.id.mEditPhoneNum)).getText().toString()).toString(), this.nationName);
        return !TextUtils.isEmpty((CharSequence)phone) && phoneFormatter.isValidMobile(phone, this.nationName);
    }

    /**
     * Shows the notification bar with the given text.
     */
    private final void showNotify(String text, boolean error) {
        ((AutoLinearLayout)this.findCachedView(R.id.mLayoutNotify)).setVisibility(View.VISIBLE);
        ((MarqueTextView)this.findCachedView(R.id.mTextNotify)).setText((CharSequence)text);
        // Error styling uses the error background, icon and dark text; the else branch uses
        // success styling with white text. The dialog must be attached, as a null context makes
        // checkNotNull throw.
        if (error) {
            ((AutoLinearLayout)this.findCachedView(R.id.mLayoutNotify)).setBackgroundResource(R.drawable.bg_notify_error);
            ((ImageView)this.findCachedView(R.id.mImageNotify)).setImageResource(R.mipmap.icon_notify_error);
            MarqueTextView marqueTextView = (MarqueTextView)this.findCachedView(R.id.mTextNotify);
            Context context = this.getContext();
            Resources resources = context != null ? context.getResources() : null;
            Intrinsics.checkNotNull(resources);
            marqueTextView.setTextColor(resources.getColor(R.color.color_333333));
        } else {
            ((AutoLinearLayout)this.findCachedView(R.id.mLayoutNotify)).setBackgroundResource(R.drawable.bg_notify_success);
            ((ImageView)this.findCachedView(R.id.mImageNotify)).setImageResource(R.drawable.icon_notify_success);
            MarqueTextView marqueTextView = (MarqueTextView)this.findCachedView(R.id.mTextNotify);
            Context context = this.getContext();
            Resources resources = context != null ? context.getResources() : null;
            Intrinsics.checkNotNull(resources);
            marqueTextView.setTextColor(resources.getColor(R.color.color_ffffff));
        }
    }

    /**
     * Hides any notification and asks ConfigManager for the contact text.
     */
    public final void showContactHint() {
        ((AutoLinearLayout)this.findCachedView(R.id.mLayoutNotify)).setVisibility(View.GONE);
        Function1 onContactLoaded = contact -> {
            // The callback may run later, so it writes only while the activity exists and is not
            // finishing.
            if (this.getActivity() != null) {
                Activity activity = this.getActivity();
                Intrinsics.checkNotNull(activity);
                if (!activity.isFinishing()) {
                    ((AutoFocusedTextView)this.findCachedView(R.id.mTextContact)).setText((CharSequence)this.getString(R.string.account_questions_contact, contact));
                }
            }
            return Unit.INSTANCE;
        };
        ConfigManager configManager = ConfigManager.INSTANCE;
        configManager.resolveConfig(onContactLoaded, null, null);
    }

    /**
     * A null callback means a successful login result is not delivered anywhere.
     */
    public final void setLoginCallback(Function1 callback) {
        this.loginCallback = callback;
    }

    public final void setDismissOnCancel(boolean dismissOnCancel) {
        this.dismissOnCancel = dismissOnCancel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE.
        this.setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ScreenUtils.scaleWidth(720), ScreenUtils.scaleHeight(980));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching, as DialogFragment places the view in its dialog itself.
        this.rootView = layoutInflater.inflate(R.layout.dialog_sms_login, viewGroup, false);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard stays closed when the dialog
                // appears.
                window.setSoftInputMode(2);
            }
        }
        // The view already exists here, so findCachedView can reach every id; the stored or loaded
        // area is applied last.
        this.showContactHint();
        this.bindListeners();
        this.restoreAreaInfo();
    }

    @Override
    public void onSendCodeSuccess() {
        ((TextView)this.findCachedView(R.id.mTextGetCode)).setEnabled(true);
        // Saving the send time lets bindListeners resume the countdown if the dialog is reopened
        // within 180 seconds.
        PrivacyDialogs.putLong("key_verifycode_loing_time", System.currentTimeMillis());
        this.startCountdown(180);
        String format = this.getString(R.string.phone_verifitation_code_send);
        // The notice shows the typed number formatted with the current nation code.
        String phone = PhoneFormatter.instance.formatPhoneNumber(StringsKt.trim((CharSequence)((EditText)this.findCachedView(R.id.mEditPhoneNum)).getText().toString()).toString(), this.nationCode);
        String text = String.format(format, new Object[]{phone});
        this.showNotify(text, false);
    }

    @Override
    public void onTokenInvalid(boolean dismissDeviceDialog) {
        // When asked, the device-limit dialog is dismissed first; the tip dialog titles fall back
        // to an empty string when the fragment has no context.
        if (dismissDeviceDialog) {
            DialogFragment dialogFragment = this.deviceDialog;
            if (dialogFragment != null) {
                dialogFragment.dismissAllowingStateLoss();
            }
        }
        DialogHelper dialogHelper = DialogHelper.instance;
        FragmentManager fragmentManager = this.requireFragmentManager();
        Context context = this.getContext();
        String title;
        if (context == null || (title = context.getString(com.module.R.string.login_invaild_text)) == null) {
            title = "";
        }
        Context context1 = this.getContext();
        String confirmText;
        if (context1 == null || (confirmText = context1.getString(com.module.R.string.commmon_refresh_text)) == null) {
            confirmText = "";
        }
        DialogHelper.showCommonTipDialog$default(dialogHelper, fragmentManager, title, "", confirmText, true, new CommonTipDialog2.ButtonListener(){

            @Override
            public void onSecondClick(CommonTipDialog2 dialog) {
            }

            @Override
            public void onFirstClick(CommonTipDialog2 dialog) {
            }
        }, false, null, false, 384, null);
    }

    @Override
    public void onDeviceLimit(List deviceList, String tempToken, boolean refresh) {
        // With refresh set, only the list of the existing device dialog is replaced and nothing
        // new is created; if none exists, the call does nothing.
        if (refresh) {
            DeviceLimitDialog deviceLimitDialog = this.deviceDialog;
            if (deviceLimitDialog != null) {
                deviceLimitDialog.setDeviceList(deviceList);
            }
            return;
        }
        DeviceLimitDialog.Companion companion = DeviceLimitDialog.Companion;
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        // Otherwise a new dialog is built with the temporary token and dismissOnCancel, given the
        // listener below and stored in deviceDialog, replacing any earlier one.
        DeviceLimitDialog limitDialog = companion.create(context, deviceList, tempToken, this.dismissOnCancel);
        limitDialog.setListener(new DeviceLimitDialog.ResultListener(){

            @Override
            public void onSessionExpired() {
                // Dismisses the device dialog and asks the presenter to log in again.
                DialogFragment dialogFragment = SmsLoginDialog.access$getDeviceDialog(SmsLoginDialog.this);
                if (dialogFragment != null) {
                    dialogFragment.dismissAllowingStateLoss();
                }
                SmsLoginDialog.access$getSmsPresenter(SmsLoginDialog.this).autoLogin();
            }

            @Override
            public void onUnknownError() {
                // This tip dialog is hosted by the device dialog's own fragment manager; its
                // second button resubmits through the presenter.
                DialogHelper dialogHelper = DialogHelper.instance;
                FragmentManager fragmentManager = limitDialog.requireFragmentManager();
                Context context1 = limitDialog.getContext();
                String title;
                if (context1 == null || (title = context1.getString(com.module.R.string.operation_failed_tips)) == null) {
                    title = "";
                }
                Context context2 = limitDialog.getContext();
                String confirmText;
                if (context2 == null || (confirmText = context2.getString(com.module.R.string.commmon_confirm_text)) == null) {
                    confirmText = "";
                }
                DialogHelper.showCommonTipDialog$default(dialogHelper, fragmentManager, title, "", confirmText, true, new CommonTipDialog2.ButtonListener(){

                    @Override
                    public void onSecondClick(CommonTipDialog2 dialog) {
                        SmsLoginDialog.access$getSmsPresenter(SmsLoginDialog.this).onSubmit();
                    }

                    @Override
                    public void onFirstClick(CommonTipDialog2 dialog) {
                    }
                }, false, null, false, 384, null);
            }

            @Override
            public void onGenericError() {
                DialogHelper dialogHelper = DialogHelper.instance;
                FragmentManager fragmentManager = limitDialog.requireFragmentManager();
                Context context1 = limitDialog.getContext();
                String title;
                if (context1 == null || (title = context1.getString(com.module.R.string.login_invaild_text)) == null) {
                    title = "";
                }
                Context context2 = limitDialog.getContext();
                String confirmText;
                if (context2 == null || (confirmText = context2.getString(com.module.R.string.commmon_refresh_text)) == null) {
                    confirmText = "";
                }
                DialogHelper.showCommonTipDialog$default(dialogHelper, fragmentManager, title, "", confirmText, true, new CommonTipDialog2.ButtonListener(){

                    @Override
                    public void onSecondClick(CommonTipDialog2 dialog) {
                        // Here the second button only dismisses the device dialog.
                        DialogFragment dialogFragment = SmsLoginDialog.access$getDeviceDialog(SmsLoginDialog.this);
                        if (dialogFragment != null) {
                            dialogFragment.dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onFirstClick(CommonTipDialog2 dialog) {
                    }
                }, false, null, false, 384, null);
            }
        });
        this.deviceDialog = limitDialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // dismissOnCancel decides between ending through o9 and restarting the whole app.
        if (this.dismissOnCancel) {
            this.o9();
        } else {
            this.restartApp();
        }
    }

    @Override
    public void onForcePasswordChange() {
        // Opens the forced password change screen through the router and then calls p9; an
        // attached context is required.
        Router router = ServiceLocator.getRouter("http://module_login/ForcePasswordChangeActivity").addFlags(0x40000);
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        Router.start$default(router, context, null, 2, null);
        this.p9();
    }

    @Override
    public void showAreaCode(String nationCode, String nation) {
        // The presenter's area is applied only when it names a nation, the user has not tapped the
        // selector and the phone field is empty, so a loaded default never replaces a user choice
        // or changes the nation under a typed number.
        if (nation.length() > 0 && !this.nationSelected && TextUtils.isEmpty(StringsKt.trim((CharSequence)((EditText)this.findCachedView(R.id.mEditPhoneNum)).getText().toString()).toString())) {
            this.nationCode = nationCode;
            this.nationName = nation;
            ((NationSelectView)this.findCachedView(R.id.mNationSelectView)).setNationName(this.nationName);
            ((CustomImageTextView)this.findCachedView(R.id.mTextNationCode)).setViewText(this.nationCode);
        }
    }

    @Override
    public void onLoginError(boolean status, String errCode) {
        // Loading ends first in every case, so the form is usable again whichever message follows.
        this.setLoading(false);
        // errCode must be non-null, as a switch on a null String throws NullPointerException.
        // Unlisted codes break out of the default branch and reach the generic failure notice at
        // the end.
        switch (errCode) {
            default: {
                break;
            }
            case "portal200001": {
                this.showNotifyById(R.string.account_version_disable, true);
                return;
            }
            case "portal100066": {
                String text = this.getString(R.string.phone_verification_code_invalid);
                this.showNotify(text, true);
                return;
            }
            case "portal100024": {
                this.showNotifyById(R.string.account_cur_column_invisible, true);
                return;
            }
            case "aaa100094": {
                // This code shows no message; the presenter sends a verification code instead.
                this.getSmsPresenter().sendVerificationCode();
                return;
            }
            case "aaa100022": {
                this.showNotifyById(R.string.account_incorrect_account_or_password, true);
                return;
            }
            case "aaa100018": {
                this.showNotifyById(R.string.account_area_invalid, true);
                return;
            }
            case "aaa100017": {
                this.showNotifyById(R.string.account_area_invalid, true);
                return;
            }
            case "aaa100003": {
                this.showNotifyById(R.string.account_incorrect_account_or_password, true);
                return;
            }
            case "EA7": {
                this.showNotifyById(R.string.account_login_timeout, true);
                return;
            }
        }
        this.showNotifyById(R.string.account_login_failed, true);
    }

    @Override
    public void onLoginSuccess(boolean status, LoginResult loginResult) {
        // The callback receives the result before o9 runs and before a CloseDialogEvent is posted
        // on the default EventBus.
        this.setLoading(false);
        Function1 callback = this.loginCallback;
        if (callback != null) {
            callback.invoke(loginResult);
        }
        this.o9();
        EventBus.getDefault().post(new CloseDialogEvent());
    }

    @Override
    public void showSendCodeError(String errorCode) {
        ((TextView)this.findCachedView(R.id.mTextGetCode)).setEnabled(true);
        PhoneFormatter phoneFormatter = PhoneFormatter.instance;
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        String message = PhoneFormatter.getErrorMessage$default(phoneFormatter, context, errorCode, null, 4, null);
        if (message.length() > 0) {
            this.showNotify(message, true);
        }
    }

    @Override
    public void o9() {
        // After super.o9(), the countdown is disposed unless it already was, so no later tick
        // writes to the button.
        super.o9();
        Disposable disposable = this.countdownDisposable;
        if (disposable != null) {
            Intrinsics.checkNotNull(disposable);
            if (disposable.isDisposed()) return;
            disposable = this.countdownDisposable;
            Intrinsics.checkNotNull(disposable);
            disposable.dispose();
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        // The countdown is disposed before the view is torn down, and the cache is cleared
        // afterwards so findCachedView does not return views from the destroyed hierarchy.
        if (this.countdownDisposable != null) {
            this.countdownDisposable.dispose();
        }
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    /**
     * On a miss the id is searched in getView(); null is returned, and nothing is cached, when
     * there is no view yet or no view with that id, so a later call retries. Callers cast and use
     * the result directly, so each id they ask for must exist in the layout.
     */
    public View findCachedView(int viewId) {
        View view;
        View cached = (View)this.viewCache.get(viewId);
        if (cached != null) return cached;
        cached = this.getView();
        if (cached == null || (view = cached.findViewById(viewId)) == null) return null;
        this.viewCache.put(viewId, view);
        return view;
    }

    /**
     * Adapts a Kotlin function to the RxJava onNext and onError callbacks.
     */
    private static final void invokeOnNext(Function1 function, Object object) {
        function.invoke(object);
    }

    private static final void invokeOnError(Function1 function, Object object) {
        function.invoke(object);
    }

    /**
     * Static accessors that let the anonymous listener classes read and write private members.
     */
    public static final DeviceLimitDialog access$getDeviceDialog(SmsLoginDialog smsLoginDialog) {
        return smsLoginDialog.deviceDialog;
    }

    public static final ForcePasswordChangePresenter access$getSmsPresenter(SmsLoginDialog smsLoginDialog) {
        return smsLoginDialog.getSmsPresenter();
    }

    public static final String access$getNationName(SmsLoginDialog smsLoginDialog) {
        return smsLoginDialog.nationName;
    }

    public static final void access$setNationName(SmsLoginDialog smsLoginDialog, String nationName) {
        smsLoginDialog.nationName = nationName;
    }

    public static final void access$setNationCode(SmsLoginDialog smsLoginDialog, String nationCode) {
        smsLoginDialog.nationCode = nationCode;
    }

    public final void bindListeners() {
        // Resume the resend countdown if the last code was sent less than 180 seconds ago
        long remainingSeconds = 180L - (System.currentTimeMillis() - PrivacyDialogs.INSTANCE.getLong("key_verifycode_loing_time")) / 1000L;
        if (remainingSeconds > 0L) {
            this.startCountdown((int)remainingSeconds);
        }
        ((NationSelectView)this.findCachedView(R.id.mNationSelectView)).setOnClickCallback(view -> SmsLoginDialog.onNationSelectClick(this, view));
        ((NationSelectView)this.findCachedView(R.id.mNationSelectView)).setOnItemClickListener(new NationSelectView.OnNationSelectedListener(){

            @Override
            public void onNationSelected(int position, String nation, String nationCode) {
                SmsLoginDialog.access$setNationName(SmsLoginDialog.this, nation);
                SmsLoginDialog.access$setNationCode(SmsLoginDialog.this, nationCode);
                ((CustomImageTextView)SmsLoginDialog.this.findCachedView(R.id.mTextNationCode)).setViewText(nationCode);
                PhoneFormatter phoneFormatter = PhoneFormatter.instance;
                EditText editText = (EditText)SmsLoginDialog.this.findCachedView(R.id.mEditPhoneNum);
                phoneFormatter.formatPhoneText(editText, SmsLoginDialog.access$getNationName(SmsLoginDialog.this));
            }
        });
        ((TextView)this.findCachedView(R.id.mTextGetCode)).setOnClickListener(view -> SmsLoginDialog.onGetCodeClick(this, view));
        ((TextView)this.findCachedView(R.id.mTextLogin)).setOnClickListener(view -> SmsLoginDialog.onLoginClick(this, view));
        ((TextView)this.findCachedView(R.id.mTextForgetPwd)).setOnClickListener(view -> SmsLoginDialog.onForgetPwdClick(this, view));
        ((ImageView)this.findCachedView(R.id.mImageAccountLogin)).setOnClickListener(view -> SmsLoginDialog.onAccountLoginClick(this, view));
        ((ImageView)this.findCachedView(R.id.mImagePhoneLogin)).setOnClickListener(view -> SmsLoginDialog.onPhoneLoginClick(this, view));
        ((EditText)this.findCachedView(R.id.mEditPhoneNum)).addTextChangedListener(new TextWatcher(){

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // Passes this watcher along with the field to formatPhoneField; each edit also hides
            // the notification so an old message disappears.
            public void afterTextChanged(Editable editable) {
                PhoneFormatter phoneFormatter = PhoneFormatter.instance;
                EditText editText = (EditText)SmsLoginDialog.this.findCachedView(R.id.mEditPhoneNum);
                phoneFormatter.formatPhoneField(editText, (TextWatcher)this, SmsLoginDialog.access$getNationName(SmsLoginDialog.this));
                ((AutoLinearLayout)SmsLoginDialog.this.findCachedView(R.id.mLayoutNotify)).setVisibility(View.GONE);
            }
        });
        ((EditText)this.findCachedView(R.id.mEditVerificationCode)).addTextChangedListener(new TextWatcher(){

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // Any edit of the code field hides the notification bar.
            public void afterTextChanged(Editable editable) {
                ((AutoLinearLayout)SmsLoginDialog.this.findCachedView(R.id.mLayoutNotify)).setVisibility(View.GONE);
            }
        });
    }

    /**
     * From now on showAreaCode leaves the nation alone.
     */
    private static final void onNationSelectClick(SmsLoginDialog smsLoginDialog, View view) {
        smsLoginDialog.nationSelected = true;
    }

    private static final void onGetCodeClick(SmsLoginDialog smsLoginDialog, View view) {
        // During the countdown the button shows seconds rather than the get-code label, so a tap
        // then does nothing.
        CharSequence charSequence = ((TextView)smsLoginDialog.findCachedView(R.id.mTextGetCode)).getText();
        Context context = smsLoginDialog.getContext();
        Resources resources;
        String getCodeText;
        // Without a context the label is null, the comparison fails and nothing is sent.
        if (context != null && (resources = context.getResources()) != null) {
            getCodeText = resources.getString(R.string.dialog_get_verification_code);
        } else {
            getCodeText = null;
        }
        // Only request a new code when the countdown is not running
        if (!Intrinsics.areEqual(charSequence, getCodeText)) {
            return;
        }
        // A valid number is cleaned and sent with the nation code, and the button stays disabled
        // until onSendCodeSuccess or showSendCodeError enables it; an invalid number shows an
        // error instead.
        if (smsLoginDialog.isPhoneValid()) {
            String phone = PhoneFormatter.instance.trimInvalidNumber(StringsKt.trim((CharSequence)((EditText)smsLoginDialog.findCachedView(R.id.mEditPhoneNum)).getText().toString()).toString(), smsLoginDialog.nationName);
            smsLoginDialog.getSendCodePresenter().sendPhoneCode(phone, smsLoginDialog.nationCode, "4");
            ((TextView)smsLoginDialog.findCachedView(R.id.mTextGetCode)).setEnabled(false);
            return;
        }
        smsLoginDialog.showNotifyById(R.string.phone_mumber_invalid, true);
    }

    /**
     * Checks run in order: empty phone, invalid phone, empty code; each failure shows its own
     * message and stops.
     */
    private static final void onLoginClick(SmsLoginDialog smsLoginDialog, View view) {
        Editable phoneText = ((EditText)smsLoginDialog.findCachedView(R.id.mEditPhoneNum)).getText();
        smsLoginDialog.phoneNumber = StringsKt.trim((CharSequence)phoneText).toString();
        Editable codeText = ((EditText)smsLoginDialog.findCachedView(R.id.mEditVerificationCode)).getText();
        smsLoginDialog.verificationCode = StringsKt.trim((CharSequence)codeText).toString();
        if (TextUtils.isEmpty((CharSequence)smsLoginDialog.phoneNumber)) {
            String text = smsLoginDialog.getString(R.string.phone_please_input_number);
            smsLoginDialog.showNotify(text, true);
            return;
        }
        if (!smsLoginDialog.isPhoneValid()) {
            String text = smsLoginDialog.getString(R.string.phone_mumber_invalid);
            smsLoginDialog.showNotify(text, true);
            return;
        }
        if (TextUtils.isEmpty((CharSequence)smsLoginDialog.verificationCode)) {
            String text = smsLoginDialog.getString(R.string.phone_please_input_verifitation_code);
            smsLoginDialog.showNotify(text, true);
            return;
        }
        String phone = PhoneFormatter.instance.trimInvalidNumber(smsLoginDialog.phoneNumber, smsLoginDialog.nationName);
        // The request carries the cleaned number, nation code and code; loading then disables the
        // form until a result callback arrives.
        smsLoginDialog.getSmsPresenter().startLogin("4", phone, "", smsLoginDialog.nationCode, smsLoginDialog.verificationCode, "");
        smsLoginDialog.setLoading(true);
    }

    private static final void onForgetPwdClick(SmsLoginDialog smsLoginDialog, View view) {
        smsLoginDialog.showAgreement();
    }

    /**
     * Hands the same dismissOnCancel and callback to the account login dialog from the DialogHost
     * service, then calls o9 even when no service is registered.
     */
    private static final void onAccountLoginClick(SmsLoginDialog smsLoginDialog, View view) {
        DialogHost dialogHost = (DialogHost)ServiceLocator.getService(DialogHost.class);
        if (dialogHost != null) {
            FragmentManager fragmentManager = smsLoginDialog.getFragmentManager();
            Intrinsics.checkNotNull(fragmentManager);
            dialogHost.showLoginDialog(fragmentManager, smsLoginDialog.dismissOnCancel, "", smsLoginDialog.loginCallback);
        }
        smsLoginDialog.o9();
    }

    /**
     * Works like the account switch, but through LoginDialogProvider's simple SMS dialog.
     */
    private static final void onPhoneLoginClick(SmsLoginDialog smsLoginDialog, View view) {
        LoginDialogProvider loginDialogProvider = (LoginDialogProvider)ServiceLocator.getService(LoginDialogProvider.class);
        if (loginDialogProvider != null) {
            FragmentManager fragmentManager = smsLoginDialog.getFragmentManager();
            Intrinsics.checkNotNull(fragmentManager);
            loginDialogProvider.showSmsLoginSimpleDialog(fragmentManager, smsLoginDialog.dismissOnCancel, smsLoginDialog.loginCallback);
        }
        smsLoginDialog.o9();
    }

    /**
     * A stored area is used only when both name and code are non-empty; it is then shown and the
     * presenter is skipped.
     */
    private final void restoreAreaInfo() {
        Pref pref = Pref.INSTANCE;
        Pair pair = pref.getAreaInfo();
        CharSequence first = pair != null ? (String)pair.first : null;
        if (first != null && first.length() != 0) {
            Pair pair1 = pref.getAreaInfo();
            CharSequence second = pair1 != null ? (String)pair1.second : null;
            if (second != null && second.length() != 0) {
                Pair pair2 = pref.getAreaInfo();
                Intrinsics.checkNotNull(pair2);
                this.nationName = (String)pair2.first;
                Pair pair3 = pref.getAreaInfo();
                Intrinsics.checkNotNull(pair3);
                this.nationCode = (String)pair3.second;
                ((NationSelectView)this.findCachedView(R.id.mNationSelectView)).setNationName(this.nationName);
                ((CustomImageTextView)this.findCachedView(R.id.mTextNationCode)).setViewText(this.nationCode);
                return;
            }
        }
        // Otherwise the area-code presenter is asked, and it has this dialog as its view.
        this.getAccountPresenter().loadAreaCodes();
    }

    /**
     * Puts the get-code label back, which lets onGetCodeClick send again; without a context the
     * text is set to null.
     */
    private static final void onCountdownFinished(SmsLoginDialog smsLoginDialog) {
        TextView textView = (TextView)smsLoginDialog.findCachedView(R.id.mTextGetCode);
        Context context = smsLoginDialog.getContext();
        Resources resources;
        String getCodeText;
        if (context != null && (resources = context.getResources()) != null) {
            getCodeText = resources.getString(R.string.dialog_get_verification_code);
        } else {
            getCodeText = null;
        }
        textView.setText((CharSequence)getCodeText);
    }
}
