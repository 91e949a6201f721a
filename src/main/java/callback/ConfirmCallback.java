package callback;

/**
 * Delivers a title, message, extra text and a time limit, or reports failure with one string.
 */
public interface ConfirmCallback extends BaseCallback {
    void onConfirm(String title, String message, String extra, int timeLimit);
    void onConfirmFailed(String str);
}
