package callback;

import com.rentarex.result.LineupData;

/**
 * Receives lineup data, or a failure string when loading fails.
 */
public interface LineupCallback extends BaseCallback {
    void onLineupFailed(String str);
    void onLineup(LineupData findLineupResponse);
}
