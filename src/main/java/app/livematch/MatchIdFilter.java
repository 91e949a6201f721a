/*
 * Predicate that keeps only matches whose match id equals the id given at construction, using
 * null-safe equality. The presenter applies it when an id other than "all" is selected.
 */
package app.livematch;

import com.rentarex.result.Match;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MatchIdFilter extends Lambda implements Function1 {
    final String matchId;

    MatchIdFilter(String matchId) {
        super(1);
        this.matchId = matchId;
    }

    public final Boolean matchesId(Match it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it.getMatchId(), matchId);
    }

    @Override
    public Object invoke(Object p1) {
        return matchesId((Match) p1);
    }
}
