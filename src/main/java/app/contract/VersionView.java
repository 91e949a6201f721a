/*
 * Receives version-related message text and integer progress updates.
 */
package app.contract;

public interface VersionView {
    void onVersionMessage(String str);

    void onVersionProgress(int i);
}
