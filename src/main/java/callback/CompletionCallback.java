package callback;

/**
 * Signals completion with no payload, or an error with a message.
 */
public interface CompletionCallback extends BaseCallback {
    void onCompleted();
    void onError(String message);
}
