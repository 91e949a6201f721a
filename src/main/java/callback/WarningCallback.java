package callback;

/**
 * Delivers a warning string, or a failure string when loading fails.
 */
public interface WarningCallback extends BaseCallback {
    void onWarningFailed(String str);

    void onWarning(String str);
}
