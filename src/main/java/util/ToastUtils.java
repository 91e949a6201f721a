/*
 * Shows a short toast from any thread by posting the work to the main looper.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import compat.ToastCompat;

public abstract class ToastUtils {
    public static void showToast(Context context, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // 0 is Toast.LENGTH_SHORT.
                Toast toast = Toast.makeText(context, message, 0);
                ToastCompat.fixToast(toast);
                // A toast for a finishing Activity is dropped; any other Context always shows it.
                if (context instanceof Activity) {
                    if (!((Activity) context).isFinishing()) {
                        toast.show();
                        return;
                    }
                    return;
                }
                toast.show();
            }
        });
    }
}
