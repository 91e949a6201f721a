/*
 * Shows a dialog that back and outside taps cannot close. Its message is formatted into HTML, and
 * its single continue button closes it and then notifies an optional listener.
 */
package app.data;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.module.R;

public final class ExitAppDialog extends Dialog implements View.OnClickListener {
  private ContinueListener callback;
  public ExitAppDialog(Context context) {
    super(context, R.style.InputPasswordDialog);
    setContentView(R.layout.dialog_auto_exit);
  }

  /**
   * Runs from onCreate, so the button gets its listener when the dialog is first shown.
   */
  private final void setupViews() {
    setCanceledOnTouchOutside(false);
    setCancelable(false);
    ((Button) findViewById(R.id.mContinueUseBtn)).setOnClickListener(this);
  }

  /**
   * This can be called before show, because the constructor already set the content view. msg is
   * inserted into the format string and the result is parsed as HTML.
   */
  public final void showMessage(String msg) {
    ((TextView) findViewById(R.id.mContentText)).setText(Html.fromHtml(String.format(getContext().getResources().getString(R.string.exit_app_content), msg)));
  }

  public final void setCallback(ContinueListener callback) {
    this.callback = callback;
  }

  public void onClick(View v) {
    if (v.getId() == R.id.mContinueUseBtn) {
      // The dialog closes before the callback runs, so the listener works with a closed dialog.
      dismiss();
      ContinueListener callback = this.callback;
      if (callback != null) {
        callback.onContinue();
      }
    }
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupViews();
  }

  public interface ContinueListener {
    void onContinue();
  }
}
