/*
 * Observes a transfer from its start, through current-of-total progress, to success or failure.
 */
package app.callback2;

public interface TransferListener {
    public void onStarted();

    public void onProgress(long current, long total);

    public void onSuccess();

    public void onFailure(Exception e);
}
