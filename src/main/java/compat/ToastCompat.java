/*
 * Uses reflection to reach the toast's private mTN object and replace its mHandler with
 * SafeHandler. SafeHandler forwards every message but swallows BadTokenException. Only toasts on
 * API 25 are touched, and every alias method and show route through hook.
 */
package compat;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Guards a Toast against the Android 7.1 crash (BadTokenException when the window token is gone
 * before the toast shows) by wrapping its internal handler once.
 */
public final class ToastCompat {
    private ToastCompat() {
    }

    public static Toast hook(Toast toast) {
        // Null toasts and toasts on other API levels come back unchanged.
        if (toast == null || Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            return toast;
        }
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler handler = (Handler) handlerField.get(tn);
            // Skips a handler that is already wrapped, so repeated hook calls on one toast never
            // nest wrappers.
            if (!(handler instanceof SafeHandler)) {
                handlerField.set(tn, new SafeHandler(handler));
            }
        } catch (Exception ignored) {
            // another platform layout: the toast stays as it is
        }
        return toast;
    }

    public static Toast applyCompat(Toast toast) { return hook(toast); }
    public static Toast wrap(Toast toast) { return hook(toast); }
    public static Toast prepare(Toast toast) { return hook(toast); }
    public static Toast fixToast(Toast toast) { return hook(toast); }
    public static Toast fixDisplay(Toast toast) { return hook(toast); }

    public static void show(Toast toast) {
        if (toast != null) {
            hook(toast).show();
        }
    }

    private static final class SafeHandler extends Handler {
        private final Handler target;

        SafeHandler(Handler target) {
            // Uses the same looper as the wrapped handler, so messages still run on the toast's
            // thread.
            super(target.getLooper());
            this.target = target;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // Delegating to dispatchMessage keeps the original routing, so posted callbacks
                // and handleMessage both run as before.
                target.dispatchMessage(msg);
            } catch (WindowManager.BadTokenException ignored) {
                // the window went away first; dropping the toast is the only safe outcome
            }
        }
    }
}
