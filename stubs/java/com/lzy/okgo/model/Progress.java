// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the members this app calls.
package com.lzy.okgo.model;

import java.io.Serializable;

/** The state of one download: where it stands, how far, how fast, and the caller's extras. */
public class Progress implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String filePath;
    public String fileName;
    /** Done part, 0 to 1. */
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    /** Bytes per second. */
    public long speed;
    public int status = NONE;
    public Serializable extra1;
    public Serializable extra2;
    public Throwable exception;

    @Override
    public String toString() {
        return "Progress{tag=" + tag + ", status=" + status + ", " + currentSize + "/" + totalSize
                + ", fileName=" + fileName + "}";
    }
}
