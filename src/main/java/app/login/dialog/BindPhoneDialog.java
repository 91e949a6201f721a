/*
 * Dialog fragment where the signed-in user picks a nation, types a mobile number, requests a
 * verification code and binds the number to the account. onViewCreated sets up the title,
 * listeners and any resend countdown left from an earlier send, then loads the nation from saved
 * prefs or from the area presenter. Code requests go through PhoneCodePresenter, and the
 * PhoneCodeView methods onSendCodeSuccess and showSendCodeError handle the reply. submit validates
 * the input and then either calls BindPhonePresenter, whose outcome reaches onEmpty or
 * onEmptyFailed, or hands off to a set-password dialog from LoginDialogProvider. Views are read
 * through an id cache that is cleared with the view hierarchy, and nationName and nationCode are
 * the shared state read by formatting, validation and every request.
 */
package app.login.dialog;

import app.presenter.BindPhonePresenter;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.user.UserSession;

import com.login.R;
import com.module.event.RefreshUerInfoDisplayEvent;
import com.module.view.CustomImageTextView;
import com.module.view.DialogBottomBar;
import com.module.view.LoadingView;
import com.module.view.NationSelectView;
import com.rentarex.result.GetAuthInfoResult;
import com.rentarex.result.GetAuthInfoResultData;
import com.rentarex.result.UserInfo;
import com.zhy.autolayout.AutoLinearLayout;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import login.LoginDialogProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.account3.AreaCodePresenter;
import app.account3.PhoneCodePresenter;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import callback.EmptyableCallback;

import app.ui.AppUtils;
import app.ui.PhoneFormatter;
import app.ui.ToastHelper;

import app.state.AppState;

import prefs.Pref;

import privacy.PrivacyDialogs;

import kotlin.text.StringsKt;

import app.core.BaseApplication;

import org.greenrobot.eventbus.EventBus;

import base.BaseDialogFragment;

import screen.ScreenUtils;

import service.ServiceLocator;

import contract.AreaCodeView;
import ui.PhoneCodeView;

public final class BindPhoneDialog extends BaseDialogFragment implements AreaCodeView, PhoneCodeView, EmptyableCallback {

    // instance vars
    public Map<Integer, View> viewCache;
    /**
     * Run after a successful bind in place of the default success dialog, and passed on to the
     * set-password dialog when the account has no password; null means the default dialog is
     * shown.
     */
    private Function0 successCallback;
    /**
     * Set when the user taps the nation selector; once true, showAreaCode no longer overwrites the
     * nation.
     */
    private boolean phoneEdited;
    /**
     * Picks the two-button layout with the bind-email option; initTitle reads it only once, so set
     * it before the view is created.
     */
    private boolean twoButtonMode;
    private final String TAG = BindPhoneDialog.class.getSimpleName();
    /**
     * nationCode and nationName change together and are read by formatting, validation, code
     * requests and binding; these defaults hold until a saved or looked-up nation replaces them.
     */
    private String nationCode = "55"; // Brazil
    private String nationName = "Brazil";
    private View dialogView;
    /**
     * Subscription of the resend countdown, disposed in onDestroyView.
     */
    private Disposable countdownDisposable;

    private final Lazy areaPresenter;
    private final Lazy codePresenter;
    private final Lazy bindPresenter;

    public BindPhoneDialog() {
        super();
        viewCache = new LinkedHashMap<>();
        // Built on first use because it needs a Context; checkNotNull throws if it is first
        // reached while the fragment has no context.
        areaPresenter = LazyKt.lazy(() -> {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            return new AreaCodePresenter(this, context);
        });
        codePresenter = LazyKt.lazy(() -> new PhoneCodePresenter(this));
        bindPresenter = LazyKt.lazy(() -> new BindPhonePresenter(this));
    }

    /**
     * Disables both next-step controls before the request so repeated taps cannot send it twice;
     * onEmptyFailed turns them back on.
     */
    private final void bindPhone(String phone, String areaCode, String verifyCode, String extra) {
        ((TextView) _$_findCachedViewById(R.id.mTextNextStep)).setEnabled(false);
        ((Button) _$_findCachedViewById(R.id.mBtnNextStep)).setEnabled(false);
        getBindPresenter().bindPhone(phone, areaCode, verifyCode, extra);
    }

    private final BindPhonePresenter getBindPresenter() {
        return (BindPhonePresenter) bindPresenter.getValue();
    }

    private final AreaCodePresenter getAreaPresenter() {
        return (AreaCodePresenter) areaPresenter.getValue();
    }

    private final PhoneCodePresenter getCodePresenter() {
        return (PhoneCodePresenter) codePresenter.getValue();
    }

    /**
     * Shows either the two-button row or the single next-step text, never both, depending on
     * twoButtonMode.
     */
    private final void initTitle() {
        ((TextView) _$_findCachedViewById(R.id.mDialogTitle)).setText(getString(R.string.personal_bind_mobile));
        if (twoButtonMode) {
            ((AutoLinearLayout) _$_findCachedViewById(R.id.mLlTwoBtn)).setVisibility(View.VISIBLE);
            ((TextView) _$_findCachedViewById(R.id.mTextNextStep)).setVisibility(View.GONE);
        } else {
            ((AutoLinearLayout) _$_findCachedViewById(R.id.mLlTwoBtn)).setVisibility(View.GONE);
            ((TextView) _$_findCachedViewById(R.id.mTextNextStep)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The privacy row is set INVISIBLE rather than GONE, so it keeps its space in the layout when
     * hidden.
     */
    private final void initView() {
        if (UserSession.INSTANCE.isPrivacyAgreementRequired()) {
            ((AutoLinearLayout) _$_findCachedViewById(R.id.mLayoutPrivacy)).setVisibility(View.VISIBLE);
        } else {
            ((AutoLinearLayout) _$_findCachedViewById(R.id.mLayoutPrivacy)).setVisibility(View.INVISIBLE);
        }
        // resume the resend countdown if the last code was sent less than 180 seconds ago
        long remaining = 180 - (System.currentTimeMillis() - PrivacyDialogs.INSTANCE.getLong("key_verifycode_bind_time")) / 1000;
        // Example: a code sent 45,500 ms ago gives 180 - 45 = 135, so the timer resumes at 135;
        // integer division drops the partial second, and a send 180 s or more ago gives zero or
        // less and no timer.
        if (remaining > 0L) {
            startCountdown((int) remaining);
        }
        ((NationSelectView) _$_findCachedViewById(R.id.mNationSelectView)).setOnClickCallback(view -> onNationSelectClick(this, view));
        ((NationSelectView) _$_findCachedViewById(R.id.mNationSelectView)).setOnItemClickListener(new NationSelectView.OnNationSelectedListener() {
            @Override
            public void onNationSelected(int position, String nation, String nationCode) {
                // A selection updates both nation fields and the code label, then reformats the
                // number already typed for the new nation.
                BindPhoneDialog.this.nationName = nation;
                BindPhoneDialog.this.nationCode = nationCode;
                ((CustomImageTextView) _$_findCachedViewById(R.id.mTextNationCode)).setViewText(nationCode);
                EditText text = (EditText) _$_findCachedViewById(R.id.mEditPhoneNum);
                PhoneFormatter.INSTANCE.formatPhoneText(text, BindPhoneDialog.this.nationName);
            }
        });
        TextView getCodeView = (TextView) _$_findCachedViewById(R.id.mTextGetCode);
        AppUtils.setClickListener(getCodeView, view -> onGetCodeClick(this, view));
        ((TextView) _$_findCachedViewById(R.id.mTextPolicy)).setOnClickListener(view -> onPolicyClick(this, view));
        TextView nextStepView = (TextView) _$_findCachedViewById(R.id.mTextNextStep);
        AppUtils.setClickListener(nextStepView, view -> onNextStepClick(this, view));
        ((Button) _$_findCachedViewById(R.id.mBtnNextStep)).setOnClickListener(view -> onNextButtonClick(this, view));
        ((Button) _$_findCachedViewById(R.id.mBtnBindEmail)).setOnClickListener(view -> onBindEmailClick(this, view));
        ((EditText) _$_findCachedViewById(R.id.mEditPhoneNum)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                EditText text = (EditText) _$_findCachedViewById(R.id.mEditPhoneNum);
                // Reformats the number for the current nation on every edit and hides any earlier
                // notice bar.
                PhoneFormatter.INSTANCE.formatPhoneField(text, this, nationName);
                ((DialogBottomBar) _$_findCachedViewById(R.id.mBottomBar)).hide();
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        ((EditText) _$_findCachedViewById(R.id.mEditVerificationCode)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                ((DialogBottomBar) _$_findCachedViewById(R.id.mBottomBar)).hide();
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
    }

    private static final void onNationSelectClick(BindPhoneDialog dialog, View view) {
        // Fires on the tap itself, before any nation is chosen, so even an abandoned selection
        // stops later lookups from replacing the nation.
        dialog.phoneEdited = true;
    }

    private static final void onGetCodeClick(BindPhoneDialog dialog, View view) {
        CharSequence text = ((TextView) dialog._$_findCachedViewById(R.id.mTextGetCode)).getText();
        Context context = dialog.getContext();
        Resources resources;
        String getCodeText;
        if (context != null && (resources = context.getResources()) != null) {
            getCodeText = resources.getString(R.string.dialog_get_verification_code);
        } else {
            getCodeText = null;
        }
        // ignore clicks while the countdown text is shown
        if (!Objects.equals(text, getCodeText)) {
            return;
        }
        // The number is trimmed and cleaned for the current nation before sending; the button
        // stays disabled and the loading view shown until onSendCodeSuccess or showSendCodeError
        // re-enables it and hides loading.
        if (dialog.isPhoneValid()) {
            String phone = PhoneFormatter.INSTANCE.trimInvalidNumber(StringsKt.trim(((EditText) dialog._$_findCachedViewById(R.id.mEditPhoneNum)).getText().toString())
                    .toString(), dialog.nationName);
            dialog.showLoading();
            dialog.getCodePresenter().sendPhoneCode(phone, dialog.nationCode, "1");
            ((TextView) dialog._$_findCachedViewById(R.id.mTextGetCode)).setEnabled(false);
        } else {
            String message = dialog.getString(R.string.phone_mumber_invalid);
            dialog.showMessage(message, false);
        }
    }

    private static final void onPolicyClick(BindPhoneDialog dialog, View view) {
        FragmentManager fragmentManager = dialog.getChildFragmentManager();
        PrivacyDialogs.INSTANCE.showPrivacyPolicy(fragmentManager);
    }

    private static final void onNextStepClick(BindPhoneDialog dialog, View view) {
        dialog.submit();
    }

    private static final void onNextButtonClick(BindPhoneDialog dialog, View view) {
        dialog.submit();
    }

    private final void loadAreaInfo() {
        Pref pref = Pref.INSTANCE;
        // Uses the saved area pair only when both its name (first) and code (second) are
        // non-empty; otherwise falls through to the area presenter's loadAreaCodes.
        Pair pair = pref.getAreaInfo();
        CharSequence second = null;
        CharSequence first;
        if (pair != null) {
            first = (String) pair.first;
        } else {
            first = null;
        }
        if (first != null && first.length() != 0) {
            Pair pair1 = pref.getAreaInfo();
            if (pair1 != null) {
                second = (String) pair1.second;
            }
            if (second != null && second.length() != 0) {
                Pair pair2 = pref.getAreaInfo();
                // getAreaInfo is read again for each field, so these lines rely on it returning
                // the same non-null pair checked above.
                Intrinsics.checkNotNull(pair2);
                nationName = (String) pair2.first;
                Pair pair3 = pref.getAreaInfo();
                Intrinsics.checkNotNull(pair3);
                nationCode = (String) pair3.second;
                ((NationSelectView) _$_findCachedViewById(R.id.mNationSelectView)).setNationName(nationName);
                ((CustomImageTextView) _$_findCachedViewById(R.id.mTextNationCode)).setViewText(nationCode);
                return;
            }
        }
        getAreaPresenter().loadAreaCodes();
    }

    private static final void onBindEmailClick(BindPhoneDialog dialog, View view) {
        // In two-button mode the bind-email dialog opens with EmptyAction as its do-nothing
        // callback; in either mode this dialog then closes.
        if (dialog.twoButtonMode) {
            FragmentManager fragmentManager = dialog.getFragmentManager();
            Intrinsics.checkNotNull(fragmentManager);
            PrivacyDialogs.INSTANCE.showBindEmailDialog(fragmentManager, EmptyAction.INSTANCE, true);
        }
        dialog.dismiss();
    }

    /**
     * success only picks the notify style; every validation and request failure in this dialog
     * comes through here with false.
     */
    private final void showMessage(String message, boolean success) {
        ((DialogBottomBar) _$_findCachedViewById(R.id.mBottomBar)).showNotify(message,
                success ? DialogBottomBar.NotifyType.SUCCESS : DialogBottomBar.NotifyType.FAIL);
    }

    private final void startCountdown(int seconds) {
        // The count lives in an IntRef so the tick lambda can decrement it.
        IntRef remaining = new IntRef();
        remaining.element = seconds;
        // interval fires at once and take(seconds + 1) allows seconds + 1 ticks; for seconds = 3
        // the label shows 3, 2, 1, 0, then completion restores the get-code text. Ticks are moved
        // to the main thread because they update a view.
        Observable observable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(seconds + 1L)
                .observeOn(AndroidSchedulers.mainThread());
        Function1 onTick = tick -> {
            TextView view = (TextView) _$_findCachedViewById(R.id.mTextGetCode);
            String format = getString(R.string.dialog_verification_send_time);
            view.setText(String.format(format, remaining.element));
            remaining.element--;
            return Unit.INSTANCE;
        };
        Consumer consumer = tick -> onTick.invoke(tick);
        // Errors are swallowed by IgnoreErrorAction; only normal completion restores the label.
        Function1 onError = IgnoreErrorAction.INSTANCE;
        countdownDisposable = observable.subscribe(consumer, error -> onError.invoke(error), () -> onCountdownComplete(this));
    }

    /**
     * Restoring the exact get-code string is what lets onGetCodeClick accept clicks again, since
     * it compares the label text with that string.
     */
    private static final void onCountdownComplete(BindPhoneDialog dialog) {
        TextView view = (TextView) dialog._$_findCachedViewById(R.id.mTextGetCode);
        Context context = dialog.getContext();
        Resources resources;
        String getCodeText;
        if (context != null && (resources = context.getResources()) != null) {
            getCodeText = resources.getString(R.string.dialog_get_verification_code);
        } else {
            getCodeText = null;
        }
        view.setText(getCodeText);
    }

    /**
     * Checks run in order (empty number, invalid number, empty code, unticked privacy box when
     * required) and only the first failure is shown.
     */
    private final void submit() {
        Editable phoneText = ((EditText) _$_findCachedViewById(R.id.mEditPhoneNum)).getText();
        String phone = StringsKt.trim(phoneText).toString();
        Editable codeText = ((EditText) _$_findCachedViewById(R.id.mEditVerificationCode)).getText();
        String verifyCode = StringsKt.trim(codeText).toString();
        if (TextUtils.isEmpty(phone)) {
            String message = getString(R.string.phone_please_input_number);
            showMessage(message, false);
        } else if (!isPhoneValid()) {
            String message = getString(R.string.phone_mumber_invalid);
            showMessage(message, false);
        } else if (TextUtils.isEmpty(verifyCode)) {
            String message = getString(R.string.phone_please_input_verifitation_code);
            showMessage(message, false);
        } else {
            UserSession session = UserSession.INSTANCE;
            if (session.isPrivacyAgreementRequired() && !((CheckBox) _$_findCachedViewById(R.id.mCheckBox)).isChecked()) {
                String message = getString(R.string.personal_please_agree_privacy_policy);
                showMessage(message, false);
            } else {
                String normalizedPhone = PhoneFormatter.INSTANCE.trimInvalidNumber(phone, nationName);
                UserInfo info = session.getUserInfo();
                // An account whose user info has hasPwd "1" binds here; otherwise, including when
                // there is no user info, the cleaned number, area code and code go to the
                // provider's set-password dialog with successCallback, and this dialog dismisses
                // even if no provider is found.
                if (Objects.equals(info != null ? info.getHasPwd() : null, "1")) {
                    bindPhone(normalizedPhone, nationCode, verifyCode, null);
                } else {
                    LoginDialogProvider provider = (LoginDialogProvider) ServiceLocator.get(LoginDialogProvider.class);
                    if (provider != null) {
                        FragmentManager fragmentManager = getFragmentManager();
                        Intrinsics.checkNotNull(fragmentManager);
                        provider.showSetLoginPwdDialog(fragmentManager, normalizedPhone, nationCode, verifyCode, successCallback);
                    }
                    dismiss();
                }
            }
        }
    }

    /**
     * An empty or whitespace-only field returns false before any formatting; otherwise the trimmed
     * text is cleaned for nationName and must be non-empty and pass isValidMobile for that nation.
     */
    private final boolean isPhoneValid() {
        if (TextUtils.isEmpty(StringsKt.trim(((EditText) _$_findCachedViewById(R.id.mEditPhoneNum)).getText().toString()).toString())) {
            return false;
        }
        PhoneFormatter formatter = PhoneFormatter.INSTANCE;
        String phone = formatter.trimInvalidNumber(StringsKt.trim(((EditText) _$_findCachedViewById(R.id.mEditPhoneNum)).getText().toString()).toString(), nationName);
        return !TextUtils.isEmpty(phone) && formatter.isValidMobile(phone, nationName);
    }

    /**
     * Undoes showLoading and re-enables the get-code button so the user can retry; if the mapped
     * message is empty, the bar is left unchanged.
     */
    @Override
    public void showSendCodeError(String errorCode) {
        hideLoading();
        Logger.debug(TAG, "requestGetVerifiCodeFail " + errorCode);
        ((TextView) _$_findCachedViewById(R.id.mTextGetCode)).setEnabled(true);
        PhoneFormatter formatter = PhoneFormatter.INSTANCE;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        String message = PhoneFormatter.getErrorMessage$default(formatter, context, errorCode, null, 4, null);
        if (message.length() > 0) {
            showMessage(message, false);
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is the platform's DialogFragment.STYLE_NO_TITLE, used together with the dialog
        // theme.
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return dialogView = inflater.inflate(R.layout.dialog_bind_phone, group, false);
    }

    /**
     * Looks in viewCache first, then in the fragment's view; found views are cached, misses are
     * not, so a later call tries again. It returns null before onCreateView and after
     * onDestroyView, and callers here cast and use the result directly.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposed first because a tick after the view is gone would find no view and call setText
        // on null; the cache is cleared after super so no view from the old hierarchy is reused.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public final void hideLoading() {
        ((LoadingView) _$_findCachedViewById(R.id.mLoadingView)).setVisibility(View.GONE);
    }

    public final void showLoading() {
        ((LoadingView) _$_findCachedViewById(R.id.mLoadingView)).setVisibility(View.VISIBLE);
    }

    /**
     * An empty code or name is ignored, so a lookup that returns nothing keeps the current nation.
     */
    @Override
    public void showAreaCode(String nationCode, String nation) {
        // only apply the located nation if the user has not picked one and typed no number yet
        if (!TextUtils.isEmpty(nationCode) && !TextUtils.isEmpty(nation) && !phoneEdited
                && TextUtils.isEmpty(StringsKt.trim(((EditText) _$_findCachedViewById(R.id.mEditPhoneNum)).getText().toString()).toString())) {
            this.nationCode = nationCode;
            this.nationName = nation;
            ((NationSelectView) _$_findCachedViewById(R.id.mNationSelectView)).setNationName(this.nationName);
            ((CustomImageTextView) _$_findCachedViewById(R.id.mTextNationCode)).setViewText(this.nationCode);
        }
    }

    /**
     * Takes effect only if set before submit hands off to the set-password dialog or before the
     * bind succeeds.
     */
    public final void setSuccessCallback(Function0 callback) {
        successCallback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog and getWindow can both be null, so the size is applied only when a window
        // exists; both dimensions go through ScreenUtils scaling.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(720));
            }
        }
    }

    public final void setTwoButtonMode(boolean enabled) {
        twoButtonMode = enabled;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Setup runs here because the helpers find views through getView, which returns the view
        // only after onCreateView has returned.
        super.onViewCreated(view, bundle);
        initTitle();
        initView();
        loadAreaInfo();
    }

    /**
     * Success path of the bind: re-enables the next-step text, may show a gift toast, records the
     * number in the cached auth info and user session, posts a refresh event, then runs
     * successCallback or shows the default bind-success dialog, and dismisses.
     */
    @Override
    public void onEmpty() {
        ((TextView) _$_findCachedViewById(R.id.mTextNextStep)).setEnabled(true);
        UserSession session = UserSession.INSTANCE;
        if (session.isBindGiftEnabled()) {
            AppState spConstant = AppState.INSTANCE;
            // The gift toast appears only when the bind gift is enabled, getProgramType is above
            // zero and the privacy agreement is required; that number fills the format string,
            // which is then parsed as HTML, and a null tips string formats as empty.
            if (spConstant.getProgramType() > 0 && session.isPrivacyAgreementRequired()) {
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                BaseApplication.Companion application = BaseApplication.companion;
                Context context = application.getContext();
                String tips = application.getContext().getString(R.string.get_bind_gift_days_tips);
                String message = String.format(tips == null ? "" : tips, spConstant.getProgramType());
                Spanned spanned = Html.fromHtml(message);
                toastHelper.showSpannedToast(context, spanned, 1, android.view.Gravity.CENTER);
            }
        }
        // The trimmed field text, not the cleaned number sent with the bind request, is what gets
        // stored as the mobile and shown in the success dialog.
        String phone = StringsKt.trim(((EditText) _$_findCachedViewById(R.id.mEditPhoneNum)).getText().toString()).toString();
        GetAuthInfoResult result = AppState.INSTANCE.getAuthInfo();
        GetAuthInfoResultData data;
        if (result != null) {
            data = result.getData();
        } else {
            data = null;
        }
        if (data != null) {
            // Each cached object is updated only if it exists; a missing auth result or user info
            // is skipped without error.
            data.setBindMobile("1");
        }
        UserInfo info = session.getUserInfo();
        if (info != null) {
            info.setBindMobile("1");
        }
        UserInfo info1 = session.getUserInfo();
        if (info1 != null) {
            info1.setMobile(StringsKt.trim(((EditText) _$_findCachedViewById(R.id.mEditPhoneNum)).getText().toString()).toString());
        }
        UserInfo info2 = session.getUserInfo();
        if (info2 != null) {
            info2.setAreaCode(nationCode);
        }
        EventBus.getDefault().post(new RefreshUerInfoDisplayEvent(false, 1, null));
        Function0 callback = successCallback;
        if (callback == null) {
            FragmentManager fragmentManager = getFragmentManager();
            Intrinsics.checkNotNull(fragmentManager);
            PrivacyDialogs.showBindSuccessDialog$default(PrivacyDialogs.INSTANCE, fragmentManager,
                    PhoneFormatter.INSTANCE.buildDisplayPhone(phone, nationCode, false), null, 4, null);
        } else {
            callback.invoke();
        }
        dismiss();
    }

    /**
     * Failure path: re-enables both controls disabled in bindPhone and shows the mapped error,
     * falling back to the generic bind-failed text.
     */
    @Override
    public void onEmptyFailed(String errCode) {
        ((TextView) _$_findCachedViewById(R.id.mTextNextStep)).setEnabled(true);
        ((Button) _$_findCachedViewById(R.id.mBtnNextStep)).setEnabled(true);
        PhoneFormatter formatter = PhoneFormatter.INSTANCE;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        String fallback = getString(R.string.phone_bind_failed);
        showMessage(formatter.getErrorMessage(context, errCode, fallback), false);
    }

    /**
     * Saves the send time under the key initView reads, so reopening within 180 seconds resumes
     * the countdown; the button is re-enabled, but clicks stay ignored while the countdown text is
     * shown.
     */
    @Override
    public void onSendCodeSuccess() {
        hideLoading();
        ((TextView) _$_findCachedViewById(R.id.mTextGetCode)).setEnabled(true);
        PrivacyDialogs.putLong("key_verifycode_bind_time", System.currentTimeMillis());
        startCountdown(180);
        String format = getString(R.string.phone_verifitation_code_send);
        String message = String.format(format,
                PhoneFormatter.INSTANCE.formatPhoneNumber(StringsKt.trim(((EditText) _$_findCachedViewById(R.id.mEditPhoneNum)).getText()
                .toString()).toString(), nationCode));
        showMessage(message, true);
    }
}
