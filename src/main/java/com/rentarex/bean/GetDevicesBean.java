/*
 * Holds a token and a user id as a Serializable object. The token field is named token, not
 * userToken.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class GetDevicesBean implements Serializable {
    private String token;
    private String userId;

    public GetDevicesBean(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }
}
