package callback;

/**
 * Reports a loaded config string, or a failure with an int code and a message.
 */
public interface IndexedErrorCallback extends BaseCallback {
    void onConfigLoaded(String str);

    void onConfigFailed(int code, String message);
}
