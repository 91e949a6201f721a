/*
 * Singleton that packs an HTTP error into a parameter map and posts it through EventReporter. The
 * start time, end time and realtime flag are passed straight through.
 */
package report;

import java.util.HashMap;

import app.report.EventReporter;

/**
 * Reports a page or request that answered with an HTTP error: when, the path, the (encrypted) host, the
 * status and the user's token, as an "app_http_error" event.
 */
public final class HttpErrorReporter {
    public static final HttpErrorReporter INSTANCE = new HttpErrorReporter();

    private HttpErrorReporter() {
    }

    public final void reportHttpError(long startTime, long endTime, String path, String host, int status, String token,
                                      String extra, boolean realtime) {
        HashMap<String, Object> params = new HashMap<>();
        // Null path, host and token become empty strings, so every event carries those keys;
        // status is stored as a boxed Integer.
        params.put("path", path == null ? "" : path);
        params.put("host", host == null ? "" : host);
        params.put("status", status);
        params.put("token", token == null ? "" : token);
        // extra is the one optional key: a null extra leaves it out of the map altogether.
        if (extra != null) {
            params.put("extra", extra);
        }
        EventReporter.instance.postEvent("app_http_error", params, startTime, endTime, false, realtime);
    }

    /** Bit 64 of the mask leaves extra out. */
    public static void reportHttpError$default(HttpErrorReporter reporter, long startTime, long endTime, String path, String host,
                                               int status, String token, String extra, boolean realtime, int mask, Object marker) {
        // Only bit 64 of mask is read, and marker is ignored: mask 64 drops extra, while mask 0
        // keeps it.
        reporter.reportHttpError(startTime, endTime, path, host, status, token, (mask & 64) != 0 ? null : extra, realtime);
    }
}
