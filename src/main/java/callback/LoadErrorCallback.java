package callback;

/**
 * Reports a load error either with a detail string or as a message alone.
 */
public interface LoadErrorCallback extends BaseCallback {
    void onLoadErrorDetail(String msg, String detail);

    void onLoadError(String msg);
}
