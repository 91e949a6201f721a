package callback;

import java.util.List;

/**
 * Delivers an untyped List, or a failure message when loading fails.
 */
public interface ListCallback extends BaseCallback {
    void onList(List resultData);
    void onListFailed(String msg);
}
