/*
 * Parameters asking for a QR token; type comes first in the constructor, before the session pair.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class GetQRTokenBean implements Serializable {
    private String type;
    private String userToken;
    private String userId;

    public GetQRTokenBean(String type, String userToken, String userId) {
        this.type = type;
        this.userToken = userToken;
        this.userId = userId;
    }
}
