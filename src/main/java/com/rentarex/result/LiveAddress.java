/*
 * Describes one playable address of a channel: its play code, license, CDN type and format, all as
 * text.
 */
package com.rentarex.result;

import java.io.Serializable;

/**
 * One play address of a channel: quality "1" HD, "2" HD+, "3" UHD; tag names the CDN.
 */
public final class LiveAddress implements Serializable {
    /**
     * Text, so compare it with "1", "2" or "3".
     */
    private String quality;
    private String tag;
    private String playCode;
    private String license;
    private String cdnType;
    private String avFormat;

    public final String getQuality() {
        return quality;
    }

    public final String getTag() {
        return tag;
    }

    public final String getPlayCode() {
        return playCode;
    }

    public final String getLicense() {
        return license;
    }

    public final String getCdnType() {
        return cdnType;
    }

    /**
     * The getter spelling differs from the field avFormat; callers use getAVFormat.
     */
    public final String getAVFormat() {
        return avFormat;
    }
}
