/*
 * Builds its layout in code: a title, a single-line field for capital letters, and OK and Cancel
 * buttons on a dark background. OK trims the input and keeps the dialog up when nothing was typed.
 * Otherwise it opens ExchangeDialog with the same theme, the typed code and the stored user code,
 * then dismisses itself. A key listener lets D-pad users move from the field down to OK.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotra.R;

/**
 * Asks for a redeem (activation) code and hands it to ExchangeDialog, which redeems it for the
 * signed-in user (code: the user id the dialog was opened for).
 */
public final class InputCodeDialog extends Dialog {
    private final Context context;
    /**
     * Kept so that the ExchangeDialog opened from submit uses the same theme.
     */
    private final int theme;
    private final String code;
    private EditText codeInput;

    public InputCodeDialog(Context context, int theme, String code) {
        super(context, theme);
        this.context = context;
        this.theme = theme;
        // Null becomes empty, so ExchangeDialog always gets a non-null user code.
        this.code = code == null ? "" : code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // its own ground, as ExchangeDialog's layout has: the window of R.style.dialog is transparent
        root.setBackgroundResource(R.color.color_1a1a1a);
        // 16 dp converted to pixels and rounded: density 2.0 gives 32 px, and density 1.5 gives 24
        // px.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(R.string.use_a_redeem_code);
        root.addView(title);
        codeInput = new EditText(context);
        codeInput.setHint(R.string.order_history_active_code);
        codeInput.setSingleLine(true);
        // Plain text, with the keyboard asked for capital letters; this is a request to the
        // keyboard and does not convert what is typed.
        codeInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        root.addView(codeInput, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button confirm = new Button(context);
        confirm.setText(R.string.dlg_ok);
        // OK goes through submit, which leaves the dialog open on empty input; Cancel only
        // dismisses.
        confirm.setOnClickListener(v -> submit());
        Button cancel = new Button(context);
        cancel.setText(R.string.dlg_cancel);
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(confirm);
        buttons.addView(cancel);
        root.addView(buttons);
        // DOWN leaves the filled field for OK wherever its cursor stands (the field would first move the cursor to
        // the end of the code and keep the focus)
        codeInput.setOnKeyListener((v, keyCode, event) -> event.getAction() == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && confirm.requestFocus());
        // The content view is set before requestFocus, so the field is already in the window when
        // it asks for focus.
        setContentView(root);
        codeInput.requestFocus();
    }

    private void submit() {
        // Surrounding spaces are removed, so input made only of spaces counts as empty.
        String inputCode = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(inputCode)) {
            codeInput.requestFocus();
            return;
        }
        // codeType -1: ExchangeDialog checks the network time, then redeems the typed code; "Re-enter"
        // there opens this dialog again for the same user code
        new ExchangeDialog(context, theme, -1, inputCode, code).show();
        dismiss();
    }
}
