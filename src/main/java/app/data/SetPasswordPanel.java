/*
 * Provides a frame panel where the user types a password twice. It checks the pair and reports the
 * result through a callback, and it can replace its form with an email-binding or retrieval
 * success view. The constructor inflates the layout into the panel before wiring listeners,
 * because all lookups go through findCachedView, which finds views by id and remembers them.
 * Confirm runs its checks in a fixed order and sends either an error message or the trimmed
 * password. Editing either field clears the shown error, and cancel and close call separate
 * callback methods. The callback may be null, and every path checks for it.
 */
package app.data;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.user.UserSession;

import com.module.R;
import com.rentarex.result.UserInfo;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import app.ui.EmailValidator;

public final class SetPasswordPanel extends AutoFrameLayout {
  public static final SetPasswordPanel.SetPasswordPanelCompanion Companion = new SetPasswordPanel.SetPasswordPanelCompanion(
      (DefaultConstructorMarker) null);
  private SetPasswordCallback callback;
  public Map viewCache;
  public SetPasswordPanel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Created before inflation and wiring, because initListeners looks views up through this
    // cache.
    viewCache = new LinkedHashMap();
    LayoutInflater.from(context).inflate(R.layout.layout_set_password_panel, this, true);
    initListeners();
  }

  private final void initListeners() {
    ((EditText) this.findCachedView(R.id.mEtPwd)).requestFocus();
    // Setting a click listener, even a null one, makes the panel clickable, so taps on its blank
    // area stop at the panel instead of reaching views beneath it.
    setOnClickListener((OnClickListener) null);

    ((Button) this.findCachedView(R.id.mBtnCancel)).setOnClickListener((v) -> {
      onCancelClick$lambda(this, v);
    });

    ((Button) this.findCachedView(R.id.mBtnConfirm)).setOnClickListener((v) -> {
      onConfirmClick$lambda(this, v);
    });

    ((Button) this.findCachedView(R.id.mBtnClose)).setOnClickListener((v) -> {
      onCloseClick$lambda(this, v);
    });

    ((EditText) this.findCachedView(R.id.mEtPwd)).addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable s) {
        if (callback != null) {
          // An empty message tells the callback to clear any error shown for the earlier input.
          callback.showError("");
        }
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    });

    ((EditText) this.findCachedView(R.id.mEtConfirmPwd)).addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable s) {
        if (callback != null) {
          callback.showError("");
        }
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    });
  }

  private static final void onCancelClick$lambda(SetPasswordPanel this$0, View it) {
    if (this$0.callback != null) {
      this$0.callback.onCancel2();
    }

  }

  private static final void onConfirmClick$lambda(SetPasswordPanel this$0, View it) {
    this$0.submitPassword();
  }

  private static final void onCloseClick$lambda(SetPasswordPanel this$0, View it) {
    if (this$0.callback != null) {
      this$0.callback.onDismiss();
    }

  }

  private final void submitPassword() {
    // Both values are trimmed first, so surrounding spaces do not count in the checks: " abc1234 "
    // and "abc1234" compare as the same text.
    String pw = StringsKt.trim((CharSequence) ((EditText) this.findCachedView(R.id.mEtPwd)).getText().toString()).toString();
    String confirm = StringsKt.trim((CharSequence) ((EditText) this.findCachedView(R.id.mEtConfirmPwd)).getText().toString()).toString();
    // The checks run in order: format of the first field, then format of the confirm field, then
    // equality. Only the first failure is reported. For example, with both fields in a valid
    // format but different, only the inconsistency message is sent.
    if (!TextUtils.isEmpty(pw) && EmailValidator.isValidPassword(pw)) {
      if (!TextUtils.isEmpty(confirm) && EmailValidator.isValidPassword(confirm)) {
        if (!TextUtils.equals(pw, confirm)) {
          if (callback != null) {
            callback.showError(this.getContext().getString(R.string.personal_password_inconsistent));
          }
        } else if (callback != null) {
          // The callback receives the trimmed value.
          callback.onPasswordSubmitted(pw);
        }
      } else if (callback != null) {
        String message = this.getContext().getString(R.string.confirm_password_wrong);
        callback.showError(message);
      }
    } else if (callback != null) {
      callback.showError(this.getContext().getString(R.string.password_format_wrong));
    }
  }

  /**
   * Only non-null results are cached, so an id absent from the layout is searched again on every
   * call; the keys are boxed ids.
   */
  public View findCachedView(int i) {
    View cached = (View) viewCache.get(i);
    if (cached == null) {
      View v = findViewById(i);
      if (v != null) {
        viewCache.put(i, v);
      }
      return v;
    } else {
      return cached;
    }
  }

  /**
   * Hides the password form and shows a result view chosen by type; a type other than 0 or 1 only
   * hides the form and leaves the other views as they were.
   */
  public final void showEmailBinding(String email, int type) {
    ((AutoRelativeLayout) this.findCachedView(R.id.mLayoutPassword)).setVisibility(View.GONE);
    switch (type) {
    case 0:
      ((AutoRelativeLayout) this.findCachedView(R.id.mLayoutSuccess)).setVisibility(View.VISIBLE);
      ((TextView) this.findCachedView(R.id.mTextSuccess)).setVisibility(View.VISIBLE);
      ((TextView) this.findCachedView(R.id.mTextAccount)).setVisibility(View.VISIBLE);
      ((TextView) this.findCachedView(R.id.mTvRemember)).setVisibility(View.VISIBLE);
      ((TextView) this.findCachedView(R.id.mTvRetrieveSuccess)).setVisibility(View.GONE);
      String successFormat = this.getContext().getString(R.string.email_binding_success);
      ((TextView) this.findCachedView(R.id.mTextSuccess)).setText(Html.fromHtml(String.format(successFormat, email)));
      TextView accountView = (TextView) this.findCachedView(R.id.mTextAccount);
      UserInfo info = UserSession.INSTANCE.getCurrentUser();
      // With no current user the id argument is null, which String.format renders as the text
      // null.
      accountView.setText(Html.fromHtml(String.format(this.getContext().getString(R.string.email_binding_account), info != null ? info.getUserId() : null)));
      break;
    // Type 1 shows only the retrieval success line and hides the binding texts.
    case 1:
      ((AutoRelativeLayout) this.findCachedView(R.id.mLayoutSuccess)).setVisibility(View.VISIBLE);
      ((TextView) this.findCachedView(R.id.mTextSuccess)).setVisibility(View.GONE);
      ((TextView) this.findCachedView(R.id.mTextAccount)).setVisibility(View.GONE);
      ((TextView) this.findCachedView(R.id.mTvRemember)).setVisibility(View.GONE);
      ((TextView) this.findCachedView(R.id.mTvRetrieveSuccess)).setVisibility(View.VISIBLE);
    }

    ((Button) this.findCachedView(R.id.mBtnClose)).requestFocus();
  }

  public final void setSetPasswordCallback(SetPasswordCallback callback) {
    this.callback = callback;
  }

  /**
   * 设置密码界面回调
   */
  public interface SetPasswordCallback {
    void onPasswordSubmitted(String password);

    void onDismiss();

    void onCancel2();

    void showError(String message);
  }

  /**
   * Holds no state or methods; the public constructor only forwards to the private one.
   */
  public static final class SetPasswordPanelCompanion {
    private SetPasswordPanelCompanion() {
    }

    public SetPasswordPanelCompanion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
