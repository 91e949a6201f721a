package callback;

/**
 * Receives an error message only; unlike its siblings it does not extend BaseCallback.
 */
public interface ErrorCallback {
    void onError(String errorMessage);
}
