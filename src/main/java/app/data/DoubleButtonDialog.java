/*
 * Shows a themed two-button message dialog. The setters only store the message, the button labels
 * and the listeners; show writes them into the inflated views. The constructor inflates the given
 * layout and looks up one message view and two buttons by fixed ids, so the layout must contain
 * them. A button becomes visible and clickable only if a non-empty label was set. A click reports
 * to the matching listener and then closes the dialog.
 */
package app.data;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.module.R;

public class DoubleButtonDialog extends Dialog implements View.OnClickListener {
  private String message;
  private String positiveText;
  private String negativeText;

  private boolean centered;

  private TextView messageView;
  private Button positiveButton;
  private Button negativeButton;
  private DialogInterface.OnClickListener positiveListener;
  private DialogInterface.OnClickListener negativeListener;

  public DoubleButtonDialog(Context context, int layoutResId) {
    // Falls back to the module's base pop-up dialog style.
    this(context, R.style.BasePopDialog, layoutResId);
  }

  public DoubleButtonDialog(Context context, int theme, int layoutResId) {
    super(context, theme);
    this.setContentView(layoutResId);
    this.messageView = (TextView) this.findViewById(R.id.layout_double_dialog_msg_tv);
    this.positiveButton = (Button) this.findViewById(R.id.layout_double_dialog_positive_btn);
    this.negativeButton = (Button) this.findViewById(R.id.layout_double_dialog_negative_btn);
  }

  public Button getPositiveButton() {
    return this.positiveButton;
  }

  public void setMessage(String msg) {
    this.message = msg;
  }

  /**
   * Returns the button so callers can style it directly; the label and listener take effect only
   * when show runs.
   */
  public Button setNegativeButton(String text, DialogInterface.OnClickListener listener) {
    this.negativeText = text;
    this.negativeListener = listener;
    return this.negativeButton;
  }

  public Button setPositiveButton(String text, DialogInterface.OnClickListener listener) {
    this.positiveText = text;
    this.positiveListener = listener;
    return this.positiveButton;
  }

  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.layout_double_dialog_positive_btn) {
      if (this.positiveListener != null) {
        // The positive listener receives 0 and the negative one 1 as its which argument; the
        // dialog closes whether or not a listener is set.
        this.positiveListener.onClick(this, 0);
      }
      this.dismiss();
    } else if (id == R.id.layout_double_dialog_negative_btn) {
      if (this.negativeListener != null) {
        this.negativeListener.onClick(this, 1);
      }
      this.dismiss();
    }

  }

  public void show() {
    // The base show runs first, so the dialog content exists before the texts and gravity below
    // are written into it.
    super.show();
    if (this.messageView != null && !TextUtils.isEmpty(this.message)) {
      this.messageView.setText(this.message);
      if (!this.centered) {
        // Gravity 17 centers the message fully and applies while centered is false, its default. A
        // non-empty button label below replaces it with gravity 1, horizontal centering only.
        this.messageView.setGravity(17);
      }
    }

    if (this.positiveButton != null && !TextUtils.isEmpty(this.positiveText)) {
      this.positiveButton.setText(this.positiveText);
      // A button with no label keeps the visibility its layout gives it and gets no click listener
      // here.
      this.positiveButton.setVisibility(View.VISIBLE);
      this.messageView.setGravity(1);
      this.positiveButton.setOnClickListener(this);
    }

    if (this.negativeButton != null && !TextUtils.isEmpty(this.negativeText)) {
      this.negativeButton.setText(this.negativeText);
      this.negativeButton.setVisibility(View.VISIBLE);
      this.messageView.setGravity(1);
      this.negativeButton.setOnClickListener(this);
    }

  }
}
