/*
 * Holds filter text values and list status flags as mutable properties with plain getters and
 * setters. The class implements Serializable, so an instance can be written out and restored with
 * Java serialization; that works here because every field is a String or a boolean. No method
 * reads another field, so each value changes only through its own setter.
 */
package app.livematch;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FilterState implements Serializable {
    /**
     * Paging flags that start false; unlike the string setters, their setters accept any value
     * without a check.
     */
    private boolean hasPrevious;
    private boolean hasNext;

    public final boolean getHasPrevious() {
        return this.hasPrevious;
    }

    public final void setHasPrevious(boolean hasPrevious) {
        this.hasPrevious = hasPrevious;
    }

    public final boolean getHasNext() {
        return this.hasNext;
    }

    public final void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * Each string property starts as the empty string, so a fresh instance never returns null from
     * its getter; the matching setter keeps that rule by rejecting null.
     */
    private String name = "";

    private String region = "";

    private String date = "";

    private String round = "";

    private String venue = "";

    /**
     * Status flags that start false; their getters use the is prefix rather than get.
     */
    private boolean refreshing;
    private boolean empty;

    private String league = "";

    private String season = "";

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        // checkParameterIsNotNull throws when given null, so a null argument leaves the old value
        // in place and the caller gets an exception.
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public final String getRegion() {
        return this.region;
    }

    public final void setRegion(String region) {
        Intrinsics.checkParameterIsNotNull(region, "<set-?>");
        this.region = region;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        Intrinsics.checkParameterIsNotNull(date, "<set-?>");
        this.date = date;
    }

    public final String getRound() {
        return this.round;
    }

    public final void setRound(String round) {
        Intrinsics.checkParameterIsNotNull(round, "<set-?>");
        this.round = round;
    }

    public final String getVenue() {
        return this.venue;
    }

    public final void setVenue(String venue) {
        Intrinsics.checkParameterIsNotNull(venue, "<set-?>");
        this.venue = venue;
    }

    public final boolean isRefreshing() {
        return this.refreshing;
    }

    public final void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public final boolean isEmpty() {
        return this.empty;
    }

    public final void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public final String getLeague() {
        return this.league;
    }

    public final void setLeague(String league) {
        Intrinsics.checkParameterIsNotNull(league, "<set-?>");
        this.league = league;
    }

    public final String getSeason() {
        return this.season;
    }

    public final void setSeason(String season) {
        Intrinsics.checkParameterIsNotNull(season, "<set-?>");
        this.season = season;
    }
}
