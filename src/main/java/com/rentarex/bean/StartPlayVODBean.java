/*
 * Parameters that start VOD playback of one content item, with playType, playCode, a channel id,
 * free-form extra text and a list of play indexes.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class StartPlayVODBean implements Serializable {
    private String userToken;
    private String userId;
    private String portalCode;
    private int playType;
    private String contentId;
    private String playCode;
    private String type;
    private int channelId;
    private String extra;
    /**
     * The caller's int array is stored by reference, not copied, so later edits to it show up
     * until the bean is serialized.
     */
    private int[] playIndex;

    public StartPlayVODBean(String userToken, String userId, String portalCode, int playType, String contentId, String playCode, String type, int channelId, String extra, int[] playIndex) {
        this.userToken = userToken;
        this.userId = userId;
        this.portalCode = portalCode;
        this.playType = playType;
        this.contentId = contentId;
        this.playCode = playCode;
        this.type = type;
        this.channelId = channelId;
        this.extra = extra;
        this.playIndex = playIndex;
    }
}
