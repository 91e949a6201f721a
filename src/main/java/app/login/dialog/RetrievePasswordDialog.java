/*
 * Runs a password-reset dialog driven by email verification codes. initViews shows either the
 * signed-in account's bound address, masked and read-only, or an input plus a suffix dropdown, and
 * getEmail reads whichever applies. A code request goes through the presenter; on success the send
 * time is stored and a 180-second countdown runs on the get-code label, whose text also tells
 * onClick whether a new request is allowed. Submitting verifies the code; on success a
 * SetPasswordPanel replaces the form, and its password is encrypted and sent with the saved email
 * and code. errorCode, set by failure callbacks, decides what onDismiss does.
 */
package app.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import base.BaseDialogFragment;

import com.login.R;
import com.login.ui.activity.ForcePasswordChangeActivity;
import com.module.view.DialogBottomBar;
import com.module.view.DropDownListView;
import com.module.view.LoadingView;
import com.rentarex.bean.CloseForceChangePwdPageEvent;
import com.rentarex.result.UserInfo;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import app.user.ActivityStackManager;
import app.user.UserSession;

import app.bridge2.AppEnvironment;

import contract.RetrieveView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;


import privacy.PrivacyDialogs;

import app.account3.LoginPresenter2;

import router.Router;

import app.dialog3.DialogHost;

import screen.ScreenUtils;

import app.ui.ConfigManager;
import app.ui.EmailValidator;
import app.ui.PhoneFormatter;
import app.ui.AppUtils;

import app.data.SetPasswordPanel;

import org.greenrobot.eventbus.EventBus;

public final class RetrievePasswordDialog extends BaseDialogFragment implements View.OnClickListener, RetrieveView, SetPasswordPanel.SetPasswordCallback {
    private final String tag = RetrievePasswordDialog.class.getSimpleName();
    /**
     * The presenter is built on the first getPresenter call, with this dialog as its view, and the
     * same instance is reused afterwards.
     */
    private final Lazy<LoginPresenter2> lazyPresenter = LazyKt.lazy(new Function0<LoginPresenter2>() {
        @Override
        public LoginPresenter2 invoke() { return new LoginPresenter2(RetrievePasswordDialog.this); }
    });
    /**
     * Non-null only from onVerifyCodeSuccess until removeSetPasswordView drops it.
     */
    private SetPasswordPanel setPasswordPanel;
    private View rootView;
    /**
     * Holds the latest countdown subscription so that onCancel can stop its ticks.
     */
    private Disposable countdownDisposable;

    /**
     * Stays empty until onEmailLoginFailed or onForcePasswordChange stores a code; onDismiss
     * branches on it.
     */
    private String errorCode = "";
    private String email = "";
    /**
     * Saved by submit and reused by onPasswordSubmitted, so it must hold the code that was just
     * verified.
     */
    private String verificationCode = "";
    /**
     * When true, getEmail returns the signed-in user's address; initViews resets it to false when
     * the account has no bound mail.
     */
    private boolean useAccountEmail = true;
    /**
     * Maps view ids to views found by findViewCached; onDestroyView empties it along with the view
     * hierarchy.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * In account mode the result is the user's email, or "" when there is no user or email.
     * Otherwise all spaces are removed from the typed text, so typing "jo hn" gives "john" when
     * appendDomain is false and "john" followed by the dropdown text when it is true.
     */
    private String getEmail(boolean appendDomain) {
        if (useAccountEmail) {
            UserInfo u = UserSession.INSTANCE.getCurrentUser();
            String e = u != null ? u.getEmail() : null;
            return e != null ? e : "";
        }
        return appendDomain ?
                       ((EditText)findViewCached(R.id.mEditEmail)).getText().toString().replace(" ", "") +
                               ((DropDownListView)findViewCached(R.id.mDpView)).getText() :
                       ((EditText)findViewCached(R.id.mEditEmail)).getText().toString().replace(" ", "");
    }

    private LoginPresenter2 getPresenter() { return lazyPresenter.getValue(); }

    // Replaces the three characters in front of '@' with '*'
    private String maskEmailAddress(String address) {
        StringBuilder masked = new StringBuilder();
        if (!TextUtils.isEmpty(address)) {
            int atIndex = address.indexOf("@");
            for (int index = 0; index < address.length(); index++) {
                char c = address.charAt(index);
                if (atIndex - 3 <= index && index < atIndex) {
                    masked.append("*");
                } else {
                    masked.append(c);
                }
            }
        }
        return masked.toString();
    }

    @Override
    public void onSendCodeSuccess() {
        ((EditText)findViewCached(R.id.mEditVerificationCode)).requestFocus();
        TextView mTextGetCode = (TextView)findViewCached(R.id.mTextGetCode);
        mTextGetCode.setEnabled(true);
        // initViews reads this time back to resume the countdown if the dialog is opened again
        // within 180 seconds.
        PrivacyDialogs.putLong("key_verifycode_bind_time", System.currentTimeMillis());
        startCountdown(180);
        String strA = getString(R.string.email_verifycode_sent);
        String masked = maskEmailAddress(getEmail(true));
        Object[] args = new Object[]{masked};
        String str = String.format(strA, Arrays.copyOf(args, args.length));
        showBottomBarMessage(str, true);
    }

    private void startCountdown(int duration) {
        // The anonymous consumer cannot assign a local variable, so the remaining seconds live in
        // a mutable holder it decrements on each tick.
        final Ref.IntRef secondsLeft = new Ref.IntRef();
        secondsLeft.element = duration;
        // interval emits its first tick at once and then one per second, and take keeps duration +
        // 1 ticks. For duration 3 the label shows 3, 2, 1 and 0, then the completion action
        // restores the idle text. Ticks are observed on the main thread because they update views.
        this.countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(duration + 1L)
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Consumer<Long>() {
                              @Override
                              public void accept(Long tick) {
                                  TextView mTextGetCode = (TextView)findViewCached(R.id.mTextGetCode);
                                  String format = getString(R.string.dialog_verification_send_time);
                                  Object[] args = new Object[]{Integer.valueOf(secondsLeft.element)};
                                  String formatted = String.format(format, Arrays.copyOf(args, args.length));
                                  mTextGetCode.setText(formatted);
                                  --secondsLeft.element;
                              }
                          }, new Consumer<Throwable>() {
                              @Override
                              public void accept(Throwable throwable) {
                                  // The error is dropped, so a failed countdown leaves the label
                                  // on its last number and onClick keeps ignoring code requests.
                                  ErrorIgnorer.INSTANCE.invoke(throwable);
                              }
                          }, new Action() {
                              @Override
                              public void run() {
                                  // The label must return to exactly the idle string, because
                                  // onClick compares against it; if the context is gone the label
                                  // is set to null instead.
                                  TextView mTextGetCode = (TextView)findViewCached(R.id.mTextGetCode);
                                  Context context = getContext();
                                  mTextGetCode.setText(context != null ? context.getResources().getString(R.string.dialog_get_verification_code) : null);
                              }
                          });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public void clearCachedViews() { viewCache.clear(); }

    /**
     * Safe to call with no panel open: any panel is detached, the form is shown again and the
     * reference is cleared. It is reached through onCancel2.
     */
    public void removeSetPasswordView() {
        SetPasswordPanel panel = setPasswordPanel;
        if (panel != null) { ((AutoRelativeLayout)findViewCached(R.id.mLayoutContainer)).removeView(panel); }
        ((AutoRelativeLayout)findViewCached(R.id.mLayoutRetrieve)).setVisibility(View.VISIBLE);
        setPasswordPanel = null;
    }

    /**
     * Must be set before onViewCreated runs initViews to affect which layout is shown; getEmail
     * reads it again on every call.
     */
    public final void setUseAccountEmail(boolean useAccountEmail) { this.useAccountEmail = useAccountEmail; }

    public final void initViews() {
        boolean bindMail = false;

        if (useAccountEmail) {
            UserInfo u = UserSession.INSTANCE.getCurrentUser();
            // Objects.equals tolerates a missing user, and only a bind flag of exactly "1" counts
            // as a bound mailbox.
            if (Objects.equals(u != null ? u.getBindMail() : null, "1")) { bindMail = true; }
        }

        // Bound mail: the input row is hidden, the masked account address is shown, and the email
        // field is disabled so only the account address is used.
        if (bindMail) {
            ((TextView)findViewCached(R.id.mTvEmailTitle)).setVisibility(View.GONE);
            ((AutoLinearLayout)findViewCached(R.id.mLayoutEmail)).setVisibility(View.GONE);
            ((TextView)findViewCached(R.id.mTvFilledEmail)).setVisibility(View.VISIBLE);
            UserInfo u = UserSession.INSTANCE.getCurrentUser();
            String accountEmail;
            if (u == null || (accountEmail = u.getEmail()) == null) { accountEmail = ""; }
            email = accountEmail;
            TextView mTvFilledEmail = (TextView)findViewCached(R.id.mTvFilledEmail);
            String fmt = getString(R.string.personal_email_retrieve_tip);
            String shownEmail = "";
            u = UserSession.INSTANCE.getCurrentUser();
            if (u != null) {
                String em;
                if ((em = u.getEmail()) != null) { shownEmail = em; }
            }
            String masked = maskEmailAddress(shownEmail);
            Object[] args = new Object[]{masked};
            fmt = String.format(fmt, Arrays.copyOf(args, args.length));
            // The tip string is rendered through Html.fromHtml, so markup in the format string is
            // displayed as formatting.
            mTvFilledEmail.setText(Html.fromHtml(fmt));
            EditText mEditEmail = (EditText)findViewCached(R.id.mEditEmail);
            mEditEmail.setEnabled(false);
            mEditEmail.setFocusable(false);
            ((TextView)findViewCached(R.id.mTextGetCode)).requestFocus();
        } else {
            // Clearing the flag makes getEmail read the typed address even if the caller asked for
            // the account email, because the account has none bound.
            useAccountEmail = false;
            ((TextView)findViewCached(R.id.mTvEmailTitle)).setVisibility(View.VISIBLE);
            ((AutoLinearLayout)findViewCached(R.id.mLayoutEmail)).setVisibility(View.VISIBLE);
            ((TextView)findViewCached(R.id.mTvFilledEmail)).setVisibility(View.GONE);
            EditText mEditEmail = (EditText)findViewCached(R.id.mEditEmail);
            mEditEmail.setEnabled(true);
            mEditEmail.setFocusable(true);
            ((EditText)findViewCached(R.id.mEditEmail)).requestFocus();
        }

        Button mBtnNext = (Button)findViewCached(R.id.mBtnNext);
        // Both the Next button and the get-code label are routed through onClick, with repeated
        // taps debounced.
        AppUtils.setDebouncedClickListener(mBtnNext, this);
        TextView mTextGetCode = (TextView)findViewCached(R.id.mTextGetCode);
        AppUtils.setDebouncedClickListener(mTextGetCode, this);
        // Resume a countdown still running from an earlier code request
        long remaining = 180L - (System.currentTimeMillis() - PrivacyDialogs.INSTANCE.getLong("key_verifycode_bind_time")) / 1000L;
        // Elapsed milliseconds are divided by 1000 with truncation. Example: a code sent 60.9 s
        // ago gives 180 - 60 = 120, and the countdown starts at 120. After 180 s or more the value
        // is at most 0 and no countdown starts.
        if (remaining > 0L) { startCountdown((int)remaining); }

        ((EditText)findViewCached(R.id.mEditEmail)).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View v, boolean hasFocus) {
                // Focusing the email field, or editing the code below, hides any earlier
                // bottom-bar message so it does not sit over fresh input.
                if (hasFocus) { ((DialogBottomBar)findViewCached(R.id.mBottomBar)).hide(); }
            }
        });
        ((EditText)findViewCached(R.id.mEditVerificationCode)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                ((DialogBottomBar)findViewCached(R.id.mBottomBar)).hide();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_retrieve_password, container, false);
        rootView = v;
        return v;
    }

    /**
     * Shown while a presenter request runs; Next and the email field are disabled until
     * hideLoading enables them again.
     */
    @Override
    public void showLoading() {
        ((LoadingView)findViewCached(R.id.mLoadingView)).setVisibility(View.VISIBLE);
        ((Button)findViewCached(R.id.mBtnNext)).setEnabled(false);
        ((EditText)findViewCached(R.id.mEditEmail)).setEnabled(false);
    }

    @Override
    public void hideLoading() {
        ((LoadingView)findViewCached(R.id.mLoadingView)).setVisibility(View.GONE);
        ((Button)findViewCached(R.id.mBtnNext)).setEnabled(true);
        ((EditText)findViewCached(R.id.mEditEmail)).setEnabled(true);
    }

    @Override
    public void onPasswordSubmitted(String password) {
        // Called by the panel; the password is passed through AppEnvironment's encrypt before it
        // reaches the presenter, together with the full address and the code saved by submit.
        getPresenter().loginWithEmail(getEmail(true), AppEnvironment.Companion.getInstance().encrypt(password), verificationCode);
    }

    @Override
    public void g8() {
        // After the base g8 the dialog window is sized to the scaled 980 by 700, if a window
        // exists.
        super.g8();
        Dialog d = getDialog();
        if (d != null) {
            Window curr = d.getWindow();
            if (curr != null) { curr.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(700)); }
        }
    }

    @Override
    public void onEmailLoginFailed(String errorCode) {
        // The code is kept for onDismiss; if the password panel is open it switches to its
        // email-binding view with the masked address.
        this.errorCode = errorCode;
        SetPasswordPanel currPanel = setPasswordPanel;
        if (currPanel != null) {
            currPanel.showEmailBinding(maskEmailAddress(getEmail(true)), 1);
        }
    }

    @Override
    public void onForcePasswordChange() {
        // "forcePwd" keeps onDismiss from posting CloseForceChangePwdPageEvent while the
        // forced-change screen opens.
        errorCode = "forcePwd";
        Router router = Router.build("http://module_login/ForcePasswordChangeActivity").addFlags(0x40000);
        Context currCtx = getContext();
        // The router needs a context, so this throws if the fragment is no longer attached.
        Objects.requireNonNull(currCtx);
        Router.start$default(router, currCtx, null, 2, null);
        p9();
    }

    @Override
    public void onSendCodeFailure(String errorCode) {
        TextView mTextGetCode = (TextView)findViewCached(R.id.mTextGetCode);
        // Enabled again because onClick disabled the label when it sent the request.
        mTextGetCode.setEnabled(true);

        String msg;
        // A String switch throws NullPointerException on a null code. Three known codes map to
        // local strings, and all others are resolved through PhoneFormatter.
        switch (errorCode) {
            case "portal100073":
                msg = getString(R.string.email_verify_code_failed);
                break;
            case "aaa100003":
                msg = getString(R.string.email_input_not_exist);
                break;
            case "portal400001":
                msg = getString(R.string.account_not_suport_email);
                break;
            default:
                PhoneFormatter formatter = PhoneFormatter.instance;
                Context currCtx = getContext();
                Objects.requireNonNull(currCtx);
                msg = PhoneFormatter.getErrorMessage$default(formatter, currCtx, errorCode, null, 4, null);
        }

        // An empty mapped message leaves the bottom bar unchanged.
        if (msg.length() > 0) { showBottomBarMessage(msg, false); }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        // Runs in onViewCreated because getView is set by then, and findViewCached needs it.
        loadEmailSuffixes();
        initViews();
        Dialog d = getDialog();
        if (d != null) {
            Window curr = d.getWindow();
            if (curr != null) { curr.setSoftInputMode(2); }
        }

        super.onViewCreated(view, savedInstance);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        Disposable disp = countdownDisposable;
        // Stops the countdown when the dialog is cancelled so no further ticks update its views.
        if (disp != null && !disp.isDisposed()) {
            Disposable t = countdownDisposable;
            Objects.requireNonNull(t);
            t.dispose();
        }
    }

    @Override
    public void onClick(View view) {
        // The id of the view that was clicked chooses between submitting and requesting a code.
        int state = view.getId();
        if (state == R.id.mBtnNext) {
            submit();
        } else if (state == R.id.mTextGetCode) {
            TextView mTextGetCode = (TextView)findViewCached(R.id.mTextGetCode);
            Context currCtx = getContext();
            CharSequence txt = mTextGetCode.getText();
            // If the context is gone, idleText is null and the check passes only when the label
            // text is also null.
            String idleText = currCtx != null ? currCtx.getResources().getString(R.string.dialog_get_verification_code) : null;
            // A countdown is still shown, so no new code is requested
            if (!Objects.equals(txt, idleText)) { return; }
            // The whole address, including the suffix, is stored and validated before a request is
            // sent.
            email = getEmail(true);
            if (!EmailValidator.isValid(email)) {
                String msg = getString(R.string.account_incorrect_email);
                showBottomBarMessage(msg, false);
            } else {
                getPresenter().sendLoginEmailCode(email);
                mTextGetCode = (TextView)findViewCached(R.id.mTextGetCode);
                // Disabled until onSendCodeSuccess or onSendCodeFailure enables it again, which
                // blocks duplicate requests while one is pending.
                mTextGetCode.setEnabled(false);
            }
        }
    }

    @Override
    public void showError(String errorMessage) {
        // A null or empty message hides the bottom bar instead of showing a blank notice.
        boolean msgIsEmpty = TextUtils.isEmpty(errorMessage);
        if (msgIsEmpty) {
            ((DialogBottomBar)findViewCached(R.id.mBottomBar)).hide();
        } else {
            showBottomBarMessage(errorMessage, false);
        }
    }

    @Override
    public void onCancel2() { removeSetPasswordView(); }

    @Override
    public void onVerifyCodeSuccess() {
        SetPasswordPanel panel = setPasswordPanel;
        // Any earlier panel is removed first, so at most one is ever attached.
        if (panel != null) { ((AutoRelativeLayout)findViewCached(R.id.mLayoutContainer)).removeView(panel); }
        ((AutoRelativeLayout)findViewCached(R.id.mLayoutRetrieve)).setVisibility(View.INVISIBLE);
        Context currCtx = getContext();
        Objects.requireNonNull(currCtx);
        setPasswordPanel = new SetPasswordPanel(currCtx, null, 0);
        setPasswordPanel.setSetPasswordCallback(this);
        ((AutoRelativeLayout)findViewCached(R.id.mLayoutContainer)).addView(setPasswordPanel, 1);
    }

    private void submit() {
        email = getEmail(true);
        // Surrounding whitespace is trimmed, so "  1234 " is stored as "1234".
        String code = StringsKt.trim(((EditText)findViewCached(R.id.mEditVerificationCode)).getText()).toString();
        verificationCode = code;

        // Checks run in order, and the first failure shows its message and stops. An empty typed
        // address, or an empty account address, fails here before the code is checked.
        if (TextUtils.isEmpty(getEmail(false))) {
            String msg = getString(R.string.personal_email_or_verification_code_empty);
            showBottomBarMessage(msg, false);
            return;
        }

        if (TextUtils.isEmpty(verificationCode)) {
            String msg = getString(R.string.personal_verification_code_empty);
            showBottomBarMessage(msg, false);
            return;
        }

        if (TextUtils.isEmpty(getEmail(false))) {
            String msg = getString(R.string.email_input_must_not_empty);
            showBottomBarMessage(msg, false);
            return;
        }

        // The full address with its suffix is validated, not only the typed part.
        if (!EmailValidator.isValid(email)) {
            String msg = getString(R.string.account_incorrect_email);
            showBottomBarMessage(msg, false);
            return;
        }

        if (TextUtils.isEmpty(verificationCode)) {
            String msg = getString(R.string.phone_please_input_verifitation_code);
            showBottomBarMessage(msg, false);
        } else {
            // The result arrives through onVerifyCodeSuccess or the presenter's other callbacks.
            getPresenter().verifyEmailCode(email, verificationCode);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they are dropped to keep a new view
        // from reusing stale ones.
        clearCachedViews();
    }

    /**
     * On a cache miss the id is looked up under the current root view, and only found views are
     * cached, so missing ids are searched again on later calls. With no view (before onCreateView
     * or after onDestroyView) it returns null, and callers that cast and use the result then
     * throw.
     */
    public View findViewCached(int viewId) {
        Map<Integer, View> cache = viewCache;
        View v = cache.get(viewId);
        if (v == null) {
            View mview = getView();
            if (mview != null) {
                v = mview.findViewById(viewId);
                if (v != null) { cache.put(viewId, v); }
            } else { v = null; }
        }
        return v;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // "isNotLogin" comes in through onEmailLoginFailed. The login dialog is reopened on a
        // ForcePasswordChangeActivity found in the activity stack, but only if that activity is an
        // AppCompatActivity and a DialogHost service is registered.
        if (Objects.equals(errorCode, "isNotLogin")) {
            Activity currActivity = ActivityStackManager.INSTANCE.findActivity(ForcePasswordChangeActivity.class);
            FragmentActivity activAct = currActivity instanceof AppCompatActivity ? (AppCompatActivity)currActivity : null;
            if (activAct != null) {
                FragmentManager fragmentMgr = activAct.getSupportFragmentManager();
                if (fragmentMgr != null) {
                    DialogHost dialogHost = (DialogHost)Router.getService(DialogHost.class);
                    if (dialogHost != null) {
                        dialogHost.showLoginDialog(fragmentMgr, false, errorCode,
                                                   LoginSuccessNotifier.INSTANCE);
                    }
                }
            }
        }

        // Any stored code other than "forcePwd", including "isNotLogin", posts
        // CloseForceChangePwdPageEvent; a dialog closed with no code posts nothing.
        if (errorCode.length() > 0 && !Objects.equals(errorCode, "forcePwd")) {
            EventBus.getDefault().post(new CloseForceChangePwdPageEvent());
        }
        super.onDismiss(dialog);
    }

    private void loadEmailSuffixes() {
        ConfigManager mConfigManager = ConfigManager.INSTANCE;
        Context mContext = getContext();
        Objects.requireNonNull(mContext);
        // ConfigManager passes the email suffix list to this callback.
        mConfigManager.init(mContext, new Function1<ArrayList, Unit>() {
            @Override
            public Unit invoke(ArrayList emailList) {
                // The callback may arrive after the dialog or activity has gone away, so the views
                // are updated only while the activity is not finishing and isDetached() is false.
                if (getActivity() != null) {
                    Activity startedAct = getActivity();
                    boolean activStarted = startedAct != null ? !startedAct.isFinishing() : false;
                    if (activStarted && !isDetached()) {
                        // The first suffix is preset only when nothing is selected yet, so a
                        // choice already made is kept; setData then loads the full list.
                        boolean noSuffixSelected = TextUtils.isEmpty(((DropDownListView)findViewCached(R.id.mDpView)).getText());
                        if (noSuffixSelected) {
                            DropDownListView mDpView = (DropDownListView)findViewCached(R.id.mDpView);
                            Object firstSuffix = emailList.get(0);
                            mDpView.setText((String)firstSuffix);
                        }
                        ((DropDownListView)findViewCached(R.id.mDpView)).setData(emailList);
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onDismiss() {
        p9();
    }

    private void showBottomBarMessage(String message, boolean success) {
        ((DialogBottomBar)findViewCached(R.id.mBottomBar)).showNotify(message, success ? DialogBottomBar.NotifyType.SUCCESS : DialogBottomBar.NotifyType.FAIL);
    }
}
