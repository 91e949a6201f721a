/*
 * Read-only pair of a CDN URL and its tag, filled without setters and read through the two
 * getters.
 */
package com.rentarex.result;

import java.io.Serializable;

/**
 * One URL of a CDN; tag matches the tag of a live address or licence.
 */
public final class UrlListBeanResult implements Serializable {
    private String url;
    private String tag;

    public final String getUrl() {
        return url;
    }

    public final String getTag() {
        return tag;
    }
}
