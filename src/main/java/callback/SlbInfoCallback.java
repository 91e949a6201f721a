package callback;

import com.rentarex.result.GetSlbInfoBeanResultData;

/**
 * Receives SLB info result data, or a failure message when loading fails.
 */
public interface SlbInfoCallback extends BaseCallback {
    void onSlbInfoFailed(String message);

    void onSlbInfo(GetSlbInfoBeanResultData getSlbInfoBeanResultData);
}
