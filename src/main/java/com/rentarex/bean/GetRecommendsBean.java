/*
 * Parameters asking for recommendations by code within one portal.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class GetRecommendsBean implements Serializable {
    private String userToken;
    private String userId;
    private String portalCode;
    /**
     * The constructor keeps the caller's array itself, so changes to it before serialization show
     * up in the request.
     */
    private String[] recommendCodeList;

    public GetRecommendsBean(String userToken, String userId, String portalCode, String[] recommendCodeList) {
        this.userToken = userToken;
        this.userId = userId;
        this.portalCode = portalCode;
        this.recommendCodeList = recommendCodeList;
    }
}
