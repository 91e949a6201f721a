/*
 * Row class for the xUtils ORM: each annotated field maps to one column of table ChannelList, and
 * callers fill a row through the setters before saving it. Every field starts as an empty string,
 * so an unset column holds "" rather than null unless a setter is passed null.
 */
package com.live.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A stored channel row keyed by channel code: the lock window in liveLocked.db and the favourite
 * rows (with posterUrl) in liveFavData.db.
 */
@Table(name = "ChannelList")
public final class ChannelList {
    /**
     * isId makes this the primary key, and autoGen = false means the caller's value is used as the
     * key, so two rows saved with the same code land on one key.
     */
    @Column(name = "channelCode", isId = true, autoGen = false)
    private String channelCode = "";
    @Column(name = "name")
    private String name = "";
    @Column(name = "posterUrl")
    private String posterUrl = "";
    /**
     * The lock window is kept as three plain strings with no parsing here, so any format check
     * falls to the code that reads them.
     */
    @Column(name = "locked_start_time")
    private String locked_start_time = "";
    @Column(name = "locked_end_time")
    private String locked_end_time = "";
    @Column(name = "locked_time_zone")
    private String locked_time_zone = "";

    public final String getChannelCode() {
        return this.channelCode;
    }

    public final void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getPosterUrl() {
        return this.posterUrl;
    }

    public final void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public final String getLocked_start_time() {
        return this.locked_start_time;
    }

    public final void setLocked_start_time(String locked_start_time) {
        this.locked_start_time = locked_start_time;
    }

    public final String getLocked_end_time() {
        return this.locked_end_time;
    }

    public final void setLocked_end_time(String locked_end_time) {
        this.locked_end_time = locked_end_time;
    }

    public final String getLocked_time_zone() {
        return this.locked_time_zone;
    }

    public final void setLocked_time_zone(String locked_time_zone) {
        this.locked_time_zone = locked_time_zone;
    }

    /**
     * posterUrl is left out, so favourite rows print without their poster.
     */
    public String toString() {
        return "ChannelList(channelCode='" + this.channelCode + "', name='" + this.name + "', locked_start_time='" + this.locked_start_time + "', locked_end_time='" + this.locked_end_time + "', locked_time_zone='" + this.locked_time_zone + "')";
    }
}
