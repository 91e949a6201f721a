package callback;

/**
 * Reports a message outcome as either an error string or a success string.
 */
public interface MessageCallback extends BaseCallback {
    void onMessageError(String str);

    void onMessageSuccess(String str);
}
