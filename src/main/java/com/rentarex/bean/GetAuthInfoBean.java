/*
 * Holds a user's token, id, type, portal code and language as a Serializable object. The
 * constructor stores all five unchanged, and the class has no accessors.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class GetAuthInfoBean implements Serializable {
    private String userToken;
    private String userId;
    private String type;
    private String portalCode;
    private String language;

    public GetAuthInfoBean(String userToken, String userId, String type, String portalCode, String language) {
        this.userToken = userToken;
        this.userId = userId;
        this.type = type;
        this.portalCode = portalCode;
        this.language = language;
    }
}
