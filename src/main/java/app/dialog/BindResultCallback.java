/*
 * Declares two no-argument callbacks, cancel and onSuccess, for reporting a result.
 */
package app.dialog;

public interface BindResultCallback {
    void cancel();

    void onSuccess();
}
