package callback;

import com.rentarex.result.MatchStatData;

/**
 * Receives match stat data, or a failure message when loading fails.
 */
public interface MatchStatCallback extends BaseCallback {
    void onMatchStatFailed(String message);

    void onMatchStat(MatchStatData matchStatData);
}
