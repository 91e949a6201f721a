/*
 * Holds the request values for one content item as a Serializable object, including the device's
 * macAddr. The constructor stores all eight Strings unchanged.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class GetItemDataBean implements Serializable {
    private String userToken;
    private String userId;
    private String portalCode;
    private String contentId;
    private String type;
    private String source;
    private String language;
    private String macAddr;

    /**
     * All eight parameters are Strings in a fixed order, so swapping contentId, type or source
     * still compiles.
     */
    public GetItemDataBean(String userToken, String userId, String portalCode, String contentId, String type, String source, String language, String macAddr) {
        this.userToken = userToken;
        this.userId = userId;
        this.portalCode = portalCode;
        this.contentId = contentId;
        this.type = type;
        this.source = source;
        this.language = language;
        this.macAddr = macAddr;
    }
}
