/*
 * Dialog fragment that changes the email bound to an account. The user types a new address and a
 * password and asks for a verification code to be sent to that address. They then submit the code,
 * and the address is bound. Local checks show their errors in a bottom bar, while network calls go
 * through a lazily built EmailBindPresenter, which answers through the EmailBindView callbacks. A
 * 180-second resend countdown is keyed to a timestamp stored in PrivacyDialogs, so reopening the
 * dialog resumes the remaining time. Child views are read through an id cache that is filled after
 * onViewCreated and emptied in onDestroyView.
 */
package app.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseDialogFragment;

import com.login.R;
import com.module.view.AutoCompleteEditView;
import com.module.view.AutoEmailCompleteRecyclerView;
import com.module.view.DialogBottomBar;
import com.module.view.LoadingView;
import com.zhy.autolayout.AutoRelativeLayout;

import ui.EmailBindView;

import app.bridge2.AppEnvironment;

import app.dialog3.DialogHost;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import app.net.RxUtils;

import privacy.PrivacyDialogs;

import app.account3.EmailBindPresenter;

import screen.ScreenUtils;

import service.ServiceLocator;

import app.ui.AppUtils;
import app.ui.ConfigManager;
import app.ui.EmailValidator;
import app.ui.PhoneFormatter;

public final class ChangeEmailDialog extends BaseDialogFragment implements View.OnClickListener, EmailBindView {
    /**
     * Maps view ids to views already found by findChildView, so that repeated lookups skip
     * findViewById; it only holds views of the current view hierarchy.
     */
    public Map viewCache;
    private final String tag;
    /**
     * Built on the first getPresenter call, not in the constructor, with this dialog passed as the
     * presenter's view.
     */
    private final Lazy presenter;
    /**
     * Last address read from the input with spaces removed; EmailCheckCallback reads it through
     * getCurrentEmail after an asynchronous config load, so it must be set before that load
     * starts.
     */
    private String currentEmail;
    /**
     * Subscription of the running resend countdown, held so that onDestroyView can stop its ticks
     * from touching views that no longer exist.
     */
    private Disposable countdownDisposable;
    private View rootView;

    public ChangeEmailDialog() {
        super();
        this.viewCache = new LinkedHashMap();
        this.tag = ChangeEmailDialog.class.getSimpleName();
        final class PresenterFactory extends Lambda implements Function0 {
            PresenterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new EmailBindPresenter(ChangeEmailDialog.this);
            }
        }
        this.presenter = LazyKt.lazy(new PresenterFactory());
        this.currentEmail = "";
    }

    /**
     * These static accessors let EmailCheckCallback, a separate class in the same package, reach
     * the private presenter, email field and message bar of a dialog.
     */
    public static final EmailBindPresenter presenterOf(ChangeEmailDialog dialog) {
        return dialog.getPresenter();
    }

    public static final String getCurrentEmail(ChangeEmailDialog dialog) {
        return dialog.currentEmail;
    }

    public static final void showMessageOf(ChangeEmailDialog dialog, String message, boolean isSuccess) {
        dialog.showBottomMessage(message, isSuccess);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, so the window shows no title bar above the
        // custom layout.
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns a cached view when one exists; otherwise it searches the fragment's root and caches
     * only hits. It returns null before onCreateView or after the view is gone, and callers cast
     * and dereference the result, so they must run while the view exists.
     */
    public View findChildView(int id) {
        View cachedView = (View) this.viewCache.get(id);
        if (cachedView != null) {
            return cachedView;
        }
        View view = getView();
        if (view == null) {
            return null;
        }
        View childView = view.findViewById(id);
        if (childView != null) {
            this.viewCache.put(id, childView);
        }
        return childView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_change_email, container, false);
        this.rootView = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        // The countdown is disposed before the view is torn down, so no later tick or completion
        // writes to a destroyed TextView.
        Disposable disposable = this.countdownDisposable;
        if (disposable != null) {
            Intrinsics.checkNotNull(disposable);
            if (!disposable.isDisposed()) {
                Disposable disposable2 = this.countdownDisposable;
                Intrinsics.checkNotNull(disposable2);
                disposable2.dispose();
            }
        }
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing the cache makes the next view
        // lookups fetch fresh views.
        clearViewCache();
    }

    private final String getNewEmail(boolean queryServer) {
        String text = ((AutoCompleteEditView) findChildView(R.id.mEditNewEmail)).getText().toString();
        return StringsKt.replace(text, " ", "", false);
    }

    public final void initViews() {
        Button confirmButton = (Button) findChildView(R.id.mBtnConfirm);
        Intrinsics.checkNotNullExpressionValue(confirmButton, "mBtnConfirm");
        AppUtils.setDebouncedClickListener(confirmButton, this);
        ((Button) findChildView(R.id.mBtnCancel)).setOnClickListener(this);
        ((Button) findChildView(R.id.mBtnClose)).setOnClickListener(this);
        // Seconds left of the 180-second resend wait since the last code was sent; for example, a
        // code sent 60 s ago gives 180 - 60 = 120, and a countdown of 120 starts. A stored 0 (set
        // by showSuccess) gives a large negative value and no countdown.
        long delay = 180 - ((System.currentTimeMillis() - PrivacyDialogs.INSTANCE.getLong("key_verifycode_bind_time")) / 1000);
        if (delay > 0) {
            startCountdown((int) delay);
        }
        ((EditText) findChildView(R.id.mEditVerificationCode)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                ((DialogBottomBar) findChildView(R.id.mBottomBar)).hide();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        ((TextView) findChildView(R.id.mTextGetCode)).setOnClickListener(v -> {
            // The label equals the "get code" string only while no countdown runs, because each
            // tick overwrites it; clicks during a countdown therefore do nothing.
            CharSequence text = ((TextView) findChildView(R.id.mTextGetCode)).getText();
            Context context = getContext();
            String label = context != null && context.getResources() != null
                    ? context.getResources().getString(R.string.dialog_get_verification_code) : null;
            if (Intrinsics.areEqual(text, label)) {
                // Flag handed to EmailCheckCallback, which records there whether the config's
                // domain list contains this address's domain.
                Ref.BooleanRef validEmail = new Ref.BooleanRef();
                currentEmail = getNewEmail(false);
                ConfigManager configManager = ConfigManager.INSTANCE;
                // If ConfigManager already returns a domain for the address, the checks run here
                // at once; otherwise the config is loaded first and EmailCheckCallback runs the
                // checks when its list arrives.
                if (RxUtils.isNotEmptyString(configManager.getEmailDomain(currentEmail))) {
                    if (!EmailValidator.isValidEmail(currentEmail)) {
                        String errorMessage = getString(R.string.account_incorrect_email);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.account_incorrect_email)");
                        showBottomMessage(errorMessage, false);
                    } else {
                        String customerEmail = configManager.getCustomerEmail();
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                        String lowerCase = customerEmail.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                        String lowerCase2 = currentEmail.toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                        if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                            String errorMessage2 = getString(R.string.account_same_with_service_email);
                            Intrinsics.checkNotNullExpressionValue(errorMessage2, "getString(R.string.accou…_same_with_service_email)");
                            showBottomMessage(errorMessage2, false);
                        } else {
                            ((TextView) findChildView(R.id.mTextGetCode)).setEnabled(false);
                            // The link is disabled so that it cannot be clicked twice while the
                            // request runs; onSendCodeSuccess and onError enable it again.
                            getPresenter().sendEmailCode(currentEmail);
                        }
                    }
                } else {
                    Context initialized = getContext();
                    if (initialized != null) {
                        // Context can be null when the fragment is detached; then the click does
                        // nothing.
                        configManager.init(initialized, new EmailCheckCallback(this, validEmail));
                    }
                }
            }
        });
        Context initializing = getContext();
        if (initializing != null) {
            ((AutoEmailCompleteRecyclerView) findChildView(R.id.mRvCompleteList)).setLayoutManager(new LinearLayoutManager(initializing));
            Dialog dialog = getDialog();
            ((AutoEmailCompleteRecyclerView) findChildView(R.id.mRvCompleteList)).bind(dialog != null ? dialog.getWindow() : null, (AutoCompleteEditView) findChildView(R.id.mEditNewEmail));
            final class CompleteListCallback extends Lambda implements Function1 {
                CompleteListCallback() {
                    super(1);
                }

                public final void onCompleteList(ArrayList list) {
                    Intrinsics.checkNotNullParameter(list, "completeList");
                    // Suggestions are set only for a non-empty list and a live activity, since the
                    // config can arrive after the dialog's activity starts finishing.
                    if (!RxUtils.isNullOrEmptyList(list) && getActivity() != null) {
                        Activity activity = getActivity();
                        Intrinsics.checkNotNull(activity);
                        if (!activity.isFinishing()) {
                            ((AutoEmailCompleteRecyclerView) findChildView(R.id.mRvCompleteList)).setCompleteList(list);
                        }
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    onCompleteList((ArrayList) obj);
                    return Unit.INSTANCE;
                }
            }
            // A second ConfigManager.init call in this method, here used only to fill the
            // suggestion list.
            ConfigManager.INSTANCE.init(initializing, new CompleteListCallback());
        }

        ((AutoCompleteEditView) findChildView(R.id.mEditNewEmail)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers share this rule: the get-code link is enabled only when the
                // space-stripped email and the password are both non-empty, whichever field
                // changed.
                CharSequence text = getNewEmail(false);
                TextView mTextGetCode = (TextView) findChildView(R.id.mTextGetCode);
                boolean z = false;
                if (text.length() > 0) {
                    Editable text2 = ((EditText) findChildView(R.id.mEditPassword)).getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "mEditPassword.text");
                    if (text2.length() > 0) {
                        z = true;
                    }
                }
                mTextGetCode.setEnabled(z);
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        ((EditText) findChildView(R.id.mEditPassword)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                CharSequence text = getNewEmail(false);
                TextView mTextGetCode = (TextView) findChildView(R.id.mTextGetCode);
                boolean z = false;
                if (text.length() > 0) {
                    Editable text2 = ((EditText) findChildView(R.id.mEditPassword)).getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "mEditPassword.text");
                    if (text2.length() > 0) {
                        z = true;
                    }
                }
                mTextGetCode.setEnabled(z);
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        ((AutoCompleteEditView) findChildView(R.id.mEditNewEmail)).setOnKeyListener((v, keyCode, event) -> {
            // Only a key-down of D-pad down is handled; any other key or action returns false and
            // keeps the default behaviour.
            if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
                return false;
            }

            // Focus goes to the first available target in order: the suggestion list if it is
            // shown and has items, then the get-code link if enabled, else the confirm button.
            if (((AutoEmailCompleteRecyclerView) findChildView(R.id.mRvCompleteList)).getVisibility() == View.VISIBLE && !((AutoEmailCompleteRecyclerView) findChildView(R.id.mRvCompleteList)).isListEmpty()) {
                ((AutoEmailCompleteRecyclerView) findChildView(R.id.mRvCompleteList)).requestFocus();
            } else {
                if (((TextView) findChildView(R.id.mTextGetCode)).isEnabled()) {
                    ((TextView) findChildView(R.id.mTextGetCode)).requestFocus();
                } else {
                    ((Button) findChildView(R.id.mBtnConfirm)).requestFocus();
                }
            }
            // Consuming the key stops the system from moving focus itself after the choice above.
            return true;
        });
    }

    private final EmailBindPresenter getPresenter() {
        return (EmailBindPresenter) this.presenter.getValue();
    }

    private final void startCountdown(int seconds) {
        // Seconds still to show; it is kept in a Ref so that the tick class can decrement it
        // between calls.
        Ref.IntRef remaining = new Ref.IntRef();
        remaining.element = seconds;

        // The first tick comes at once, and take(seconds + 1) gives one tick per second down to 0;
        // for 3, the label shows 3, 2, 1, 0 and then completion restores the "get code" text.
        // Ticks are handled on the main thread because they change views.
        Observable<Long> countdown = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(seconds + 1L)
                .observeOn(AndroidSchedulers.mainThread());

        final class CountdownTick extends Lambda implements Function1 {
            CountdownTick() {
                super(1);
            }

            public final void onTick(Long count) {
                TextView textView = (TextView) findChildView(R.id.mTextGetCode);
                String format = getString(R.string.dialog_verification_send_time);
                Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.dialog_verification_send_time)");
                // The count is read from remaining, not from the emitted tick number, and is
                // lowered after each display.
                String text = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(remaining.element)}, 1));
                Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                textView.setText(text);
                remaining.element--;
            }

            @Override
            public Object invoke(Object obj) {
                onTick((Long) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 onTick = new CountdownTick();
        // Errors from the timer are passed to a shared handler that does nothing with them, so a
        // failed countdown just stops and the label stays as it was.
        Function1 onError = IgnoreErrorCallback.INSTANCE;

        this.countdownDisposable = countdown.subscribe(
                count -> onTick.invoke(count),
                throwable -> onError.invoke(throwable),
                () -> {
                    // On completion the "get code" label comes back, which is the text the click
                    // handler compares against before it sends a new code.
                    Context context = getContext();
                    ((TextView) findChildView(R.id.mTextGetCode)).setText(
                            context != null && context.getResources() != null
                                    ? context.getResources().getString(R.string.dialog_get_verification_code) : null);
                });
    }

    private final void submitChangeEmail() {
        // Stored on the dialog as well as checked here, because bindEmail and the email validity
        // check below use currentEmail.
        currentEmail = getNewEmail(false);
        String password = StringsKt.trim(((EditText) findChildView(R.id.mEditPassword)).getText().toString()).toString();
        CharSequence text = ((EditText) findChildView(R.id.mEditVerificationCode)).getText();
        Intrinsics.checkNotNullExpressionValue(text, "mEditVerificationCode.text");
        String code = StringsKt.trim(text).toString();
        // The first failed check returns after showing its message; the order is empty email,
        // empty code, password format, email format.
        if (TextUtils.isEmpty(getNewEmail(false))) {
            String message = getString(R.string.personal_email_or_verification_code_empty);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.perso…_verification_code_empty)");
            showBottomMessage(message, false);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            String message = getString(R.string.personal_verification_code_empty);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.perso…_verification_code_empty)");
            showBottomMessage(message, false);
            return;
        }
        if (!EmailValidator.isValidPassword(password)) {
            String message = getString(R.string.password_format_wrong);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.password_format_wrong)");
            showBottomMessage(message, false);
            return;
        }
        if (TextUtils.isEmpty(getNewEmail(false))) {
            String message = getString(R.string.email_input_must_not_empty);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.email_input_must_not_empty)");
            showBottomMessage(message, false);
            return;
        }
        if (!EmailValidator.isValidEmail(currentEmail)) {
            String message = getString(R.string.account_incorrect_email);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.account_incorrect_email)");
            showBottomMessage(message, false);
        } else if (TextUtils.isEmpty(code)) {
            String message = getString(R.string.phone_please_input_verifitation_code);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.phone…_input_verifitation_code)");
            showBottomMessage(message, false);
        } else {
            // The password is encoded through AppEnvironment before it reaches the presenter; the
            // email and the trimmed code are passed as typed.
            getPresenter().bindEmail(AppEnvironment.VipConfig.getInstance().encodePassword(password), currentEmail, code);
        }
    }

    @Override
    public void onSendCodeSuccess() {
        ((EditText) findChildView(R.id.mEditVerificationCode)).requestFocus();
        ((TextView) findChildView(R.id.mTextGetCode)).setEnabled(true);
        // Saving the send time lets initViews resume the remaining wait when the dialog is
        // reopened within 180 seconds.
        PrivacyDialogs.putLong("key_verifycode_bind_time", System.currentTimeMillis());
        // The link is enabled again above, but clicks do nothing while the countdown text replaces
        // the "get code" label.
        startCountdown(180);
        String message = getString(R.string.email_verifycode_sent);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.email_verifycode_sent)");
        // The success message shows the address with part of its local part masked.
        String displayEmail = maskEmail(getNewEmail(false));
        String formatted = String.format(message, Arrays.copyOf(new Object[]{displayEmail}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        showBottomMessage(formatted, true);
    }

    // Replaces the three characters just before '@' with '*'
    private final String maskEmail(String email) {
        StringBuilder maskedEmail = new StringBuilder();
        if (!TextUtils.isEmpty(email)) {
            int atIndex = StringsKt.indexOf(email, "@", 0, false);
            int maskStart = atIndex - 3;
            int maskEnd = atIndex;
            int index = 0;
            for (int i = 0; i < email.length(); i++) {
                char c = email.charAt(i);
                int start = index;
                index++;
                if (maskStart <= start && start < maskEnd) {
                    maskedEmail.append("*");
                } else {
                    maskedEmail.append(c);
                }
            }
        }
        String sb = maskedEmail.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "emailShow.toString()");
        return sb;
    }

    @Override
    public void onError(String errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errCode");
        ((TextView) findChildView(R.id.mTextGetCode)).setEnabled(true);
        // The code aaa100077 opens a GoToLoginDialog; when the user goes ahead, it asks the
        // DialogHost from ServiceLocator to show the login dialog in this fragment's child
        // fragment manager. Any other code becomes a bottom-bar message.
        if (Intrinsics.areEqual(errorCode, "aaa100077")) {
            Context context = getContext();
            final class ShowLoginAction extends Lambda implements Function0 {
                ShowLoginAction() {
                    super(0);
                }

                public final void showLogin() {
                    DialogHost dialogHost = (DialogHost) ServiceLocator.get(DialogHost.class);
                    if (dialogHost != null) {
                        FragmentManager fragmentManager = getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                        DialogHost.DialogHostDefaults.showLoginDialogDefault(dialogHost, fragmentManager, true, null, new ChangeEmailLoginCallback(ChangeEmailDialog.this), 4, null);
                    }
                }

                @Override
                public Object invoke() {
                    showLogin();
                    return Unit.INSTANCE;
                }
            }
            // Without a context no prompt is built, and the error is dropped.
            GoToLoginDialog goToLoginDialog = context != null ? new GoToLoginDialog(context, new ShowLoginAction()) : null;
            if (goToLoginDialog != null) {
                goToLoginDialog.show();
            }
        } else {
            String errorMessage;
            switch (errorCode) {
                case "portal100073":
                    errorMessage = getString(R.string.email_verify_code_failed);
                    break;
                case "aaa100003":
                    errorMessage = getString(R.string.email_input_not_exist);
                    break;
                case "aaa100012":
                    errorMessage = getString(R.string.personal_incorrect_password);
                    break;
                case "portal400001":
                    errorMessage = getString(R.string.account_not_suport_email);
                    break;
                default:
                    Context context = getContext();
                    Intrinsics.checkNotNull(context);
                    // Codes not listed above get their text from PhoneFormatter; getContext is
                    // asserted non-null here, so this path needs an attached fragment.
                    errorMessage = PhoneFormatter.getErrorMessage$default(PhoneFormatter.instance, context, errorCode, null, 4, null);
                    break;
            }
            Intrinsics.checkNotNullExpressionValue(errorMessage, "if (errCode == PortalErr…ext!!, errCode)\n        }");

            // An empty message is not shown, so codes that resolve to "" give no feedback.
            if (errorMessage.length() > 0) {
                showBottomMessage(errorMessage, false);
            }
        }
    }

    /**
     * While a request runs, the confirm button stops taking clicks, so the same submission cannot
     * be sent twice.
     */
    @Override
    public void showLoading() {
        ((LoadingView) findChildView(R.id.mLoadingView)).setVisibility(View.VISIBLE);
        ((Button) findChildView(R.id.mBtnConfirm)).setClickable(false);
    }

    @Override
    public void hideLoading() {
        ((LoadingView) findChildView(R.id.mLoadingView)).setVisibility(View.GONE);
        ((Button) findChildView(R.id.mBtnConfirm)).setClickable(true);
    }

    /**
     * The flag picks the success or failure style of the bottom bar.
     */
    private final void showBottomMessage(String message, boolean isSuccess) {
        ((DialogBottomBar) findChildView(R.id.mBottomBar)).showNotify(message,
                isSuccess ? DialogBottomBar.NotifyType.SUCCESS : DialogBottomBar.NotifyType.FAIL);
    }

    @Override
    public void showSuccess() {
        ((AutoRelativeLayout) findChildView(R.id.mLayoutChangeEmail)).setVisibility(View.INVISIBLE);
        ((AutoRelativeLayout) findChildView(R.id.mLayoutSuccess)).setVisibility(View.VISIBLE);
        // Resetting the stored time to 0 makes the next opening compute a negative wait, so no
        // countdown runs after a successful change.
        PrivacyDialogs.putLong("key_verifycode_bind_time", 0L);
        ((Button) findChildView(R.id.mBtnClose)).requestFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window size is set in onStart, after super.onStart, because the dialog's
                // window is laid out then; sizes are scaled through ScreenUtils.
                window.setLayout(ScreenUtils.autoWidth(980), ScreenUtils.autoHeight(880));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The get-code link starts disabled, because both inputs are empty until a text watcher
        // enables it.
        Intrinsics.checkNotNullParameter(view, "view");
        ((TextView) findChildView(R.id.mTextGetCode)).setEnabled(false);
        initViews();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }

        // The password field is given a PasswordTransformationMethod, so the typed characters are
        // shown masked.
        super.onViewCreated(view, savedInstanceState);
        ((EditText) findChildView(R.id.mEditPassword)).setTransformationMethod(new PasswordTransformationMethod());
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        // Confirm submits, while Cancel and Close both dismiss; Confirm's listener is set with
        // AppUtils.setDebouncedClickListener, while the other two use a plain listener.
        if (id == R.id.mBtnConfirm) {
            submitChangeEmail();
        } else if (id == R.id.mBtnCancel || id == R.id.mBtnClose) {
            dismiss();
        }
    }
}
