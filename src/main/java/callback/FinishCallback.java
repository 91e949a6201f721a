package callback;

/**
 * Signals that something finished with no payload, or a failure with one string.
 */
public interface FinishCallback extends BaseCallback {
    void onFinish();
    void onFinishFailed(String str);
}
