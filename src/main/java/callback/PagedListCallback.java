package callback;

import java.util.List;

/**
 * Delivers a raw List with a page number and a string, or a failure carrying two strings.
 */
public interface PagedListCallback extends BaseCallback {
    void onListPageFailed(String str, String str2);

    void onListPage(List list, int page, String str);
}
