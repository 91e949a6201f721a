package callback;

/**
 * Reports a failure message, or a result carrying error code, error message and extra string.
 */
public interface LoadCallback extends BaseCallback {
    void onLoadFailed2(String msg);

    void onLoadResult(String errorCode, String errorMsg, String extra);
}
