/*
 * Turns a stream of lifecycle events into LifecycleTransformers whose inner stream emits when the
 * binding should end. takeUntil waits for a fixed event, and bind waits for the event that
 * corresponds to the one current when binding starts.
 */
package app.lifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/** Builds LifecycleTransformers from a lifecycle stream (RxLifecycle's bind rules). */
public final class LifecycleUtils {
    private LifecycleUtils() {
    }

    /** Completes the bound stream when the lifecycle emits the given event. */
    public static <R> LifecycleTransformer takeUntil(Observable<R> lifecycle, final R event) {
        if (lifecycle == null || event == null) {
            throw new NullPointerException("lifecycle == null || event == null");
        }
        return new LifecycleTransformer(lifecycle.filter(new Predicate<R>() {
            @Override
            public boolean test(R lifecycleEvent) {
                return lifecycleEvent.equals(event);
            }
        }));
    }

    /** Completes the bound stream at the event that closes the one current at binding. */
    public static <R> LifecycleTransformer bind(Observable<R> lifecycle, Function<R, R> correspondingEvents) {
        // share lets the two branches below read one subscription. take(1) reads the current
        // event, which a BehaviorSubject such as ChannelFragment's replays, and skip(1) reads the
        // later ones.
        Observable<R> shared = lifecycle.share();
        // For example, if correspondingEvents maps RESUME to PAUSE, binding during RESUME emits
        // true at the first later PAUSE; the filter drops every false comparison.
        Observable<Boolean> ends = Observable.combineLatest(
                shared.take(1).map(correspondingEvents),
                shared.skip(1),
                new BiFunction<R, R, Boolean>() {
                    @Override
                    public Boolean apply(R bindUntilEvent, R lifecycleEvent) {
                        return lifecycleEvent.equals(bindUntilEvent);
                    }
                })
                .onErrorReturn(LifecycleFunctions.lifecycleErrorMapper)
                .filter(LifecycleFunctions.trueFilter);
        return new LifecycleTransformer(ends);
    }
}
