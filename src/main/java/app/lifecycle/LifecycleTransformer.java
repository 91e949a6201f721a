/*
 * Binds any RxJava stream type to a lifecycle Observable so the stream stops once that Observable
 * emits. Observable, Flowable, Maybe and Single upstreams stop through takeUntil. A Completable
 * instead races the lifecycle in ambArray. Equality and hash come only from the wrapped
 * observable, so two transformers on the same lifecycle compare equal.
 */
package app.lifecycle;

import com.trello.rxlifecycle2.internal.Preconditions;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import org.reactivestreams.Publisher;

public final class LifecycleTransformer
        implements ObservableTransformer,
        FlowableTransformer,
        SingleTransformer,
        MaybeTransformer,
        CompletableTransformer {
    final Observable<?> observable;

    LifecycleTransformer(Observable<?> observable) {
        // The constructor is package-private, so only app.lifecycle code can create instances.
        Preconditions.checkNotNull(observable, "observable == null");
        this.observable = observable;
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        // ambArray keeps whichever source signals first. A lifecycle emission goes through
        // cancelWithError, so the Completable then fails with CancellationException instead of
        // completing.
        return Completable.ambArray(upstream,
                observable.flatMapCompletable(LifecycleFunctions.cancelWithError)
        );
    }

    @Override
    public MaybeSource apply(Maybe upstream) {
        // firstElement ends the Maybe on the first lifecycle event, and the Maybe then completes
        // empty.
        return upstream.takeUntil(observable.firstElement());
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return upstream.takeUntil(observable);
    }

    @Override
    public SingleSource apply(Single upstream) {
        // When the lifecycle emits, the Single fails with CancellationException. If the lifecycle
        // completes without emitting, firstOrError raises NoSuchElementException instead.
        return upstream.takeUntil(observable.firstOrError());
    }

    @Override
    public Publisher apply(Flowable upstream) {
        // LATEST keeps only the newest lifecycle event while nothing is requested, and any
        // emission ends the upstream.
        return upstream.takeUntil(observable.toFlowable(BackpressureStrategy.LATEST));
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LifecycleTransformer.class != o.getClass()) return false;

        LifecycleTransformer that = (LifecycleTransformer) o;

        return observable.equals(that.observable);
    }

    @Override public int hashCode() {
        return observable.hashCode();
    }

    @Override public String toString() {
        return "LifecycleTransformer{" +
                "observable=" + observable +
                '}';
    }
}
