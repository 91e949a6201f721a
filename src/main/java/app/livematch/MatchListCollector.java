/*
 * Appends each received match to the ArrayList inside a shared Ref.ObjectRef. The presenter's
 * id-filter stream uses it, so the completion handler can read the filtered list from that holder.
 */
package app.livematch;

import com.rentarex.result.Match;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class MatchListCollector extends Lambda implements Function1 {
    final Ref.ObjectRef matches;

    MatchListCollector(Ref.ObjectRef elementRef) {
        super(1);
        this.matches = elementRef;
    }

    public final void collectOne(Match it) {
        ((ArrayList) matches.element).add(it);
    }

    @Override
    public Object invoke(Object p1) {
        collectOne((Match) p1);
        return Unit.INSTANCE;
    }
}
