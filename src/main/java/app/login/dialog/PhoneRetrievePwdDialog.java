/*
 * Dialog fragment for recovering a password by phone: it shows either the session user's bound
 * mobile or an input field with a nation selector, requests an SMS code through PhoneCodePresenter
 * and sends phone plus code to CheckVerifyCodePresenter. onViewCreated runs refreshPhoneView,
 * which picks the layout, resumes any running countdown and wires the listeners, and then
 * restoreAreaInfo, which fills in the nation. The presenters answer through the PhoneCodeView,
 * AreaCodeView and FinishCallback methods. hasBoundPhone, nationName and nationCode are shared
 * state read whenever a phone number is resolved, validated or sent. Views are looked up through
 * findViewCached, whose cache is dropped in onDestroyView.
 */
package app.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.account.AppConfig;
import app.account3.AreaCodePresenter;
import app.account3.PhoneCodePresenter;
import app.presenter.CheckVerifyCodePresenter;
import app.ui.AppUtils;
import app.ui.PhoneFormatter;
import app.user.UserSession;

import callback.FinishCallback;

import com.login.R;
import com.module.view.CustomImageTextView;
import com.module.view.DialogBottomBar;
import com.module.view.NationSelectView;
import com.rentarex.result.UserInfo;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.PhoneCodeView;
import contract.AreaCodeView;

import privacy.PrivacyDialogs;

import kotlin.text.StringsKt;

import base.BaseDialogFragment;

import screen.ScreenUtils;

public final class PhoneRetrievePwdDialog extends BaseDialogFragment
        implements PhoneCodeView, AreaCodeView, FinishCallback {

    private final String TAG = PhoneRetrievePwdDialog.class.getSimpleName();
    /**
     * Default nation until the bound user's area code, the saved area info or a presenter result
     * replaces it; nationName is passed to PhoneFormatter for trimming and validation, and
     * nationCode is sent with each request.
     */
    private String nationName = "Brazil";
    private String nationCode = "55";
    /**
     * Set only by onNationClicked, whose callback is installed when the get-code button is
     * pressed; once true, showAreaCode stops overwriting the nation.
     */
    private boolean userSelectedNation;
    /**
     * Read in onViewCreated, so setHasBoundPhone has to be called before then; refreshPhoneView
     * resets it to false when the session user has no mobile.
     */
    private boolean hasBoundPhone = true;
    private View rootView;
    private Disposable countdownSubscription;

    /**
     * Maps view ids to found views; filled by findViewCached and emptied by clearViewCache.
     */
    public Map viewCache = new LinkedHashMap();

    /**
     * Each presenter is built on its first getValue, not at construction; AccountPresenterInit
     * throws through checkNotNull if the fragment has no context at that moment.
     */
    private final Lazy accountPresenter = LazyKt.lazy(new AccountPresenterInit());
    private final Lazy codePresenter = LazyKt.lazy(new CodePresenterInit());
    private final Lazy resetRequester = LazyKt.lazy(new ResetRequesterInit());

    final class AccountPresenterInit extends Lambda implements Function0 {
        AccountPresenterInit() {
            super(0);
        }

        @Override
        public final
        AreaCodePresenter invoke() {
            PhoneRetrievePwdDialog dialog = PhoneRetrievePwdDialog.this;
            Context ctx = dialog.getContext();
            Intrinsics.checkNotNull(ctx);
            return new AreaCodePresenter(dialog, ctx);
        }
    }

    final class CodePresenterInit extends Lambda implements Function0 {
        CodePresenterInit() {
            super(0);
        }

        @Override
        public final
        PhoneCodePresenter invoke() {
            return new PhoneCodePresenter(PhoneRetrievePwdDialog.this);
        }
    }

    final class ResetRequesterInit extends Lambda implements Function0 {
        ResetRequesterInit() {
            super(0);
        }

        @Override
        public final
        CheckVerifyCodePresenter invoke() {
            return new CheckVerifyCodePresenter(PhoneRetrievePwdDialog.this);
        }
    }

    public PhoneRetrievePwdDialog() {
    }

    private final AreaCodePresenter getAccountPresenter() {
        return (AreaCodePresenter) accountPresenter.getValue();
    }

    private final PhoneCodePresenter getCodePresenter() {
        return (PhoneCodePresenter) codePresenter.getValue();
    }

    private final CheckVerifyCodePresenter getResetRequester() {
        return (CheckVerifyCodePresenter) resetRequester.getValue();
    }

    private final void initViews() {
    }

    /**
     * In bound mode with a stored mobile, the nation is taken from the user's area code, or an
     * empty string if there is none, and the verify layout shows the formatted number. In every
     * other case the input layout is shown and hasBoundPhone becomes false.
     */
    private final void refreshPhoneView() {
        UserInfo userInfo;
        if (hasBoundPhone) {
            UserSession currentSession = UserSession.INSTANCE;
            userInfo = currentSession.getCurrentUser();
            if ((userInfo != null ? userInfo.getMobile() : null) != null) {
                String areaCode;
                userInfo = currentSession.getCurrentUser();
                if (userInfo == null || (areaCode = userInfo.getAreaCode()) == null) {
                    areaCode = "";
                }
                nationCode = areaCode;
                PhoneFormatter phoneFormatter = PhoneFormatter.instance;
                Context context = getContext();
                Intrinsics.checkNotNull(context);
                nationName = phoneFormatter.getNationName(context, nationCode);
                ((AutoLinearLayout) findViewCached(R.id.mLayoutVerifyPhone)).setVisibility(View.VISIBLE);
                ((AutoLinearLayout) findViewCached(R.id.mLayoutInputPhone)).setVisibility(View.GONE);
                userInfo = currentSession.getCurrentUser();
                String mobile = "";
                String rawPhoneNumber;
                if (userInfo == null || (rawPhoneNumber = userInfo.getMobile()) == null) {
                    rawPhoneNumber = mobile;
                }
                String areaCode2;
                userInfo = currentSession.getCurrentUser();
                if (userInfo == null || (areaCode2 = userInfo.getAreaCode()) == null) {
                    areaCode2 = mobile;
                }
                String formattedPhone = phoneFormatter.formatPhoneNumber(rawPhoneNumber, areaCode2);
                String areaCode3;
                userInfo = currentSession.getCurrentUser();
                if (userInfo == null || (areaCode3 = userInfo.getAreaCode()) == null) {
                    areaCode3 = mobile;
                }
                // mask 4: the third argument is left at its default value
                String phoneText = PhoneFormatter.buildDisplayPhone$default(phoneFormatter, formattedPhone, areaCode3, false, 4, null);
                TextView textPhoneVerify = (TextView) findViewCached(R.id.mTextPhoneVerify);
                // getString fills phoneText into the resource; the result goes through
                // String.format once more with no arguments and is then rendered as HTML.
                String string = getString(R.string.phone_retrieve_tip, phoneText);
                Object[] resultArray = new Object[0];
                String format = String.format(string, Arrays.copyOf(resultArray, resultArray.length));
                textPhoneVerify.setText(Html.fromHtml(format));
                ((TextView) findViewCached(R.id.mTextGetCode)).requestFocus();
            } else {
                hasBoundPhone = false;
                ((AutoLinearLayout) findViewCached(R.id.mLayoutVerifyPhone)).setVisibility(View.GONE);
                ((AutoLinearLayout) findViewCached(R.id.mLayoutInputPhone)).setVisibility(View.VISIBLE);
            }
        } else {
            hasBoundPhone = false;
            ((AutoLinearLayout) findViewCached(R.id.mLayoutVerifyPhone)).setVisibility(View.GONE);
            ((AutoLinearLayout) findViewCached(R.id.mLayoutInputPhone)).setVisibility(View.VISIBLE);
        }

        // The send time is stored in milliseconds, and elapsed seconds use integer division: a
        // code sent 45 seconds ago gives 180 - 45 = 135, so the countdown resumes at 135. A result
        // of zero or less starts nothing.
        long timeLeft = 180L - ((System.currentTimeMillis() - PrivacyDialogs.INSTANCE.getLong("key_verifycode_retrieve_pwd_time")) / 1000);
        if (timeLeft > 0) {
            startCountdown((int) timeLeft);
        }

        ((NationSelectView) findViewCached(R.id.mNationSelectView)).setOnItemClickListener(new NationSelectView.OnNationSelectedListener() {
            @Override
            public void onNationSelected(int position, String nation, String nationCode) {
                // Choosing a nation updates both fields and the code label and reformats the typed
                // number for the new nation; this does not set userSelectedNation.
                setNationNameOf(PhoneRetrievePwdDialog.this, nation);
                setNationCodeOf(PhoneRetrievePwdDialog.this, nationCode);
                ((CustomImageTextView) findViewCached(R.id.mTextNationCode)).setViewText(nationCode);
                PhoneFormatter.instance.formatPhoneText((EditText) findViewCached(R.id.mEditPhoneNum), nationNameOf(PhoneRetrievePwdDialog.this));
            }
        });

        TextView btnGetCode = (TextView) findViewCached(R.id.mTextGetCode);
        // Both buttons use debounced listeners, so rapid repeat taps do not fire the handler
        // repeatedly.
        AppUtils.setDebouncedClickListener(btnGetCode, (v) -> onGetCodeClicked(this, v));

        TextView btnNext = (TextView) findViewCached(R.id.mTextNextStep);
        AppUtils.setDebouncedClickListener(btnNext, (v) -> onNextStepClicked(this, v));

        ((EditText) findViewCached(R.id.mEditPhoneNum)).addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reformats the field for the current nation and hides any message shown
                // in the bottom bar.
                PhoneFormatter.instance.formatPhoneField((EditText) findViewCached(R.id.mEditPhoneNum), this, nationNameOf(PhoneRetrievePwdDialog.this));
                ((DialogBottomBar) findViewCached(R.id.mBottomBar)).hide();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        ((EditText) findViewCached(R.id.mEditVerificationCode)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Typing in the code field also hides the bottom-bar message.
            @Override
            public void afterTextChanged(Editable s) {
                ((DialogBottomBar) findViewCached(R.id.mBottomBar)).hide();
            }

        });

    }

    /**
     * Resolves the phone number from the session user in bound mode, or from the trimmed field run
     * through trimInvalidNumber, then asks PhoneCodePresenter to send a code with the literal "3".
     * When there is no context, the idle text is null and nothing happens.
     */
    private static final void onGetCodeClicked(PhoneRetrievePwdDialog this$0, View it) {
        int id = R.id.mTextGetCode;
        CharSequence currentText = ((TextView) this$0.findViewCached(id)).getText();
        Context context = this$0.getContext();
        Resources resources;
        String getCodeText;
        if (context != null && (resources = context.getResources()) != null) {
            getCodeText = resources.getString(R.string.dialog_get_verification_code);
        } else {
            getCodeText = null;
        }
        // only react while the button shows its idle text, not the countdown
        if (Intrinsics.areEqual(currentText, getCodeText)) {
            ((NationSelectView) this$0.findViewCached(R.id.mNationSelectView)).setOnClickCallback((v) -> onNationClicked(this$0, v));
            // Bound mode skips isPhoneValid entirely; input mode sends only a number that passes
            // it and otherwise shows the invalid-number message.
            if (this$0.hasBoundPhone || this$0.isPhoneValid()) {
                String resolvedPhone;
                if (this$0.hasBoundPhone) {
                    UserInfo currentUser = UserSession.INSTANCE.getCurrentUser();
                    String areaCode;
                    // Falls back to the current nationCode when the user has no area code, then
                    // derives nationName from it again; this undoes any nation that
                    // restoreAreaInfo set over the bound user's.
                    if (currentUser == null || (areaCode = currentUser.getAreaCode()) == null) {
                        areaCode = this$0.nationCode;
                    }
                    this$0.nationCode = areaCode;
                    PhoneFormatter phoneFormatter = PhoneFormatter.instance;
                    Context context1 = this$0.getContext();
                    Intrinsics.checkNotNull(context1);
                    this$0.nationName = phoneFormatter.getNationName(context1, this$0.nationCode);
                }
                if (this$0.hasBoundPhone) {
                    UserInfo currentUser2 = UserSession.INSTANCE.getCurrentUser();
                    if (currentUser2 != null) {
                        String mobile = currentUser2.getMobile();
                        resolvedPhone = mobile == null ? "" : mobile;
                    } else {
                        resolvedPhone = "";
                    }
                } else {
                    String trimmedInput = StringsKt.trim(((EditText) this$0.findViewCached(R.id.mEditPhoneNum)).getText().toString()).toString();
                    resolvedPhone = PhoneFormatter.instance.trimInvalidNumber(trimmedInput, this$0.nationName);
                }
                // The button stays disabled until onSendCodeSuccess or showSendCodeError enables
                // it again, which blocks a second send while a request is pending.
                this$0.getCodePresenter().sendPhoneCode(resolvedPhone, this$0.nationCode, "3");
                ((TextView) this$0.findViewCached(id)).setEnabled(false);
            } else {
                String invalid = this$0.getString(R.string.phone_mumber_invalid);
                this$0.showMessage(invalid, false);
            }
        }
    }

    private static final void onNationClicked(PhoneRetrievePwdDialog this$0, View view) {
        this$0.userSelectedNation = true;
    }

    private static final void onNextStepClicked(PhoneRetrievePwdDialog this$0, View view) {
        this$0.submitVerification();
    }

    /**
     * Shows the text in the bottom bar as a success or a failure notice.
     */
    private final void showMessage(String message, boolean success) {
        ((DialogBottomBar) findViewCached(R.id.mBottomBar))
                .showNotify(message, success ? DialogBottomBar.NotifyType.SUCCESS : DialogBottomBar.NotifyType.FAIL);
    }

    /**
     * The stream emits immediately and then once a second, and take keeps seconds + 1 ticks. For
     * seconds = 3 the label shows 3, 2, 1, 0, and completion then restores the idle text.
     */
    private final void startCountdown(int seconds) {
        // The mutable counter is shared with the inner observer, which lowers it after each tick.
        final IntRef remaining = new IntRef();
        remaining.element = seconds;

        // Ticks are moved to the main thread because each one sets the button text.
        Observable observable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(seconds + 1L)
                .observeOn(AndroidSchedulers.mainThread());
        final class CountdownObserver extends Lambda implements Function1 {
            CountdownObserver() {
                super(1);
            }

            public final void onTick(Long elapsed) {
                TextView textGetCode = (TextView) findViewCached(R.id.mTextGetCode);
                String string = getString(R.string.dialog_verification_send_time);
                Object[] resultArray = new Object[]{Integer.valueOf(remaining.element)};
                String format = String.format(string, Arrays.copyOf(resultArray, resultArray.length));
                textGetCode.setText(format);
                remaining.element--;
            }

            @Override
            public Object invoke(Object obj) {
                onTick((Long) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 onTick = new CountdownObserver();
        // Errors are discarded by IgnoreErrorConsumer; resetGetCodeText runs only when the
        // countdown completes normally.
        Function1 onError = IgnoreErrorConsumer.INSTANCE;
        // The subscription is kept in countdownSubscription and disposed in onDestroyView.
        countdownSubscription = observable.subscribe((v) -> invokeOnNext(onTick, v), (v) -> invokeOnError(onError, v), () -> resetGetCodeText(this));
    }

    /**
     * Adapts the Kotlin functions to the next and error callbacks of subscribe.
     */
    private static final void invokeOnNext(Function1 handler, Object obj) {
        handler.invoke(obj);
    }

    private static final void invokeOnError(Function1 handler, Object obj) {
        handler.invoke(obj);
    }

    /**
     * Restores the idle label; because onGetCodeClicked compares against this text, this makes the
     * button usable again.
     */
    private static final void resetGetCodeText(PhoneRetrievePwdDialog this$0) {
        TextView textGetCode = (TextView) this$0.findViewCached(R.id.mTextGetCode);
        Context context = this$0.getContext();
        Resources resources;
        String getCodeText;
        if (context != null && (resources = context.getResources()) != null) {
            getCodeText = resources.getString(R.string.dialog_get_verification_code);
        } else {
            getCodeText = null;
        }
        textGetCode.setText(getCodeText);
    }

    /**
     * Checks in order: empty phone, invalid phone, empty code. Only when all pass is the reset
     * request sent; for example, a bound user without a mobile gives "" and the
     * please-input-number message.
     */
    private final void submitVerification() {
        String phoneNumber;
        if (hasBoundPhone) {
            UserInfo currentUser = UserSession.INSTANCE.getCurrentUser();
            if (currentUser != null) {
                String mobile = currentUser.getMobile();
                phoneNumber = mobile == null ? "" : mobile;
            } else {
                phoneNumber = "";
            }
        } else {
            String inputPhone = StringsKt.trim(((EditText) findViewCached(R.id.mEditPhoneNum)).getText().toString()).toString();
            phoneNumber = PhoneFormatter.instance.trimInvalidNumber(inputPhone, nationName);
        }
        // The Editable is trimmed directly; surrounding whitespace in the code is dropped before
        // the empty check.
        String verificationCode = StringsKt.trim(((EditText) findViewCached(R.id.mEditVerificationCode)).getText()).toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            String message = getString(R.string.phone_please_input_number);
            showMessage(message, false);
        } else if (!isPhoneValid()) {
            String message = getString(R.string.phone_mumber_invalid);
            showMessage(message, false);
        } else if (TextUtils.isEmpty(verificationCode)) {
            String message = getString(R.string.phone_please_input_verifitation_code);
            showMessage(message, false);
        } else {
            submitResetRequest(phoneNumber, verificationCode);
        }
    }

    /**
     * Uses the saved pair only when both its name and its code are non-empty; otherwise the
     * presenter loads area codes and replies through showAreaCode.
     */
    private final void restoreAreaInfo() {
        AppConfig pref = AppConfig.INSTANCE;
        Pair areaInfo = pref.getAreaInfo();
        String nationName = areaInfo != null ? (String) areaInfo.first : null;
        // Runs after refreshPhoneView, so a saved pair replaces the nation derived from the bound
        // user's area code.
        if (nationName != null && nationName.length() != 0) {
            Pair areaInfo1 = pref.getAreaInfo();
            String nationCode = areaInfo1 != null ? (String) areaInfo1.second : null;
            if (nationCode != null && nationCode.length() != 0) {
                Pair savedAreaInfo = pref.getAreaInfo();
                Intrinsics.checkNotNull(savedAreaInfo);
                Object first = savedAreaInfo.first;
                this.nationName = (String) first;
                Pair savedAreaInfo2 = pref.getAreaInfo();
                Intrinsics.checkNotNull(savedAreaInfo2);
                Object second = savedAreaInfo2.second;
                this.nationCode = (String) second;
                ((NationSelectView) findViewCached(R.id.mNationSelectView)).setNationName(this.nationName);
                ((CustomImageTextView) findViewCached(R.id.mTextNationCode)).setViewText(this.nationCode);
                return;
            }
        }

        getAccountPresenter().loadAreaCodes();
    }

    /**
     * Bound mode checks the user's mobile and input mode checks the raw trimmed field; an empty
     * value is invalid before PhoneFormatter is asked.
     */
    private final boolean isPhoneValid() {
        String phoneNumber;
        if (hasBoundPhone) {
            UserInfo currentUser = UserSession.INSTANCE.getCurrentUser();
            if (currentUser != null) {
                String mobile = currentUser.getMobile();
                phoneNumber = mobile == null ? "" : mobile;
            } else {
                phoneNumber = "";
            }
        } else {
            Editable editable = ((EditText) findViewCached(R.id.mEditPhoneNum)).getText();
            phoneNumber = StringsKt.trim(editable).toString();
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        PhoneFormatter phoneFormatter = PhoneFormatter.instance;
        // The number must stay non-empty after trimInvalidNumber and also pass isValidMobile for
        // the current nationName.
        String resolvedMobile = phoneFormatter.trimInvalidNumber(phoneNumber, nationName);
        return !TextUtils.isEmpty(resolvedMobile) && phoneFormatter.isValidMobile(resolvedMobile, nationName);
    }

    @Override
    public void showAreaCode(String nationCode, String nationName) {
        // The presenter's area applies only when both values are non-empty, the nation selector
        // has not been clicked and no phone number has been typed, so it never replaces a nation
        // the user has already set up.
        if (!TextUtils.isEmpty(nationCode)
                && !TextUtils.isEmpty(nationName)
                && !userSelectedNation
                && TextUtils.isEmpty(StringsKt.trim(((EditText) findViewCached(R.id.mEditPhoneNum)).getText().toString()).toString())) {
            this.nationCode = nationCode;
            this.nationName = nationName;
            ((NationSelectView) findViewCached(R.id.mNationSelectView)).setNationName(this.nationName);
            ((CustomImageTextView) findViewCached(R.id.mTextNationCode)).setViewText(this.nationCode);
        }
    }

    @Override
    public void showSendCodeError(String errorCode) {
        ((TextView) findViewCached(R.id.mTextGetCode)).setEnabled(true);
        // Enables the button again and shows the looked-up error text only when it is non-empty.
        PhoneFormatter phoneFormatter = PhoneFormatter.instance;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // mask 4: the third argument is left at its default value
        String message = PhoneFormatter.getErrorMessage$default(phoneFormatter, context, errorCode, null, 4, null);
        if (message.length() > 0) {
            showMessage(message, false);
        }
    }

    /**
     * Resolves phone and code the same way submitVerification does and passes them, with
     * nationCode, to PrivacyDialogs.verify.
     */
    @Override
    public void onFinish() {
        String phoneNumber;
        if (hasBoundPhone) {
            UserInfo currentUser = UserSession.INSTANCE.getCurrentUser();
            if (currentUser != null) {
                String mobile = currentUser.getMobile();
                phoneNumber = mobile == null ? "" : mobile;
            } else {
                phoneNumber = "";
            }
        } else {
            String trimmedInput = StringsKt.trim(((EditText) findViewCached(R.id.mEditPhoneNum)).getText().toString()).toString();
            phoneNumber = PhoneFormatter.instance.trimInvalidNumber(trimmedInput, nationName);
        }
        String verificationCode = StringsKt.trim(((EditText) findViewCached(R.id.mEditVerificationCode)).getText()).toString();
        PrivacyDialogs dialogs = PrivacyDialogs.INSTANCE;
        FragmentManager fragmentManager = getFragmentManager();
        // Throws through checkNotNull if the fragment is not attached to a FragmentManager.
        Intrinsics.checkNotNull(fragmentManager);
        dialogs.verify(fragmentManager, phoneNumber, nationCode, verificationCode);
        p9();
    }

    @Override
    public void onFinishFailed(String errorCode) {
        PhoneFormatter phoneFormatter = PhoneFormatter.instance;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        String message = PhoneFormatter.getErrorMessage$default(phoneFormatter, context, errorCode, null, 4, null);
        if (message.length() > 0) {
            showMessage(message, false);
        }
    }

    /**
     * Has an effect on the layout only if called before onViewCreated.
     */
    public final void setHasBoundPhone(boolean hasBoundPhone) {
        this.hasBoundPhone = hasBoundPhone;
    }

    @Override
    public void onSendCodeSuccess() {
        ((TextView) findViewCached(R.id.mTextGetCode)).setEnabled(true);
        // Stored under the same key that refreshPhoneView reads, so reopening the dialog within
        // 180 seconds resumes the remaining countdown.
        PrivacyDialogs.putLong("key_verifycode_retrieve_pwd_time", System.currentTimeMillis());
        startCountdown(180);
        String string = getString(R.string.phone_verifitation_code_send);
        String trim = StringsKt.trim(((EditText) findViewCached(R.id.mEditPhoneNum)).getText().toString()).toString();
        // The success text shows the typed field formatted with nationCode.
        Object[] resultArray = new Object[]{PhoneFormatter.instance.formatPhoneNumber(trim, nationCode)};
        String format = String.format(string, Arrays.copyOf(resultArray, resultArray.length));
        showMessage(format, true);
    }

    /**
     * Sends the resolved phone, nationCode, the code and the literals "5" and "" to
     * CheckVerifyCodePresenter; its result arrives in onFinish or onFinishFailed.
     */
    private final void submitResetRequest(String phoneNumber, String verificationCode) {
        getResetRequester().checkVerifyCode(phoneNumber, nationCode, verificationCode, "5", "");
    }

    /**
     * Static accessors let the anonymous nation listener read and write the private nation fields.
     */
    public static final String nationNameOf(PhoneRetrievePwdDialog dialog) {
        return dialog.nationName;
    }

    public static final void setNationNameOf(PhoneRetrievePwdDialog dialog, String nationName) {
        dialog.nationName = nationName;
    }

    public static final void setNationCodeOf(PhoneRetrievePwdDialog dialog, String nationCode) {
        dialog.nationCode = nationCode;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is DialogFragment.STYLE_NO_TITLE; the dialog uses the InputPasswordDialog theme.
        setStyle(1, R.style.InputPasswordDialog);
    }

    /**
     * Only hits are cached; a miss returns null and is looked up again on the next call. Before
     * onCreateView or after the view is destroyed, getView is null, so callers that cast and
     * dereference the result must run only while the view exists.
     */
    public View findViewCached(int i) {
        View view;
        Map map = viewCache;
        view = (View) map.get(i);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(i);
                if (view != null) {
                    map.put(i, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Sizes the window to the screen-scaled width and height given by ScreenUtils.
                window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(720));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the view itself.
        View inflate = inflater.inflate(R.layout.dialog_phone_retrieve_pwd, container, false);
        rootView = inflate;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // refreshPhoneView has to run first: it picks the layout and nation from the bound user,
        // and restoreAreaInfo may then override the nation.
        initViews();
        refreshPhoneView();
        restoreAreaInfo();
    }

    @Override
    public void onDestroyView() {
        // Disposing stops any countdown, so no tick writes to views after they are gone.
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
            countdownSubscription = null;
        }
        super.onDestroyView();
        // The cache is cleared so references to the destroyed views are not kept.
        clearViewCache();
    }
}
