/*
 * Parameters of the order info call: only the session pair, userToken and userId.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class GetOrderInfoBean implements Serializable {
    private String userToken;
    private String userId;

    public GetOrderInfoBean(String userToken, String userId) {
        this.userToken = userToken;
        this.userId = userId;
    }
}
