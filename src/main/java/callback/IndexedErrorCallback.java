package callback;

/**
 * Success carries a string; the error carries an int code and a message.
 */
public interface IndexedErrorCallback extends BaseCallback {
    void onSuccess(String str);

    void onError(int code, String message);
}
