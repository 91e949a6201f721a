/*
 * Rewrites the game time of every match in a result to the "yyyy-MM-dd HH:mm" pattern. It changes
 * the matches in place and returns the same result object, and it expects the data and its team
 * list to be present.
 */
package app.presenter;

import com.rentarex.result.FootballMatchResult;
import com.rentarex.result.Match;

import app.user.DateFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MatchTimeFormatter extends Lambda implements Function1 {
    public static final MatchTimeFormatter INSTANCE = new MatchTimeFormatter();

    MatchTimeFormatter() {
        super(1);
    }

    public final FootballMatchResult format(FootballMatchResult result) {
        Intrinsics.checkNotNullParameter(result, "it");
        for (Match match : result.getData().getTeamList()) {
            match.setGameTime(DateFormatter.INSTANCE.format(match.getGameTime(), "yyyy-MM-dd HH:mm"));
        }
        return result;
    }

    @Override
    public Object invoke(Object obj) {
        // Lets the formatter serve as a Kotlin function in MatchResultPresenter's map step.
        return format((FootballMatchResult) obj);
    }
}
