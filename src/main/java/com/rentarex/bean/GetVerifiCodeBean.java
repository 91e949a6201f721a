/*
 * Parameters asking for a verification code for a phone number. phone and areaCode are separate
 * fields, and type and the session pair follow them in the constructor.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class GetVerifiCodeBean implements Serializable {
    private String phone;
    private String areaCode;
    private String type;
    private String userToken;
    private String userId;

    public GetVerifiCodeBean(String phone, String areaCode, String type, String userToken, String userId) {
        this.phone = phone;
        this.areaCode = areaCode;
        this.type = type;
        this.userToken = userToken;
        this.userId = userId;
    }
}
