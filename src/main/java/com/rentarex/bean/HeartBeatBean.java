/*
 * Parameters of the heartbeat call, holding only userToken and userId.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class HeartBeatBean implements Serializable {
    private String userToken;
    private String userId;

    public HeartBeatBean(String userToken, String userId) {
        this.userToken = userToken;
        this.userId = userId;
    }
}
