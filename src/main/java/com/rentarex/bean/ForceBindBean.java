/*
 * Holds a user id and token as a Serializable object.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class ForceBindBean implements Serializable {
    private String userId;
    private String userToken;

    /**
     * Takes userId before userToken, the reverse of several sibling beans.
     */
    public ForceBindBean(String userId, String userToken) {
        this.userId = userId;
        this.userToken = userToken;
    }
}
