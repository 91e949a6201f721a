package callback;

import com.rentarex.result.MatchEventData;

/**
 * Receives match event data, or a failure string when loading fails.
 */
public interface MatchEventCallback extends BaseCallback {
    void onMatchEvent(MatchEventData matchEventData);
    void onMatchEventFailed(String str);
}
