package callback;

/**
 * Reports an error either with a type and a string or as a message alone.
 */
public interface StringPairCallback extends BaseCallback {
    void onErrorDetail(String type, String str);

    void onErrorMessage(String message);
}
