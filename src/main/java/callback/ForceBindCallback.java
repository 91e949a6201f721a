package callback;

import com.rentarex.result.ForceBindData;

/**
 * Receives force-bind data, or a failure message when binding fails.
 */
public interface ForceBindCallback extends BaseCallback {
    void onForceBindFailed(String msg);
    void onForceBind(ForceBindData forceBindData);
}
