/*
 * Receives an integer progress value and, separately, a text result.
 */
package app.contract;

public interface ProgressView {
    void onProgress(int i);

    void onTextResult(String str);
}
