/*
 * Sets a match's subscribed flag in place from ReserveManager's reservation check and returns it.
 * It is the last map step for matches that passed the presenter's date filter.
 */
package app.livematch;

import app.channel.ReserveManager;
import com.rentarex.result.Match;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SubscriptionMarker extends Lambda implements Function1 {
    public static final SubscriptionMarker INSTANCE = new SubscriptionMarker();

    SubscriptionMarker() {
        super(1);
    }

    public final Match markSubscribed(Match it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.setSubscribed(ReserveManager.instance.isReserved(it));
        return it;
    }

    @Override
    public Object invoke(Object p1) {
        return markSubscribed((Match) p1);
    }
}
