/*
 * Single shared holder for the account dialogs. It tracks a current dialog and a list used as a
 * stack: getPendingDialog returns the newest entry, and reset empties both. Long values such as
 * verify-code send times live in the private "login_dialogs" preferences file through putLong and
 * getLong. These do nothing, or give 0, before AppContextHolder has a context. Each show method
 * builds a new dialog fragment, sets its arguments and callbacks, and shows it with its class name
 * as tag. The static methods that take self, mask and marker settle defaults from mask bits and
 * then call the instance methods.
 */
package privacy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.module.event.CloseDialogEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.dialog.PrivacyPolicyDialog;
import app.dialog3.DialogHost;
import app.domain2.AppContextHolder;
import app.login.dialog.BindEmailDialog;
import app.login.dialog.BindPhoneDialog;
import app.login.dialog.BindPhoneSuccessDialog;
import app.login.dialog.PasswordResetDialog;
import app.login.dialog.PhoneRetrievePwdDialog;
import app.login.dialog.RetrievePasswordDialog;
import app.ui.PhoneFormatter;
import kotlin.jvm.functions.Function0;
import service.ServiceLocator;

/**
 * Shared state and openers of the login/account dialogs: the tracked current and queued dialogs,
 * the verify-code send times, and the password-retrieve, bind and policy dialogs.
 */
public final class PrivacyDialogs {
    public static final PrivacyDialogs INSTANCE = new PrivacyDialogs();
    public static final PrivacyDialogs instance = INSTANCE;
    private static final String PREFS = "login_dialogs";

    /**
     * The show methods here don't set this; callers track it through setCurrentDialog.
     */
    private DialogFragment currentDialog;
    /**
     * pushDialog appends and nothing here removes single entries; only reset empties the list.
     */
    private final List<DialogFragment> dialogQueue = new ArrayList<>();

    private PrivacyDialogs() {
    }

    public DialogFragment getCurrentDialog() {
        return currentDialog;
    }

    public void setCurrentDialog(DialogFragment dialog) {
        currentDialog = dialog;
    }

    public List<DialogFragment> getDialogQueue() {
        // Returns the live list, so callers can change it directly.
        return dialogQueue;
    }

    public DialogFragment getPendingDialog() {
        // Peeks at the last pushed dialog without removing it; an empty list gives null.
        return dialogQueue.isEmpty() ? null : dialogQueue.get(dialogQueue.size() - 1);
    }

    public void pushDialog(DialogFragment dialog) {
        dialogQueue.add(dialog);
    }

    public static void reset() {
        // Works on INSTANCE directly because reset is static and there is only one holder.
        INSTANCE.currentDialog = null;
        INSTANCE.dialogQueue.clear();
    }

    private static SharedPreferences prefs() {
        Context context = AppContextHolder.context;
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void putLong(String key, long value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putLong(key, value).apply();
        }
    }

    public long getLong(String key) {
        SharedPreferences sp = prefs();
        // A missing key and a missing context both read as 0, so a caller can't tell "never
        // stored" from "no context yet".
        return sp == null ? 0L : sp.getLong(key, 0L);
    }

    /** Forgot password: the retrieve-method choice (email or phone). */
    public void showRetrieveMethodDialog(FragmentManager fragmentManager, boolean checkBinding) {
        DialogHost host = ServiceLocator.get(DialogHost.class);
        // With no DialogHost registered, nothing is shown and nothing reports it.
        if (host != null) {
            host.showSelectRetrieveMethodDialog(fragmentManager, checkBinding);
        }
    }

    public void show(FragmentManager fragmentManager, boolean checkBinding) {
        showRetrieveMethodDialog(fragmentManager, checkBinding);
    }

    /**
     * Despite its name this opens the retrieve-method choice; showPolicyDialog and
     * showPrivacyPolicy open the policy dialog.
     */
    public void showPrivacyDialog(FragmentManager fragmentManager, boolean checkBinding) {
        showRetrieveMethodDialog(fragmentManager, checkBinding);
    }

    public static void openForgetPassword(PrivacyDialogs self, FragmentManager fragmentManager, boolean checkBinding, int mask, Object marker) {
        // Example: with mask 2 and checkBinding false, true is still passed; with mask 0,
        // checkBinding goes through unchanged. marker is ignored.
        self.showRetrieveMethodDialog(fragmentManager, (mask & 2) != 0 || checkBinding);
    }

    public static void showForgetPasswordDefault(PrivacyDialogs self, FragmentManager fragmentManager, boolean checkBinding, int mask, Object marker) {
        openForgetPassword(self, fragmentManager, checkBinding, mask, marker);
    }

    public void verifyByEmail(FragmentManager fragmentManager, boolean checkBinding) {
        RetrievePasswordDialog dialog = new RetrievePasswordDialog();
        // checkBinding becomes the use-account-email flag here, and the has-bound-phone flag in
        // verifyByPhone.
        dialog.setUseAccountEmail(checkBinding);
        dialog.show(fragmentManager, "RetrievePasswordDialog");
    }

    public void verifyByPhone(FragmentManager fragmentManager, boolean checkBinding) {
        PhoneRetrievePwdDialog dialog = new PhoneRetrievePwdDialog();
        dialog.setHasBoundPhone(checkBinding);
        dialog.show(fragmentManager, "PhoneRetrievePwdDialog");
    }

    /** The phone code was accepted: set the new password. */
    public void verify(FragmentManager fragmentManager, String phone, String nationCode, String verificationCode) {
        PasswordResetDialog dialog = new PasswordResetDialog();
        // All three values are set before show, so the dialog has them when its view is built.
        dialog.setAccountInfo(phone, nationCode, verificationCode);
        dialog.show(fragmentManager, "PasswordResetDialog");
    }

    public void showPrivacyPolicy(FragmentManager fragmentManager) {
        new PrivacyPolicyDialog().show(fragmentManager, "PrivacyPolicyDialog");
    }

    public static void showPolicyDialog(FragmentManager fragmentManager) {
        INSTANCE.showPrivacyPolicy(fragmentManager);
    }

    public void showBindEmailDialog(FragmentManager fragmentManager, Function0 onDismiss, boolean bindMobile) {
        BindEmailDialog dialog = new BindEmailDialog();
        dialog.setDismissCallback(onDismiss);
        dialog.setBindMobile(bindMobile);
        dialog.show(fragmentManager, "BindEmailDialog");
    }

    public void showBindMobileDialog(FragmentManager fragmentManager, boolean twoButtonMode, Function0 onSuccess) {
        BindPhoneDialog dialog = new BindPhoneDialog();
        dialog.setTwoButtonMode(twoButtonMode);
        dialog.setSuccessCallback(onSuccess);
        dialog.show(fragmentManager, "BindPhoneDialog");
    }

    public static void showBindMobileDialog$default(PrivacyDialogs self, FragmentManager fragmentManager, boolean twoButtonMode, Function0 onSuccess, int mask, Object marker) {
        // Example: mask 4 shows the dialog with no success callback, whatever onSuccess was; mask
        // 0 keeps it.
        self.showBindMobileDialog(fragmentManager, twoButtonMode, (mask & 4) != 0 ? null : onSuccess);
    }

    public void showBindSuccessDialog(FragmentManager fragmentManager, String displayPhone, Function0 onDismiss) {
        BindPhoneSuccessDialog dialog = new BindPhoneSuccessDialog();
        dialog.setMobile(displayPhone);
        dialog.setDismissCallback(onDismiss);
        dialog.show(fragmentManager, "BindPhoneSuccessDialog");
    }

    public static void showBindSuccessDialog$default(PrivacyDialogs self, FragmentManager fragmentManager, String displayPhone, Function0 onDismiss, int mask, Object marker) {
        // Bit 4 of mask drops onDismiss the same way.
        self.showBindSuccessDialog(fragmentManager, displayPhone, (mask & 4) != 0 ? null : onDismiss);
    }

    public static void showPhoneDialog(PrivacyDialogs self, FragmentManager fragmentManager, String displayPhone, Function0 onDismiss, int mask, Object marker) {
        // Forwards to the bind-success dialog with the same mask, so bit 4 drops onDismiss here
        // too.
        showBindSuccessDialog$default(self, fragmentManager, displayPhone, onDismiss, mask, marker);
    }

    public void handleLoginFailure(Activity activity, String errCode) {
        // Asks PhoneFormatter for the text of the error code, with mask 4 leaving its third
        // argument at the default.
        String message = PhoneFormatter.getErrorMessage$default(PhoneFormatter.instance, activity, errCode, null, 4, null);
        // A code that gives null or empty text shows no toast, so that failure passes silently.
        if (message != null && message.length() > 0) {
            android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    public void handleLoginSuccess(Activity activity, Function0 onDone) {
        // The close event goes out before onDone is called; a null onDone just skips the call.
        EventBus.getDefault().post(new CloseDialogEvent());
        if (onDone != null) {
            onDone.invoke();
        }
    }

    public static void handleLoginSuccessWithDefaults(PrivacyDialogs self, Activity activity, Function0 onDone, int mask, Object marker) {
        // Bit 2 of mask drops onDone, so only the close event is posted.
        self.handleLoginSuccess(activity, (mask & 2) != 0 ? null : onDone);
    }
}
