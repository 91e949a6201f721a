/*
 * Serializable row type for the reserve_channel table, linking one channel code and name to a game
 * through gid. ReserveMatch keeps a list of these in memory.
 */
package com.live.db;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "reserve_channel")
public final class ReserveChannel implements Serializable {
    /**
     * id is this row's own key, separate from gid, so several channel rows can share one gid.
     */
    @Column(name = "id", isId = true)
    private long id;
    /**
     * Holds the same value as ReserveMatch's gameId, which is stored in that table's gid column.
     */
    @Column(name = "gid")
    private String gid = "";
    /**
     * The Java names differ from the columns: code maps to c_code and name to c_name.
     */
    @Column(name = "c_code")
    private String code = "";
    @Column(name = "c_name")
    private String name = "";

    public final String getCode() {
        return this.code;
    }

    public final String getGid() {
        return this.gid;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setGid(String gid) {
        this.gid = gid;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public String toString() {
        return "ReserveChannel(id='" + this.id + "', gid='" + this.gid + "', code='" + this.code + "', name='" + this.name + "')";
    }
}
