/*
 * One subtitle file of the subtitle reply: url, fileType and md5 to read, plus two download flags
 * that the client sets.
 */
package com.rentarex.bean;

import java.io.Serializable;

/**
 * One subtitle file; the download flags are client state.
 */
public final class SubTitleFileList implements Serializable {
    private String url;
    private String fileType;
    private String md5;
    /**
     * transient keeps both flags out of Java serialization and out of Gson's default output and
     * parsing, so they start false after reading.
     */
    private transient boolean downloadFinished;
    private transient boolean downloadError;

    public final String getUrl() {
        return url;
    }

    public final String getFileType() {
        return fileType;
    }

    public final String getMd5() {
        return md5;
    }

    public final void setDownloadFinished(boolean downloadFinished) {
        this.downloadFinished = downloadFinished;
    }

    public final void setDownloadError(boolean downloadError) {
        this.downloadError = downloadError;
    }
}
