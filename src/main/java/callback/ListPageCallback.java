package callback;

import java.util.List;

/**
 * Delivers a raw List with its page and total pages as strings, or a failure with message, code
 * and type.
 */
public interface ListPageCallback extends BaseCallback {
    void onListPageLoaded(List list, String page, String totalPages);

    void onPageFailed(String message, String code, String type);
}
