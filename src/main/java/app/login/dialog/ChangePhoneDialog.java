/*
 * Dialog fragment that binds a new phone number to the current user: it sends a verification code,
 * checks code and password, runs a login with the number and then updates the stored user data.
 * Get-code taps go through onGetCodeClick to the PhoneCodePresenter, whose replies land in
 * onSendCodeSuccess or showSendCodeError, and a 180-second countdown runs on the get-code button.
 * Confirm runs validateAndSubmit, which saves phone, code and encrypted password in fields and
 * submits the password. onBaseResult then runs the code check, onFinish runs the login and
 * onWarning applies the new number, all reading those saved fields.
 */
package app.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import base.BaseDialogFragment;

import callback.BaseResultCallback;
import callback.FinishCallback;
import callback.WarningCallback;

import com.login.R;
import com.module.event.RefreshUerInfoDisplayEvent;
import com.module.view.CustomImageTextView;
import com.module.view.DialogBottomBar;
import com.module.view.LoadingView;
import com.module.view.NationSelectView;
import com.rentarex.result.BaseResult;
import com.rentarex.result.GetAuthInfoResult;
import com.rentarex.result.GetAuthInfoResultData;
import com.rentarex.result.UserInfo;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import contract.AreaCodeView;
import ui.PhoneCodeView;

import app.util.DeviceIdentity;
import app.util.PersistentStore;

import app.bridge2.AppEnvironment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.LinkedHashMap;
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
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import logging.Logger;

import org.greenrobot.eventbus.EventBus;

import app.account3.AreaCodePresenter;
import app.account3.PhoneCodePresenter;

import prefs.Pref;

import app.presenter.CheckVerifyCodePresenter;
import app.presenter.PasswordPresenter2;
import app.presenter.PhoneLoginPresenter;

import app.state.AppState;

import privacy.PrivacyDialogs;

import screen.ScreenUtils;

import app.user.UserSession;

import app.ui.AppUtils;
import app.ui.EmailValidator;
import app.ui.PhoneFormatter;

/**
 * 手机更换弹窗
 */
public final class ChangePhoneDialog extends BaseDialogFragment implements PhoneCodeView, AreaCodeView, WarningCallback, BaseResultCallback, FinishCallback {
    private final String tag = ChangePhoneDialog.class.getSimpleName();
    /**
     * Default nation and code, used until restoreAreaInfo, showAreaCode or the nation selector
     * replace them. nationName drives phone formatting and validation, and nationCode goes to the
     * send, check and login requests.
     */
    private String nationName = "Brazil";
    private String nationCode = "55";
    /**
     * Set once the user touches the nation selector; after that, showAreaCode no longer overwrites
     * the nation.
     */
    private boolean nationPicked;

    /**
     * Filled by submitBind and read later by onBaseResult and onFinish; they stay empty strings
     * until a confirm has passed validation.
     */
    private String phoneNumber = "";
    private String verifyCode = "";
    private String encryptedPassword = "";

    /**
     * Current countdown subscription, disposed in onDestroyView so ticks stop with the view.
     */
    private Disposable countdownTimer;

    /**
     * Each presenter is built on first use, with this dialog as its view or callback. The field
     * names do not match the types: verifyCodePresenter holds the PhoneCodePresenter that sends
     * codes, and sendCodePresenter holds the CheckVerifyCodePresenter that checks them.
     */
    private final Lazy verifyCodePresenter = LazyKt.lazy(new PhoneCodePresenterInit());
    private final Lazy bindPresenter = LazyKt.lazy(new PhoneBindPresenterInit());
    private final Lazy sendCodePresenter = LazyKt.lazy(new VerifyCodePresenterInit());
    private final Lazy areaPresenter = LazyKt.lazy(new AreaCodePresenterInit());
    private final Lazy passwordPresenter = LazyKt.lazy(new PasswordPresenterInit());

    private View rootView;
    /**
     * Maps view ids to looked-up views for findCachedView; cleared when the view is destroyed.
     */
    public Map viewCache = new LinkedHashMap();

    public ChangePhoneDialog() {
        super();
    }

    /**
     * Static accessors let the anonymous listeners in setupListeners read and write the nation
     * fields.
     */
    public static final String obtainNationName(ChangePhoneDialog dialog) {
        return dialog.nationName;
    }

    public static final void setNationName(ChangePhoneDialog dialog, String name) {
        dialog.nationName = name;
    }

    public static final void setNationCode(ChangePhoneDialog dialog, String code) {
        dialog.nationCode = code;
    }

    /**
     * Saves phone and code for the later callbacks, encrypts the password through AppEnvironment
     * and submits only the encrypted form. The chain continues in onBaseResult.
     */
    private final void submitBind(String password, String phone, String code) {
        phoneNumber = phone;
        verifyCode = code;
        encryptedPassword = AppEnvironment.Companion.getInstance().encryptPassword(password);
        getPasswordPresenter().submitPassword(encryptedPassword);
    }

    /**
     * On a sent code, hides loading and re-enables the get-code button; the countdown label
     * started here then keeps taps out until it ends.
     */
    @Override
    public void onSendCodeSuccess() {
        hideLoading();
        ((TextView) findCachedView(R.id.mTextGetCode)).setEnabled(true);
        ((EditText) findCachedView(R.id.mChangeEditVerificationCode)).requestFocus();
        // Stores the send time so setupListeners can resume the countdown if the dialog is
        // reopened within 180 seconds.
        PrivacyDialogs.putLong("key_verifycode_bind_time", System.currentTimeMillis());
        startCountdown(180);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String text = getString(R.string.phone_verifitation_code_send);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.phone_verifitation_code_send)");
        // Formats the trimmed input number for the current nationCode and inserts it into the
        // sent-code text, which is shown as a success.
        String formatted = String.format(text, Arrays.copyOf(new Object[]{PhoneFormatter.instance.formatPhoneNumber(StringsKt.trim(((EditText) findCachedView(R.id.mEditPhoneNum)).getText().toString()).toString(), nationCode)}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        showMessage(formatted, true);
    }

    /**
     * A failed send re-enables the button and focuses the code field without starting a countdown.
     */
    @Override
    public void showSendCodeError(String errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        hideLoading();
        Logger.debug(tag, "requestGetVerifiCodeFail " + errorCode);
        ((TextView) findCachedView(R.id.mTextGetCode)).setEnabled(true);
        ((EditText) findCachedView(R.id.mChangeEditVerificationCode)).requestFocus();
        PhoneFormatter formatter = PhoneFormatter.instance;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // Maps the error code to text. An empty result means nothing is shown, but the button is
        // re-enabled either way.
        String message = PhoneFormatter.getErrorMessage$default(formatter, context, errorCode, null, 4, null);
        if (message.length() > 0) {
            showMessage(message, false);
        }
    }

    /**
     * Applies a successful bind for the given phone: swaps the form for the success layout and
     * marks bindMobile as "1" on the cached auth info and the current user. It also stores the new
     * mobile and area code. The form is made INVISIBLE rather than GONE, so it keeps its space in
     * the layout.
     */
    @Override
    public void onWarning(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        ((Button) findCachedView(R.id.mBtnConfirm)).setEnabled(true);
        ((AutoRelativeLayout) findCachedView(R.id.mLayoutSuccess)).setVisibility(View.VISIBLE);
        ((AutoLinearLayout) findCachedView(R.id.mLayoutChangePhone)).setVisibility(View.INVISIBLE);

        GetAuthInfoResultData data;
        // A missing auth result or missing data skips the auth-info update.
        GetAuthInfoResult result = AppState.INSTANCE.getAuthInfo();
        if (result != null) {
            data = result.getData();
        } else {
            data = null;
        }
        if (data != null) {
            data.setBindMobile("1");
        }

        // Each session update reads the current user again and is skipped when none is set.
        UserInfo info = UserSession.INSTANCE.getCurrentUser();
        if (info != null) {
            info.setBindMobile("1");
        }
        UserInfo info2 = UserSession.INSTANCE.getCurrentUser();
        if (info2 != null) {
            info2.setMobile(phone);
        }
        UserInfo info3 = UserSession.INSTANCE.getCurrentUser();
        if (info3 != null) {
            info3.setAreaCode(nationCode);
        }
        // For account types "3", "4" and "5", the phone also becomes the saved user name. It is
        // persisted under the user key only when account saving is enabled.
        if (TextUtils.equals(UserSession.INSTANCE.resolveAccountType(), "3") || TextUtils.equals(UserSession.INSTANCE.resolveAccountType(), "4") || TextUtils.equals(UserSession.INSTANCE.resolveAccountType(), "5")) {
            UserSession.INSTANCE.saveUserName(phone);
            if (AppEnvironment.Companion.getInstance().isAccountSaveEnabled()) {
                PersistentStore store = PersistentStore.instance;
                store.setProperty(store.getUKey(), phone);
            }
        }
        // Tells subscribers to refresh the user info they display.
        EventBus.getDefault().post(new RefreshUerInfoDisplayEvent(false, 1, null));
    }

    /**
     * Re-enables confirm and shows the mapped error, passing the bind-failed text to the formatter
     * along with the code.
     */
    @Override
    public void onWarningFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        ((Button) findCachedView(R.id.mBtnConfirm)).setEnabled(true);
        PhoneFormatter formatter = PhoneFormatter.instance;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        String message = getString(R.string.phone_bind_failed);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.phone_bind_failed)");
        showMessage(formatter.getErrorMessage(context, errCode, message), false);
    }

    /**
     * A successful BaseResult moves on to the verification code check, using the phone, code and
     * encrypted password saved by submitBind.
     */
    @Override
    public void onBaseResult(BaseResult bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        requestBind(phoneNumber, verifyCode, encryptedPassword);
    }

    /**
     * Failure at this step re-enables the get-code button and shows the mapped message only when
     * it is non-empty.
     */
    @Override
    public void onBaseFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        ((TextView) findCachedView(R.id.mTextGetCode)).setEnabled(true);
        PhoneFormatter formatter = PhoneFormatter.instance;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        String message = PhoneFormatter.getErrorMessage$default(formatter, context, errCode, null, 4, null);
        Log.d(tag, "MSG :" + message + " ; errCode :" + errCode);
        if (message.length() > 0) {
            showMessage(message, false);
        }
    }

    /**
     * Asks the CheckVerifyCodePresenter to check the code for phone and nationCode, passing the
     * constant "2" and the encrypted password as the last arguments.
     */
    private final void requestBind(String phone, String code, String verify) {
        getSendCodePresenter().checkVerifyCode(phone, nationCode, code, "2", verify);
    }

    private final PhoneLoginPresenter getBindPresenter() {
        return (PhoneLoginPresenter) bindPresenter.getValue();
    }

    private final CheckVerifyCodePresenter getSendCodePresenter() {
        return (CheckVerifyCodePresenter) sendCodePresenter.getValue();
    }

    private final AreaCodePresenter getAreaPresenter() {
        return (AreaCodePresenter) areaPresenter.getValue();
    }

    private final PhoneCodePresenter getVerifyCodePresenter() {
        return (PhoneCodePresenter) verifyCodePresenter.getValue();
    }

    private final PasswordPresenter2 getPasswordPresenter() {
        return (PasswordPresenter2) passwordPresenter.getValue();
    }

    /**
     * Touching the selector marks the nation as chosen by the user, which blocks later
     * showAreaCode updates.
     */
    private static final void onNationSelectTouched(ChangePhoneDialog this_run, View view) {
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        this_run.nationPicked = true;
    }

    /**
     * Runs the login with the saved phone, nationCode and code. The type argument is "2" when
     * DeviceIdentity says a login is needed, otherwise "1".
     */
    @Override
    public void onFinish() {
        DeviceIdentity identity = DeviceIdentity.INSTANCE;
        String type = identity.needsLogin() ? "2" : "1";
        PhoneLoginPresenter bindPresenter = getBindPresenter();
        bindPresenter.login(phoneNumber, nationCode, verifyCode, type);
    }

    /**
     * Login failures show the mapped message only when it is non-empty.
     */
    @Override
    public void onFinishFailed(String errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        PhoneFormatter formatter = PhoneFormatter.instance;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        String message = PhoneFormatter.getErrorMessage$default(formatter, context, errorCode, null, 4, null);
        if (message.length() > 0) {
            showMessage(message, false);
        }
    }

    /**
     * Handles a get-code tap. The label equals the get-code string only when no countdown is
     * running, so taps during a countdown return early, as do taps when there is no context to
     * read the string. A valid number is cleaned for the nation, loading is shown and the button
     * is disabled until onSendCodeSuccess or showSendCodeError re-enables it.
     */
    private static final void onGetCodeClick(ChangePhoneDialog this_run, View view) {
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        int id = R.id.mTextGetCode;
        CharSequence text = ((TextView) this_run.findCachedView(id)).getText();
        Context context = this_run.getContext();
        Resources resources = null;
        if (context != null) {
            resources = context.getResources();
        }
        String getVerifyCode = null;
        if (resources != null) {
            getVerifyCode = resources.getString(R.string.dialog_get_verification_code);
        }
        if (!Intrinsics.areEqual(text, getVerifyCode)) {
            return;
        }
        if (this_run.isPhoneValid()) {
            PhoneFormatter formatter = PhoneFormatter.instance;
            String number = StringsKt.trim(((EditText) this_run.findCachedView(R.id.mEditPhoneNum)).getText().toString()).toString();
            String trimmed = formatter.trimInvalidNumber(number, this_run.nationName);
            this_run.showLoading();
            this_run.getVerifyCodePresenter().sendPhoneCode(trimmed, this_run.nationCode, "2");
            ((TextView) this_run.findCachedView(id)).setEnabled(false);
        } else {
            String message = this_run.getString(R.string.phone_mumber_invalid);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.phone_mumber_invalid)");
            this_run.showMessage(message, false);
        }
    }

    private static final void onConfirmClick(ChangePhoneDialog this_run, View view) {
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        this_run.validateAndSubmit();
    }

    /**
     * Cancel and close both just dismiss the dialog.
     */
    private static final void onCancelClick(ChangePhoneDialog this_run, View view) {
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        this_run.dismiss();
    }

    private static final void onCloseClick(ChangePhoneDialog this_run, View view) {
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        this_run.dismiss();
    }

    /**
     * Uses the saved area pair when both name and code are non-empty, setting the fields and both
     * views. Otherwise it asks the AreaCodePresenter to load area codes; this dialog is passed to
     * that presenter as its view.
     */
    private final void restoreAreaInfo() {
        Pref config = Pref.INSTANCE;
        Pair info = config.getAreaInfo();
        boolean flag = true;
        String first = null;
        if (info != null) {
            first = (String) info.first;
        }
        if (first == null || first.length() == 0) {
            flag = false;
        }
        if (flag) {
            info = config.getAreaInfo();
            String second = null;
            if (info != null) {
                second = (String) info.second;
            }
            if (!(second == null || second.length() == 0)) {
                Pair areaInfo = config.getAreaInfo();
                Intrinsics.checkNotNull(areaInfo);
                Object currentRegion = areaInfo.first;
                Intrinsics.checkNotNullExpressionValue(currentRegion, "Pref.areaInfo!!.first");
                nationName = (String) currentRegion;
                Pair areaInfoAgain = config.getAreaInfo();
                Intrinsics.checkNotNull(areaInfoAgain);
                Object currentCode = areaInfoAgain.second;
                Intrinsics.checkNotNullExpressionValue(currentCode, "Pref.areaInfo!!.second");
                nationCode = (String) currentCode;
                ((NationSelectView) findCachedView(R.id.mNationSelectView)).setNationName(nationName);
                ((CustomImageTextView) findCachedView(R.id.mTextNationCode)).setViewText(nationCode);
                return;
            }
        }
        AreaCodePresenter presenter = getAreaPresenter();
        presenter.loadAreaCodes();
    }

    /**
     * Shows text in the bottom bar as SUCCESS when success is true, otherwise as FAIL. The
     * watchers on both inputs hide it again when the user edits.
     */
    private final void showMessage(String message, boolean success) {
        Log.d(tag, "setNotifyView,MSG : " + message);
        DialogBottomBar bottomBar = (DialogBottomBar) findCachedView(R.id.mBottomBar);
        DialogBottomBar.NotifyType type = success ? DialogBottomBar.NotifyType.SUCCESS : DialogBottomBar.NotifyType.FAIL;
        bottomBar.showNotify(message, type);
    }

    /**
     * Applies a loaded area only when nation and code are both non-empty, the user has not touched
     * the selector and the phone field is still blank. A late result therefore never overrides the
     * user's choice or a typed number.
     */
    @Override
    public void showAreaCode(String nationCode, String nation) {
        Intrinsics.checkNotNullParameter(nationCode, "nationCode");
        Intrinsics.checkNotNullParameter(nation, "nation");
        boolean canTrack = !TextUtils.isEmpty(nation) && !TextUtils.isEmpty(nationCode);
        if (canTrack && !nationPicked && TextUtils.isEmpty(StringsKt.trim(((EditText) findCachedView(R.id.mEditPhoneNum)).getText().toString()).toString())) {
            this.nationCode = nationCode;
            nationName = nation;
            ((NationSelectView) findCachedView(R.id.mNationSelectView)).setNationName(nationName);
            ((CustomImageTextView) findCachedView(R.id.mTextNationCode)).setViewText(this.nationCode);
        }
    }

    /**
     * Blank input is invalid. Otherwise the number is cleaned with trimInvalidNumber for
     * nationName, and the result must be non-empty and pass isValidMobile for that nation.
     */
    private final boolean isPhoneValid() {
        int editPhoneNumId = R.id.mEditPhoneNum;
        if (TextUtils.isEmpty(StringsKt.trim(((EditText) findCachedView(editPhoneNumId)).getText().toString()).toString())) {
            return false;
        }
        PhoneFormatter formatter = PhoneFormatter.instance;
        CharSequence number = StringsKt.trim(((EditText) findCachedView(editPhoneNumId)).getText().toString());
        String trimmed = formatter.trimInvalidNumber(number.toString(), nationName);
        return !TextUtils.isEmpty(trimmed) && formatter.isValidMobile(trimmed, nationName);
    }

    /**
     * Runs the countdown on the get-code button. interval emits at once and take keeps seconds + 1
     * ticks, so for 180 the label reads 180, 179, … down to 0, and completion then restores the
     * get-code text. Ticks are observed on the main thread because they write to a view.
     */
    private final void startCountdown(int seconds) {
        Ref.IntRef countdownTimerRef = new Ref.IntRef();
        countdownTimerRef.element = seconds;
        Observable timer = Observable.interval(0L, 1L, TimeUnit.SECONDS);
        Observable countdownObservable = timer.take(seconds + 1L).observeOn(AndroidSchedulers.mainThread());
        // The counter lives in an IntRef so that CountdownStep can decrement it across ticks.
        Function1 countdownNext = new CountdownStep(this, countdownTimerRef);
        Consumer<Object> countdownNextConsumer = obj -> callbackNext(countdownNext, obj);
        Function1 countdownError = ErrorIgnorer.INSTANCE;
        Consumer<Object> countdownErrorConsumer = obj -> callbackError(countdownError, obj);
        countdownTimer = countdownObservable.subscribe(countdownNextConsumer, countdownErrorConsumer, () -> resetGetCodeText(this));
    }

    /**
     * Shows the remaining seconds on the get-code button.
     */
    private static final class CountdownStep extends Lambda implements Function1 {
        final Ref.IntRef countdownTimerRef;
        final ChangePhoneDialog thisDialog;

        CountdownStep(ChangePhoneDialog phoneDialog, Ref.IntRef timerRef) {
            super(1);
            thisDialog = phoneDialog;
            countdownTimerRef = timerRef;
        }

        /**
         * Writes the current count into the label, then decrements it; the tick value itself is
         * ignored.
         */
        public final void onTick(Long tick) {
            ((TextView) thisDialog.findCachedView(R.id.mTextGetCode)).setText(String.format(thisDialog.getString(R.string.dialog_verification_send_time), Arrays.copyOf(new Object[]{countdownTimerRef.element--}, 1)));
        }

        @Override
        public Object invoke(Object obj) {
            onTick((Long) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Adapt the RxJava Consumer calls to the Kotlin functions by forwarding the value unchanged.
     */
    private static final void callbackNext(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(obj);
    }

    private static final void callbackError(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(obj);
    }

    /**
     * Completion handler: restores the get-code label, which lets onGetCodeClick accept taps
     * again. Without a context, the text is set to null.
     */
    private static final void resetGetCodeText(ChangePhoneDialog this_run) {
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        String getVerifyCodeText = null;
        Context context = this_run.getContext();
        Resources resources = null;
        if (context != null) {
            resources = context.getResources();
        }
        if (resources != null) {
            getVerifyCodeText = resources.getString(R.string.dialog_get_verification_code);
        }
        ((TextView) this_run.findCachedView(R.id.mTextGetCode)).setText(getVerifyCodeText);
    }

    /**
     * Checks the fields in order and reports only the first problem: empty phone, invalid phone,
     * empty code, then password format via EmailValidator. Only when all checks pass is the phone
     * cleaned for the nation and submitBind called.
     */
    private final void validateAndSubmit() {
        String phone = StringsKt.trim(((EditText) findCachedView(R.id.mEditPhoneNum)).getText().toString()).toString();
        String code = StringsKt.trim(((EditText) findCachedView(R.id.mChangeEditVerificationCode)).getText().toString()).toString();
        String password = StringsKt.trim(((EditText) findCachedView(R.id.mEditPassword)).getText().toString()).toString();
        if (TextUtils.isEmpty(phone)) {
            String message = getString(R.string.phone_please_input_number);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.phone_please_input_number)");
            showMessage(message, false);
        } else if (!isPhoneValid()) {
            String message = getString(R.string.phone_mumber_invalid);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.phone_mumber_invalid)");
            showMessage(message, false);
        } else if (TextUtils.isEmpty(code)) {
            String message = getString(R.string.phone_please_input_verifitation_code);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.phone…_input_verifitation_code)");
            showMessage(message, false);
        } else if (!EmailValidator.isValidPassword(password)) {
            String message = getString(R.string.personal_password_format_incorrect);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.perso…assword_format_incorrect)");
            showMessage(message, false);
        } else {
            String trimmedPhone = PhoneFormatter.instance.trimInvalidNumber(phone, nationName);
            submitBind(password, trimmedPhone, code);
        }
    }

    /**
     * Sizes the window to 980 by 720 design units scaled by ScreenUtils; skipped when there is no
     * dialog window.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(720));
    }

    /**
     * Wires listeners and restores the area before calling super. findCachedView already works
     * here because getView returns the view made in onCreateView. The password field is masked
     * with a PasswordTransformationMethod.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupListeners();
        restoreAreaInfo();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(2);
        }
        super.onViewCreated(view, savedInstanceState);
        EditText editField = (EditText) findCachedView(R.id.mEditPassword);
        editField.setTransformationMethod(new PasswordTransformationMethod());
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Resumes a pending countdown. For a code sent 50 s ago, 180 - 50 = 130 seconds remain.
     * Elapsed time is counted in whole seconds by integer division, and nothing starts once 180 or
     * more seconds have passed.
     */
    public final void setupListeners() {
        long remainingSeconds = 180 - ((System.currentTimeMillis() - PrivacyDialogs.INSTANCE.getLong("key_verifycode_bind_time")) / 1000);
        if (remainingSeconds > 0) {
            startCountdown((int) remainingSeconds);
        }
        int nationSelectViewId = R.id.mNationSelectView;
        ((NationSelectView) findCachedView(nationSelectViewId)).setOnClickCallback(view -> onNationSelectTouched(ChangePhoneDialog.this, view));

        NationSelectView nationSelectView = (NationSelectView) findCachedView(nationSelectViewId);
        // Choosing a nation updates name and code, shows the new code and re-formats the typed
        // phone number for the new nation.
        NationSelectView.OnNationSelectedListener itemClickListener = new NationSelectView.OnNationSelectedListener() {
            @Override
            public void onNationSelected(int view, String nation, String nationCode) {
                Intrinsics.checkNotNullParameter(nation, "nation");
                Intrinsics.checkNotNullParameter(nationCode, "nationCode");
                setNationName(ChangePhoneDialog.this, nation);
                setNationCode(ChangePhoneDialog.this, nationCode);
                ((CustomImageTextView) findCachedView(R.id.mTextNationCode)).setViewText(nationCode);
                PhoneFormatter formatter = PhoneFormatter.instance;
                EditText phoneInputView = (EditText) findCachedView(R.id.mEditPhoneNum);
                Intrinsics.checkNotNullExpressionValue(phoneInputView, "mEditPhoneNum");
                formatter.formatPhoneText(phoneInputView, obtainNationName(ChangePhoneDialog.this));
            }
        };
        nationSelectView.setOnItemClickListener(itemClickListener);
        TextView getCodeView = (TextView) findCachedView(R.id.mTextGetCode);
        Intrinsics.checkNotNullExpressionValue(getCodeView, "mTextGetCode");
        // Get-code goes through a debounced listener; the other buttons use plain click listeners.
        AppUtils.setDebouncedClickListener(getCodeView, view -> onGetCodeClick(ChangePhoneDialog.this, view));
        Button confirmButton = (Button) findCachedView(R.id.mBtnConfirm);
        confirmButton.setOnClickListener(view -> onConfirmClick(ChangePhoneDialog.this, view));
        Button cancelButton = (Button) findCachedView(R.id.mBtnCancel);
        cancelButton.setOnClickListener(view -> onCancelClick(ChangePhoneDialog.this, view));
        Button closeButton = (Button) findCachedView(R.id.mBtnClose);
        closeButton.setOnClickListener(view -> onCloseClick(ChangePhoneDialog.this, view));
        EditText phoneInput = (EditText) findCachedView(R.id.mEditPhoneNum);
        // After each edit, re-formats the phone field for the current nation, passing this watcher
        // to the formatter, and hides any bottom-bar message.
        TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence view, int codePoint, int charIndex, int charCount) {
            }

            @Override
            public void beforeTextChanged(CharSequence view, int codePoint, int charIndex, int charCount) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                PhoneFormatter formatter = PhoneFormatter.instance;
                EditText phoneInputView = (EditText) findCachedView(R.id.mEditPhoneNum);
                Intrinsics.checkNotNullExpressionValue(phoneInputView, "mEditPhoneNum");
                formatter.formatPhoneField(phoneInputView, this, obtainNationName(ChangePhoneDialog.this));
                ((DialogBottomBar) findCachedView(R.id.mBottomBar)).hide();
            }
        };
        phoneInput.addTextChangedListener(phoneWatcher);
        EditText verifyInput = (EditText) findCachedView(R.id.mChangeEditVerificationCode);
        // Editing the code only hides the bottom-bar message.
        TextWatcher verifyWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence view, int codePoint, int charIndex, int charCount) {
            }

            @Override
            public void beforeTextChanged(CharSequence view, int codePoint, int charIndex, int charCount) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                ((DialogBottomBar) findCachedView(R.id.mBottomBar)).hide();
            }
        };
        verifyInput.addTextChangedListener(verifyWatcher);
    }

    /**
     * Looks up a view under the root once and caches it by id. Returns null when there is no root
     * view yet or the id is not found. Misses are not cached, so later calls look again.
     */
    public View findCachedView(int resId) {
        Map map = viewCache;
        Object existingView = map.get(resId);
        if (existingView == null) {
            View container = getView();
            if (container == null) {
                return null;
            }
            existingView = container.findViewById(resId);
            if (existingView != null) {
                map.put(resId, existingView);
            } else {
                return null;
            }
        }
        return (View) existingView;
    }

    /**
     * Stops the countdown before the views go away so no tick writes to a destroyed view, then
     * drops the cached views of the old hierarchy.
     */
    @Override
    public void onDestroyView() {
        Disposable disposable = countdownTimer;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Sets the style here because DialogFragment reads it when the dialog is created, which is
     * after onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.InputPasswordDialog);
    }

    /**
     * Inflates the layout without attaching it; the fragment attaches the returned view, and
     * rootView keeps a reference to it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        rootView = inflater.inflate(R.layout.dialog_change_phone, container, false);
        View contentView = rootView;
        return contentView;
    }

    public final void showLoading() {
        ((LoadingView) findCachedView(R.id.mLoadingView)).setVisibility(View.VISIBLE);
    }

    /**
     * Loading is shown when a code is requested and hidden by either send-code callback.
     */
    public final void hideLoading() {
        ((LoadingView) findCachedView(R.id.mLoadingView)).setVisibility(View.GONE);
    }

    /**
     * Builds the AreaCodePresenter with this dialog and its context. checkNotNull throws if the
     * fragment has no context when the presenter is first used.
     */
    private final class AreaCodePresenterInit extends Lambda implements Function0 {
        final ChangePhoneDialog thisDialog;

        AreaCodePresenterInit() {
            super(0);
            this.thisDialog = ChangePhoneDialog.this;
        }

        @Override
        public final AreaCodePresenter invoke() {
            ChangePhoneDialog $this_run = thisDialog;
            Context context = $this_run.getContext();
            Intrinsics.checkNotNull(context);
            return new AreaCodePresenter($this_run, context);
        }
    }

    /**
     * The remaining factories build their presenters from this dialog alone.
     */
    private final class VerifyCodePresenterInit extends Lambda implements Function0 {
        final ChangePhoneDialog thisDialog;

        VerifyCodePresenterInit() {
            super(0);
            this.thisDialog = ChangePhoneDialog.this;
        }

        @Override
        public final CheckVerifyCodePresenter invoke() {
            return new CheckVerifyCodePresenter(thisDialog);
        }
    }

    private final class PhoneCodePresenterInit extends Lambda implements Function0 {
        final ChangePhoneDialog thisDialog;

        PhoneCodePresenterInit() {
            super(0);
            this.thisDialog = ChangePhoneDialog.this;
        }

        @Override
        public final PhoneCodePresenter invoke() {
            return new PhoneCodePresenter(thisDialog);
        }
    }

    private final class PhoneBindPresenterInit extends Lambda implements Function0 {
        final ChangePhoneDialog thisDialog;

        PhoneBindPresenterInit() {
            super(0);
            this.thisDialog = ChangePhoneDialog.this;
        }

        @Override
        public final PhoneLoginPresenter invoke() {
            return new PhoneLoginPresenter(thisDialog);
        }
    }

    private final class PasswordPresenterInit extends Lambda implements Function0 {
        final ChangePhoneDialog thisDialog;

        PasswordPresenterInit() {
            super(0);
            this.thisDialog = ChangePhoneDialog.this;
        }

        @Override
        public final PasswordPresenter2 invoke() {
            return new PasswordPresenter2(thisDialog);
        }
    }

}
