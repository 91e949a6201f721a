/*
 * Routes PlaybackReporter callbacks to AnalyticsReporter.reportAppUpdate under a fixed stage label
 * each. Progress and end send code "0". The other callbacks pass their own code and send zero
 * counts and null file details.
 */
package app.ui;

import app.callback2.PlaybackReporter;

public class DownloadReporter implements PlaybackReporter {
    @Override
    public void reportStart(String message, String code) {
        // The start callback is reported under the download_read_md5_fail label with the caller's
        // code.
        AnalyticsReporter.INSTANCE.reportAppUpdate(code, "download_read_md5_fail", message, 0, 0,  null, null, null);
    }
    @Override
    public void reportProgress(String name, long length, String info) {
        AnalyticsReporter.INSTANCE.reportAppUpdate("0", "install", "", 0, 0, name, length, info);
    }
    @Override
    public void reportEnd(String message, long count, int status, String name, long length, String info) {
        AnalyticsReporter.INSTANCE.reportAppUpdate("0", "download", message, count, status, name, length, info);
    }
    @Override
    public void reportError(String message, String code) {
        AnalyticsReporter.INSTANCE.reportAppUpdate(code, "download", message, 0, 0, null, null, null);
    }
    @Override
    public void reportSkip(String message, String code) {
        // Skip events are labelled with the update endpoint path instead of a download stage.
        AnalyticsReporter.INSTANCE.reportAppUpdate(code, "MarketServer/update", message, 0, 0, null, null, null);
    }
}
