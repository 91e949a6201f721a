/*
 * Holds a user's token, id and portal code as a Serializable object. The constructor stores them
 * unchanged.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class FreeTimeBean implements Serializable {
    private String userToken;
    private String userId;
    private String portalCode;

    public FreeTimeBean(String userToken, String userId, String portalCode) {
        this.userToken = userToken;
        this.userId = userId;
        this.portalCode = portalCode;
    }
}
