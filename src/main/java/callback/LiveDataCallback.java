package callback;

import com.rentarex.result.GetLiveDataResultData;

/**
 * Receives live data result data, or a failure string when loading fails.
 */
public interface LiveDataCallback extends BaseCallback {
    void onLiveData(GetLiveDataResultData getLiveDataResultData);
    void onLiveDataFailed(String str);
}
