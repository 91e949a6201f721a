/*
 * Unchecked exception carrying an HTTP status; DownloadTask.run throws it for unsuccessful or
 * bodiless responses.
 */
package app.download;

/**
 * A failed download with the HTTP status the server gave (a()); 404 means the file is gone for good.
 */
public class DownLoadException extends RuntimeException {
    private final int code;

    public DownLoadException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int a() {
        return code;
    }
}
