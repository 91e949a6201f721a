/*
 * Parameters of the slb info call: the session pair, account values such as hasPay, isVip and
 * userIdentity, the portal, app and device details, and a list of live codes.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class GetSlbInfoBean implements Serializable {
    private String userToken;
    private String userId;
    private String hasPay;
    private String userIdentity;
    private String portalCode;
    private String type;
    private String appVersion;
    private String lang;
    /**
     * This is the only numeric field. Every flag here is text, so hasPay and isVip go out as
     * whatever strings the caller gives.
     */
    private int deviceType;
    private String[] liveCodeList;
    private String pageCode;
    private String macAddr;
    private String isVip;

    public GetSlbInfoBean(String userToken, String userId, String hasPay, String userIdentity, String portalCode, String type, String appVersion, String lang, int deviceType, String[] liveCodeList, String pageCode, String macAddr, String isVip) {
        this.userToken = userToken;
        this.userId = userId;
        this.hasPay = hasPay;
        this.userIdentity = userIdentity;
        this.portalCode = portalCode;
        this.type = type;
        this.appVersion = appVersion;
        this.lang = lang;
        this.deviceType = deviceType;
        this.liveCodeList = liveCodeList;
        this.pageCode = pageCode;
        this.macAddr = macAddr;
        this.isVip = isVip;
    }
}
