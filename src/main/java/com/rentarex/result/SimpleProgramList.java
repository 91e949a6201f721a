/*
 * Describes one episode with its content id, number and text flags, plus selection and download
 * state that the client tracks alongside.
 */
package com.rentarex.result;

import java.io.Serializable;

/**
 * An episode of a series; the flags and the download fraction are client state.
 */
public final class SimpleProgramList implements Serializable {
    private String contentId;
    /**
     * An int, so a missing number reads 0.
     */
    private int seriesNumber;
    /**
     * These flags are text, not booleans.
     */
    private String hasPositive;
    private String hasTrailer;
    private String viewPoint;
    /**
     * These four fields are transient, so Java serialization leaves them out, and a deserialized
     * copy reads false and 0 until the setters run again.
     */
    private transient boolean isSelected;
    private transient boolean isDownloaded;
    private transient boolean isDownloading;
    /**
     * Stored as given; nothing here clamps it.
     */
    private transient float fraction;

    public final String getContentId() {
        return contentId;
    }

    public final int getSeriesNumber() {
        return seriesNumber;
    }

    public final String getHasPositive() {
        return hasPositive;
    }

    public final String getHasTrailer() {
        return hasTrailer;
    }

    public final String getViewPoint() {
        return viewPoint;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final boolean isDownloaded() {
        return isDownloaded;
    }

    public final void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public final boolean isDownloading() {
        return isDownloading;
    }

    public final void setDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public final float getFraction() {
        return fraction;
    }

    public final void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
