/*
 * Holds one live channel as the portal sends it, plus display and user state that the client
 * writes later. Portal fields have only getters. The show* texts, fav, lock, channelNumber and the
 * mosaic list also have setters, so only those change after the object is built. Play addresses
 * sit in liveAddressList and images in posterList.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

/**
 * A live channel. fav, lock and the show* fields are set on the client, not by the portal.
 */
public final class Channel implements Serializable {
    private String channelCode;
    private String name;
    private String alias;
    private String fixedChannelNumber;
    private String quality;
    /**
     * A text flag from the portal, kept as a string and never parsed here.
     */
    private String restricted;
    private String supportVideoType;
    private String supportBusiness;
    private List<PosterList> posterList;
    private List<LiveAddress> liveAddressList;
    private String showChannelName;
    private String showIconUrl;
    private String showPosterUrl;
    /**
     * False until setFav runs; isFav and getFav both read this one field.
     */
    private boolean fav;
    /**
     * Like fav, it starts false and is read by both isLock and getLock.
     */
    private boolean lock;
    /**
     * Has a setter like the client fields, and stays null until it is set or filled.
     */
    private List<MosaicChannelBean> mosaicChannes;
    /** The channel's place (1-based) in the list on screen; set by the list, not by the portal. */
    private int channelNumber;

    public final String getChannelCode() {
        return channelCode;
    }

    public final String getName() {
        return name;
    }

    public final String getAlias() {
        return alias;
    }

    public final String getFixedChannelNumber() {
        return fixedChannelNumber;
    }

    public final String getQuality() {
        return quality;
    }

    public final String getRestricted() {
        return restricted;
    }

    public final String getSupportVideoType() {
        return supportVideoType;
    }

    public final String getSupportBusiness() {
        return supportBusiness;
    }

    public final List<PosterList> getPosterList() {
        return posterList;
    }

    public final List<LiveAddress> getLiveAddressList() {
        return liveAddressList;
    }

    public final String getShowChannelName() {
        return showChannelName;
    }

    public final void setShowChannelName(String showChannelName) {
        this.showChannelName = showChannelName;
    }

    public final String getShowIconUrl() {
        return showIconUrl;
    }

    public final void setShowIconUrl(String showIconUrl) {
        this.showIconUrl = showIconUrl;
    }

    public final String getShowPosterUrl() {
        return showPosterUrl;
    }

    public final void setShowPosterUrl(String showPosterUrl) {
        this.showPosterUrl = showPosterUrl;
    }

    public final boolean isFav() {
        return fav;
    }

    /**
     * Returns the same value as isFav.
     */
    public final boolean getFav() {
        return fav;
    }

    public final void setFav(boolean fav) {
        this.fav = fav;
    }

    public final boolean isLock() {
        return lock;
    }

    public final boolean getLock() {
        return lock;
    }

    public final void setLock(boolean lock) {
        this.lock = lock;
    }

    /**
     * Returns 0 until setChannelNumber runs, because an int field starts at zero; a real place on
     * screen is 1 or more.
     */
    public final int getChannelNumber() {
        return channelNumber;
    }

    public final void setChannelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
    }

    public final List<MosaicChannelBean> getMosaicChannes() {
        return this.mosaicChannes;
    }

    public final void setMosaicChannes(List<MosaicChannelBean> mosaicChannes) {
        this.mosaicChannes = mosaicChannes;
    }
}
