/*
 * Receives playback lifecycle reports for a content item (start, progress, end, error and skip),
 * each stamped with a time string that the caller supplies.
 */
package app.callback2;

public interface PlaybackReporter {
    public void reportStart(String nscContentId, String utcts);

    public void reportProgress(String nscContentId, long duration, String utcts);

    public void reportEnd(String nscContentId, long start, int processCode, String utcts, long watchDuration, String cacheId);

    public void reportError(String utcts, String failedReason);

    public void reportSkip(String utcts, String skipReason);
}
