package callback;

import com.rentarex.result.GetAreaCodeResult;

/**
 * Receives the area code result, or a failure message when loading fails.
 */
public interface AreaCodeCallback extends BaseCallback {
    void onAreaCodeFailed(String msg);

    void onAreaCode(GetAreaCodeResult getAreaCodeResult);
}
