package callback;

/**
 * Extends the paged list callback with a refresh notification and adds nothing else.
 */
public interface PagedListRefreshCallback extends PagedListCallback {
    void onRefresh();
}
