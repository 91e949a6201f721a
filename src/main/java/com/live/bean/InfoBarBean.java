/*
 * Carries what one channel's info bar shows: position and name, channel code, poster link,
 * favourite and lock flags, an int progress, the program-guide entries, the available definitions
 * and the current quality string. The full constructor stores every argument as given. The masked
 * constructor fills in chosen defaults and then delegates to it.
 */
package com.live.bean;

import com.rentarex.bean.EpgProgram;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InfoBarBean {
    private String index;
    private String name;
    private String channelCode;
    private String postUrl;
    private boolean faved;
    private boolean locked;
    /**
     * Progress value, stored without any range check; the masked constructor sets it to 0 when bit
     * 64 is set.
     */
    private int process;
    /**
     * The getter returns this same list object, so changes a caller makes to it show up in the
     * bean. The masked constructor supplies a new empty list when bit 128 is set.
     */
    private ArrayList<EpgProgram> infoBarEpgs;
    private ArrayList<String> definitions;
    /**
     * Becomes "HD" through bit 512 of the masked constructor; any other string, including null, is
     * kept as passed.
     */
    private String videoQuality;
    private String supportVideoType;

    public final String getIndex() {
        return this.index;
    }

    public final void setIndex(String index) {
        this.index = index;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getChannelCode() {
        return this.channelCode;
    }

    public final void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public final String getPostUrl() {
        return this.postUrl;
    }

    public final void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public final boolean getFaved() {
        return this.faved;
    }

    public final void setFaved(boolean faved) {
        this.faved = faved;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final int getProcess() {
        return this.process;
    }

    public final void setProcess(int process) {
        this.process = process;
    }

    public final ArrayList<EpgProgram> getInfoBarEpgs() {
        return this.infoBarEpgs;
    }

    public final void setInfoBarEpgs(ArrayList<EpgProgram> infoBarEpgs) {
        this.infoBarEpgs = infoBarEpgs;
    }

    public final ArrayList<String> getDefinitions() {
        return this.definitions;
    }

    public final void setDefinitions(ArrayList<String> definitions) {
        this.definitions = definitions;
    }

    public final String getVideoQuality() {
        return this.videoQuality;
    }

    public final void setVideoQuality(String videoQuality) {
        this.videoQuality = videoQuality;
    }

    public final String getSupportVideoType() {
        return this.supportVideoType;
    }

    public final void setSupportVideoType(String supportVideoType) {
        this.supportVideoType = supportVideoType;
    }

    public InfoBarBean(String index, String name, String channelCode, String postUrl, boolean faved, boolean locked, int process, ArrayList<EpgProgram> infoBarEpgs, ArrayList<String> definitions, String videoQuality, String supportVideoType) {
        this.index = index;
        this.name = name;
        this.channelCode = channelCode;
        this.postUrl = postUrl;
        this.faved = faved;
        this.locked = locked;
        this.process = process;
        this.infoBarEpgs = infoBarEpgs;
        this.definitions = definitions;
        this.videoQuality = videoQuality;
        this.supportVideoType = supportVideoType;
    }

    // Default-argument constructor: each set bit in defaultsMask replaces the matching argument with its default.
    public InfoBarBean(String index, String name, String channelCode, String postUrl, boolean faved, boolean locked, int process, ArrayList infoBarEpgs, ArrayList definitions, String videoQuality, String supportVideoType, int defaultsMask, DefaultConstructorMarker marker) {
    // Only bits 64, 128, 256 and 512 are tested, and the marker is ignored, so the first six
    // arguments and supportVideoType always pass through unchanged. For example, mask 576 (64 +
    // 512) gives process 0 and quality "HD" while both lists stay as passed. Mask 384 (128 + 256)
    // gives each list its own fresh empty ArrayList.
    this(index, name, channelCode, postUrl, faved, locked, (defaultsMask & 64) != 0 ? 0 : process, (defaultsMask & 128) != 0 ? new ArrayList() : infoBarEpgs,
            (defaultsMask & 256) != 0 ? new ArrayList() : definitions,
            (defaultsMask & 512) != 0 ? "HD" : videoQuality, supportVideoType);
}
}
