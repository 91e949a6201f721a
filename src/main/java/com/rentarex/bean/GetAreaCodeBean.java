/*
 * Holds a user token and id as a Serializable object, stored unchanged by the constructor.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class GetAreaCodeBean implements Serializable {
    private String userToken;
    private String userId;

    public GetAreaCodeBean(String userToken, String userId) {
        this.userToken = userToken;
        this.userId = userId;
    }
}
