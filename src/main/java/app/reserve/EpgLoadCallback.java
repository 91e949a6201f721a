/*
 * Callback pair for ReserveService's background load; both methods run on its loading thread.
 */
package app.reserve;

import java.io.File;

/**
 * Told by ReserveService when the EPG file is on disk (loadEpgFile) and when loading is over.
 */
public interface EpgLoadCallback {
    void loadEpgFile(File epgFile);

    void onFinished();
}
