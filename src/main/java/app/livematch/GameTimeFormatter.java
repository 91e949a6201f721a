/*
 * Singleton function that rewrites a match's game time in place to the "yyyy-MM-dd HH:mm" pattern
 * and returns the same match. The presenter's date stream uses it as its first map step.
 */
package app.livematch;

import com.rentarex.result.Match;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.user.DateFormatter;

final class GameTimeFormatter extends Lambda implements Function1 {
    public static final GameTimeFormatter INSTANCE = new GameTimeFormatter();

    GameTimeFormatter() {
        super(1);
    }

    public final Match formatGameTime(Match it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The day filter that runs next reads the first ten characters of this formatted value.
        it.setGameTime(DateFormatter.INSTANCE.format(it.getGameTime(), "yyyy-MM-dd HH:mm"));
        return it;
    }

    @Override
    public Object invoke(Object p1) {
        return formatGameTime((Match) p1);
    }
}
