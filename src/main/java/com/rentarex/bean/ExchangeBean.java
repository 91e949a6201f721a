/*
 * Holds a user's token, id, exchange code and portal code as a Serializable object. The
 * constructor stores them unchanged, and the class has no accessors.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class ExchangeBean implements Serializable {
    private String userToken;
    private String userId;
    private String exchangeCode;
    private String portalCode;

    public ExchangeBean(String userToken, String userId, String exchangeCode, String portalCode) {
        this.userToken = userToken;
        this.userId = userId;
        this.exchangeCode = exchangeCode;
        this.portalCode = portalCode;
    }
}
