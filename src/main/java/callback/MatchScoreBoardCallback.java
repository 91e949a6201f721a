package callback;

import com.rentarex.result.MatchScoreBoardData;

/**
 * Receives match scoreboard data, or a failure message when loading fails.
 */
public interface MatchScoreBoardCallback extends BaseCallback {
    void onMatchScoreBoardFailed(String message);

    void onMatchScoreBoard(MatchScoreBoardData matchScoreBoardData);
}
