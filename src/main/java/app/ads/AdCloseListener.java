/*
 * Callback interface notified when an ad has been closed.
 */
package app.ads;

public interface AdCloseListener {
    void onAdClosed();
}
