/*
 * Walks a whole match list and sets each match's subscribed flag from ReserveManager's reservation
 * check. It returns the same list so it can serve as a map step, which the presenter runs before
 * asking the view to refresh.
 */
package app.livematch;

import app.channel.ReserveManager;
import com.rentarex.result.Match;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SubscriptionBatchMarker extends Lambda implements Function1 {
    public static final SubscriptionBatchMarker INSTANCE = new SubscriptionBatchMarker();

    SubscriptionBatchMarker() {
        super(1);
    }

    public final ArrayList markBatchSubscribed(ArrayList matchs) {
        Intrinsics.checkNotNullParameter(matchs, "matchs");
        Iterator iterator = matchs.iterator();

        while (iterator.hasNext()) {
            Match match = (Match) iterator.next();
            Intrinsics.checkNotNullExpressionValue(match, "match");
            // Matches are changed in place, so anything holding this list sees the new flags.
            match.setSubscribed(ReserveManager.instance.isReserved(match));
        }

        return matchs;
    }

    @Override
    public Object invoke(Object p1) {
        return markBatchSubscribed((ArrayList) p1);
    }
}
