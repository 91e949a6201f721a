package callback;

/**
 * Signals a status change with no payload, or a failure with a message.
 */
public interface StatusCallback extends BaseCallback {
    void onStatusFailed(String msg);

    void onStatusChanged();
}
