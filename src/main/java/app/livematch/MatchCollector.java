/*
 * Appends each match it receives to the ArrayList held in a shared Ref.ObjectRef. The presenter's
 * completion handler reads the collected matches from that same holder once the date stream
 * finishes.
 */
package app.livematch;

import com.rentarex.result.Match;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class MatchCollector extends Lambda implements Function1 {
    final Ref.ObjectRef matches;

    MatchCollector(Ref.ObjectRef elementRef) {
        super(1);
        this.matches = elementRef;
    }

    public final void addMatch(Match it) {
        ((ArrayList) matches.element).add(it);
    }

    @Override
    public Object invoke(Object p1) {
        addMatch((Match) p1);
        return Unit.INSTANCE;
    }
}
