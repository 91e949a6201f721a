package callback;

import com.rentarex.result.ShelveMatchList;

/**
 * Receives a shelve match list, or a failure string when loading fails.
 */
public interface ShelveMatchCallback extends BaseCallback {
    void onShelveMatchFailed(String str);

    void onShelveMatchList(ShelveMatchList shelveMatchList);
}
