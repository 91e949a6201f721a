/*
 * Payload of the activation reply, filled by Gson and read through final getters. The class itself
 * is not final, and it has no setters.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

/**
 * Account, entitlement and cache settings returned by activation; times are seconds as text.
 */
public class ActiveData implements Serializable {
    private String userId;
    private String userToken;
    private String customer;
    private String bindMail;
    private String email;
    /**
     * Flags such as hasPay, hasPwd and renewFlag are strings, so callers compare text rather than
     * booleans and must allow for null when a key is missing.
     */
    private String hasPay;
    private String restrictedStatus;
    private String hasPwd;
    private String childLockPwd;
    private String userIdentity;
    private String appModel;
    /**
     * Null, not empty, when the reply omits the key, as with every list and string here.
     */
    private List<PortalCodeList> portalCodeList;
    private String accountType;
    /**
     * activeTime and nowTime are strings, not numbers, like the cache times below.
     */
    private String activeTime;
    private String areaCode;
    private String mobile;
    private String bindMobile;
    private String playlistUrl;
    private String renewFlag;
    /**
     * Each entry pairs a serviceType with its invalidTime, as defined in AuthInfoList.
     */
    private List<AuthInfoList> authInfoList;
    private String nowTime;
    private String tips;
    private String type;
    /**
     * An int, so a missing key leaves 0, the same as zero days left.
     */
    private int remainingDays;
    private String qrcodeMessage;
    private String qrcodeDisplay;
    private String payCoreAddress;
    private String userType;
    /**
     * The field name begins with get, which is why its getter reads getGetFreeAuthFlag, and the
     * same holds for getFreeAuthDays. Gson by default maps keys to field names, so renaming the
     * field would stop the key from filling it.
     */
    private String getFreeAuthFlag;
    private String getFreeAuthDays;
    private String hasFreeAuth;
    private String showFlag;
    private String showType;
    private String areaFlag;
    private String chargeFlag;
    /**
     * These three times arrive as text and need parsing before use. A missing key gives null,
     * which Long.parseLong rejects with NumberFormatException.
     */
    private String recommCacheTime;
    private String cacheTime;
    private String heartBeatTime;
    /**
     * Unlike the other times it is a long, so a missing key reads as 0.
     */
    private long availableTime;

    public final String getUserId() {
        return userId;
    }

    public final String getUserToken() {
        return userToken;
    }

    public final String getCustomer() {
        return customer;
    }

    public final String getBindMail() {
        return bindMail;
    }

    public final String getEmail() {
        return email;
    }

    public final String getHasPay() {
        return hasPay;
    }

    public final String getRestrictedStatus() {
        return restrictedStatus;
    }

    public final String getHasPwd() {
        return hasPwd;
    }

    public final String getChildLockPwd() {
        return childLockPwd;
    }

    public final String getUserIdentity() {
        return userIdentity;
    }

    public final String getAppModel() {
        return appModel;
    }

    /**
     * Getters return the stored references, so a caller that changes a returned list alters this
     * instance.
     */
    public final List<PortalCodeList> getPortalCodeList() {
        return portalCodeList;
    }

    public final String getAccountType() {
        return accountType;
    }

    public final String getActiveTime() {
        return activeTime;
    }

    public final String getAreaCode() {
        return areaCode;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getBindMobile() {
        return bindMobile;
    }

    public final String getPlaylistUrl() {
        return playlistUrl;
    }

    public final String getRenewFlag() {
        return renewFlag;
    }

    public final List<AuthInfoList> getAuthInfoList() {
        return authInfoList;
    }

    public final String getNowTime() {
        return nowTime;
    }

    public final String getTips() {
        return tips;
    }

    public final String getType() {
        return type;
    }

    public final int getRemainingDays() {
        return remainingDays;
    }

    public final String getQrcodeMessage() {
        return qrcodeMessage;
    }

    public final String getQrcodeDisplay() {
        return qrcodeDisplay;
    }

    public final String getPayCoreAddress() {
        return payCoreAddress;
    }

    public final String getUserType() {
        return userType;
    }

    public final String getGetFreeAuthFlag() {
        return getFreeAuthFlag;
    }

    public final String getGetFreeAuthDays() {
        return getFreeAuthDays;
    }

    public final String getHasFreeAuth() {
        return hasFreeAuth;
    }

    public final String getShowFlag() {
        return showFlag;
    }

    public final String getShowType() {
        return showType;
    }

    public final String getAreaFlag() {
        return areaFlag;
    }

    public final String getChargeFlag() {
        return chargeFlag;
    }

    public final String getRecommCacheTime() {
        return recommCacheTime;
    }

    public final String getCacheTime() {
        return cacheTime;
    }

    public final String getHeartBeatTime() {
        return heartBeatTime;
    }

    public final long getAvailableTime() {
        return availableTime;
    }
}
