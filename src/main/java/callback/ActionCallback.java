package callback;

/**
 * Reports an action's success, or its failure with two strings.
 */
public interface ActionCallback extends BaseCallback {
    void onFailure(String str, String str2);

    void onSuccess();
}
