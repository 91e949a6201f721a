package callback;

import com.rentarex.result.GetItemDataResult;

/**
 * Receives item data result, or a failure message when loading fails.
 */
public interface ItemDataCallback extends BaseCallback {
    void onItemData(GetItemDataResult getItemDataResult);
    void onItemDataFailed(String message);
}
