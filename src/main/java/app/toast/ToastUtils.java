/*
 * Shows a centered custom toast built from the upgrade toast layout, with the given message and
 * Toast duration.
 */
package app.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import compat.ToastCompat;
import com.mobile.autoupdate.R;

public abstract class ToastUtils {

    public static void showUpgradeToast(Context context, String message, int duration) {
        // Inflated with no parent, so the layout's root parameters are not applied.
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_upgrade_toast, null);
        TextView textView = (TextView) toastView.findViewById(R.id.tv_upgrade_toast);
        textView.setText(message);

        Toast t = new Toast(context);
        ToastCompat.prepare(t);
        t.setView(toastView);
        t.setDuration(duration);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }
}
