/*
 * Holds a user id and token as a Serializable object.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class GetInviteCodeBean implements Serializable {
    private String userId;
    private String userToken;

    /**
     * Takes userId before userToken, the reverse of several sibling beans.
     */
    public GetInviteCodeBean(String userId, String userToken) {
        this.userId = userId;
        this.userToken = userToken;
    }
}
