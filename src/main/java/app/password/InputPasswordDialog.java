/*
 * Presents four single-character password fields, joins their text and checks it against the child
 * lock password held by ChildLockPasswordStore, reporting the outcome through a Callback. Confirm
 * runs checkPassword, which counts consecutive wrong entries and calls lockInput at ten, while a
 * match resets the store's attempt state and notifies onVerified. In adult live mode, set by
 * enableAdultLiveMode before the view is built, a match also shows a loading overlay and asks
 * StatusUpdatePresenter to update the status, and the ResetCallback methods onReset and
 * onResetFailed clear that overlay again. The forgotten-password link either shows tips or opens a
 * PasswordCheckDialog whose result is routed back the same way. Views are looked up through an id
 * cache that is emptied along with the view.
 */
package app.password;

import app.presenter.StatusUpdatePresenter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import kotlin.Lazy;
import kotlin.LazyKt;

import app.user.UserSession;

import com.module.R;
import com.module.view.DialogBottomBar;
import com.module.view.LoadingView;
import com.rentarex.result.UserInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.DeviceIdentity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import callback.ResetCallback;

import app.ui.AnalyticsReporter2;

import screen.ScreenUtils;

import base.BaseDialogFragment;

import kotlin.jvm.functions.Function0;

import app.bridge2.AppEnvironment;

import parental.AdultDialogs;
import parental.ChildLockPasswordStore;

import app.dialog.PasswordCheckDialog;

import app.data.GuideDialog;

/**
 * Dialog letting the user enter a four-digit PIN for child lock and adult live channel access.
 *
 * <p>Handles validation of the entered PIN and locks input after too many failed attempts.</p>
 */
public final class InputPasswordDialog extends BaseDialogFragment
        implements View.OnClickListener, TextWatcher, View.OnKeyListener, ResetCallback {

    /**
     * Maps view ids to views already found by findView; only hits are stored, so an id that was
     * not found is looked up again on the next call.
     */
    public Map viewCache;
    private final String tag;
    /**
     * Builds the StatusUpdatePresenter, handing it this dialog, only on the first presenter()
     * call, so dialogs that never reach the adult live path never create one.
     */
    private final Lazy presenterLazy;
    /**
     * Receiver of all outcomes; it may be null, and every call on it is preceded by a null check.
     */
    private Callback callback;
    /**
     * Consecutive wrong entries seen by this instance; set back to zero after a match or when the
     * lock is found active, so the tenth wrong entry in a row triggers lockInput.
     */
    private int errorCount;
    /**
     * Set only by enableAdultLiveMode and never cleared; read when the view is built and after
     * each successful check.
     */
    private boolean adultLiveMode;
    /**
     * Joined text of the four fields from the last confirm, e.g. fields holding 1, 2, 3 and 4 give
     * "1234"; starts empty.
     */
    private String inputPassword;
    /**
     * Optional listener that onDismiss forwards to after its super call.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Receives the outcome of the password dialog.
     */
    public interface Callback {

        /**
         * Called when the user backs out: the cancel button, a dialog cancel, or a cancel
         * forwarded from the PasswordCheckDialog.
         */
        void cancel();

        /**
         * Defaults do nothing, so receivers override only what they need; onReset is where
         * onSwitchOpened is called.
         */
        default void onSwitchOpened() {
        }

        /**
         * Called on a match in checkPassword, or by the inner callback in onClick when the
         * PasswordCheckDialog verifies outside adult live mode.
         */
        void onVerified();

        /**
         * Called for every key-down event that reaches the dialog, not only the back key.
         */
        default void onBack() {
        }

        default void onDismiss() {
        }

        default void onClosed() {
        }

        /**
         * Static holder whose onSwitchOpened has an empty body; the inner callback in onClick
         * delegates to it.
         */
        abstract class DefaultImpls {
            public static void onSwitchOpened(Callback callback) {
            }
        }
    }



    /**
     * Starts with an empty view cache and empty input; the presenter is only wrapped in a lazy
     * holder here, not built.
     */
    public InputPasswordDialog() {
        super();

        this.viewCache = new LinkedHashMap();
        this.tag = "InputPasswordDialog";
        this.inputPassword = "";

        // Factory for the lazy holder; its invoke runs once, on the first presenter() call, and
        // ties the presenter to this dialog instance.
        final class PresenterFactory extends Lambda implements Function0 {

            PresenterFactory() {
                super(0);
            }

            @Override
            public final StatusUpdatePresenter invoke() {
                return new StatusUpdatePresenter(InputPasswordDialog.this);
            }
        }
        this.presenterLazy = LazyKt.lazy(new PresenterFactory());
    }

    /**
     * Static accessors that let the inner Callback built in onClick read the callback, the
     * presenter and the mode flag, and toggle loading.
     */
    public static final Callback access$getCallback$p(InputPasswordDialog dialog) {
        return dialog.callback;
    }

    public static final StatusUpdatePresenter access$getPresenter$p(InputPasswordDialog dialog) {
        return dialog.presenter();
    }

    public static final boolean access$isAdultLiveMode$p(InputPasswordDialog dialog) {
        return dialog.adultLiveMode;
    }

    public static final void access$setLoading(InputPasswordDialog dialog, boolean b) {
        dialog.setLoading(b);
    }

    /**
     * Returns the same presenter on every call, creating it on the first.
     */
    private final StatusUpdatePresenter presenter() {
        return (StatusUpdatePresenter) this.presenterLazy.getValue();
    }

    /**
     * Any key-down reaching the dialog, whatever its key code, forwards onBack; returning false
     * leaves the event unconsumed, so the dialog's own key handling still runs.
     */
    private static final boolean onDialogKey(InputPasswordDialog dialog, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            final Callback callback = dialog.callback;
            if (callback != null) {
                callback.onBack();
            }
        }
        return false;
    }

    /**
     * Visibility 0 shows the loading view and 8 hides it (View.VISIBLE and View.GONE); while
     * loading, all four fields, both buttons and the forget link are disabled, so no further input
     * can start another check until onReset or onResetFailed turns loading off.
     */
    private final void setLoading(boolean enabled) {
        ((LoadingView) findView(R.id.mLoadingView)).setVisibility(enabled ? 0 : 8);
        ((EditText) findView(R.id.mEditPasswordFirst)).setEnabled(!enabled);
        ((EditText) findView(R.id.mEditPasswordSecond)).setEnabled(!enabled);
        ((EditText) findView(R.id.mEditPasswordThird)).setEnabled(!enabled);
        ((EditText) findView(R.id.mEditPasswordFourth)).setEnabled(!enabled);
        ((Button) findView(R.id.mButtonConfirm)).setEnabled(!enabled);
        ((Button) findView(R.id.mButtonCancel)).setEnabled(!enabled);
        ((TextView) findView(R.id.tvForget)).setEnabled(!enabled);
    }

    private final void showGuide() {
        GuideDialog.Companion guideState = GuideDialog.Companion;
        // Returns early while a guide is flagged as showing.
        if (guideState.isShowing()) {
            return;
        }
        // The guide is shown only once for this screen
        if (!guideState.hasShown(GuideDialog.GuideType.InputPassword)) {
            // The showing flag is raised before the 300 ms delay, so a second showGuide call
            // inside that delay returns early.
            guideState.setShowing(true);
            GuideDialog guideDialog = new GuideDialog();
            TextView forgetView = (TextView) findView(R.id.tvForget);
            Intrinsics.checkNotNullExpressionValue(forgetView, "tvForget");
            guideDialog.setTargetView(forgetView);
            guideDialog.setDirection(GuideDialog.Direction.TOP_LEFT);
            guideDialog.setCustomLayoutRes(R.layout.layout_guide_child_lock_input);
            guideDialog.setOffset(0, 40);
            InputPasswordDialog dialog = this;
            ((TextView) findView(R.id.tvForget)).postDelayed(() -> showGuideDialog(dialog, guideDialog), 300L);
        }
    }

    /**
     * Shows the guide only when a fragment manager is available, and marks the InputPassword guide
     * as shown only in that case.
     */
    private static final void showGuideDialog(InputPasswordDialog dialog, GuideDialog guideDialog) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(guideDialog, "$guideDialog");
        FragmentManager manager = dialog.getFragmentManager();
        if (manager != null) {
            guideDialog.show(manager, "ChildLockGuide");
            GuideDialog.Companion.setShown(GuideDialog.GuideType.InputPassword, true);
        }
    }

    private final void checkPassword() {
        // Reads the four fields at confirm time and joins them in order; nothing here checks the
        // length of each field or of the result.
        this.inputPassword = new StringBuilder().append("").append((Object) ((EditText) findView(R.id.mEditPasswordFirst)).getText()).append((Object) ((EditText) findView(R.id.mEditPasswordSecond)).getText()).append((Object) ((EditText) findView(R.id.mEditPasswordThird)).getText()).append((Object) ((EditText) findView(R.id.mEditPasswordFourth)).getText()).toString();
        // An active lock rejects the entry before it is compared, without counting it as a wrong
        // attempt.
        if (isParentalPwdLocked()) {
            this.errorCount = 0;
            // Fields are cleared before the message is shown because each setText fires
            // afterTextChanged, which hides the bottom bar; the reverse order would erase the
            // message at once.
            resetInput();
            String text = getString(R.string.input_more_error_tip);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.input_more_error_tip)");
            showMessage(text, false);
            return;
        } else if (TextUtils.isEmpty(this.inputPassword) || !Intrinsics.areEqual(this.inputPassword, ChildLockPasswordStore.Companion.getPsw())) {
            resetInput();
            // Lock state is checked again here, so when it is reported active the lock tip is
            // shown and this attempt is not counted.
            if (isParentalPwdLocked()) {
                this.errorCount = 0;
                String j72 = getString(R.string.input_more_error_tip);
                Intrinsics.checkNotNullExpressionValue(j72, "getString(R.string.input_more_error_tip)");
                showMessage(j72, false);
                return;
            }
            // With errorCount at 9, this wrong entry makes it 10, calls lockInput and still shows
            // the ordinary wrong-password message; the count is not reset here, so a further wrong
            // entry, while the lock is not reported active, calls lockInput again.
            int i = this.errorCount + 1;
            this.errorCount = i;
            // Too many wrong entries lock the input
            if (i >= 10) {
                ChildLockPasswordStore.Companion.lockInput();
            }
            String j73 = getString(R.string.pwd_input_error);
            Intrinsics.checkNotNullExpressionValue(j73, "getString(R.string.pwd_input_error)");
            showMessage(j73, false);
            return;
        } else {
            // On a match the store's attempt state is reset and the unlock time is stamped before
            // the receiver hears onVerified.
            this.errorCount = 0;
            ChildLockPasswordStore.Companion.resetAttempts();
            ChildLockPasswordStore.Companion.setUnlockTime(System.currentTimeMillis());
            clearInputAndMessage();
            if (this.callback != null) {
                final Callback callback1 = this.callback;
                Intrinsics.checkNotNull(callback1);
                callback1.onVerified();
            }
            ChildLockPasswordStore.Companion.setLastVerifyTime(System.currentTimeMillis());
            clearInput();
            // In adult live mode the dialog stays up with the loading overlay while the presenter
            // is asked to update the status with "1", and onReset or onResetFailed later ends that
            // wait; otherwise p9 is called directly.
            if (this.adultLiveMode) {
                setLoading(true);
                presenter().updateStatus("1");
                return;
            }
            p9();
            return;
        }
    }

    /**
     * Empties the id cache; S7 calls this after its super call, so later lookups go back to the
     * view tree.
     */
    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Ends loading and picks the message from the error code: the two codes listed first share one
     * message built from the network type string, a literal "2" and a further string, "EA7" gives
     * the timeout text, and any other code gives the generic failure text. A null code fails the
     * parameter check before loading is cleared.
     */
    @Override
    public void onResetFailed(String str) {
        Intrinsics.checkNotNullParameter(str, "errCode");
        setLoading(false);
        switch (str) {
            case "aaa100027":
            case "aaa100028":
                showMessage(getString(R.string.error_code_net_type) + "2" + getString(R.string.cdn_ee2), false);
                return;
            case "EA7":
                String text = getString(R.string.network_timed_out);
                Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.network_timed_out)");
                showMessage(text, false);
                return;
            default:
                String j72 = getString(R.string.cr_switch_open_failed);
                Intrinsics.checkNotNullExpressionValue(j72, "getString(R.string.cr_switch_open_failed)");
                showMessage(j72, false);
                return;
        }
    }

    /**
     * Returns the cached view for an id, or finds it under getView() and caches it; before the
     * view exists it returns null, and callers in this class cast and use the result directly, so
     * they must run only while the view exists.
     */
    public View findView(int i) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            View root = getView();
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(i);
                if (view != null) {
                    map.put(Integer.valueOf(i), view);
                }
            }
        }
        return view;
    }

    @Override
    public void L7(Bundle bundle) {
        super.L7(bundle);
        setStyle(1, R.style.InputPasswordDialog);
    }

    /**
     * Clears the four fields and puts focus back on the first, so the next attempt starts at its
     * first character; any message is left for the caller to show after this returns.
     */
    public final void resetInput() {
        ((EditText) findView(R.id.mEditPasswordFirst)).setText("");
        ((EditText) findView(R.id.mEditPasswordSecond)).setText("");
        ((EditText) findView(R.id.mEditPasswordThird)).setText("");
        ((EditText) findView(R.id.mEditPasswordFourth)).setText("");
        ((EditText) findView(R.id.mEditPasswordFirst)).requestFocus();
    }

    @Override
    public View P7(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_input_password, viewGroup, false);
        return inflate;
    }

    /**
     * Clears the fields and hides the bottom bar; unlike resetInput, focus stays where it was.
     */
    public final void clearInputAndMessage() {
        ((EditText) findView(R.id.mEditPasswordFirst)).setText("");
        ((EditText) findView(R.id.mEditPasswordSecond)).setText("");
        ((EditText) findView(R.id.mEditPasswordThird)).setText("");
        ((EditText) findView(R.id.mEditPasswordFourth)).setText("");
        ((DialogBottomBar) findView(R.id.mBottomBar)).hide();
    }

    /**
     * Clears only the fields, though each setText still fires afterTextChanged, which hides the
     * bottom bar as well.
     */
    public final void clearInput() {
        ((EditText) findView(R.id.mEditPasswordFirst)).setText("");
        ((EditText) findView(R.id.mEditPasswordSecond)).setText("");
        ((EditText) findView(R.id.mEditPasswordThird)).setText("");
        ((EditText) findView(R.id.mEditPasswordFourth)).setText("");
    }

    @Override
    public void S7() {
        super.S7();
        clearViewCache();
    }

    /**
     * Lock state comes from AdultDialogs, not from this dialog's errorCount.
     */
    public final boolean isParentalPwdLocked() {
        return AdultDialogs.Companion.isLocked();
    }

    /**
     * Must be called before the view is built for the adult title and notice to appear; it also
     * sends later matches through the presenter instead of p9.
     */
    public final void enableAdultLiveMode() {
        this.adultLiveMode = true;
    }

    @Override
    public void V7(boolean z) {
        if (z) {
            clearInputAndMessage();
        }
        super.V7(z);
    }

    /**
     * Registers this dialog as the click, text and key listener for its controls; the forget link
     * is either given its one-time guide or hidden when the environment disables it. Needs the
     * view in place, because every lookup is cast and used directly.
     */
    public final void initViews() {
        ((Button) findView(R.id.mButtonConfirm)).setOnClickListener(this);
        ((Button) findView(R.id.mButtonCancel)).setOnClickListener(this);
        ((TextView) findView(R.id.tvForget)).setOnClickListener(this);
        ((EditText) findView(R.id.mEditPasswordFirst)).addTextChangedListener(this);
        ((EditText) findView(R.id.mEditPasswordSecond)).addTextChangedListener(this);
        ((EditText) findView(R.id.mEditPasswordThird)).addTextChangedListener(this);
        ((EditText) findView(R.id.mEditPasswordFourth)).addTextChangedListener(this);
        ((EditText) findView(R.id.mEditPasswordFirst)).setOnKeyListener(this);
        ((EditText) findView(R.id.mEditPasswordSecond)).setOnKeyListener(this);
        ((EditText) findView(R.id.mEditPasswordThird)).setOnKeyListener(this);
        ((EditText) findView(R.id.mEditPasswordFourth)).setOnKeyListener(this);
        if (AppEnvironment.Companion.getInstance().isForgetPasswordEnabled()) {
            showGuide();
        } else {
            ((TextView) findView(R.id.tvForget)).setVisibility(View.GONE);
        }
    }

    /**
     * positive picks the SUCCESS style and false the FAIL style; every call in this class passes
     * false.
     */
    public final void showMessage(String msg, boolean positive) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((DialogBottomBar) findView(R.id.mBottomBar)).showNotify(msg, positive ? DialogBottomBar.NotifyType.SUCCESS : DialogBottomBar.NotifyType.FAIL);
    }

    /**
     * Null is rejected by the parameter check; the listener is kept until replaced.
     */
    public final void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        Intrinsics.checkNotNullParameter(onDismissListener, "onDismissListener");
        this.onDismissListener = onDismissListener;
    }

    /**
     * Null is accepted and leaves the dialog with no receiver; each call on the callback is
     * null-checked.
     */
    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void afterTextChanged(Editable s) {
        ((DialogBottomBar) findView(R.id.mBottomBar)).hide();
        // Move the focus on to the next field once a digit has been entered
        if (((EditText) findView(R.id.mEditPasswordFirst)).hasFocus() && ((EditText) findView(R.id.mEditPasswordFirst)).length() == 1) {
            ((EditText) findView(R.id.mEditPasswordSecond)).requestFocus();
        } else if (((EditText) findView(R.id.mEditPasswordSecond)).hasFocus() && ((EditText) findView(R.id.mEditPasswordSecond)).length() == 1) {
            ((EditText) findView(R.id.mEditPasswordThird)).requestFocus();
        } else if (((EditText) findView(R.id.mEditPasswordThird)).hasFocus() && ((EditText) findView(R.id.mEditPasswordThird)).length() == 1) {
            ((EditText) findView(R.id.mEditPasswordFourth)).requestFocus();
        } else if (((EditText) findView(R.id.mEditPasswordFourth)).hasFocus() && ((EditText) findView(R.id.mEditPasswordFourth)).length() == 1) {
            ((Button) findView(R.id.mButtonConfirm)).requestFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int after, int before) {
    }

    @Override
    public void i8() {
        super.i8();
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            WindowManager.LayoutParams layoutParams = attributes;
            layoutParams.width = ScreenUtils.scaleWidth(980);
            layoutParams.height = ScreenUtils.scaleHeight(680);
            window.setLayout(layoutParams.width, layoutParams.height);
        }
        Dialog r92 = getDialog();
        if (r92 != null) {
            final InputPasswordDialog InputPasswordDialog = this;
            r92.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> onDialogKey(InputPasswordDialog, dialogInterface, keyCode, keyEvent));
        }
    }

    @Override
    public void k8(View view, Bundle bundle) {
        Window window;
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.adultLiveMode) {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            ((TextView) findView(R.id.mDialogTitle)).setText(context.getResources().getString(R.string.adult_live_channels));
            ((TextView) findView(R.id.mTvPwd)).setVisibility(View.GONE);
            ((TextView) findView(R.id.mTvOpenLiveAdult)).setVisibility(View.VISIBLE);
            Context context1 = getContext();
            Intrinsics.checkNotNull(context1);
            ((TextView) findView(R.id.mTvOpenLiveAdult)).setText(Html.fromHtml(context1.getResources().getString(R.string.adult_need_pwd_to_show_live)));
        }
        initViews();
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            window.setSoftInputMode(2);
        }
        super.k8(view, bundle);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onCancel(dialogInterface);
        final Callback callback = this.callback;
        if (callback != null) {
            callback.cancel();
        }
        clearInputAndMessage();
    }

    @Override
    public void onClick(View view) {
        final UserInfo currentUser;
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        if (id == R.id.mButtonConfirm) {
            checkPassword();
        } else if (id == R.id.mButtonCancel) {
            clearInputAndMessage();
            final Callback callback = this.callback;
            if (callback != null) {
                callback.cancel();
            }
            p9();
        } else if (id == R.id.tvForget) {
            AnalyticsReporter2.INSTANCE.reportForgetChildPassword();
            currentUser = UserSession.INSTANCE.getCurrentUser();
            // Only a flag equal to "0" shows tips; a null user or any other flag value falls
            // through to the PasswordCheckDialog.
            if (Intrinsics.areEqual(currentUser != null ? currentUser.getHasPwd() : null, "0")) {
                // needsLogin picks which of two tip texts is shown; both branches use the same
                // showTips call.
                if (DeviceIdentity.INSTANCE.needsLogin()) {
                    AdultDialogs.Companion dialogHelper = AdultDialogs.Companion;
                    Context context = getContext();
                    Intrinsics.checkNotNull(context);
                    Context J62 = getContext();
                    Intrinsics.checkNotNull(J62);
                    String string = J62.getString(R.string.adult_reset_child_pwd_without_pwd_tips_other);
                    Intrinsics.checkNotNullExpressionValue(string, "context!!.getString(R.st…d_without_pwd_tips_other)");
                    dialogHelper.showTips(context, string, true);
                } else {
                    AdultDialogs.Companion dialogHelper2 = AdultDialogs.Companion;
                    Context J63 = getContext();
                    Intrinsics.checkNotNull(J63);
                    Context J64 = getContext();
                    Intrinsics.checkNotNull(J64);
                    String string2 = J64.getString(R.string.adult_reset_child_pwd_without_pwd_tips_own);
                    Intrinsics.checkNotNullExpressionValue(string2, "context!!.getString(R.st…pwd_without_pwd_tips_own)");
                    dialogHelper2.showTips(J63, string2, true);
                }
            } else {
                // Verification is handed to a PasswordCheckDialog whose callback is an inner
                // Callback routing each result back through this dialog.
                final PasswordCheckDialog passwordCheckDialog = new PasswordCheckDialog();
                passwordCheckDialog.setCallback(this.callback);
                passwordCheckDialog.setCallback(new Callback() {

                    @Override
                    public void onVerified() {
                        // Outside adult live mode p9 runs before the outer onVerified; in adult
                        // mode the path is the same as checkPassword's, loading plus
                        // updateStatus("1").
                        if (!access$isAdultLiveMode$p(InputPasswordDialog.this)) {
                            InputPasswordDialog.this.p9();
                            final Callback callback = access$getCallback$p(InputPasswordDialog.this);
                            if (callback != null) {
                                callback.onVerified();
                            }
                            return;
                        }
                        access$setLoading(InputPasswordDialog.this, true);
                        access$getPresenter$p(InputPasswordDialog.this).updateStatus("1");
                    }

                    @Override
                    public void onBack() {
                        // Back and cancel are forwarded unchanged to this dialog's callback, if
                        // one is set.
                        final Callback callback = access$getCallback$p(InputPasswordDialog.this);
                        if (callback != null) {
                            callback.onBack();
                        }
                    }

                    @Override
                    public void cancel() {
                        final Callback callback = access$getCallback$p(InputPasswordDialog.this);
                        if (callback != null) {
                            callback.cancel();
                        }
                    }

                    @Override
                    public void onSwitchOpened() {
                        // Delegates to the static default, whose body is empty, so nothing
                        // happens.
                        Callback.DefaultImpls.onSwitchOpened(this);
                    }
                });
                FragmentManager manager = getFragmentManager();
                Intrinsics.checkNotNull(manager);
                // getFragmentManager must return non-null here, or the check throws.
                passwordCheckDialog.E9(manager, "CheckLoginPwdDialog");
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        DialogInterface.OnDismissListener onDismissListener = this.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialogInterface);
        }
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        boolean handled = false;
        // Key codes: 19 DPAD_UP, 21 DPAD_LEFT, 22 DPAD_RIGHT
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            int id = view.getId();
            if (id == R.id.mEditPasswordFirst) {
                if (i != 19 && i != 21) {
                    if (i != 22) {
                        return handled;
                    }
                    ((EditText) findView(R.id.mEditPasswordSecond)).requestFocus();
                }
            } else if (id == R.id.mEditPasswordSecond) {
                if (i != 19) {
                    if (i != 21) {
                        if (i != 22) {
                            return handled;
                        }
                        ((EditText) findView(R.id.mEditPasswordThird)).requestFocus();
                    } else {
                        ((EditText) findView(R.id.mEditPasswordFirst)).requestFocus();
                    }
                }
            } else if (id == R.id.mEditPasswordThird) {
                if (i != 19) {
                    if (i != 21) {
                        if (i != 22) {
                            return handled;
                        }
                        ((EditText) findView(R.id.mEditPasswordFourth)).requestFocus();
                    } else {
                        ((EditText) findView(R.id.mEditPasswordSecond)).requestFocus();
                    }
                }
            } else {
                if (id != R.id.mEditPasswordFourth) {
                    return handled;
                }
                if (i != 19) {
                    if (i != 21) {
                        if (i != 22) {
                            return handled;
                        }
                    } else {
                        ((EditText) findView(R.id.mEditPasswordThird)).requestFocus();
                    }
                }
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void onReset() {
        if (this.callback != null) {
            final Callback callback = this.callback;
            Intrinsics.checkNotNull(callback);
            callback.onSwitchOpened();
        }
        setLoading(false);
        p9();
    }
}
