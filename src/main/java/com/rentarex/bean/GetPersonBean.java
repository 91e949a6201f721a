/*
 * Parameters of the person lookup for one content item: the session pair, contentId, imdb, type
 * and macAddr, exactly as the constructor receives them.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class GetPersonBean implements Serializable {
    private String userToken;
    private String userId;
    private String contentId;
    private String imdb;
    private String type;
    private String macAddr;

    public GetPersonBean(String userToken, String userId, String contentId, String imdb, String type, String macAddr) {
        this.userToken = userToken;
        this.userId = userId;
        this.contentId = contentId;
        this.imdb = imdb;
        this.type = type;
        this.macAddr = macAddr;
    }
}
