/*
 * Holds a user id and token as a Serializable object.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class GetExchangeOrderInfoBean implements Serializable {
    private String userId;
    private String userToken;

    /**
     * Takes userId before userToken, and both are Strings, so swapping them compiles.
     */
    public GetExchangeOrderInfoBean(String userId, String userToken) {
        this.userId = userId;
        this.userToken = userToken;
    }
}
