/*
 * Shows a push message in a dialog. showWithMessage stores a UmengPush, and once the view exists
 * the OK button is wired and the title and content are filled from that message. Views come
 * through an id-keyed cache, which S7 empties so that later lookups go back to the current root.
 * The window gets a fixed size from ScreenUtils and keeps the soft keyboard hidden.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.module.childlock.view.MarqueTextView;
import com.module.db.UmengPush;
import com.prinolix.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import base.BaseDialogFragment;

import screen.ScreenUtils;

public final class PushMessageDialog extends BaseDialogFragment {
  private final String className;
  /**
   * Keys are boxed view ids and values are the views found. A miss is never cached, so a failed
   * lookup is tried again on the next call.
   */
  public Map viewCache;
  private UmengPush pushMessage;
  private View rootView;

  public PushMessageDialog() {
    viewCache = new LinkedHashMap<>();
    className = PushMessageDialog.class.getSimpleName();
  }

  @Override
  public void clearViewCache() {
    viewCache.clear();
  }

  // Finds a view under the root view and caches it by id
  public View getViewById(int id) {
    // Returns null when the fragment has no root view yet or the id is not under it.
    Object view = viewCache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      if (view == null) {
        return null;
      }

      viewCache.put(id, view);
    }
    return (View) (view);
  }

  /**
   * Static form of the OK click handler; it only forwards to p9 on the given dialog.
   */
  private static final void onOkClick(PushMessageDialog this$0, View view) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.p9();
  }

  public final void bindOkButton() {
    PushMessageDialog dialog = this;
    ((Button) this.getViewById(R.id.mBtnOk)).setOnClickListener(view -> onOkClick(dialog, view));
  }

  @Override
  public void L7(Bundle savedInstanceState) {
    super.L7(savedInstanceState);
    // Style 1 is DialogFragment.STYLE_NO_TITLE, themed with R.style.InputPasswordDialog.
    this.setStyle(1, R.style.InputPasswordDialog);

  }

  public final void showWithMessage(FragmentManager manager, String tag, UmengPush message) {
    Intrinsics.checkNotNullParameter(manager, "manager");
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(message, "message");
    // pushMessage is set only after super.E9 returns, and populateViews skips all text binding
    // while it is still null.
    super.E9(manager, tag);
    this.pushMessage = message;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.dialog_msg_push, container, false);
    this.rootView = view;
    return view;
  }

  @Override
  public void S7() {
    super.S7();
    // Cached views belong to the old root, so the cache is emptied after super.S7; otherwise
    // getViewById would keep handing those views out.
    this.clearViewCache();
  }

  public final void populateViews() {
    if (pushMessage != null) {
      TextView titleView = (TextView) this.getViewById(R.id.mTvTitle);
      UmengPush message = this.pushMessage;
      // Title choice: "1" gives the program title, "2" account tips, "3" version upgrade and "4"
      // event notification. Any other type, such as "7", or a null type falls back to account
      // tips.
      String messageType = message != null ? message.getMessageType() : null;
      CharSequence title;
      if (messageType != null) {
        switch (messageType) {
          case "1":
            title = this.getString(R.string.push_program_title);
            break;
          case "2":
            title = this.getString(R.string.account_tips);
            break;
          case "3":
            title = this.getString(R.string.version_upgrade_str);
            break;
          case "4":
            title = this.getString(R.string.event_notification);
            break;
          default:
            title = this.getString(R.string.account_tips);
        }
      } else {
        title = this.getString(R.string.account_tips);
      }
      titleView.setText(title);
      String content;
      UmengPush contentMessage;
      MarqueTextView contentView = (MarqueTextView) getViewById(R.id.mTvContent);
      if (contentView != null) {
        // A message with null text shows as an empty string, which still replaces whatever text
        // the layout held.
        content = "";
        contentMessage = this.pushMessage;
        if (contentMessage != null) {
          String text = contentMessage.getText();
          if (text != null) {
            content = text;
          }
        }
        CharSequence contentText = content;

        contentView.setText(contentText);
      }

    }

  }


  @Override
  public void i8() {
    super.i8();
    android.app.Dialog dialog = this.getDialog();
    Window window = null;
    if (dialog != null) {
      window = dialog.getWindow();
    }
    if (window != null) {
      android.view.WindowManager.LayoutParams attributes = window.getAttributes();
      // Width and height come from ScreenUtils applied to 860 and 540, and setLayout applies them
      // to the dialog window.
      attributes.width = ScreenUtils.getScaledWidth(860);
      attributes.height = ScreenUtils.getScaledHeight(540);
      window.setLayout(attributes.width, attributes.height);
    }
  }



  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    android.app.Dialog dialog = this.getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard stays closed when the dialog opens.
        window.setSoftInputMode(2);
      }
    }
    super.onViewCreated(view, savedInstanceState);
    // Binding runs after super.onViewCreated, when getView() already returns the inflated root, so
    // the cached lookups find the button and text views.
    this.bindOkButton();
    this.populateViews();
  }

}
