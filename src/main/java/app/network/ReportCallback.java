/*
 * A single abstract method, so a lambda can serve as the callback.
 */
package app.network;

/**
 * Told of each domain request: when it ran, against which uri and domain, and how it ended.
 */
public interface ReportCallback {
    void report(long startTime, long endTime, String uri, String domain, int responseCode, boolean isSuccess);
}
