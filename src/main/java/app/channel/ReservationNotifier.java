/*
 * Schedules delivery of the next due EPG reservation. setCallback stores a listener and starts
 * checking when ChannelManager reports cached column data; startChecking disposes any earlier
 * subscription, reads the reserve-notify list from EpgManager on subscribe, delays its first entry
 * to its start time through DueReservationMapper, and passes it to ReservationDeliverer, which
 * reads the listener back through getCallback. The static field holds one subscription at a time.
 */
package app.channel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import app.net.RxUtils;

import rx.SchedulerTransformers;

public final class ReservationNotifier {
    public static final ReservationNotifier INSTANCE = new ReservationNotifier();
    private static final String TAG = INSTANCE.getClass().getSimpleName();
    private static ReservationCallback callback;
    private static Disposable subscription;

    private ReservationNotifier() {
    }

    public static final ReservationCallback getCallback() {
        return callback;
    }

    private final void disposeSubscription() {
        if (subscription != null) {
            Disposable inst = subscription;
            RxUtils.disposeQuietly(inst);
        }

        // Reset even when it was already null, so no stale handle is left behind.
        subscription = (Disposable)null;
    }

    public final void clearCallback() {
        // Only drops the listener; a pending subscription still fires, and ReservationDeliverer
        // then finds no callback to call.
        callback = (ReservationCallback)null;
    }

    public final void setCallback(ReservationCallback callback) {
        ReservationNotifier.callback = callback;
        if (ChannelManager.instance.hasColumnCache()) {
            this.startChecking();
        }

    }

    public final void startChecking() {
        disposeSubscription();
        Observable epgReservations = Observable.create(emitter -> {
            emitter.onNext(EpgManager.INSTANCE.getReserveNotifyList());
            emitter.onComplete();
        });
        Observable dueReservations = epgReservations.flatMap(o -> (ObservableSource) DueReservationMapper.INSTANCE.invoke(o)).compose(SchedulerTransformers.applySchedulers());
        subscription = dueReservations.subscribe(o -> ReservationDeliverer.INSTANCE.invoke(o), o -> ReservationErrorLogger.INSTANCE.invoke(o));
    }
}
