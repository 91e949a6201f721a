/*
 * Parameters of the subscribe call: the session pair plus a type string, stored unchanged.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class GetSubscribeBean implements Serializable {
    private String userToken;
    private String userId;
    private String type;

    public GetSubscribeBean(String userToken, String userId, String type) {
        this.userToken = userToken;
        this.userId = userId;
        this.type = type;
    }
}
