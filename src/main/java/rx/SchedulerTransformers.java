/*
 * Every public method returns a transformer built by the private on helper, or a pass-through,
 * adding subscribeOn and observeOn to the upstream. Most names reduce to the io-to-main pair. The
 * rest pick the single, computation or io scheduler as the working side, or set only one side.
 * Each call returns a new transformer for use with compose.
 */
package rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's RxJava scheduler transformers: where upstream work runs and where results arrive.
 * Every "to main" variant subscribes on a worker scheduler and observes on the Android main thread.
 */
public final class SchedulerTransformers {

    private SchedulerTransformers() {
    }

    /**
     * A null scheduler leaves that step out; observeOnMain, observeOnIo and syncIoSchedulers rely
     * on this to set only one side.
     */
    private static <T> ObservableTransformer<T, T> on(final Scheduler subscribeOn, final Scheduler observeOn) {
        return upstream -> {
            io.reactivex.Observable<T> o = upstream;
            if (subscribeOn != null) {
                // When the upstream already has a subscribeOn, the one nearer the source wins, and
                // this one has no effect on where the source runs.
                o = o.subscribeOn(subscribeOn);
            }
            if (observeOn != null) {
                // observeOn moves every later item, completion and error to the given scheduler.
                o = o.observeOn(observeOn);
            }
            return o;
        };
    }

    private static <T> ObservableTransformer<T, T> ioToMainThread0() {
        return on(Schedulers.io(), AndroidSchedulers.mainThread());
    }

    /** io -> main. */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return ioToMainThread0();
    }

    /** io -> main, for a one-shot stream. */
    public static <T> ObservableTransformer<T, T> applySchedulersOnce() {
        return ioToMainThread0();
    }

    /** Runs and delivers on io. */
    public static <T> ObservableTransformer<T, T> applyIoSchedulers() {
        // io on both sides, so each item is still queued again onto an io worker after the
        // upstream emits it.
        return on(Schedulers.io(), Schedulers.io());
    }

    public static <T> ObservableTransformer<T, T> ioMain() {
        return ioToMainThread0();
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return ioToMainThread0();
    }

    public static <T> ObservableTransformer<T, T> ioToMainThread() {
        return ioToMainThread0();
    }

    public static <T> ObservableTransformer<T, T> ioToMainAsync() {
        return ioToMainThread0();
    }

    /** io -> main; errors still go to the subscriber's onError. */
    public static <T> ObservableTransformer<T, T> ioToMainSafe() {
        return ioToMainThread0();
    }

    public static <T> ObservableTransformer<T, T> io2main() {
        return ioToMainThread0();
    }

    public static <T> ObservableTransformer<T, T> transformer() {
        return ioToMainThread0();
    }

    public static <T> ObservableTransformer<T, T> bindSchedulers() {
        return ioToMainThread0();
    }

    public static <T> ObservableTransformer<T, T> defaultSchedulers() {
        return ioToMainThread0();
    }

    public static <T> ObservableTransformer<T, T> singleToMain() {
        // The single scheduler is one shared thread, so work from every stream using it runs one
        // task at a time.
        return on(Schedulers.single(), AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> backgroundToMain() {
        // backgroundToMain, computeToMain and computation2main are the same pair: computation
        // threads, then the main thread.
        return on(Schedulers.computation(), AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> computeToMain() {
        return on(Schedulers.computation(), AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> computation2main() {
        return on(Schedulers.computation(), AndroidSchedulers.mainThread());
    }

    /**
     * Work on io; results handed back on the main thread, where the only caller updates an adapter.
     */
    public static <T> ObservableTransformer<T, T> ioToBackground() {
        return ioToMainThread0();
    }

    public static <T> ObservableTransformer<T, T> observeOnMain() {
        // No subscribeOn: upstream work stays on the thread that subscribes, and only delivery
        // moves to the main thread.
        return on(null, AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> observeOnIo() {
        // Delivery moves to io; where the upstream runs is left to the subscriber.
        return on(null, Schedulers.io());
    }

    /** Runs and delivers on io. */
    public static <T> ObservableTransformer<T, T> ioSchedulers() {
        return on(Schedulers.io(), Schedulers.io());
    }

    /** Subscribes on io; items arrive on the thread that emits them. */
    public static <T> ObservableTransformer<T, T> syncIoSchedulers() {
        return on(Schedulers.io(), null);
    }

    /** Leaves the stream as it is. */
    public static <T> ObservableTransformer<T, T> nothing() {
        return upstream -> upstream;
    }
}
