/*
 * Collects an old and a new password, each of at least four characters, from eight
 * single-character fields and checks the old one against ChildLockPasswordStore. If every check
 * passes, it saves the new one and shows a success toast. The confirm button reads the fields into
 * oldPassword and newPassword and then runs the checks, and each failed check shows an error toast
 * instead. errorCount persists across confirm clicks, and a wrong or short old password that
 * brings it to 10 calls lockOut; while AdultDialogs.isLocked is true, every attempt shows the lock
 * message. A TextWatcher moves focus forward after each typed character and a key listener moves
 * it with the D-pad, and both read views through an id cache that works only while the fragment's
 * view exists.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.EditText;

import com.module.R;
import com.zhy.autolayout.AutoLinearLayout;

import base.BaseDialogFragment;
import parental.AdultDialogs;
import parental.AdultDialogs.DialogHelper;
import parental.ChildLockPasswordStore;
import screen.ScreenUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordDialog extends BaseDialogFragment implements TextWatcher, View.OnKeyListener {
    /**
     * Constructor context, used by showError for its toasts; the success toast uses the host's
     * application context instead.
     */
    private final Context context;
    /**
     * Consecutive failed old-password attempts; reset to 0 on success or whenever the lock message
     * is shown, and left unchanged by new-password errors.
     */
    private int errorCount;
    /**
     * Both start empty and are overwritten by readInputs on each confirm, so the checks always see
     * a non-null string.
     */
    private String newPassword = "";
    private String oldPassword = "";
    private View rootView;
    /**
     * Maps view id to View and is filled by findCachedView; misses are not stored, so they are
     * looked up again on the next call.
     */
    public Map viewCache = new LinkedHashMap();

    public ChangePasswordDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Empties all eight digit fields; afterTextChanged ignores empty text, so clearing does not
     * move focus.
     */
    private final void clearInputs() {
        ((EditText) findCachedView(R.id.mEditFirstOne)).setText("");
        ((EditText) findCachedView(R.id.mEditSecondOne)).setText("");
        ((EditText) findCachedView(R.id.mEditThirdOne)).setText("");
        ((EditText) findCachedView(R.id.mEditFourthOne)).setText("");
        ((EditText) findCachedView(R.id.mEditNewFirstOne)).setText("");
        ((EditText) findCachedView(R.id.mEditNewSecondOne)).setText("");
        ((EditText) findCachedView(R.id.mEditNewThirdOne)).setText("");
        ((EditText) findCachedView(R.id.mEditNewFourthOne)).setText("");
    }

    private final boolean isInputLocked() {
        return AdultDialogs.INSTANCE.isLocked();
    }

    /**
     * Checks run in order: old password too short, old password wrong, lock active, new password too
     * short, new equal to old, then save.
     */
    private final void submitPasswordChange() {
        // Example: old fields 1, 2 and two empty ones give "12", length 2, so this branch counts a
        // failure unless the lock is on.
        if (TextUtils.isEmpty(this.oldPassword) || this.oldPassword.length() < 4) {
            if (isInputLocked()) {
                this.errorCount = 0;
                showError(R.string.input_more_error_tip, R.color.setting_error_color);
            } else {
                // The failure that brings the count to 10 calls lockOut; the count is not reset
                // here, so each further failure also calls it while isInputLocked stays false.
                int i = this.errorCount + 1;
                this.errorCount = i;
                if (i >= 10) {
                    ChildLockPasswordStore.INSTANCE.lockOut();
                }
                showError(R.string.old_pwd_error, R.color.setting_error_color);
            }
        } else if (!Intrinsics.areEqual(this.oldPassword, ChildLockPasswordStore.INSTANCE.getPassword())) {
            if (isInputLocked()) {
                this.errorCount = 0;
                showError(R.string.input_more_error_tip, R.color.setting_error_color);
            } else {
                int i2 = this.errorCount + 1;
                this.errorCount = i2;
                if (i2 >= 10) {
                    ChildLockPasswordStore.INSTANCE.lockOut();
                }
                showError(R.string.old_pwd_error, R.color.setting_error_color);
            }
        } else if (isInputLocked()) {
            this.errorCount = 0;
            showError(R.string.input_more_error_tip, R.color.setting_error_color);
        } else if (TextUtils.isEmpty(this.newPassword) || this.newPassword.length() < 4) {
            showError(R.string.new_pwd_error, R.color.setting_error_color);
        } else if (Intrinsics.areEqual(this.newPassword, this.oldPassword)) {
            showError(R.string.pwd_consistent, R.color.setting_error_color);
        } else if (isInputLocked()) {
            this.errorCount = 0;
            showError(R.string.input_more_error_tip, R.color.setting_error_color);
        } else {
            // On success the session and failure count are cleared before saving, then the fields
            // are emptied so the digits are not left on screen.
            ChildLockPasswordStore.INSTANCE.clearSession();
            this.errorCount = 0;
            ChildLockPasswordStore.INSTANCE.savePassword(this.newPassword);
            clearInputs();
            DialogHelper dialogHelper = AdultDialogs.INSTANCE;
            Context hostContext = getContext();
            // getContext() must be non-null here; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(hostContext);
            Context applicationContext = hostContext.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context!!.applicationContext");
            String message = getString(R.string.pwd_modify_suc);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.pwd_modify_suc)");
            dialogHelper.showToast(applicationContext, message);
            p9();
        }
    }

    /**
     * Attaches this dialog as TextWatcher and key listener to all eight fields and binds both
     * buttons; must run after the view exists, because findCachedView returns null before that and
     * the casts would then fail.
     */
    private final void bindListeners() {
        ChangePasswordDialog changePasswordDialog = this;
        ((Button) findCachedView(R.id.mButtonConfirm)).setOnClickListener(view -> onConfirmClick(changePasswordDialog, view));
        ((EditText) findCachedView(R.id.mEditFirstOne)).addTextChangedListener(changePasswordDialog);
        ((EditText) findCachedView(R.id.mEditSecondOne)).addTextChangedListener(changePasswordDialog);
        ((EditText) findCachedView(R.id.mEditThirdOne)).addTextChangedListener(changePasswordDialog);
        ((EditText) findCachedView(R.id.mEditFourthOne)).addTextChangedListener(changePasswordDialog);
        ((EditText) findCachedView(R.id.mEditNewFirstOne)).addTextChangedListener(changePasswordDialog);
        ((EditText) findCachedView(R.id.mEditNewSecondOne)).addTextChangedListener(changePasswordDialog);
        ((EditText) findCachedView(R.id.mEditNewThirdOne)).addTextChangedListener(changePasswordDialog);
        ((EditText) findCachedView(R.id.mEditNewFourthOne)).addTextChangedListener(changePasswordDialog);
        ((EditText) findCachedView(R.id.mEditFirstOne)).setOnKeyListener(changePasswordDialog);
        ((EditText) findCachedView(R.id.mEditSecondOne)).setOnKeyListener(changePasswordDialog);
        ((EditText) findCachedView(R.id.mEditThirdOne)).setOnKeyListener(changePasswordDialog);
        ((EditText) findCachedView(R.id.mEditFourthOne)).setOnKeyListener(changePasswordDialog);
        ((EditText) findCachedView(R.id.mEditNewFirstOne)).setOnKeyListener(changePasswordDialog);
        ((EditText) findCachedView(R.id.mEditNewSecondOne)).setOnKeyListener(changePasswordDialog);
        ((EditText) findCachedView(R.id.mEditNewThirdOne)).setOnKeyListener(changePasswordDialog);
        ((EditText) findCachedView(R.id.mEditNewFourthOne)).setOnKeyListener(changePasswordDialog);
        ((Button) findCachedView(R.id.mButtonCancel)).setOnClickListener(view -> onCancelClick(changePasswordDialog, view));
    }

    /**
     * Confirm reads the fields and runs every check; nothing is validated while typing.
     */
    private static final void onConfirmClick(ChangePasswordDialog changePasswordDialog, View view) {
        Intrinsics.checkNotNullParameter(changePasswordDialog, "this$0");
        changePasswordDialog.readInputs();
    }

    private static final void onCancelClick(ChangePasswordDialog changePasswordDialog, View view) {
        Intrinsics.checkNotNullParameter(changePasswordDialog, "this$0");
        changePasswordDialog.o9();
    }

    /**
     * Looks up text resource i and shows it as a toast through the constructor context.
     */
    private final void showError(int i, int i2) {
        DialogHelper dialogHelper = AdultDialogs.INSTANCE;
        Context context = this.context;
        String string = getResources().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(textId)");
        dialogHelper.showToast(context, string);
    }

    private final void readInputs() {
        // Joins the four old fields from first to fourth; a field holding more than one character
        // contributes all of it, so the length is not capped at 4 here.
        this.oldPassword = Intrinsics.stringPlus(Intrinsics.stringPlus(Intrinsics.stringPlus(Intrinsics.stringPlus("", ((EditText) findCachedView(R.id.mEditFirstOne)).getText()), ((EditText) findCachedView(R.id.mEditSecondOne)).getText()), ((EditText) findCachedView(R.id.mEditThirdOne)).getText()), ((EditText) findCachedView(R.id.mEditFourthOne)).getText());
        this.newPassword = Intrinsics.stringPlus(Intrinsics.stringPlus(Intrinsics.stringPlus(Intrinsics.stringPlus("", ((EditText) findCachedView(R.id.mEditNewFirstOne)).getText()), ((EditText) findCachedView(R.id.mEditNewSecondOne)).getText()), ((EditText) findCachedView(R.id.mEditNewThirdOne)).getText()), ((EditText) findCachedView(R.id.mEditNewFourthOne)).getText());
        // Checks run only after both strings are refreshed from the current field contents.
        submitPasswordChange();
    }

    @Override
    public void clearViewCache() {
        // Empties the id cache so later lookups search the current root view again.
        this.viewCache.clear();
    }

    // Finds a view under the fragment's root and caches it by id.
    public View findCachedView(int i) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            View root = getView();
            // With no root view the result is null; callers cast and dereference it, so they must
            // only run while the view exists.
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(i);
                if (view != null) {
                    map.put(Integer.valueOf(i), view);
                } else {
                    return null;
                }
            }
        }
        return view;
    }

    @Override
    public void L7(Bundle bundle) {
        super.L7(bundle);
        // Sets style constant 1 with the InputPasswordDialog theme.
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public View P7(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with attachToRoot false and returns the view; rootView keeps a reference.
        View inflate = layoutInflater.inflate(R.layout.dialog_modify_parent_pwd, viewGroup, false);
        this.rootView = inflate;
        return inflate;
    }

    @Override
    public void S7() {
        super.S7();
        // Drops cached views after the superclass step so later lookups go to getView() rather
        // than returning views from an earlier inflation.
        clearViewCache();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Deleting leaves the field empty and is ignored here, so focus only ever moves forward.
        if (!TextUtils.isEmpty(String.valueOf(editable))) {
            // Only a focused field holding exactly one character advances; for example, typing 7
            // into the third old field moves focus to the fourth, the fourth old field jumps to
            // the first new one, and the last new field moves to the confirm button.
            if (((EditText) findCachedView(R.id.mEditFirstOne)).hasFocus() && ((EditText) findCachedView(R.id.mEditFirstOne)).length() == 1) {
                ((EditText) findCachedView(R.id.mEditSecondOne)).requestFocus();
            } else if (((EditText) findCachedView(R.id.mEditSecondOne)).hasFocus() && ((EditText) findCachedView(R.id.mEditSecondOne)).length() == 1) {
                ((EditText) findCachedView(R.id.mEditThirdOne)).requestFocus();
            } else if (((EditText) findCachedView(R.id.mEditThirdOne)).hasFocus() && ((EditText) findCachedView(R.id.mEditThirdOne)).length() == 1) {
                ((EditText) findCachedView(R.id.mEditFourthOne)).requestFocus();
            } else if (((EditText) findCachedView(R.id.mEditFourthOne)).hasFocus() && ((EditText) findCachedView(R.id.mEditFourthOne)).length() == 1) {
                ((EditText) findCachedView(R.id.mEditNewFirstOne)).requestFocus();
            } else if (((EditText) findCachedView(R.id.mEditNewFirstOne)).hasFocus() && ((EditText) findCachedView(R.id.mEditNewFirstOne)).length() == 1) {
                ((EditText) findCachedView(R.id.mEditNewSecondOne)).requestFocus();
            } else if (((EditText) findCachedView(R.id.mEditNewSecondOne)).hasFocus() && ((EditText) findCachedView(R.id.mEditNewSecondOne)).length() == 1) {
                ((EditText) findCachedView(R.id.mEditNewThirdOne)).requestFocus();
            } else if (((EditText) findCachedView(R.id.mEditNewThirdOne)).hasFocus() && ((EditText) findCachedView(R.id.mEditNewThirdOne)).length() == 1) {
                ((EditText) findCachedView(R.id.mEditNewFourthOne)).requestFocus();
            } else if (((EditText) findCachedView(R.id.mEditNewFourthOne)).hasFocus() && ((EditText) findCachedView(R.id.mEditNewFourthOne)).length() == 1) {
                ((Button) findCachedView(R.id.mButtonConfirm)).requestFocus();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void g8() {
        Window window;
        super.g8();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Sizes the window from 980 by 763 passed through ScreenUtils scaling; skipped when
            // there is no dialog or window.
            window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(763));
        }
    }

    @Override
    public void j8() {
        super.j8();
        // Empties the fields each time this step runs so earlier digits are not shown again.
        clearInputs();
    }

    @Override
    public void k8(View view, Bundle bundle) {
        Dialog dialog;
        Window window;
        Intrinsics.checkNotNullParameter(view, "view");
        if ((dialog = getDialog()) != null && (window = dialog.getWindow()) != null) {
            // 2 is SOFT_INPUT_STATE_HIDDEN, which keeps the soft keyboard hidden when the dialog
            // appears.
            window.setSoftInputMode(2);
        }
        super.k8(view, bundle);
        // Fields are cleared before the listeners are attached, and the listeners are bound only
        // once the view exists.
        clearInputs();
        bindListeners();
    }

    // Moves focus between the digit fields with the D-pad keys.
    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Only key-down is handled; key-up returns false and is left to default handling.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int id = view.getId();
        // Key codes are the KeyEvent D-pad constants: 19 up, 20 down, 21 left, 22 right. Any
        // branch that does not return false reaches return true, so up on this field is consumed
        // without moving focus.
        if (id == R.id.mEditFirstOne) {
            if (i != 19) {
                if (i == 20) {
                    // Visibility 0 is View.VISIBLE: down goes to the matching new field when the
                    // new-password row is shown, otherwise to the confirm button.
                    if (((AutoLinearLayout) findCachedView(R.id.mLayoutSetNewPassword)).getVisibility() == 0) {
                        ((EditText) findCachedView(R.id.mEditNewFirstOne)).requestFocus();
                    } else {
                        ((Button) findCachedView(R.id.mButtonConfirm)).requestFocus();
                    }
                } else if (i != 22) {
                    return false;
                } else {
                    ((EditText) findCachedView(R.id.mEditSecondOne)).requestFocus();
                }
            }
        } else if (id == R.id.mEditSecondOne) {
            if (i != 19) {
                if (i == 20) {
                    if (((AutoLinearLayout) findCachedView(R.id.mLayoutSetNewPassword)).getVisibility() == 0) {
                        ((EditText) findCachedView(R.id.mEditNewSecondOne)).requestFocus();
                    } else {
                        ((Button) findCachedView(R.id.mButtonConfirm)).requestFocus();
                    }
                } else if (i == 21) {
                    ((EditText) findCachedView(R.id.mEditFirstOne)).requestFocus();
                } else if (i != 22) {
                    return false;
                } else {
                    ((EditText) findCachedView(R.id.mEditThirdOne)).requestFocus();
                }
            }
        } else if (id == R.id.mEditThirdOne) {
            // Down is not handled for the third and fourth old fields and returns false, leaving
            // it to default focus search.
            if (i != 19) {
                if (i == 21) {
                    ((EditText) findCachedView(R.id.mEditSecondOne)).requestFocus();
                } else if (i != 22) {
                    return false;
                } else {
                    ((EditText) findCachedView(R.id.mEditFourthOne)).requestFocus();
                }
            }
        } else if (id == R.id.mEditFourthOne) {
            // Right on the last old field is consumed without moving focus.
            if (i != 19) {
                if (i == 21) {
                    ((EditText) findCachedView(R.id.mEditThirdOne)).requestFocus();
                } else if (i != 22) {
                    return false;
                }
            }
        } else if (id == R.id.mEditNewFirstOne) {
            // The first new field handles only right; up, down and left return false.
            if (i != 22) {
                return false;
            }
            ((EditText) findCachedView(R.id.mEditNewSecondOne)).requestFocus();
        } else if (id == R.id.mEditNewSecondOne) {
            // Up from the second new field goes back to the second old field.
            if (i != 19) {
                if (i == 21) {
                    ((EditText) findCachedView(R.id.mEditNewFirstOne)).requestFocus();
                } else if (i != 22) {
                    return false;
                } else {
                    ((EditText) findCachedView(R.id.mEditNewThirdOne)).requestFocus();
                }
            } else {
                ((EditText) findCachedView(R.id.mEditSecondOne)).requestFocus();
            }
        } else if (id == R.id.mEditNewThirdOne) {
            // Up is not handled on the third new field and returns false.
            if (i == 21) {
                ((EditText) findCachedView(R.id.mEditNewSecondOne)).requestFocus();
            } else if (i != 22) {
                return false;
            } else {
                ((EditText) findCachedView(R.id.mEditNewFourthOne)).requestFocus();
            }
        } else if (id != R.id.mEditNewFourthOne) {
            // Any view other than the eight digit fields is not handled.
            return false;
        } else {
            // Left goes back to the third new field; right on the last new field is consumed
            // without moving focus.
            if (i != 21) {
                if (i != 22) {
                    return false;
                }
            } else {
                ((EditText) findCachedView(R.id.mEditNewThirdOne)).requestFocus();
            }
        }
        return true;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
