/*
 * Serializable row type for the reserve_match table, keyed by the game id stored in column gid.
 * Only the five string fields are columns, so saving a match stores neither team nor the channel
 * list. On an object built without setters, homeTeam and visitTeam are null and channels is empty.
 * ReserveTeam and ReserveChannel rows point back to a match through their gid.
 */
package com.live.db;

import java.io.Serializable;
import java.util.ArrayList;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "reserve_match")
public final class ReserveMatch implements Serializable {
    /**
     * With autoGen false the database does not generate this key, so gameId has to be set before
     * saving; unset matches would all share the empty-string key.
     */
    @Column(name = "gid", isId = true, autoGen = false)
    private String gameId = "";
    @Column(name = "game_time")
    private String gameTime = "";
    @Column(name = "mid")
    private String matchId = "";
    @Column(name = "match_name")
    private String matchName = "";
    @Column(name = "match_alias")
    private String matchAlias = "";
    /**
     * Not a column; null until setHomeTeam or setVisitTeam is called.
     */
    private ReserveTeam homeTeam;
    private ReserveTeam visitTeam;
    /**
     * Starts empty; getChannels hands out this same list, so adding to it changes the match, and
     * setChannels replaces it without copying.
     */
    private ArrayList<ReserveChannel> channels = new ArrayList<>();

    public final ArrayList<ReserveChannel> getChannels() {
        return channels;
    }

    public final String getGameId() {
        return gameId;
    }

    public final String getGameTime() {
        return gameTime;
    }

    public final ReserveTeam getHomeTeam() {
        return homeTeam;
    }

    public final String getMatchAlias() {
        return matchAlias;
    }

    public final String getMatchId() {
        return matchId;
    }

    public final String getMatchName() {
        return matchName;
    }

    public final ReserveTeam getVisitTeam() {
        return visitTeam;
    }

    public final void setChannels(ArrayList<ReserveChannel> channels) {
        this.channels = channels;
    }

    public final void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public final void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public final void setHomeTeam(ReserveTeam value) {
        this.homeTeam = value;
    }

    public final void setMatchAlias(String matchAlias) {
        this.matchAlias = matchAlias;
    }

    public final void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public final void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public final void setVisitTeam(ReserveTeam visitTeam) {
        this.visitTeam = visitTeam;
    }

    public String toString() {
        // Prints the nested teams and channels through their own toString methods, and shows
        // "null" for unset teams.
        return "ReserveMatch(gameId='" + this.gameId + "', gameTime='" + this.gameTime + "', matchId='" + this.matchId + "', matchName='" + this.matchName + "',matchAlias='" + this.matchAlias + "', homeTeam=" + this.homeTeam + ", visitTeam=" + this.visitTeam + ", channels=" + this.channels + ")";
    }
}
