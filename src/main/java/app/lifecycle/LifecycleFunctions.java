/*
 * Stateless RxJava functions shared by the lifecycle binding code. They turn lifecycle errors and
 * events into stream signals: an ended lifecycle becomes true, any other error is rethrown, and
 * any event can become a cancellation error.
 */
package app.lifecycle;

import io.reactivex.Completable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.CancellationException;

abstract class LifecycleFunctions {
    static final Function<Throwable, Boolean> lifecycleErrorMapper = new Function<Throwable, Boolean>() {
        public Boolean apply(Throwable throwable) {
            if (throwable instanceof LifecycleEndedException) {
                return Boolean.TRUE;
            }
            // Exceptions.propagate always throws and wraps checked errors in a RuntimeException,
            // so the return below it is never reached.
            Exceptions.propagate(throwable);
            return Boolean.FALSE;
        }
    };

    static final Predicate<Boolean> trueFilter = new Predicate<Boolean>() {
        public boolean test(Boolean b) {
            // Unboxes the value, so only true passes through.
            return b;
        }
    };

    static final Function<Object, Completable> cancelWithError = new Function<Object, Completable>() {
        public Completable apply(Object ignored) {
            return Completable.error(new CancellationException());
        }
    };
}
