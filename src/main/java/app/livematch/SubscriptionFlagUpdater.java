/*
 * Sets one match's subscribed flag from ReserveManager's reservation check and returns the same
 * match. The presenter maps it over id-filtered matches, so the flags reflect reservations at
 * display time.
 */
package app.livematch;

import app.channel.ReserveManager;
import com.rentarex.result.Match;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SubscriptionFlagUpdater extends Lambda implements Function1 {
    public static final SubscriptionFlagUpdater INSTANCE = new SubscriptionFlagUpdater();

    SubscriptionFlagUpdater() {
        super(1);
    }

    public final Match updateSubscribed(Match it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.setSubscribed(ReserveManager.instance.isReserved(it));
        return it;
    }

    @Override
    public Object invoke(Object p1) {
        return updateSubscribed((Match) p1);
    }
}
