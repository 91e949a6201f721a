/*
 * Parameters that start catch-up playback: the session pair, portal, type, an index, the
 * channelCode and the contentId of the programme.
 */
package com.rentarex.bean;

import java.io.Serializable;

/**
 * Playback (catch-up) of one programme of a channel.
 */
public final class StartPlayBTVBean implements Serializable {
    private String userToken;
    private String userId;
    private String portalCode;
    private String type;
    /**
     * A plain int, so an unset index is 0, unlike StartPlayLiveBean, whose index can be null.
     */
    private int index;
    private String channelCode;
    private String contentId;

    public StartPlayBTVBean(String userToken, String userId, String portalCode, String type, int index, String channelCode, String contentId) {
        this.userToken = userToken;
        this.userId = userId;
        this.portalCode = portalCode;
        this.type = type;
        this.index = index;
        this.channelCode = channelCode;
        this.contentId = contentId;
    }
}
