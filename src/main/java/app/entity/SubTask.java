/*
 * Fixed description of one range of a task, plus a volatile progress counter that its segment
 * thread writes and other threads read. DefaultDownloadDBController stores each SubTask under its
 * (taskId, index) pair.
 */
package app.entity;

/**
 * One byte range [start, end] of a download, fetched by its own segment thread.
 */
public class SubTask {
    private final int index;
    private final String url;
    private final String fileName;
    private final String taskId;
    private final long start;
    private final long end;
    private volatile long downloadedBytes;

    public SubTask(int index, String url, String fileName, String taskId, long start, long end) {
        this.index = index;
        this.url = url;
        this.fileName = fileName;
        this.taskId = taskId;
        // Both ends are inclusive, so start 0 and end 99 cover 100 bytes.
        this.start = start;
        this.end = end;
    }

    public int getIndex() { return index; }
    public String getUrl() { return url; }
    public String getFileName() { return fileName; }
    public String getTaskId() { return taskId; }
    public long getStart() { return start; }
    public long getEnd() { return end; }
    public long getDownloadedBytes() { return downloadedBytes; }
    public void setDownloadedBytes(long downloadedBytes) { this.downloadedBytes = downloadedBytes; }
}
