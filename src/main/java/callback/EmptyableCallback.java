package callback;

/**
 * Signals an empty outcome with no payload, or a failure with one string.
 */
public interface EmptyableCallback extends BaseCallback {
    void onEmpty();
    void onEmptyFailed(String str);
}
