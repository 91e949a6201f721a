/*
 * Builds a three-button dialog in code, with no layout file: a vertical, centred column of login,
 * purchase and retry buttons. addOption wires each one to close the dialog and then run its
 * callback.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.main.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The choices HomeActivity offers when the account has no access: sign in, purchase (user centre),
 * or try again (refresh the channel). Each closes the dialog first.
 */
public class AuthOptionsDialog extends Dialog {

    public AuthOptionsDialog(Context context, Function0<Unit> onLogin, Function0<Unit> onPurchase, Function0<Unit> onRetry) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // The order of these calls is the on-screen order, from top to bottom.
        addOption(root, context.getString(R.string.auth_option_login), onLogin);
        addOption(root, context.getString(R.string.authmanager_purchase), onPurchase);
        addOption(root, context.getString(R.string.auth_option_retry), onRetry);
        setContentView(root);
    }

    private void addOption(LinearLayout root, String label, Function0<Unit> action) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            // Dismissing before invoking means a callback that opens another screen or dialog
            // never finds this one still showing; a null callback only closes it.
            dismiss();
            if (action != null) {
                action.invoke();
            }
        });
        // Wrap content in both directions, so each button is sized to its label.
        root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
