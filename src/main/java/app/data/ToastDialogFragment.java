/*
 * Shows a short text in a titleless dialog fragment. The dialog closes itself after a given number
 * of milliseconds or on the first fresh key press. The companion's show builds the fragment and
 * shows it only when the context is an AppCompatActivity. A Handler posts a delayed message once
 * the view is created. That message is removed when the view is destroyed or a key press closes
 * the toast early, so the timer does not fire after the view is gone.
 */
package app.data;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.module.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ToastDialogFragment extends DialogFragment {
  public static final ToastDialogFragment.ToastDialogCompanion Companion = new ToastDialogFragment.ToastDialogCompanion(
      (DefaultConstructorMarker) null);
  private final Context context;
  private final String text;
  private final long duration;
  /**
   * Built with the no-argument Handler constructor, so it binds to the looper of the constructing
   * thread, and that thread must have one.
   */
  private final Handler handler;
  public Map viewCache;

  /**
   * Used by the fragment manager when it re-creates the fragment; the re-created toast closes at
   * once.
   */
  public ToastDialogFragment() {
    this(null, null, 0L);
  }

  public ToastDialogFragment(Context mContext, String text, long duration) {
    super();
    this.viewCache = new LinkedHashMap();
    this.context = mContext;
    this.text = text;
    this.duration = duration;
    this.handler = new Handler() {
      public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // State loss is allowed because the delayed message can arrive after the host has saved
        // its state.
        ToastDialogFragment.this.dismissAllowingStateLoss();
      }
    };
  }

  private final void startDismissTimer() {
    // The message code 1 lets cancelDismissTimer remove this message; a duration of 0 closes the
    // dialog on the next loop pass.
    this.handler.sendEmptyMessageDelayed(1, this.duration);
  }

  private final void cancelDismissTimer() {
    this.handler.removeMessages(1);
  }

  private static final boolean onViewCreated$lambda(ToastDialogFragment this$0, DialogInterface dialog, int keyCode, KeyEvent event) {
    // Any fresh key press closes the toast early; all keys are consumed
    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
      this$0.cancelDismissTimer();
      // The timer is removed first so the delayed message cannot call dismiss a second time.
      this$0.dismiss();
    }

    return true;
  }

  public void clearViewCache() {
    this.viewCache.clear();
  }

  /**
   * Searches through getView, so it returns null before onCreateView and after the view is
   * destroyed; only non-null views are cached.
   */
  public View findCachedView(int i) {
    Map cache = this.viewCache;
    View view = (View) cache.get(i);
    if (view == null) {
      View root = this.getView();
      view = root != null ? root.findViewById(i) : null;
      if (view != null) {
        cache.put(i, view);
      } else {
        view = null;
      }
    }

    return view;
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Style 1 is the no-title style.
    this.setStyle(1, R.style.LoadingDialog);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_toast_view, container, false);
  }

  public void onDestroyView() {
    // Cancelling before the base teardown keeps the delayed dismiss from firing on a fragment with
    // no view. The cache is cleared afterwards so views from the old hierarchy are not reused.
    this.cancelDismissTimer();
    super.onDestroyView();
    this.clearViewCache();
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((TextView) this.findCachedView(R.id.mToastText)).setText((CharSequence) this.text);
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      dialog.setOnKeyListener((di, keyCode, event) -> onViewCreated$lambda(this, di, keyCode, event));
    }

    // The timer starts only after the text and the key listener are in place.
    this.startDismissTimer();
  }

  public static final class ToastDialogCompanion {
    private ToastDialogCompanion() {
    }

    /**
     * If the context is not an AppCompatActivity, the fragment is returned without being shown;
     * every instance uses the same fixed tag.
     */
    public final ToastDialogFragment show(Context context, String text, long duration) {
      ToastDialogFragment vtdf = new ToastDialogFragment(context, text, duration);
      FragmentActivity activity = null;
      if (context instanceof AppCompatActivity) {
        activity = (AppCompatActivity) context;
      } else {
        activity = null;
      }

      if (activity != null) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager != null) {
          vtdf.show(fragmentManager, "reserve_match_dialog");
        }
      }

      return vtdf;
    }

    public ToastDialogCompanion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
