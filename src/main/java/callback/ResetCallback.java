package callback;

/**
 * Signals a reset with no payload, or a failure with a message.
 */
public interface ResetCallback extends BaseCallback {
    void onReset();
    void onResetFailed(String msg);
}
