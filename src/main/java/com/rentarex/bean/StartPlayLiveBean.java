/*
 * Parameters that start a live channel, named by channelCode within a portal, with a type and an
 * optional index.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class StartPlayLiveBean implements Serializable {
    private String userToken;
    private String userId;
    private String portalCode;
    private String type;
    /**
     * Boxed, so a null index stays null rather than turning into 0.
     */
    private Integer index;
    private String channelCode;

    public StartPlayLiveBean(String userToken, String userId, String portalCode, String type, Integer index, String channelCode) {
        this.userToken = userToken;
        this.userId = userId;
        this.portalCode = portalCode;
        this.type = type;
        this.index = index;
        this.channelCode = channelCode;
    }
}
