package callback;

/**
 * Reports success or error, and each outcome carries one message string.
 */
public interface DualStringCallback extends BaseCallback {
    void onSuccessMessage(String message);

    void onErrorNotice(String message);
}
