/*
 * Predicate that keeps a match when its game-time day, with the dashes removed, equals the compact
 * date string given at construction.
 */
package app.livematch;

import com.rentarex.result.Match;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class MatchDateFilter extends Lambda implements Function1 {
    final String date;

    MatchDateFilter(String date) {
        super(1);
        this.date = date;
    }

    public final Boolean matchesDate(Match it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The first ten characters are the yyyy-MM-dd day when the time has GameTimeFormatter's
        // pattern; a string shorter than ten characters makes substring throw.
        String day = it.getGameTime().substring(0, 10);
        Intrinsics.checkNotNullExpressionValue(day, "this as java.lang.String…ing(startIndex, endIndex)");
        // Removing dashes and trimming gives yyyyMMdd, the same compact form that selectDate
        // builds as the cache key.
        return Intrinsics.areEqual(StringsKt.trim(StringsKt.replace(day, "-", "", false)).toString(), date);
    }

    @Override
    public Object invoke(Object p1) {
        return matchesDate((Match) p1);
    }
}
