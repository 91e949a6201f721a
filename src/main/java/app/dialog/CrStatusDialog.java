/*
 * Shows a non-cancelable notice of whether CR is open or closed, then closes itself after a short
 * countdown. onViewCreated picks the icon and tip text from crOpen and then starts an RxJava
 * timer. The timer's callbacks reveal the countdown label, rewrite it each second when
 * countdownEnabled is set, and dismiss the dialog on completion. dismiss then runs the optional
 * dismissCallback, and onDestroyView disposes the timer.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import base.BaseDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import rx.SchedulerTransformers;
import screen.ScreenUtils;

public final class CrStatusDialog extends BaseDialogFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap();
    private View contentView;
    /**
     * Chooses the open or closed icon and tip, and is read once in onViewCreated.
     */
    private final boolean crOpen;
    /**
     * Only controls the countdown label. The timer runs and dismisses the dialog whether or not
     * this is set.
     */
    private final boolean countdownEnabled;
    /**
     * The starting value shown in the label and the number of one-second steps before the dialog
     * closes.
     */
    private final long countdownSeconds = 3;
    private Function0 dismissCallback;
    /**
     * Held so onDestroyView can stop the timer. It is null before startCountdown and after
     * disposal.
     */
    private Disposable countdownDisposable;

    public CrStatusDialog(boolean crOpen, boolean countdownEnabled) {
        this.crOpen = crOpen;
        this.countdownEnabled = countdownEnabled;
    }

    @Override // base.BaseDialogFragment
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override // base.BaseDialogFragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.InputPasswordDialog);
        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // countdown or an explicit dismiss call.
        setCancelable(false);
    }

    /**
     * Returns null when the root view is missing or lacks the id, and caches only hits.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null || (view = rootView.findViewById(id)) == null) {
                return null;
            }
            cache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final boolean getCountdownEnabled() {
        return this.countdownEnabled;
    }

    public final void setDismissCallback(Function0 dialogCallback) {
        Intrinsics.checkNotNullParameter(dialogCallback, "dialogCallback");
        this.dismissCallback = dialogCallback;
    }

    public final void startCountdown() {
        // A LongRef holds the remaining seconds because the local class below must change it
        // across ticks.
        final Ref.LongRef countdown = new Ref.LongRef();
        countdown.element = this.countdownSeconds;
        // interval(0, 1s) emits its first item at once, and take(4) keeps four items and then
        // completes. With countdownSeconds at 3, the ticks land at about 0, 1, 2 and 3 seconds,
        // and completion follows the fourth tick.
        Observable countdownObservable = Observable.interval(0L, 1, TimeUnit.SECONDS)
                .take(this.countdownSeconds + 1)
                .compose(SchedulerTransformers.transformer());

        // 每秒更新计数,显示在UI上
        final class CountdownTick extends Lambda implements Function1 {
            CountdownTick() {
                super(1);
            }

            public final void onTick(Long unused) {
                // Trace: the label reads 3s, 2s, 1s and then 0s, with the count decremented after
                // each update. When countdownEnabled is false nothing changes here, but the ticks
                // still count toward completion.
                if (getCountdownEnabled()) {
                    TextView textView = (TextView) findCachedView(R.id.mTvClosedCountDown);
                    Context context = getContext();
                    Intrinsics.checkNotNull(context);
                    // Assumes the view and context still exist on each tick; the subscription is
                    // disposed when the view is destroyed, so no tick arrives after detach.
                    textView.setText(Html.fromHtml(context.getResources().getString(R.string.adult_return_channel, countdown.element + "s")));
                    countdown.element--;
                }
            }

            @Override
            public Object invoke(Object obj) {
                onTick((Long) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 onTick = new CountdownTick();
        // RxJava takes a Consumer or Action, so each Kotlin function is wrapped through a static
        // helper.
        Consumer<Long> countdownConsumer = unused -> invokeOnNext(onTick, unused);

        // Errors are ignored. An error ends the stream without onComplete, so the dialog then does
        // not close on its own.
        Function1 onError = NoOpErrorHandler.INSTANCE;
        Consumer<Throwable> errorConsumer = throwable -> invokeOnError(onError, throwable);
        final CrStatusDialog dialog = this;
        // Completion calls dismiss, which also fires dismissCallback.
        Action completeAction = () -> dismissAction(dialog);

        // 订阅开始时,显示倒计时UI
        final class SubscribeStart extends Lambda implements Function1 {
            SubscribeStart() {
                super(1);
            }

            public final void onStart(Disposable disposable) {
                // Runs at subscription time, before the first tick, so the label is visible when
                // its first text is set.
                if (getCountdownEnabled()) {
                    ((TextView) findCachedView(R.id.mTvClosedCountDown)).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public Object invoke(Object obj) {
                onStart((Disposable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 onStart = new SubscribeStart();
        Consumer<Disposable> startConsumer = disposable -> invokeOnSubscribe(onStart, disposable);

        // The arguments are onNext, onError, onComplete and onSubscribe, in that order.
        this.countdownDisposable = countdownObservable.subscribe(countdownConsumer, errorConsumer, completeAction, startConsumer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.contentView = inflater.inflate(R.layout.dialog_cr_status_changed_tips, container, false);
        return this.contentView;
    }

    @Override // base.BaseDialogFragment
    public void onDestroyView() {
        // Disposing first stops pending ticks and the completion action, so a view destroyed early
        // gets no timer-driven dismiss.
        if (this.countdownDisposable != null) {
            this.countdownDisposable.dispose();
            this.countdownDisposable = null;
        }
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ScreenUtils.scaleWidth(780), ScreenUtils.scaleHeight(280));
            }
        }
    }

    // 根据CR开关状态显示对应UI
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each branch reveals one of the two tip views, and the other keeps the layout's own
        // visibility.
        if (this.crOpen) {
            ((ImageView) findCachedView(R.id.mIvCr)).setImageResource(R.mipmap.icon_function_cr_switch_open);
            ((TextView) findCachedView(R.id.mTvOpenedTips)).setVisibility(View.VISIBLE);
            TextView textView = (TextView) findCachedView(R.id.mTvOpenedTips);
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            textView.setText(Html.fromHtml(context.getResources().getString(R.string.adult_live_visible)));
        } else {
            ((ImageView) findCachedView(R.id.mIvCr)).setImageResource(R.mipmap.icon_function_cr_switch_close);
            ((TextView) findCachedView(R.id.mTvClosedTips)).setVisibility(View.VISIBLE);
            TextView textView2 = (TextView) findCachedView(R.id.mTvClosedTips);
            Context context2 = getContext();
            Intrinsics.checkNotNull(context2);
            textView2.setText(Html.fromHtml(context2.getResources().getString(R.string.adult_live_invisible)));
        }
        // Runs on every view creation. The previous subscription was already disposed in
        // onDestroyView.
        startCountdown();
    }

    @Override // base.BaseDialogFragment
    public void dismiss() {
        super.dismiss();
        // The callback runs after super.dismiss, whether the dismissal came from the countdown or
        // from another caller.
        Function0 callback = this.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Adapter for onNext that throws if the wrapped function is null.
     */
    private static final void invokeOnNext(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void invokeOnError(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    // 倒计时结束后关闭弹窗
    private static final void dismissAction(CrStatusDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    /**
     * Adapter for onSubscribe that forwards the Disposable to the wrapped function.
     */
    private static final void invokeOnSubscribe(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
