/*
 * Serializable row type for the reserve_team table, holding one team of a game linked through gid.
 * ReserveMatch holds one as homeTeam and one as visitTeam in memory.
 */
package com.live.db;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "reserve_team")
public final class ReserveTeam implements Serializable {
    /**
     * id is the row key, separate from teamId, so one team can appear in many rows, one per game.
     */
    @Column(name = "id", isId = true)
    private long id;
    /**
     * Holds the gameId of the ReserveMatch this team belongs to.
     */
    @Column(name = "gid")
    private String gid = "";
    /**
     * The Java names differ from the columns: teamId maps to t_id, and name, alias and logo map to
     * the t_-prefixed columns.
     */
    @Column(name = "t_id")
    private String teamId = "";
    @Column(name = "t_name")
    private String name = "";
    @Column(name = "t_alias")
    private String alias = "";
    /**
     * All string fields start as empty strings rather than null, so toString prints '' for
     * anything unset.
     */
    @Column(name = "t_logo")
    private String logo = "";

    public final String getAlias() {
        return this.alias;
    }

    public final String getGid() {
        return this.gid;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTeamId() {
        return this.teamId;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final void setGid(String gid) {
        this.gid = gid;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLogo(String logo) {
        this.logo = logo;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String toString() {
        return "ReserveTeam(id=" + this.id + ", gid='" + this.gid + "', teamId='" + this.teamId + "', name='" + this.name + "', alias='" + this.alias + "', logo='" + this.logo + "')";
    }
}
