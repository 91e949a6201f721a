package app.presenter;

import io.reactivex.functions.Predicate;

/**
 * Stops the interval tick stream after the very first emission when the caller
 * only wants the initial heartbeat (otherwise it runs until disposed).
 */
final class InitialTickPredicate implements Predicate<Long> {
    final boolean initial;

    InitialTickPredicate(boolean initial) {
        this.initial = initial;
    }

    public final Boolean isInitialTick(Long it) {
        // Only the first tick (index 0) can end the stream, and only when initial is true.
        // Otherwise the stream runs until it is disposed.
        return it.longValue() == 0 && this.initial;
    }

    @Override
    public boolean test(Long it) {
        return isInitialTick(it);
    }
}
