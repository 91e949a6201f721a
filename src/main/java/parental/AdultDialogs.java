/*
 * Static and instance entry points that all end in one DialogHelper. Tips become toasts, and each
 * password flow builds a fresh SetPasswordDialog or InputPasswordDialog whose events pass through
 * null-tolerant wrappers. AdultDialogs.getInstance and Companion.getInstance return the same
 * singleton, while Companion, INSTANCE and helper give static access. Whether a password is set is
 * read from ChildLockPasswordStore on each call and not cached here. The $default methods take a
 * mask of left-out arguments, and each masked flag falls back to false.
 */
package parental;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.password.InputPasswordDialog;
import app.password.SetPasswordDialog;
import app.user.UserSession;
import com.rentarex.result.UserInfo;

/**
 * Child-lock (adult content) dialogs: setting the parental password, asking for it, and the short
 * messages around them.
 */
public final class AdultDialogs {
    public static final Companion Companion = new Companion();
    public static final DialogHelper INSTANCE = new DialogHelper();
    /**
     * helper is the same object as INSTANCE, not a second helper.
     */
    public static final DialogHelper helper = INSTANCE;
    /**
     * Created eagerly when the class loads; every getInstance call returns this one object.
     */
    private static final AdultDialogs instance = new AdultDialogs();

    private AdultDialogs() {
    }

    public static AdultDialogs getInstance() {
        return instance;
    }

    /**
     * A null password and an empty one both count as not set.
     */
    public static boolean isPasswordSet() {
        return !TextUtils.isEmpty(ChildLockPasswordStore.INSTANCE.getPassword());
    }

    /**
     * show and the two-argument showMessage both give a short toast; only the three-argument
     * showMessage can ask for a long one.
     */
    public static void show(Context context, String message) {
        INSTANCE.showTip(context, message, false);
    }

    public static void showMessage(Context context, String message) {
        INSTANCE.showTip(context, message, false);
    }

    public static void showMessage(Context context, String message, boolean longDuration) {
        INSTANCE.showTip(context, message, longDuration);
    }

    /**
     * Both one-listener forms open the plain dialog, with neither request mode nor two-step mode.
     */
    public void show(FragmentManager manager, SetPasswordDialog.Listener listener) {
        INSTANCE.showSetPassword(manager, listener, false, false);
    }

    public void showSetPassword(FragmentManager manager, SetPasswordDialog.Listener listener) {
        INSTANCE.showSetPassword(manager, listener, false, false);
    }

    /** requestMode: the new password is also sent to the portal; twoStep: asks it twice. */
    public void setPassword(FragmentManager manager, SetPasswordDialog.Listener listener, boolean requestMode, boolean twoStep) {
        INSTANCE.showSetPassword(manager, listener, requestMode, twoStep);
    }

    /**
     * Bit 4 forces requestMode to false and bit 8 forces twoStep to false; for example, mask 12
     * opens the plain dialog whatever flags were passed.
     */
    public static void showSetPassword$default(AdultDialogs dialogs, FragmentManager manager, SetPasswordDialog.Listener listener,
            boolean requestMode, boolean twoStep, int mask, Object marker) {
        dialogs.setPassword(manager, listener, (mask & 4) == 0 && requestMode, (mask & 8) == 0 && twoStep);
    }

    /**
     * Opens the entry dialog without adult-live mode, so a correct password only verifies.
     */
    public void showInputPassword(FragmentManager manager, InputPasswordDialog.Callback callback) {
        INSTANCE.showInputPassword(manager, callback, false);
    }

    /**
     * switchMode: the password switches the restriction. While it is off, a correct password also switches it on at
     * the portal (adult-live mode); while it is on, the caller switches it off itself, so the dialog only verifies.
     */
    public void verifyPassword(FragmentManager manager, InputPasswordDialog.Callback callback, boolean switchMode) {
        UserInfo user = UserSession.INSTANCE.getCurrentUser();
        // Example: switchMode true with restricted status "1" gives a verify-only dialog; status
        // "0", any other value, or no current user gives adult-live mode. switchMode false never
        // enables it.
        INSTANCE.showInputPassword(manager, callback, switchMode && !"1".equals(user != null ? user.getRestrictedStatus() : null));
    }

    /**
     * Bit 4 forces the flag to false, so the dialog only verifies; the flag is passed on to
     * verifyPassword as switchMode.
     */
    public static void showInputPassword$default(AdultDialogs dialogs, FragmentManager manager, InputPasswordDialog.Callback callback,
            boolean adultLiveMode, int mask, Object marker) {
        dialogs.verifyPassword(manager, callback, (mask & 4) == 0 && adultLiveMode);
    }

    /**
     * Static-style access to the singleton and to the helper's tips; the four tip methods all make
     * the same call under different names.
     */
    public static final class Companion {
        private Companion() {
        }

        public AdultDialogs getInstance() {
            return instance;
        }

        /**
         * Reads the lock state from ChildLockPasswordStore through the helper on every call.
         */
        public boolean isLocked() {
            return INSTANCE.isLocked();
        }

        public void showTip(Context context, String message, boolean longDuration) {
            INSTANCE.showTip(context, message, longDuration);
        }

        public void showTips(Context context, String message, boolean longDuration) {
            INSTANCE.showTip(context, message, longDuration);
        }

        public void showMessage(Context context, String message, boolean longDuration) {
            INSTANCE.showTip(context, message, longDuration);
        }

        public void showToast(Context context, String message, boolean longDuration) {
            INSTANCE.showTip(context, message, longDuration);
        }

        /**
         * Bit 4 forces a short toast.
         */
        public static void showToast$default(Companion companion, Context context, String message, boolean longDuration, int mask, Object marker) {
            companion.showToast(context, message, (mask & 4) == 0 && longDuration);
        }
    }

    /**
     * Stateless helper that makes the toasts and dialogs; its constructor is package-private, so
     * outside code goes through INSTANCE.
     */
    public static final class DialogHelper {
        DialogHelper() {
        }

        /** Whether a parental password is set, so that locked channels ask for it (ChannelLockManager). */
        public boolean isAdultConfirmed() {
            // Gives the same answer as AdultDialogs.isPasswordSet; the lock state plays no part in
            // it.
            return isPasswordSet();
        }

        /** Whether password entry is locked after too many wrong tries. */
        public boolean isLocked() {
            return ChildLockPasswordStore.INSTANCE.isLocked();
        }

        public void showToast(Context context, String message) {
            showTip(context, message, false);
        }

        public void showTip(Context context, String message, boolean longDuration) {
            // A null context, or a null or empty message, shows nothing and throws nothing.
            if (context == null || TextUtils.isEmpty(message)) {
                return;
            }
            Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }

        /**
         * Static counterpart that takes the helper as its first argument; bit 4 drops longDuration
         * to false.
         */
        public static void showTip(DialogHelper helper, Context context, String message, boolean longDuration, int mask, Object marker) {
            helper.showTip(context, message, (mask & 4) == 0 && longDuration);
        }

        public void showSetPassword(FragmentManager manager, SetPasswordDialog.Listener listener) {
            showSetPassword(manager, listener, false, false);
        }

        /**
         * Makes a new dialog on each call and sets its modes before show; the fixed tag lets
         * findFragmentByTag locate the dialog. The caller's listener is wrapped, so a null
         * listener is allowed.
         */
        void showSetPassword(FragmentManager manager, SetPasswordDialog.Listener listener, boolean requestMode, boolean twoStep) {
            SetPasswordDialog dialog = new SetPasswordDialog();
            dialog.setCallback(new ConfirmingListener(listener));
            if (requestMode) {
                dialog.setRequestMode();
            }
            if (twoStep) {
                dialog.setTwoStepMode();
            }
            dialog.show(manager, "SetPasswordDialog");
        }

        public void showInputPassword(FragmentManager manager, InputPasswordDialog.Callback callback) {
            showInputPassword(manager, callback, false);
        }

        /**
         * Within this class, adultLiveMode is true only when it comes through verifyPassword.
         */
        void showInputPassword(FragmentManager manager, InputPasswordDialog.Callback callback, boolean adultLiveMode) {
            InputPasswordDialog dialog = new InputPasswordDialog();
            dialog.setCallback(new ConfirmingCallback(callback));
            if (adultLiveMode) {
                dialog.enableAdultLiveMode();
            }
            dialog.show(manager, "InputPasswordDialog");
        }

        /** Passes the set-password dialog's events on to the caller's listener. */
        private final class ConfirmingListener implements SetPasswordDialog.Listener {
            private final SetPasswordDialog.Listener listener;

            ConfirmingListener(SetPasswordDialog.Listener listener) {
                this.listener = listener;
            }

            @Override
            public void onFinished() {
                if (listener != null) listener.onFinished();
            }

            @Override
            public void onPasswordSet() {
                if (listener != null) listener.onPasswordSet();
            }

            @Override
            public void onCancelled() {
                if (listener != null) listener.onCancelled();
            }

            @Override
            public void onUserInput() {
                if (listener != null) listener.onUserInput();
            }
        }

        /**
         * The same null-tolerant forwarding for the entry dialog's cancel, switch, verified and
         * back events; with a null callback, the dialog's outcome goes unheard.
         */
        private final class ConfirmingCallback implements InputPasswordDialog.Callback {
            private final InputPasswordDialog.Callback callback;

            ConfirmingCallback(InputPasswordDialog.Callback callback) {
                this.callback = callback;
            }

            @Override
            public void cancel() {
                if (callback != null) callback.cancel();
            }

            @Override
            public void onSwitchOpened() {
                if (callback != null) callback.onSwitchOpened();
            }

            @Override
            public void onVerified() {
                if (callback != null) callback.onVerified();
            }

            @Override
            public void onBack() {
                if (callback != null) callback.onBack();
            }
        }
    }
}
