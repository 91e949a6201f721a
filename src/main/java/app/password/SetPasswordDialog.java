/*
 * Runs a dialog where the user enters a child-lock password as four single-character fields and
 * saves it to the shared ChildLockPasswordStore session. onViewCreated picks one of two layouts
 * from the mode flags and then wires this dialog in as the click, text and key listener for the
 * fields and buttons. Typing moves focus forward, and the D-pad arrows move it between fields.
 * Confirming joins the fields through collectAndSubmit and submitPassword, then reports to the
 * Listener. In request mode the dialog stays open until the presenter's reset result arrives
 * through onReset or onResetFailed.
 */
package app.password;

import app.presenter.StatusUpdatePresenter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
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

import kotlin.Lazy;
import kotlin.LazyKt;

import com.module.R;
import com.module.childlock.view.MarqueTextView;
import com.module.view.DialogBottomBar;
import com.module.view.LoadingView;

import parental.AdultDialogs;
import parental.AdultDialogs.DialogHelper;
import parental.ChildLockPasswordStore;
import parental.ChildLockPasswordStore.Session;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import callback.ResetCallback;

import base.BaseDialogFragment;

import screen.ScreenUtils;

/**
 * Acts as its own listener for every control, so each callback must first work out which view
 * fired. Every view lookup goes through findCachedView.
 */
public final class SetPasswordDialog extends BaseDialogFragment implements View.OnClickListener, TextWatcher, View.OnKeyListener, ResetCallback {
    /**
     * Maps a layout id to the view found for it. It is filled lazily and emptied in onDestroyView
     * so that a recreated view tree is never served views from the old one.
     */
    public Map viewCache = new LinkedHashMap<>();
    private final String tag = "SetPasswordDialog";
    /**
     * Set by setRequestMode before the dialog is shown. After a successful save it keeps the
     * dialog open and starts a status update instead of dismissing.
     */
    private boolean isRequestMode;
    /**
     * Set by setTwoStepMode before the view is created, because onViewCreated reads it once to
     * choose the layout and whether the dialog can be cancelled.
     */
    private boolean isTwoStepMode;
    private DialogInterface.OnDismissListener dismissListener;
    private Listener callback;
    /**
     * Holds the four field values joined in order. It is rebuilt on every confirm, so a stale
     * value is never submitted.
     */
    private String passwordInput = "";
    /**
     * Reset to zero each time a password is saved successfully.
     */
    private int failCount;
    /**
     * Builds the presenter only on its first use and passes this dialog as its argument. The
     * dialog implements ResetCallback, so results can come back through onReset and onResetFailed.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new StatusUpdatePresenter(SetPasswordDialog.this);
        }
    });

    private StatusUpdatePresenter getViewModel() {
        return (StatusUpdatePresenter) viewModel.getValue();
    }

    // While true, the loading view is shown and all inputs and buttons are disabled.
    private void setInputEnabled(boolean enabled) {
        ((LoadingView) findCachedView(R.id.mLoadingView)).setVisibility(enabled ? View.VISIBLE : View.GONE);
        ((EditText) findCachedView(R.id.mEditFirst)).setEnabled(!enabled);
        ((EditText) findCachedView(R.id.mEditSecond)).setEnabled(!enabled);
        ((EditText) findCachedView(R.id.mEditThird)).setEnabled(!enabled);
        ((EditText) findCachedView(R.id.mEditFourth)).setEnabled(!enabled);
        ((Button) findCachedView(R.id.mButtonConfirm)).setEnabled(!enabled);
        ((Button) findCachedView(R.id.mButtonTwoConfirm)).setEnabled(!enabled);
        ((Button) findCachedView(R.id.mButtonCancel)).setEnabled(!enabled);
    }

    public SetPasswordDialog() {
    }

    /**
     * Rejects input shorter than four characters with a failure tip and leaves the fields as they
     * are. For example, "1", "2", "3" and "" join to "123", which has length 3 and shows the
     * format error. Otherwise it replaces the stored password, clears the fields, notifies the
     * listener and shows a success tip.
     */
    private void submitPassword() {
        if (TextUtils.isEmpty(passwordInput) || passwordInput.length() < 4) {
            String string = getString(R.string.pwd_input_format_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pwd_input_format_error)");
            showBottomTip(string, false);
        } else {
            Session session = ChildLockPasswordStore.session;
            // Clears the shared session before the new password is set, so nothing from an earlier
            // password is kept alongside it.
            session.clear();
            failCount = 0;
            session.setPassword(passwordInput);
            clearInputs();
            Listener listener = callback;
            if (listener != null) {
                Intrinsics.checkNotNull(listener);
                listener.onPasswordSet();
            }

            Context context = getContext();
            Intrinsics.checkNotNull(context);
            String message = getString(R.string.pwd_set_suc);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.pwd_set_suc)");
            DialogHelper.showTip(AdultDialogs.helper, context, message, false, 4, null);
            // In request mode the loading state locks the controls while the presenter runs.
            // Dismissal then waits for onReset, and onResetFailed unlocks the controls again.
            if (isRequestMode) {
                setInputEnabled(true);
                getViewModel().updateStatus("1");
            } else {
                dismiss();
            }

            // Runs after dismiss() as well, because session is a local reference. The timestamp is
            // written on both branches.
            session.setTimestamp(System.currentTimeMillis());
        }
    }

    /**
     * Joins the four fields from first to fourth, so their order defines the password. Each field
     * adds its whole text, and empty fields add nothing.
     */
    private void collectAndSubmit() {
        StringBuilder builder = new StringBuilder();
        EditText field = (EditText) findCachedView(R.id.mEditFirst);
        builder = builder.append(field.getText());
        field = (EditText) findCachedView(R.id.mEditSecond);
        builder = builder.append(field.getText());
        field = (EditText) findCachedView(R.id.mEditThird);
        builder = builder.append(field.getText());
        field = (EditText) findCachedView(R.id.mEditFourth);
        passwordInput = builder.append(field.getText()).toString();
        submitPassword();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Called when the presenter's request fails. It turns off the loading state so the user can
     * try again, then shows a failure tip chosen by error code: a timeout message, a combined
     * message for the two listed codes, or a generic failure message for anything else.
     */
    @Override
    public void onResetFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        setInputEnabled(false);
        String errorTip;
        switch (errCode) {
            case "EA7":
                errorTip = getString(R.string.network_timed_out);
                Intrinsics.checkNotNullExpressionValue(errorTip, "getString(R.string.network_timed_out)");
                this.showBottomTip(errorTip, false);
                return;
            // Both codes share a single branch, and the tip is built by joining two string
            // resources around the literal "2".
            case "aaa100027":
            case "aaa100028":
                errorTip = getString(R.string.error_code_net_type) + "2" + this.getString(R.string.cdn_ee2);
                this.showBottomTip(errorTip, false);
                return;
            default:
                String string = this.getString(R.string.cr_switch_open_failed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cr_switch_open_failed)");
                this.showBottomTip(string, false);
        }
    }

    /**
     * Returns the cached view for resId, or looks it up under the fragment's root view and caches
     * it. It returns null when no root view exists yet or the id is absent. Callers cast and
     * dereference the result directly, so they may only run while the view exists.
     */
    public View findCachedView(int resId) {
        Map map = this.viewCache;
        View view = (View) map.get(resId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            View found = root.findViewById(resId);
            if (found == null) {
                return null;
            }

            view = found;
            map.put(resId, found);
        }

        return view;
    }

    /**
     * Empties all four fields. Each setText call fires afterTextChanged, which hides the bottom
     * bar, but empty text moves no focus.
     */
    public void clearInputs() {
        ((EditText) findCachedView(R.id.mEditFirst)).setText("");
        ((EditText) findCachedView(R.id.mEditSecond)).setText("");
        ((EditText) findCachedView(R.id.mEditThird)).setText("");
        ((EditText) findCachedView(R.id.mEditFourth)).setText("");
    }

    /**
     * Must be called before a password is submitted to take effect; see isRequestMode.
     */
    public void setRequestMode() {
        this.isRequestMode = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the dialog style before the dialog is built, because onCreate runs before the
        // framework creates the dialog.
        setStyle(STYLE_NO_TITLE, R.style.InputPasswordDialog);
    }

    /**
     * Registers click listeners on all three buttons and text watchers on the four fields. Key
     * listeners go on the fields and on the confirm and cancel buttons, but not on the two-step
     * confirm button.
     */
    public void bindListeners() {
        Button button = (Button) findCachedView(R.id.mButtonConfirm);
        button.setOnClickListener(this);

        button = (Button) findCachedView(R.id.mButtonCancel);
        button.setOnClickListener(this);

        button = (Button) findCachedView(R.id.mButtonTwoConfirm);
        button.setOnClickListener(this);

        EditText edit = (EditText) findCachedView(R.id.mEditFirst);
        edit.addTextChangedListener(this);

        edit = (EditText) findCachedView(R.id.mEditSecond);
        edit.addTextChangedListener(this);

        edit = (EditText) findCachedView(R.id.mEditThird);
        edit.addTextChangedListener(this);

        edit = (EditText) findCachedView(R.id.mEditFourth);
        edit.addTextChangedListener(this);

        edit = (EditText) findCachedView(R.id.mEditFirst);
        edit.setOnKeyListener(this);

        edit = (EditText) findCachedView(R.id.mEditSecond);
        edit.setOnKeyListener(this);

        edit = (EditText) findCachedView(R.id.mEditThird);
        edit.setOnKeyListener(this);

        edit = (EditText) findCachedView(R.id.mEditFourth);
        edit.setOnKeyListener(this);

        button = (Button) findCachedView(R.id.mButtonConfirm);
        button.setOnKeyListener(this);

        button = (Button) findCachedView(R.id.mButtonCancel);
        button.setOnKeyListener(this);
    }

    /**
     * Shows msg in the bottom bar, styled as success or failure. afterTextChanged hides it again
     * on the next edit.
     */
    public void showBottomTip(String msg, boolean isSuccess) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((DialogBottomBar) this.findCachedView(R.id.mBottomBar)).showNotify(msg, isSuccess ? DialogBottomBar.NotifyType.SUCCESS : DialogBottomBar.NotifyType.FAIL);
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one. onDismiss forwards to
     * it.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        Intrinsics.checkNotNullParameter(onDismissListener, "onDismissListener");
        this.dismissListener = onDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_set_password, container, true);
    }

    /**
     * The listener may be null, in which case every notification is skipped.
     */
    public void setCallback(Listener listener) {
        this.callback = listener;
    }

    /**
     * Must be called before the dialog's view is created; see isTwoStepMode.
     */
    public void setTwoStepMode() {
        this.isTwoStepMode = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views once the view tree is destroyed, so a later findCachedView searches
        // the new tree.
        this.clearViewCache();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Clears any leftover digits whenever the fragment becomes visible to the user again.
        if (isVisibleToUser) {
            this.clearInputs();
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Hides the bottom bar on every edit, including deletions. When text was entered, it moves
        // focus from the focused field to the next one as soon as that field holds exactly one
        // character.
        Intrinsics.checkNotNullParameter(s, "s");
        ((DialogBottomBar) this.findCachedView(R.id.mBottomBar)).hide();
        if (!TextUtils.isEmpty(s.toString())) {
            EditText edit = (EditText) this.findCachedView(R.id.mEditFirst);
            if (edit.hasFocus() && ((EditText) this.findCachedView(R.id.mEditFirst)).length() == 1) {
                edit = (EditText) this.findCachedView(R.id.mEditSecond);
                edit.requestFocus();
            } else {
                edit = (EditText) this.findCachedView(R.id.mEditSecond);
                if (edit.hasFocus() && ((EditText) this.findCachedView(R.id.mEditSecond)).length() == 1) {
                    edit = (EditText) this.findCachedView(R.id.mEditThird);
                    edit.requestFocus();
                } else {
                    edit = (EditText) this.findCachedView(R.id.mEditThird);
                    if (edit.hasFocus() && ((EditText) this.findCachedView(R.id.mEditThird)).length() == 1) {
                        edit = (EditText) this.findCachedView(R.id.mEditFourth);
                        edit.requestFocus();
                    } else {
                        edit = (EditText) this.findCachedView(R.id.mEditFourth);
                        if (edit.hasFocus() && ((EditText) this.findCachedView(R.id.mEditFourth)).length() == 1) {
                            // After the fourth field, focus goes to whichever confirm button
                            // onViewCreated made visible for the current mode.
                            if (this.isTwoStepMode) {
                                Button twoConfirmButton = (Button) this.findCachedView(R.id.mButtonTwoConfirm);
                                twoConfirmButton.requestFocus();
                            } else {
                                Button confirmButton = (Button) this.findCachedView(R.id.mButtonConfirm);
                                confirmButton.requestFocus();
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Sizes the dialog window on every start from the adapted 980 by 600 dimensions. The size is
     * written into the window attributes and then applied through setLayout.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ScreenUtils.adaptWidth(980);
            attributes.height = ScreenUtils.adaptHeight(600);
            window.setLayout(attributes.width, attributes.height);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Two-step mode shows the password title, the attention text and the two-step confirm
        // button, and hides the tips, confirm and cancel. The other mode does the reverse.
        if (this.isTwoStepMode) {
            ((TextView) this.findCachedView(R.id.mTextPassword)).setVisibility(View.VISIBLE);
            ((TextView) this.findCachedView(R.id.mTvTips1)).setVisibility(View.GONE);
            ((TextView) this.findCachedView(R.id.mTvTips2)).setVisibility(View.GONE);
            ((Button) this.findCachedView(R.id.mButtonTwoConfirm)).setVisibility(View.VISIBLE);
            ((Button) this.findCachedView(R.id.mButtonConfirm)).setVisibility(View.GONE);
            ((Button) this.findCachedView(R.id.mButtonCancel)).setVisibility(View.GONE);
            ((MarqueTextView) this.findCachedView(R.id.mAttentionText)).setVisibility(View.VISIBLE);
            // The cancel button is hidden and back or outside touches are ignored, so the dialog
            // closes only through a successful submit or onReset.
            this.setCancelable(false);
        } else {
            ((TextView) this.findCachedView(R.id.mTextPassword)).setVisibility(View.GONE);
            ((TextView) this.findCachedView(R.id.mTvTips1)).setVisibility(View.VISIBLE);
            ((TextView) this.findCachedView(R.id.mTvTips2)).setVisibility(View.VISIBLE);
            ((Button) this.findCachedView(R.id.mButtonTwoConfirm)).setVisibility(View.GONE);
            ((Button) this.findCachedView(R.id.mButtonConfirm)).setVisibility(View.VISIBLE);
            ((Button) this.findCachedView(R.id.mButtonCancel)).setVisibility(View.VISIBLE);
            ((MarqueTextView) this.findCachedView(R.id.mAttentionText)).setVisibility(View.GONE);
            this.setCancelable(true);
        }

        // Runs after the visibility setup, and views are looked up through the cache, which the
        // new view tree has already cleared.
        this.bindListeners();
        Dialog dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Soft input mode 2 is WindowManager's SOFT_INPUT_STATE_HIDDEN, which keeps the
            // on-screen keyboard hidden when the dialog opens.
            window.setSoftInputMode(2);
        }

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Called when the dialog is cancelled by back or an outside touch, which happens only when it
     * is cancelable. It reports onCancelled to the listener and clears the fields. The dismiss
     * listener still fires afterwards through onDismiss.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        Listener listener = this.callback;
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
            listener.onCancelled();
        }

        this.clearInputs();
    }

    /**
     * Both confirm buttons submit in the same way. Only one of them is visible at a time,
     * depending on the mode.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == R.id.mButtonConfirm) {
            this.collectAndSubmit();
        } else if (id == R.id.mButtonCancel) {
            this.clearInputs();
            Listener listener = this.callback;
            if (listener != null) {
                Intrinsics.checkNotNull(listener);
                listener.onCancelled();
            }

            // Cancelling through the button dismisses the dialog directly, so onCancel does not
            // run. That is why this branch clears the fields and calls onCancelled itself.
            this.dismiss();
        } else if (id == R.id.mButtonTwoConfirm) {
            this.collectAndSubmit();
        }

    }

    /**
     * Runs for every dismissal, whether from a button, onReset, a successful submit or a cancel,
     * and then forwards to the registered dismiss listener.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        DialogInterface.OnDismissListener listener = this.dismissListener;
        if (listener != null) {
            listener.onDismiss(dialog);
        }

    }

    /**
     * Handles only key-down events (action 0); key-up and other actions return false. Each
     * key-down reports onUserInput, then arrow keys are handled by field: 19 is up, 20 down, 21
     * left and 22 right in KeyEvent terms. Returning true consumes the key so the default focus
     * search does not run.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        Listener listener;
        // Any view that is not one of the four fields, such as the confirm or cancel button,
        // matches no branch below and falls through to return false.
        switch (keyEvent.getAction()) {
            case 0:
                listener = this.callback;
                if (listener != null) {
                    listener.onUserInput();
                }

                int id = view.getId();
                EditText edit;
                // On the first field, up and left are swallowed so focus cannot leave the row,
                // right moves to the second field, and down or any other key gets the default
                // handling.
                if (id == R.id.mEditFirst) {
                    switch (keyCode) {
                        case 19:
                        case 21:
                            return true;
                        case 20:
                        default:
                            return false;
                        case 22:
                            edit = (EditText) this.findCachedView(R.id.mEditSecond);
                            edit.requestFocus();
                            return true;
                    }
                }

                id = view.getId();
                if (id == R.id.mEditSecond) {
                    switch (keyCode) {
                        case 19:
                            return true;
                        case 21:
                            edit = (EditText) this.findCachedView(R.id.mEditFirst);
                            edit.requestFocus();
                            return true;
                        case 20:
                        default:
                            return false;
                        case 22:
                            edit = (EditText) this.findCachedView(R.id.mEditThird);
                            edit.requestFocus();
                            return true;
                    }
                }

                id = view.getId();
                if (id == R.id.mEditThird) {
                    switch (keyCode) {
                        case 19:
                            return true;
                        case 21:
                            edit = (EditText) this.findCachedView(R.id.mEditSecond);
                            edit.requestFocus();
                            return true;
                        case 20:
                        default:
                            return false;
                        case 22:
                            edit = (EditText) this.findCachedView(R.id.mEditFourth);
                            edit.requestFocus();
                            return true;
                    }
                }

                id = view.getId();
                // On the fourth field, up and right are swallowed and left moves back to the third
                // field. Down and any other key fall through to case 1 and return false.
                if (id == R.id.mEditFourth) {
                    switch (keyCode) {
                        case 19:
                            return true;
                        case 21:
                            edit = (EditText) this.findCachedView(R.id.mEditThird);
                            edit.requestFocus();
                            return true;
                        case 22:
                            return true;
                    }
                }
            case 1:
            default:
                return false;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Called after the presenter's request succeeds. It reports onFinished, turns off the loading
     * state started in submitPassword, and closes the dialog.
     */
    @Override
    public void onReset() {
        Listener listener = this.callback;
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
            listener.onFinished();
        }

        this.setInputEnabled(false);
        this.dismiss();
    }

    /**
     * Callbacks to the host. Only onPasswordSet must be implemented, and the others default to
     * doing nothing. This dialog calls onPasswordSet, onCancelled, onUserInput and onFinished.
     */
    public interface Listener {
        default void onFinished() {
        }

        /**
         * Called once per successful save, after the fields are cleared and before the success tip
         * is shown.
         */
        void onPasswordSet();

        default void onCancelled() {
        }

        default void onUserInput() {
        }

        default void onCanceled() {
        }

        default void onClosed() {
        }

        /**
         * Static helpers with empty bodies. applyDefaults only forwards to the static onFinished.
         */
        public abstract class Defaults {
            public static void onFinished(Listener $this) {
            }

            public static void applyDefaults(Listener $this) {
                onFinished($this);
            }
        }
    }
}
