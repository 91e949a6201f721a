/*
 * Wraps a single value in an Observable and flat-maps it through a caller-supplied function,
 * optionally followed by a scheduler transformer from SchedulerTransformers. The three public
 * methods differ only in that last step: none, a transformer chosen by name, or io2main.
 * Observable.just rejects null in RxJava 2, so a null bean fails at once.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import rx.SchedulerTransformers;

public final class RxFlatMapHelper {
    public static final RxFlatMapHelper INSTANCE = new RxFlatMapHelper();

    private RxFlatMapHelper() {
    }

    /**
     * Adds no scheduler step, so func runs on whatever thread subscribes.
     */
    public final <T, S> Observable<S> flatMapOnly(T bean, Function<T, ? extends Observable> func) {
        Intrinsics.checkNotNullParameter(func, "func");
        // func is cast to the raw Function type, so the element type S is not verified at this
        // point.
        Observable<S> observable = Observable.just(bean).flatMap((Function) func);
        Intrinsics.checkNotNullExpressionValue(observable, "just(bean)\n                .flatMap(func)");
        return observable;
    }

    /**
     * schedulerType picks the transformer through getTransformer; for example, "computation2main"
     * gives SchedulerTransformers.computation2main().
     */
    public final <T, S> Observable<S> flatMapOnScheduler(T bean, Function<T, ? extends Observable> func, String schedulerType) {
        Intrinsics.checkNotNullParameter(func, "func");
        Intrinsics.checkNotNullParameter(schedulerType, "schedulerType");
        Observable<S> observable = Observable.just(bean).flatMap((Function) func).compose(getTransformer(schedulerType));
        Intrinsics.checkNotNullExpressionValue(observable, "just(bean)\n            .…tSchedule(schedulerType))");
        return observable;
    }

    /**
     * Behaves like flatMapOnScheduler with "io2main", but without the string lookup.
     */
    public final <T, S> Observable<S> flatMapIoToMain(T bean, Function<T, ? extends Observable> func) {
        Intrinsics.checkNotNullParameter(func, "func");
        Observable<S> observable = Observable.just(bean).flatMap((Function) func).compose(SchedulerTransformers.io2main());
        Intrinsics.checkNotNullExpressionValue(observable, "just(bean)\n             …chedulerHelper.io2main())");
        return observable;
    }

    /**
     * Names must match exactly and are case-sensitive, so any other string, such as "IO2MAIN" or a
     * typo, falls through to nothing().
     */
    private ObservableTransformer getTransformer(String scheduler) {
        ObservableTransformer observableTransformer;
        if ("observeOnMain".equals(scheduler)) {
            observableTransformer = SchedulerTransformers.observeOnMain();
            Intrinsics.checkNotNullExpressionValue(observableTransformer, "{\n                RxSche…rveOnMain()\n            }");
        } else if ("observeOnIo".equals(scheduler)) {
            observableTransformer = SchedulerTransformers.observeOnIo();
            Intrinsics.checkNotNullExpressionValue(observableTransformer, "{\n                RxSche…serveOnIo()\n            }");
        } else if ("ioSchedulers".equals(scheduler)) {
            observableTransformer = SchedulerTransformers.ioSchedulers();
            Intrinsics.checkNotNullExpressionValue(observableTransformer, "{\n                RxSche…chedulers()\n            }");
        } else if ("syncIoSchedulers".equals(scheduler)) {
            observableTransformer = SchedulerTransformers.syncIoSchedulers();
            Intrinsics.checkNotNullExpressionValue(observableTransformer, "{\n                RxSche…chedulers()\n            }");
        } else if ("computation2main".equals(scheduler)) {
            observableTransformer = SchedulerTransformers.computation2main();
            Intrinsics.checkNotNullExpressionValue(observableTransformer, "{\n                RxSche…tion2main()\n            }");
        } else if ("io2main".equals(scheduler)) {
            observableTransformer = SchedulerTransformers.io2main();
            Intrinsics.checkNotNullExpressionValue(observableTransformer, "{\n                RxSche…r.io2main()\n            }");
        } else {
            // Fallback for names that don't match, so an unknown name never throws here.
            observableTransformer = SchedulerTransformers.nothing();
            Intrinsics.checkNotNullExpressionValue(observableTransformer, "{\n                RxSche…r.nothing()\n            }");
        }
        return observableTransformer;
    }
}
