/*
 * Dialog fragment that binds an email address to the account: the user types an email, requests a
 * verification code, then submits the email and code through a lazily created LoginPresenter,
 * which answers through the BindEmailView callbacks implemented here (loading, errors, code sent,
 * device list, password step). A 180-second countdown on the get-code text survives reopening:
 * onVerifyCodeSent stores the send time under "key_verifycode_bind_time" and initViews resumes
 * from it. Views are reached through findCachedView, whose cache onDestroyView empties. Once the
 * presenter calls showPasswordView, a SetPasswordPanel covers the bind form, and o9, p9 and
 * onCancel then also run the dismiss callback. The static accessors let the listener classes in
 * this package reach private state.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.user.UserSession;

import com.login.R;
import com.module.view.AutoCompleteEditView;
import com.module.view.AutoEmailCompleteRecyclerView;
import com.module.view.DialogBottomBar;
import com.module.view.LoadingView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import app.data.SetPasswordPanel;

import app.dialog.CommonTipDialog2;
import app.dialog.DeviceLimitDialog;

import app.bridge2.AppEnvironment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.bindemail.BindEmailView;
import app.bindemail.LoginContract;

import service.ServiceLocator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.account3.LoginPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

import router.Router;

import app.net.RxUtils;

import privacy.PrivacyDialogs;

import kotlin.text.StringsKt;

import app.dialog3.DialogHost;

import app.util.ClickUtils;
import app.ui.ConfigManager;
import app.ui.DialogHelper;
import app.ui.EmailValidator;
import app.ui.PhoneFormatter;

import base.BaseDialogFragment;

import screen.ScreenUtils;

public final class BindEmailDialog extends BaseDialogFragment implements View.OnClickListener, BindEmailView, SetPasswordPanel.SetPasswordCallback {
    /**
     * Maps view ids to views found under getView(); findCachedView fills it and onDestroyView
     * empties it, so a recreated hierarchy never gets views from the old one.
     */
    public Map viewCache = new LinkedHashMap();
    private View dialogView;
    private final String TAG = BindEmailDialog.class.getSimpleName();
    /**
     * The presenter is built on the first getPresenter() call with this dialog as its view, and
     * that same instance is reused afterwards.
     */
    private final Lazy presenterLazy = LazyKt.lazy(() -> new LoginPresenter(this));
    /**
     * Invoked by o9, p9 and onCancel only while shouldNotifyCallback is true.
     */
    private Function0 dismissCallback;
    /**
     * Starts false and is set to true only by showPasswordView, so closing the dialog before the
     * password step never runs dismissCallback.
     */
    private boolean shouldNotifyCallback;
    /**
     * Last email read from the field with spaces removed; onGetCodeClicked and
     * submitVerificationCode write it, and GetCodeCallback reads it later through getEmail.
     */
    private String email = "";
    /**
     * When true, the cancel button gets the bind-mobile label and, when clicked, opens the
     * bind-mobile dialog before o9 runs.
     */
    private boolean bindMobile;
    /**
     * Non-null only while a SetPasswordPanel is attached to mLayoutContainer; resetPasswordView
     * replaces it and removePasswordView clears it.
     */
    private SetPasswordPanel passwordView;
    /**
     * Subscription of the running countdown; o9, p9 and onCancel dispose it so ticks stop writing
     * to the views once the dialog closes.
     */
    private Disposable timerDisposable;
    /**
     * Last DeviceLimitDialog built by showDeviceList; a later call with update set refreshes it,
     * and the session-expired, confirm-button and password-error paths dismiss it.
     */
    private DeviceLimitDialog deviceListDialog;

    /**
     * Package-level accessors let the listener classes in this package read private fields, reach
     * the presenter and show bottom-bar messages.
     */
    public static final DeviceLimitDialog getDeviceListDialog(BindEmailDialog dialog) {
        return dialog.deviceListDialog;
    }

    public static final LoginContract getPresenterOf(BindEmailDialog dialog) {
        return dialog.getPresenter();
    }

    public static final String getEmail(BindEmailDialog dialog) {
        return dialog.email;
    }

    public static final void showBottomBarMessageOf(BindEmailDialog dialog, String message, boolean success) {
        dialog.showBottomBarMessage(message, success);
    }

    /**
     * Forces presenterLazy, which creates the presenter on first use.
     */
    private final LoginContract getPresenter() {
        return (LoginContract)presenterLazy.getValue();
    }

    public final void setBindMobile(boolean bindMobile) {
        this.bindMobile = bindMobile;
    }

    private final String getEmailInput(boolean urlEncode) {
        return StringsKt.replace(((AutoCompleteEditView)findCachedView(R.id.mEditEmail)).getText().toString(), " ", "", false);
    }

    /**
     * Default-argument helper: when bit 0 of mask is set, urlEncode is replaced by false; every
     * caller here passes mask 1.
     */
    static String getEmailInput$default(BindEmailDialog dialog, boolean urlEncode, int mask, Object marker) {
        return dialog.getEmailInput((mask & 1) != 0 ? false : urlEncode);
    }

    // Replaces the three characters right before '@' with '*'
    private final String maskEmail(String email) {
        StringBuilder emailShow = new StringBuilder();
        if (!TextUtils.isEmpty(email)) {
            // With no '@', atIndex is -1 and the masked range -4..-2 holds no index, so the text
            // comes back unchanged; a null or empty email gives an empty string.
            int atIndex = StringsKt.indexOf(email, "@", 0, false);
            int position = 0;
            int index = 0;

            while (position < email.length()) {
                char ch = email.charAt(position);
                int nextIndex = index + 1;
                if (atIndex - 3 <= index && index < atIndex) {
                    emailShow.append("*");
                } else {
                    emailShow.append(ch);
                }
                position++;
                index = nextIndex;
            }
        }
        String str = emailShow.toString();
        Intrinsics.checkNotNullExpressionValue(str, "emailShow.toString()");
        return str;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters: updateCancelButton disables get-code first, then initViews resumes
        // any countdown and adds the email watcher that re-enables the button on input; the
        // window's soft input mode is set only when both the dialog and its window exist.
        Intrinsics.checkNotNullParameter(view, "view");
        updateCancelButton();
        initViews();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(2);
            }
        }

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Hides the bottom-bar message whenever the email field gains focus, so an old error is
     * cleared while the user edits.
     */
    private static final void onEmailFocusChanged(BindEmailDialog this$0, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (hasFocus) {
            ((DialogBottomBar)this$0.findCachedView(R.id.mBottomBar)).hide();
        }
    }

    /**
     * Starts a code request. When ConfigManager finds no domain for the email, the email is
     * checked here for format and for not being the customer-service address (both compared
     * lowercase in the default locale), and the code is sent at once. Otherwise the same checks,
     * plus a check that the domain is in the list ConfigManager.init hands to GetCodeCallback, run
     * later in that callback.
     */
    private static final void onGetCodeClicked(BindEmailDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CharSequence buttonText = ((TextView)this$0.findCachedView(R.id.mTextGetCode)).getText();
        Context context = this$0.getContext();
        Resources resources;
        String getCodeText;
        // Without a context the comparison string is null, the button text never equals it, and
        // the click is dropped.
        if (context != null && (resources = context.getResources()) != null) {
            getCodeText = resources.getString(R.string.dialog_get_verification_code);
        } else {
            getCodeText = null;
        }

        // Ignore clicks while the countdown text is shown
        if (!Intrinsics.areEqual(buttonText, getCodeText)) {
            return;
        }
        // Starts false; GetCodeCallback sets it to whether the loaded list contains the domain.
        Ref.BooleanRef emailExists = new Ref.BooleanRef();
        this$0.email = getEmailInput$default(this$0, false, 1, null);
        String domain = ConfigManager.INSTANCE.getEmailDomain(this$0.email);
        if (RxUtils.isNullOrEmpty(domain)) {
            if (!EmailValidator.isValid(this$0.email)) {
                String incorrectEmail = this$0.getString(R.string.account_incorrect_email);
                Intrinsics.checkNotNullExpressionValue(incorrectEmail, "getString(R.string.account_incorrect_email)");
                this$0.showBottomBarMessage(incorrectEmail, false);
            } else {
                String customerEmail = ConfigManager.INSTANCE.getCustomerEmail();
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                customerEmail = customerEmail.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(customerEmail, "this as java.lang.String).toLowerCase(locale)");
                String inputEmail = this$0.email;
                locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                inputEmail = inputEmail.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(inputEmail, "this as java.lang.String).toLowerCase(locale)");
                if (Intrinsics.areEqual(customerEmail, inputEmail)) {
                    String sameEmail = this$0.getString(R.string.account_same_with_service_email);
                    Intrinsics.checkNotNullExpressionValue(sameEmail, "getString(R.string.accou…_same_with_service_email)");
                    this$0.showBottomBarMessage(sameEmail, false);
                } else {
                    ((TextView)this$0.findCachedView(R.id.mTextGetCode)).setEnabled(false);
                    this$0.getPresenter().sendEmailCode(this$0.email);
                }
            }
        } else {
            context = this$0.getContext();
            if (context != null) {
                // With no context ConfigManager is not called and the click has no effect.
                ConfigManager.INSTANCE.init(context, new GetCodeCallback(emailExists, domain, this$0));
            }
        }
    }

    @Override
    public void showLoginDialog() {
        // Opens the login dialog through the DialogHost service, with LoginEventCallback posting a
        // login-success event; nothing happens when no DialogHost is registered.
        DialogHost host = (DialogHost) ServiceLocator.getService(DialogHost.class);
        if (host != null) {
            FragmentManager fragmentManager = getFragmentManager();
            // Throws if the fragment has no fragment manager.
            Intrinsics.checkNotNull(fragmentManager);
            DialogHost.DialogHostDefaults.showLoginDialogDefault(host, fragmentManager, false, null, LoginEventCallback.INSTANCE, 4, null);
        }
    }

    private static final boolean onEmailKeyDown(BindEmailDialog this$0, View view, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Key down of the D-pad down key moves focus out of the email field
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // Focus goes to the suggestion list when it is visible and has entries, else to
            // get-code when it is enabled, else to the privacy check box; every D-pad-down press
            // is consumed.
            if (((AutoEmailCompleteRecyclerView)this$0.findCachedView(R.id.mRvCompleteList)).getVisibility() == 0
                    && !((AutoEmailCompleteRecyclerView)this$0.findCachedView(R.id.mRvCompleteList)).isListEmpty()) {
                ((AutoEmailCompleteRecyclerView)this$0.findCachedView(R.id.mRvCompleteList)).requestFocus();
                return true;
            }

            if (((TextView)this$0.findCachedView(R.id.mTextGetCode)).isEnabled()) {
                ((TextView)this$0.findCachedView(R.id.mTextGetCode)).requestFocus();
            } else {
                ((CheckBox)this$0.findCachedView(R.id.mCheckBox)).requestFocus();
            }

            return true;
        }
        // Other keys and key-up events fall through to the field's default handling.
        return false;
    }

    /**
     * Chooses the SUCCESS or FAIL style of the bottom bar from the flag.
     */
    private final void showBottomBarMessage(String message, boolean success) {
        DialogBottomBar.NotifyType notifyType;
        if (success) {
            notifyType = DialogBottomBar.NotifyType.SUCCESS;
        } else {
            notifyType = DialogBottomBar.NotifyType.FAIL;
        }

        ((DialogBottomBar)this.findCachedView(R.id.mBottomBar)).showNotify(message, notifyType);
    }

    /**
     * Rewrites the get-code text once a second with the seconds left. interval(0, 1 s) fires at
     * once and take(time + 1) keeps time + 1 ticks, so for time 180 the text reads 180, 179, and
     * so on down to 0, after which onCountdownComplete restores the get-code label. Ticks are
     * observed on the main thread because they touch views.
     */
    private final void startCountdown(int time) {
        // Counter shared with TickCallback; it is decremented after each display and does not use
        // the emitted elapsed value.
        Ref.IntRef remaining = new Ref.IntRef();
        remaining.element = time;

        Observable observable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(time + 1L).observeOn(AndroidSchedulers.mainThread());
        final class TickCallback extends Lambda implements Function1 {
            TickCallback() {
                super(1);
            }

            public final void onTimerTick(Long secondsElapsed) {
                TextView getCodeView = (TextView)BindEmailDialog.this.findCachedView(R.id.mTextGetCode);
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String sendTimeText = BindEmailDialog.this.getString(R.string.dialog_verification_send_time);
                Intrinsics.checkNotNullExpressionValue(sendTimeText, "getString(R.string.dialog_verification_send_time)");
                String format = String.format(sendTimeText, Arrays.copyOf(new Object[]{Integer.valueOf(remaining.element)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                getCodeView.setText(format);
                remaining.element--;
            }

            @Override
            public Object invoke(Object o) {
                onTimerTick((Long)o);
                return Unit.INSTANCE;
            }
        }
        Function1 onTick = new TickCallback();
        Consumer onNext = o -> onCountdownTick(onTick, o);
        // Timer errors go to a function that ignores them.
        Function1 onError = ErrorIgnoreCallback.INSTANCE;
        BindEmailDialog owner = this;
        // The disposable is kept so the dismiss and cancel paths can stop the ticks.
        this.timerDisposable = observable.subscribe(onNext, o -> onCountdownError(onError, o), () -> onCountdownComplete(owner));
    }

    /**
     * Bridges the Rx callbacks to the Kotlin function objects built in startCountdown.
     */
    private static final void onCountdownTick(Function1 tickCallback, Object value) {
        Intrinsics.checkNotNullParameter(tickCallback, "$tmp0");
        tickCallback.invoke(value);
    }

    private static final void onCountdownError(Function1 errorCallback, Object error) {
        Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
        errorCallback.invoke(error);
    }

    /**
     * Restoring the get-code label also lets onGetCodeClicked accept clicks again, since it
     * compares the button text against this string; without a context the text becomes null.
     */
    private static final void onCountdownComplete(BindEmailDialog this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TextView getCodeView = (TextView)this$0.findCachedView(R.id.mTextGetCode);
        Context context = this$0.getContext();
        Resources resources;
        String getCodeText;
        if (context != null && (resources = context.getResources()) != null) {
            getCodeText = resources.getString(R.string.dialog_get_verification_code);
        } else {
            getCodeText = null;
        }
        getCodeView.setText(getCodeText);
    }

    /**
     * Checks in order that the email is present, that the code is present and that the email
     * format is valid, then calls submitEmailVerify with the space-stripped email and the trimmed
     * code. The first failing check shows its message on the bottom bar and stops the submit.
     */
    private final void submitVerificationCode() {
        this.email = getEmailInput$default(this, false, 1, null);
        Editable codeText = ((EditText)this.findCachedView(R.id.mEditVerificationCode)).getText();
        Intrinsics.checkNotNullExpressionValue(codeText, "mEditVerificationCode.text");
        // Trims whitespace at both ends only; inner spaces are kept in the code.
        String verificationCode = StringsKt.trim(codeText).toString();
        if (TextUtils.isEmpty(this.getEmailInput(false))) {
            String message = this.getString(R.string.personal_email_or_verification_code_empty);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.perso…_verification_code_empty)");
            this.showBottomBarMessage(message, false);
        } else if (TextUtils.isEmpty(verificationCode)) {
            String message = this.getString(R.string.personal_verification_code_empty);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.perso…_verification_code_empty)");
            this.showBottomBarMessage(message, false);
        } else {
            if (TextUtils.isEmpty(this.getEmailInput(false))) {
                String message = this.getString(R.string.email_input_must_not_empty);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.email_input_must_not_empty)");
                this.showBottomBarMessage(message, false);
            } else if (!EmailValidator.isValid(this.email)) {
                String message = this.getString(R.string.account_incorrect_email);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.account_incorrect_email)");
                this.showBottomBarMessage(message, false);
            } else if (TextUtils.isEmpty(verificationCode)) {
                String message = this.getString(R.string.phone_please_input_verifitation_code);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.phone…_input_verifitation_code)");
                this.showBottomBarMessage(message, false);
            } else {
                this.getPresenter().submitEmailVerify(this.email, verificationCode);
            }
        }
    }

    /**
     * Sets the cancel label from bindMobile and disables get-code until the email watcher in
     * initViews sees input. Without a context the label is set to null.
     */
    public final void updateCancelButton() {
        String text = null;
        if (this.bindMobile) {
            TextView cancelButton = (Button)this.findCachedView(R.id.mBtnCancel);
            Context context = this.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    text = resources.getString(R.string.personal_bind_mobile);
                }
            }
            cancelButton.setText(text);
        } else {
            TextView cancelButton = (Button)this.findCachedView(R.id.mBtnCancel);
            Context context = this.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    text = resources.getString(R.string.dlg_cancel);
                }
            }
            cancelButton.setText(text);
        }

        ((TextView)this.findCachedView(R.id.mTextGetCode)).setEnabled(false);
    }

    public final void initViews() {
        // INVISIBLE hides the privacy row but still reserves its space in the layout.
        if (UserSession.INSTANCE.isPrivacyPolicyRequired()) {
            ((AutoLinearLayout)this.findCachedView(R.id.mLayoutPrivacy)).setVisibility(View.VISIBLE);
        } else {
            ((AutoLinearLayout)this.findCachedView(R.id.mLayoutPrivacy)).setVisibility(View.INVISIBLE);
        }
        Button confirmButton = (Button)this.findCachedView(R.id.mBtnConfirm);
        Intrinsics.checkNotNullExpressionValue(confirmButton, "mBtnConfirm");
        // Confirm uses ClickUtils' single-click listener, while cancel and the policy link use
        // plain listeners; all three end up in onClick.
        ClickUtils.setSingleClickListener(confirmButton, this);
        ((Button)this.findCachedView(R.id.mBtnCancel)).setOnClickListener(this);
        ((TextView)this.findCachedView(R.id.mTextPolicy)).setOnClickListener(this);
        // Resume a countdown that was started less than 180 seconds ago
        long secondsLeft = 180 - (System.currentTimeMillis() - PrivacyDialogs.INSTANCE.getLong("key_verifycode_bind_time")) / 1000;
        // Example: a code sent 60.5 s ago gives 180 - 60 = 120 (integer division), so the
        // countdown resumes at 120; a send time 180 s or more in the past gives zero or less, and
        // no countdown starts.
        if (secondsLeft > 0L) {
            this.startCountdown((int)secondsLeft);
        }
        BindEmailDialog owner = this;
        ((AutoCompleteEditView)this.findCachedView(R.id.mEditEmail)).setOnFocusChangeListener((view, hasFocus) -> onEmailFocusChanged(owner, view, hasFocus));
        ((EditText)this.findCachedView(R.id.mEditVerificationCode)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                ((DialogBottomBar)BindEmailDialog.this.findCachedView(R.id.mBottomBar)).hide();
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        ((TextView)this.findCachedView(R.id.mTextGetCode)).setOnClickListener(view -> onGetCodeClicked(owner, view));
        // Setting up the suggestion list needs a context; without one the list is neither bound
        // nor filled.
        Context context = this.getContext();
        if (context != null) {
            ((AutoEmailCompleteRecyclerView)this.findCachedView(R.id.mRvCompleteList)).setLayoutManager(new LinearLayoutManager(context));
            AutoEmailCompleteRecyclerView completeListView = (AutoEmailCompleteRecyclerView)this.findCachedView(R.id.mRvCompleteList);
            Dialog dialog = this.getDialog();
            // Links the list to the email field and to the dialog window, which is null when there
            // is no dialog.
            completeListView.bind(dialog != null ? dialog.getWindow() : null, (AutoCompleteEditView)this.findCachedView(R.id.mEditEmail));
            final class CompleteListCallback extends Lambda implements Function1 {
                CompleteListCallback() {
                    super(1);
                }

                /**
                 * Fills the suggestions only for a non-empty list and only while the activity is
                 * attached and not finishing.
                 */
                public final void onCompleteListLoaded(ArrayList completeList) {
                    Intrinsics.checkNotNullParameter(completeList, "completeList");
                    if (!RxUtils.isEmptyList(completeList) && BindEmailDialog.this.getActivity() != null) {
                        Activity activity = BindEmailDialog.this.getActivity();
                        Intrinsics.checkNotNull(activity);
                        if (!activity.isFinishing()) {
                            ((AutoEmailCompleteRecyclerView)BindEmailDialog.this.findCachedView(R.id.mRvCompleteList))
                                    .setCompleteList(completeList);
                        }
                    }
                }

                @Override
                public Object invoke(Object o) {
                    onCompleteListLoaded((ArrayList)o);
                    return Unit.INSTANCE;
                }
            }
            ConfigManager.INSTANCE.init(context, new CompleteListCallback());
        }
        ((AutoCompleteEditView)this.findCachedView(R.id.mEditEmail)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String input = BindEmailDialog.getEmailInput$default(BindEmailDialog.this, false, 1, null);
                ((TextView)BindEmailDialog.this.findCachedView(R.id.mTextGetCode)).setEnabled(!RxUtils.isEmpty(input));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        ((AutoCompleteEditView)this.findCachedView(R.id.mEditEmail)).setOnKeyListener((view, keyCode, event) -> onEmailKeyDown(owner, view, keyCode, event));
    }

    @Override
    public void showPasswordView() {
        // Called by the presenter to move to the password step: it makes the dismiss callback fire
        // from then on, swaps in a fresh SetPasswordPanel and shows it the masked email.
        this.shouldNotifyCallback = true;
        resetPasswordView();
        SetPasswordPanel panel = this.passwordView;
        if (panel != null) {
            panel.showEmailBinding(this.maskEmail(getEmailInput$default(this, false, 1, null)), 0);
        }
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * The stored callback fires only after showPasswordView has run.
     */
    public final void setDismissCallback(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.dismissCallback = callback;
    }

    @Override
    public void o9() {
        // Stops the countdown and, once the password step has been reached, runs the dismiss
        // callback; p9 and onCancel repeat these same steps.
        super.o9();
        // Only a live subscription is disposed; a null or already disposed one is left alone.
        if (this.timerDisposable != null) {
            Intrinsics.checkNotNull(this.timerDisposable);
            if (!this.timerDisposable.isDisposed()) {
                Disposable disposable = this.timerDisposable;
                Intrinsics.checkNotNull(disposable);
                disposable.dispose();
            }
        }

        if (this.shouldNotifyCallback) {
            Function0 callback = this.dismissCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @Override
    public void p9() {
        // Same teardown as o9: dispose the countdown, then run the dismiss callback if the
        // password step was shown.
        super.p9();
        if (this.timerDisposable != null) {
            Intrinsics.checkNotNull(this.timerDisposable);
            if (!this.timerDisposable.isDisposed()) {
                Disposable disposable = this.timerDisposable;
                Intrinsics.checkNotNull(disposable);
                disposable.dispose();
            }
        }

        if (this.shouldNotifyCallback) {
            Function0 callback = this.dismissCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @Override
    public void g8() {
        // Sizes the window from the values 980 and 736 scaled by ScreenUtils; this is skipped when
        // the dialog or its window is absent.
        super.g8();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(736));
            }
        }
    }

    /**
     * Shows the spinner and disables confirm so no second submit starts while one is loading;
     * hideLoading reverses both.
     */
    @Override
    public void showLoading() {
        ((LoadingView)this.findCachedView(R.id.mLoadingView)).setVisibility(View.VISIBLE);
        ((Button)this.findCachedView(R.id.mBtnConfirm)).setEnabled(false);
    }

    @Override
    public void hideLoading() {
        ((LoadingView)this.findCachedView(R.id.mLoadingView)).setVisibility(View.GONE);
        ((Button)this.findCachedView(R.id.mBtnConfirm)).setEnabled(true);
    }

    @Override
    public void showError(String msg) {
        // An empty message hides the bottom bar rather than showing a blank failure.
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg.length() == 0) {
            ((DialogBottomBar)this.findCachedView(R.id.mBottomBar)).hide();
        } else {
            this.showBottomBarMessage(msg, false);
        }
    }

    @Override
    public void onVerifyCodeSent() {
        ((EditText)this.findCachedView(R.id.mEditVerificationCode)).requestFocus();
        ((TextView)this.findCachedView(R.id.mTextGetCode)).setEnabled(true);
        PrivacyDialogs.putLong("key_verifycode_bind_time", System.currentTimeMillis());
        this.startCountdown(180);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String sentText = this.getString(R.string.email_verifycode_sent);
        Intrinsics.checkNotNullExpressionValue(sentText, "getString(R.string.email_verifycode_sent)");
        String msg = String.format(sentText, Arrays.copyOf(new Object[]{this.maskEmail(getEmailInput$default(this, false, 1, null))}, 1));
        Intrinsics.checkNotNullExpressionValue(msg, "format(format, *args)");
        this.showBottomBarMessage(msg, true);
    }

    @Override
    public void openForcePasswordChange() {
        // Navigates through the router to the force-password-change screen and then runs p9;
        // throws if the fragment has no context.
        Router router = ServiceLocator.build("http://module_login/ForcePasswordChangeActivity").withFlags(262144);
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        Router.navigate$default(router, context, null, 2, null);
        this.p9();
    }

    @Override
    public void onVerifyError(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        TextView getCodeView = (TextView)this.findCachedView(R.id.mTextGetCode);
        getCodeView.setEnabled(true);
        if (Intrinsics.areEqual(errCode, "aaa100077")) {
            Context context = this.getContext();
            Dialog showGoLoginDialog;
            // Without a context no dialog is built or shown.
            if (context != null) {
                showGoLoginDialog = new GoToLoginDialog(context, new Function0() {
                    @Override
                    public Object invoke() {
                        DialogHost host = (DialogHost)ServiceLocator.getService(DialogHost.class);
                        if (host != null) {
                            FragmentManager fragmentManager = BindEmailDialog.this.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                            DialogHost.DialogHostDefaults.showLoginDialogDefault(host, fragmentManager, true, null, new LoginSuccessCallback(BindEmailDialog.this), 4, null);
                        }

                        return Unit.INSTANCE;
                    }
                });
            } else {
                showGoLoginDialog = null;
            }

            if (showGoLoginDialog != null) {
                showGoLoginDialog.show();
            }
            return;
        }

        String err;
        label66: {
            // Each hash branch checks again with equals, so a code that only shares a hash falls
            // through to PhoneFormatter.
            switch (errCode.hashCode()) {
                case -396102937:
                    if (errCode.equals("portal100073")) {
                        err = this.getString(R.string.email_verify_code_failed);
                        break label66;
                    }
                    break;
                case -338366941:
                    if (errCode.equals("aaa100003")) {
                        err = this.getString(R.string.email_input_not_exist);
                        break label66;
                    }
                    break;
                case -310215703:
                    if (errCode.equals("portal400001")) {
                        err = this.getString(R.string.account_not_suport_email);
                        break label66;
                    }
                    break;
            }

            PhoneFormatter formatter = PhoneFormatter.instance;
            Context context = this.getContext();
            Intrinsics.checkNotNull(context);
            err = PhoneFormatter.getErrorMessage$default(formatter, context, errCode, null, 4, null);
        }

        Intrinsics.checkNotNullExpressionValue(err, "if (errCode == PortalErr\u2026ext!!, errCode)\n        }");
        // An empty mapped message shows nothing and leaves the bar as it was.
        if (err.length() > 0) {
            this.showBottomBarMessage(err, false);
        }
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared once the view is torn down, so later lookups search the new
        // hierarchy instead of returning destroyed views.
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onDismiss() {
        // Delegates to p9, so dismissing also stops the countdown and may fire the dismiss
        // callback.
        this.p9();
    }

    @Override
    public void resetPasswordView() {
        // Removes any earlier panel, hides the bind form as INVISIBLE and adds a new
        // SetPasswordPanel at child index 1 of the container, with this dialog as its callback.
        // Throws if the fragment has no context.
        SetPasswordPanel panel = this.passwordView;
        if (panel != null) {
            ((AutoRelativeLayout)this.findCachedView(R.id.mLayoutContainer)).removeView(panel);
        }

        ((AutoLinearLayout)this.findCachedView(R.id.mLayoutBind)).setVisibility(View.INVISIBLE);
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        (this.passwordView = new SetPasswordPanel(context, null, 0)).setSetPasswordCallback(this);

        ((AutoRelativeLayout)this.findCachedView(R.id.mLayoutContainer)).addView(this.passwordView, 1);
    }

    public void removePasswordView() {
        // Undoes resetPasswordView: it detaches the panel, shows the bind form again and drops the
        // reference; with no panel, only the bind form is shown.
        SetPasswordPanel panel = this.passwordView;
        if (panel != null) {
            ((AutoRelativeLayout)this.findCachedView(R.id.mLayoutContainer)).removeView(panel);
        }

        ((AutoLinearLayout)this.findCachedView(R.id.mLayoutBind)).setVisibility(View.VISIBLE);
        this.passwordView = null;
    }

    @Override
    public void showDeviceList(List deviceList, String tempToken, boolean update) {
        // With update set, this only refreshes the list of the existing DeviceLimitDialog, and
        // does nothing when there is none. Otherwise it builds a new dialog from deviceList and
        // tempToken, attaches a result listener and stores it in deviceListDialog in place of the
        // earlier reference.
        Intrinsics.checkNotNullParameter(deviceList, "deviceList");
        Intrinsics.checkNotNullParameter(tempToken, "tempToken");
        if (update) {
            DeviceLimitDialog dialog = this.deviceListDialog;
            if (dialog != null) {
                dialog.setDeviceList(deviceList);
            }
            return;
        }
        DeviceLimitDialog.Companion companion = DeviceLimitDialog.Companion;
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        DeviceLimitDialog deviceDialog = DeviceLimitDialog.Companion.create$default(companion, context, deviceList, tempToken, false, 8, null);
        deviceDialog.setListener(new DeviceLimitDialog.ResultListener() {
            @Override
            public void onSessionExpired() {
                // Session expired: the device dialog is dismissed and the presenter's
                // onLoginClicked runs.
                DialogFragment dialog = BindEmailDialog.getDeviceListDialog(BindEmailDialog.this);
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }

                BindEmailDialog.getPresenterOf(BindEmailDialog.this).onLoginClicked();
            }

            @Override
            public void onUnknownError() {
                // Shows a failure tip whose second button, through RetryDialogListener, calls the
                // presenter's onLoginClicked; a missing context gives empty title and button text.
                DialogHelper dialogHelper = DialogHelper.instance;
                FragmentManager fragmentManager = deviceDialog.requireFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireFragmentManager()");
                Context titleContext = deviceDialog.getContext();
                String title;
                if (titleContext == null || (title = titleContext.getString(com.module.R.string.operation_failed_tips)) == null) {
                    title = "";
                }
                Context buttonContext = deviceDialog.getContext();
                String buttonText;
                if (buttonContext == null || (buttonText = buttonContext.getString(com.module.R.string.commmon_confirm_text)) == null) {
                    buttonText = "";
                }
                DialogHelper.showNewCommonTipDialog$default(dialogHelper, fragmentManager, title, "", buttonText, true, new RetryDialogListener(BindEmailDialog.this), false, null, false, 384, null);
            }

            @Override
            public void onGenericError() {
                // Shows a login-invalid tip whose second button, through ConfirmDialogListener,
                // closes the device dialog and opens the login dialog.
                DialogHelper dialogHelper = DialogHelper.instance;
                FragmentManager fragmentManager = deviceDialog.requireFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireFragmentManager()");
                Context titleContext = deviceDialog.getContext();
                String title;
                if (titleContext == null || (title = titleContext.getString(com.module.R.string.login_invaild_text)) == null) {
                    title = "";
                }
                Context buttonContext = deviceDialog.getContext();
                String buttonText;
                if (buttonContext == null || (buttonText = buttonContext.getString(com.module.R.string.commmon_refresh_text)) == null) {
                    buttonText = "";
                }
                DialogHelper.showNewCommonTipDialog$default(dialogHelper, fragmentManager, title, "", buttonText, true, new ConfirmDialogListener(BindEmailDialog.this, deviceDialog), false, null, false, 384, null);
            }
        });
        this.deviceListDialog = deviceDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs the base cancel handling first, then the same teardown as o9 and p9.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        if (this.timerDisposable != null) {
            Intrinsics.checkNotNull(this.timerDisposable);
            if (!this.timerDisposable.isDisposed()) {
                Disposable disposable = this.timerDisposable;
                Intrinsics.checkNotNull(disposable);
                disposable.dispose();
            }
        }

        if (this.shouldNotifyCallback) {
            Function0 callback = this.dismissCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    public View findCachedView(int id) {
        // Returns the cached view for id, or looks it up under getView() and caches it. Returns
        // null before the view exists or for an id not in the layout; misses are not cached, so a
        // later call looks again.
        Map viewCache = this.viewCache;
        View cachedView = (View) viewCache.get(id);
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            cachedView = rootView.findViewById(id);
            if (cachedView == null) {
                return null;
            }

            viewCache.put(id, cachedView);
        }

        return cachedView;
    }

    @Override
    public void onClick(View v) {
        // Confirm requires the privacy box to be ticked when a policy is required and then
        // submits. Cancel runs o9, first opening the bind-mobile dialog when bindMobile is set.
        // The policy link opens the privacy policy on the child fragment manager.
        Intrinsics.checkNotNullParameter(v, "v");
        int viewId = v.getId();
        if (viewId == R.id.mBtnConfirm) {
            if (UserSession.INSTANCE.isPrivacyPolicyRequired() && !((CheckBox)this.findCachedView(R.id.mCheckBox)).isChecked()) {
                String message = this.getString(R.string.personal_please_agree_privacy_policy);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.perso…ase_agree_privacy_policy)");
                this.showBottomBarMessage(message, false);
            } else {
                this.submitVerificationCode();
            }
        } else {
            PrivacyDialogs privacyDialogs;
            if (viewId == R.id.mBtnCancel) {
                if (this.bindMobile) {
                    privacyDialogs = PrivacyDialogs.INSTANCE;
                    FragmentManager fragmentManager = this.getFragmentManager();
                    Intrinsics.checkNotNull(fragmentManager);
                    PrivacyDialogs.showBindMobileDialog$default(privacyDialogs, fragmentManager, true, null, 4, null);
                    this.o9();
                } else {
                    this.o9();
                }
            } else if (viewId == R.id.mTextPolicy) {
                privacyDialogs = PrivacyDialogs.INSTANCE;
                FragmentManager fragmentManager = this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                privacyDialogs.showPrivacyPolicy(fragmentManager);
            }
        }
    }

    @Override
    public void onPasswordSubmitted(String password) {
        // The password is passed to loginWithPassword only after encryption by the VIP config,
        // together with the space-stripped email.
        Intrinsics.checkNotNullParameter(password, "password");
        this.getPresenter().loginWithPassword(getEmailInput$default(this, false, 1, null), AppEnvironment.VipConfig.getInstance().encryptPassword(password));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The style is set here, before the dialog is built from it.
        super.onCreate(bundle);
        this.setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates dialog_bind_email without attaching it; the root is kept in dialogView and
        // returned as the fragment's view.
        this.dialogView = inflater.inflate(R.layout.dialog_bind_email, container, false);
        return this.dialogView;
    }

    @Override
    public void onCancel2() {
        // Leaving the password panel returns the user to the bind form.
        removePasswordView();
    }

    @Override
    public void onLoginInvalid(boolean isPasswordError) {
        if (isPasswordError) {
            DialogFragment dialog = this.deviceListDialog;
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
        }

        DialogHelper dialogHelper = DialogHelper.instance;
        FragmentManager fragmentManager = this.requireFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireFragmentManager()");
        Context titleContext = this.getContext();
        String title;
        if (titleContext == null || (title = titleContext.getString(com.module.R.string.login_invaild_text)) == null) {
            title = "";
        }
        Context buttonContext = this.getContext();
        String buttonText;
        if (buttonContext == null || (buttonText = buttonContext.getString(com.module.R.string.commmon_refresh_text)) == null) {
            buttonText = "";
        }

        DialogHelper.showNewCommonTipDialog$default(dialogHelper, fragmentManager, title, "", buttonText, true, new CommonTipDialog2.ButtonListener() {
            @Override
            public void onSecondClick(CommonTipDialog2 dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                DialogHost host = (DialogHost)ServiceLocator.getService(DialogHost.class);
                if (host != null) {
                    FragmentManager loginFragmentManager = BindEmailDialog.this.getFragmentManager();
                    Intrinsics.checkNotNull(loginFragmentManager);
                    DialogHost.DialogHostDefaults.showLoginDialogDefault(host, loginFragmentManager, true, null, LoginEventPosterB.INSTANCE, 4, null);
                }
            }

            @Override
            public void onFirstClick(CommonTipDialog2 dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
            }
        }, false, null, false, 384, null);
    }
}
