package callback;

import java.util.List;

/**
 * Delivers a raw List for a page, or a failure message for that page.
 */
public interface IndexedListCallback extends BaseCallback {
    void onLoadFailed(String msg, int page);
    void onListLoaded(List list, int page);
}
