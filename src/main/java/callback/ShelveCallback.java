package callback;

import com.rentarex.result.GetShelveResult;

/**
 * Delivers a shelve result, or a failure message, with both tagged with an int id.
 */
public interface ShelveCallback extends BaseCallback {
    void onShelveFailed(String msg, int id);

    void onShelve(GetShelveResult getShelveResult, int id);
}
