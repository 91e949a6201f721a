/*
 * Holds the request values for one channel's EPG as a Serializable object. The constructor stores
 * each argument unchanged and unchecked, and the class has no getters or setters.
 */
package com.rentarex.bean;

import java.io.Serializable;

/**
 * EPG of one channel; day is the offset from today.
 */
public final class EpgBean implements Serializable {
    private String portalCode;
    private String channelCode;
    private int day;
    private String type;
    private String userToken;
    private String userId;

    public EpgBean(String portalCode, String channelCode, int day, String type, String userToken, String userId) {
        this.portalCode = portalCode;
        this.channelCode = channelCode;
        this.day = day;
        this.type = type;
        this.userToken = userToken;
        this.userId = userId;
    }
}
