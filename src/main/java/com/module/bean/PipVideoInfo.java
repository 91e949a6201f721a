/*
 * Holds playback state for the current program and a secondary-screen stream. It carries the
 * program name and number, the channel code, the play type, program info JSON for each screen, a
 * licence string, the address source, the quality for each screen, the secondary Channel, an
 * expiry flag and a program index. It is filled either through the fourteen-argument constructor
 * or through the no-argument constructor plus setters. playUrl is never set by either constructor
 * and must come from setPlayUrl. The fields are package-private, so classes in com.module.bean can
 * also read and write them directly.
 */
package com.module.bean;

import app.user.AccountManager;

import com.rentarex.result.Channel;

import java.io.Serializable;

public class PipVideoInfo implements Serializable {

    /**
     * 当前播放节目名称
     */
    String programName;
    /**
     * 节目编号
     */
    String programNo;
    /**
     * 视频播放地址
     */
    String playUrl;
    /**
     * 频道code
     */
    String channelCode;
    /**
     * 播放类型
     */
    AccountManager.PlayType playType;

    /**
     * 当前播放的节目信息 json
     */
    String programInfoJson;

    /**
     * 副屏节目信息 json
     */
    String pipProgramInfoJson;

    /**
     * 授权码
     */
    String addressLicense;

    /**
     * 地址来源
     */
    String from;

    /**
     * 当前播放清晰度
     */
    String quality;

    /**
     * 副屏当前播放清晰度
     */
    String pipQuality;

    /**
     * 是否有多种清晰度
     */
    Boolean isMultiQuality;

    /**
     * 副屏频道
     */
    Channel mPipChannel;

    /**
     * Primitive, so a no-argument instance starts at false; the constructor unboxes its Boolean
     * argument into this field.
     */
    boolean isUrlExpired;

    /**
     * 节目下标
     */
    int programIndex;

    /**
     * Arguments are assigned by name, not in parameter order, and playUrl is left null.
     * isUrlExpired arrives as a Boolean and is unboxed into a boolean field, so passing null
     * throws NullPointerException. A null isMultiQuality, by contrast, is stored as null because
     * that field is a Boolean.
     */
    public PipVideoInfo(String programNo, String channelCode, AccountManager.PlayType playType, String programInfoJson,
                        String addressLicense,
                        String from, String quality, String programName, Boolean isMultiQuality, String pipProgramInfoJson, String pipQuality, Channel channel, Boolean isUrlExpired, int programIndex) {
        this.channelCode = channelCode;
        this.playType = playType;
        this.programInfoJson = programInfoJson;
        this.pipProgramInfoJson = pipProgramInfoJson;
        this.addressLicense = addressLicense;
        this.from = from;
        this.quality = quality;
        this.pipQuality = pipQuality;
        this.programName = programName;
        this.isMultiQuality = isMultiQuality;
        this.programNo = programNo;
        this.mPipChannel = channel;
        this.isUrlExpired = isUrlExpired;
        this.programIndex = programIndex;
    }

    public String getAddressLicense() {
        return addressLicense;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getFrom() {
        return from;
    }

    /**
     * May return null, since isMultiQuality is a Boolean and both the constructor and the setter
     * can store null. Unboxing the result in a condition would then throw.
     */
    public Boolean getMultiQuality() {
        return isMultiQuality;
    }

    public String getPipProgramInfoJson() {
        return pipProgramInfoJson;
    }

    public String getPipQuality() {
        return pipQuality;
    }

    public AccountManager.PlayType getPlayType() {
        return playType;
    }

    /**
     * Null unless setPlayUrl was called, because neither constructor assigns it.
     */
    public String getPlayUrl() {
        return playUrl;
    }

    public int getProgramIndex() {
        return programIndex;
    }

    public String getProgramInfoJson() {
        return programInfoJson;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramNo() {
        return programNo;
    }

    public String getQuality() {
        return quality;
    }

    public Channel getmPipChannel() {
        return mPipChannel;
    }

    public boolean isUrlExpired() {
        return isUrlExpired;
    }

    public void setAddressLicense(String addressLicense) {
        this.addressLicense = addressLicense;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Accepts null, which getMultiQuality then returns.
     */
    public void setMultiQuality(Boolean multiQuality) {
        isMultiQuality = multiQuality;
    }

    public void setPipProgramInfoJson(String pipProgramInfoJson) {
        this.pipProgramInfoJson = pipProgramInfoJson;
    }

    public void setPipQuality(String pipQuality) {
        this.pipQuality = pipQuality;
    }

    public void setPlayType(AccountManager.PlayType playType) {
        this.playType = playType;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setProgramIndex(int programIndex) {
        this.programIndex = programIndex;
    }

    public void setProgramInfoJson(String programInfoJson) {
        this.programInfoJson = programInfoJson;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramNo(String programNo) {
        this.programNo = programNo;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setUrlExpired(boolean urlExpired) {
        isUrlExpired = urlExpired;
    }

    public void setmPipChannel(Channel mPipChannel) {
        this.mPipChannel = mPipChannel;
    }

    @Override
    public String toString() {
        // Omits pipProgramInfoJson, pipQuality, mPipChannel and programIndex. The first two
        // entries have no comma between them, so programNo "12" and channelCode "cc" print as
        // programNo='12'channelCode='cc'.
        return "PipVideoInfo{" +
                "programNo='" + programNo + '\'' +
                "channelCode='" + channelCode + '\'' +
                ", playType=" + playType +
                ", programInfoJson='" + programInfoJson + '\'' +
                ", addressLicense='" + addressLicense + '\'' +
                ", from='" + from + '\'' +
                ", quality='" + quality + '\'' +
                ", programeName='" + programName + '\'' +
                ", playUrl='" + playUrl + '\'' +
                ", isMultiQuality=" + isMultiQuality +
                ", isUrlExpired=" + isUrlExpired +
                '}';
    }

    /**
     * Leaves every field at its default: references are null, isUrlExpired is false and
     * programIndex is 0. The setters fill the fields afterward.
     */
    public PipVideoInfo() {
    }
}
