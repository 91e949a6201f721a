/*
 * Alias over SchedulerTransformers.ioToMain; ioMain and ioToMain both delegate to the same call,
 * for use with compose on an Observable.
 */
package core;

import io.reactivex.ObservableTransformer;

import rx.SchedulerTransformers;

/** Work on the IO scheduler, results on the main thread. */
public final class RxSchedulers {
    private RxSchedulers() {
    }

    public static <T> ObservableTransformer<T, T> ioMain() {
        return SchedulerTransformers.ioToMain();
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return SchedulerTransformers.ioToMain();
    }
}
