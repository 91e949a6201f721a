package callback;

import com.rentarex.result.FreeDataBean;

/**
 * Receives a FreeDataBean, or a failure string when loading fails.
 */
public interface FreeDataCallback extends BaseCallback {
    void onFreeData(FreeDataBean freeDataBean);
    void onFreeDataFailed(String str);
}
