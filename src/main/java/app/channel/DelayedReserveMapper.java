/*
 * Turns a reserved match into a one-item stream that emits the match ten minutes before its game
 * time, for the reminder chain in ReserveManager.
 */
package app.channel;

import com.live.db.ReserveMatch;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

import app.util.DateUtils;

import kotlin.jvm.internal.Lambda;

final class DelayedReserveMapper extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final DelayedReserveMapper INSTANCE = new DelayedReserveMapper();

    DelayedReserveMapper() {
        super(1);
    }

    public final ObservableSource toDelayedObservable(ReserveMatch it) {
        long matchTime = DateUtils.parseToTimestamp(it.getGameTime(), "yyyy-MM-dd HH:mm");
        // Notify ten minutes before the game starts.
        long timeToNotification = matchTime - System.currentTimeMillis() - 600000L;
        // Integer division truncates to whole seconds, and a game already inside its window or
        // past gives a negative value, clamped to zero so it emits at once; e.g. a game 11 minutes
        // away gives 660000 - 600000 = 60000 ms, so 60 seconds.
        long delay = timeToNotification / 1000;
        if (delay <= 0L) {
            delay = 0L;
        }
        return Observable.just(it).delay(delay, TimeUnit.SECONDS);
    }

    @Override
    public Object invoke(Object o) {
        return toDelayedObservable((ReserveMatch) o);
    }
}
