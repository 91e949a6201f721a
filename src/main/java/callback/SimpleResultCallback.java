package callback;

/**
 * Signals completion with no payload, or a failure with a message.
 */
public interface SimpleResultCallback extends BaseCallback {
    void onDone();
    void onFailureMessage(String msg);
}
