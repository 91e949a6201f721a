/*
 * Flips the captured match's subscription: it cancels or creates a reservation through
 * ReserveManager, updates the match's subscribed flag and returns the new flag.
 */
package app.adapter;

import app.channel.ReserveManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.rentarex.result.Match;

import kotlin.jvm.functions.Function1;

final class SubscribeToggle extends Lambda implements Function1 {
    final Match match;

    SubscribeToggle(Match match) {
        super(1);
        this.match = match;
    }

    /**
     * The argument is only null-checked; the captured match is the one toggled. Subscribing also
     * recomputes isInFifteenMinutes, which SubscribeResultHandler reads to decide whether to show
     * its toast.
     */
    public final Boolean toggleSubscription(Match item) {
        Intrinsics.checkNotNullParameter(item, "it");

        if (match.isSubscribed()) {
            ReserveManager.instance.cancelReserve(match);
            match.setSubscribed(false);
        } else {
            ReserveManager.instance.reserve(match);
            Match target = match;
            target.setInFifteenMinutes(target.calcInFifteenMinutes());
            match.setSubscribed(true);
        }
        return match.isSubscribed();
    }

    @Override
    public Object invoke(Object o) {
        return this.toggleSubscription((Match) o);
    }
}
