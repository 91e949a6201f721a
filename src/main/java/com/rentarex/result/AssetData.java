/*
 * VOD detail as parsed from the portal, mostly read-only. Setters cover the people and tag text
 * and the favourite and subscription state, so one instance can be updated in place after load.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a VOD item; hasFavorite and hasSubscribe are "0"/"1" and set on the client too.
 */
public final class AssetData implements Serializable {
    private String contentId;
    private String name;
    private String alias;
    private String contentType;
    private String description;
    private String descriptionCompt;
    private String director;
    private String actorDisplay;
    private String tags;
    /**
     * Kept as text exactly as the reply gives it; no date parsing happens here.
     */
    private String releaseTime;
    private String originalCountry;
    private String keyWords;
    private String contentTag;
    private String contentTagUrl;
    private String awardsUrl;
    /**
     * A float that is 0 when the reply has no score, which cannot be told apart from a real 0.
     */
    private float score;
    /**
     * moreAudio and moreSubtitle are ints, not booleans, so callers test their numeric value.
     */
    private int moreAudio;
    private int moreSubtitle;
    /**
     * updateCount and volumnCount are ints, 0 when the reply omits them.
     */
    private int updateCount;
    private int volumnCount;
    private String hasFavorite;
    /**
     * Has its own setter, apart from hasFavorite, so updating one does not touch the other; a
     * caller changing the flag sets the id separately.
     */
    private int favoriteId;
    private String hasSubscribe;
    /**
     * Same split as favoriteId: hasSubscribe and subscribeId are set by separate calls.
     */
    private int subscribeId;
    /**
     * Null when absent. Both lists are returned by reference, so edits by callers change this
     * asset.
     */
    private List<SimpleProgramList> simpleProgramList;
    private List<SameSeasonSeriesBean> sameSeasonSeriesList;

    public final String getContentId() {
        return contentId;
    }

    public final String getName() {
        return name;
    }

    public final String getAlias() {
        return alias;
    }

    public final String getContentType() {
        return contentType;
    }

    public final String getDescription() {
        return description;
    }

    public final String getDescriptionCompt() {
        return descriptionCompt;
    }

    /**
     * description has no setter, so changed text goes to descriptionCompt, which is kept apart
     * from it.
     */
    public final void setDescriptionCompt(String descriptionCompt) {
        this.descriptionCompt = descriptionCompt;
    }

    public final String getDirector() {
        return director;
    }

    /**
     * director, actorDisplay and tags accept any string, including null, with no checking.
     */
    public final void setDirector(String director) {
        this.director = director;
    }

    public final String getActorDisplay() {
        return actorDisplay;
    }

    public final void setActorDisplay(String actorDisplay) {
        this.actorDisplay = actorDisplay;
    }

    public final String getTags() {
        return tags;
    }

    public final void setTags(String tags) {
        this.tags = tags;
    }

    public final String getReleaseTime() {
        return releaseTime;
    }

    public final String getOriginalCountry() {
        return originalCountry;
    }

    public final String getKeyWords() {
        return keyWords;
    }

    public final String getContentTag() {
        return contentTag;
    }

    public final String getContentTagUrl() {
        return contentTagUrl;
    }

    public final String getAwardsUrl() {
        return awardsUrl;
    }

    public final float getScore() {
        return score;
    }

    public final int getMoreAudio() {
        return moreAudio;
    }

    public final int getMoreSubtitle() {
        return moreSubtitle;
    }

    public final int getUpdateCount() {
        return updateCount;
    }

    public final int getVolumnCount() {
        return volumnCount;
    }

    public final String getHasFavorite() {
        return hasFavorite;
    }

    public final void setHasFavorite(String hasFavorite) {
        this.hasFavorite = hasFavorite;
    }

    public final int getFavoriteId() {
        return favoriteId;
    }

    public final void setFavoriteId(int favoriteId) {
        this.favoriteId = favoriteId;
    }

    public final String getHasSubscribe() {
        return hasSubscribe;
    }

    public final void setHasSubscribe(String hasSubscribe) {
        this.hasSubscribe = hasSubscribe;
    }

    public final int getSubscribeId() {
        return subscribeId;
    }

    public final void setSubscribeId(int subscribeId) {
        this.subscribeId = subscribeId;
    }

    public final List<SimpleProgramList> getSimpleProgramList() {
        return simpleProgramList;
    }

    public final List<SameSeasonSeriesBean> getSameSeasonSeriesList() {
        return sameSeasonSeriesList;
    }
}
