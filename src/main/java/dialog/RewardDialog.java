/*
 * Builds in code a centred column holding a message with the day count and one button. Clicking
 * the button dismisses the dialog and then runs the optional callback. The count is also kept for
 * getDays.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.main.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tells the user the free days a bind earned them ("You got N free days"); its button closes the
 * dialog and hands on to onView (HomeActivity opens the user centre on the membership tab).
 */
public class RewardDialog extends Dialog {
    private final int days;
    private final Function0<Unit> onView;

    public RewardDialog(int days, Context context, Function0<Unit> onView) {
        super(context);
        this.days = days;
        this.onView = onView;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView text = new TextView(context);
        // The count is passed as a string format argument, so 7 days fills the template with "7".
        text.setText(context.getString(R.string.get_free_gift_days_tips, String.valueOf(days)));
        root.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button view = new Button(context);
        // The label comes straight from the resource id.
        view.setText(R.string.reward_view);
        view.setOnClickListener(v -> {
            dismiss();
            // The field is checked rather than the parameter; a null callback leaves the button as
            // a plain close.
            if (this.onView != null) {
                this.onView.invoke();
            }
        });
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public int getDays() {
        return days;
    }
}
