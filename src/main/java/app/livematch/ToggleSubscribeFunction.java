/*
 * Flips a match's subscription inside MatchPresenter.onSubscribeClick and returns the resulting
 * flag. Unsubscribing cancels the ReserveManager reservation; subscribing reserves the match and
 * refreshes its fifteen-minute flag first.
 */
package app.livematch;

import com.rentarex.result.Match;

import app.channel.ReserveManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToggleSubscribeFunction extends Lambda implements Function1 {
    public static final ToggleSubscribeFunction INSTANCE = new ToggleSubscribeFunction();

    ToggleSubscribeFunction() {
        super(1);
    }

    public final Boolean toggleSubscribe(Match it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSubscribed()) {
            ReserveManager.instance.cancelReserve(it);
            it.setSubscribed(false);
        } else {
            ReserveManager reserveManager = ReserveManager.instance;
            reserveManager.reserve(it);
            // Recomputed here because onSubscribeClick reads isInFifteenMinutes for its toast; a
            // match already within fifteen minutes is also marked as notified by game id.
            it.setInFifteenMinutes(it.calcInFifteenMinutes());
            if (it.isInFifteenMinutes()) {
                reserveManager.markNotified(it.getGameId());
            }
            it.setSubscribed(true);
        }
        return it.isSubscribed();
    }

    @Override
    public Object invoke(Object value) {
        return toggleSubscribe((Match) value);
    }
}
