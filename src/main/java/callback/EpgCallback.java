package callback;

import com.rentarex.result.EpgData;

/**
 * Delivers EpgData with a string, or a failure with an error and that string.
 */
public interface EpgCallback extends BaseCallback {
    void onEpg(EpgData epgData, String str);
    void onEpgFailed(String errorMessage, String str);
}
