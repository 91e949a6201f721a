/*
 * Shows a stored play position and asks whether to continue or replay, choosing continue by itself
 * after a countdown. onViewCreated reads extra_play_time from the arguments, shows it formatted,
 * then calls startCountdown, which wires both buttons and subscribes to an RxJava interval. The
 * listener gets TRUE from the Continue button, from the timeout and from a cancel, and FALSE only
 * from the Replay button. countdownDisposable is shared by these paths: the button, cancel and
 * destroy paths dispose it, so a pending completion cannot report again.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import base.BaseDialogFragment;
import screen.ScreenUtils;

import com.module.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.util.DateUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuePlayDialog extends BaseDialogFragment implements View.OnClickListener {
  public static final Companion Companion = new Companion();
  
  /**
   * Invoked with one Boolean. It is null until setListener is called, and each caller skips it
   * when it is null.
   */
  private Function1 listener;
  
  /**
   * Null until startCountdown subscribes; disposing it stops both the ticks and the completion
   * action.
   */
  private Disposable countdownDisposable;
  
  private final String tag = ContinuePlayDialog.class.getSimpleName();
  
  private View rootView;
  
  public Map cachedViews;
  
  public final void setListener(Function1 listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;
  }
  
  /**
   * Must run after the view exists, because the button wiring and every tick look views up through
   * cachedViews.
   */
  public final void startCountdown() {
    ((Button)_$_findCachedViewById(R.id.mBtnReplay)).setOnClickListener(this);
    ((Button)_$_findCachedViewById(R.id.mBtnContinue)).setOnClickListener(this);
    // Ticks 0..10 once per second; the dialog continues playback when it runs out
    Flowable flowable = Flowable.intervalRange(0L, 11L, 0L, 1L, 
        TimeUnit.SECONDS)
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread());
    // Ticks carry 0 to 10 with no initial delay. The label reads 10 at once, 9 a second later, and
    // so on down to 0 after ten seconds, after which the flowable completes. Because observeOn
    // comes before doOnNext, the label is set on the main thread. A missing view is skipped.
    Consumer<Long> consumer = new Consumer<Long>() {
        @Override
        public final void accept(Long it) {
          TextView textView = (TextView)_$_findCachedViewById(R.id.mTvCountDown);
          if (textView != null)
            textView.setText(String.valueOf(10L - it.longValue())); 
        }
      };
    // Runs on the main thread after the last tick: it reports TRUE, then calls p9.
    Action action = new Action() {
        @Override
        public final void run() {
          Function1 callback = listener;
          if (callback != null)
            callback.invoke(Boolean.TRUE); 
          ContinuePlayDialog.this.p9();
        }
      };
    // subscribe() takes no consumer; the side effects attached by doOnNext and doOnComplete do all
    // the work.
    this.countdownDisposable = flowable
      .doOnNext(consumer)
      .doOnComplete(action)
      .subscribe();
  }
  
  @Override
  public void _$_clearFindViewByIdCache() {
    this.cachedViews.clear();
  }
  
  public View _$_findCachedViewById(int paramInt) {
    Map map = this.cachedViews;
    View view = (View)map.get(Integer.valueOf(paramInt));
    if (view == null) {
      View root = getView();
      view = (root == null) ? null : root.findViewById(paramInt);
      if (view != null)
        map.put(Integer.valueOf(paramInt), view); 
    } 
    return view;
  }
  
  @Override
  public void g8() {
    // After super.g8(), the window is sized to scaleWidth(813) by scaleHeight(493) when a dialog
    // window exists.
    super.g8();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null)
        window.setLayout(ScreenUtils.scaleWidth(813), ScreenUtils.scaleHeight(493)); 
    } 
  }
  
  @Override
  public void onCancel(DialogInterface paramDialog) {
    Intrinsics.checkNotNullParameter(paramDialog, "dialog");
    super.onCancel(paramDialog);
    // A cancel counts as continuing. TRUE is reported first, then the timer is disposed so its
    // completion cannot report TRUE a second time.
    Function1 callback = this.listener;
    if (callback != null)
      callback.invoke(Boolean.TRUE); 
    Disposable disposable = this.countdownDisposable;
    if (disposable != null)
      disposable.dispose(); 
    p9();
  }
  
  @Override
  public void onClick(View paramV) {
    Intrinsics.checkNotNullParameter(paramV, "v");
    int i = paramV.getId();
    // Each button reports its choice, then disposes the timer before o9, so the timeout action
    // cannot also fire. Other ids are ignored.
    if (i == R.id.mBtnReplay) {
      Function1 callback = this.listener;
      if (callback != null)
        callback.invoke(Boolean.FALSE); 
      Disposable disposable = this.countdownDisposable;
      if (disposable != null)
        disposable.dispose(); 
      o9();
    } else if (i == R.id.mBtnContinue) {
      Function1 callback = this.listener;
      if (callback != null)
        callback.invoke(Boolean.TRUE); 
      Disposable disposable = this.countdownDisposable;
      if (disposable != null)
        disposable.dispose(); 
      o9();
    } 
  }
  
  @Override
  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    setStyle(1, R.style.InputPasswordDialog);
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    Intrinsics.checkNotNullParameter(paramLayoutInflater, "inflater");
    this.rootView = paramLayoutInflater.inflate(R.layout.dialog_continue_play, paramViewGroup, false);
    return this.rootView;
  }
  
  @Override
  public void onDestroyView() {
    // Disposing before super.onDestroyView stops the ticks and the timeout action once the views
    // are being torn down.
    Disposable disposable = this.countdownDisposable;
    if (disposable != null)
      disposable.dispose(); 
    super.onDestroyView();
    _$_clearFindViewByIdCache();
  }
  
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle) {
    Intrinsics.checkNotNullParameter(paramView, "view");
    Bundle bundle = getArguments();
    // Arguments are required: a missing Bundle fails this check, while a missing key yields 0.
    Intrinsics.checkNotNull(bundle);
    int i = bundle.getInt("extra_play_time", 0);
    TextView textView = (TextView)_$_findCachedViewById(R.id.mTvPlayPositon);
    Context context = getContext();
    Intrinsics.checkNotNull(context);
    String str = context.getResources().getString(R.string.play_last_time);
    Intrinsics.checkNotNullExpressionValue(str, "context!!.resources.getS…(R.string.play_last_time)");
    Object[] formatArgs = new Object[1];
    // The value is divided by 1000 before formatting, so it is read as milliseconds. For example,
    // 125400 becomes 125 after integer division and is then passed to DateUtils.formatDuration.
    formatArgs[0] = DateUtils.formatDuration(i / 1000L);
    // The formatted duration is the only argument supplied to the play_last_time string.
    str = String.format(str, Arrays.copyOf(formatArgs, 1));
    Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
    textView.setText(str);
    // The countdown starts as soon as the text is set, and Continue takes the initial focus.
    startCountdown();
    ((Button)_$_findCachedViewById(R.id.mBtnContinue)).requestFocus();
    super.onViewCreated(paramView, paramBundle);
  }
  
  public ContinuePlayDialog() { this.cachedViews = new LinkedHashMap<>(); }
  
  public static final class Companion {
    private Companion() {}
  }
}
