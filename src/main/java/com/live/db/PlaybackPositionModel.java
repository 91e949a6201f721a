/*
 * Row type for the PlaybackPositionModel table, mapping one code to a position kept as text.
 */
package com.live.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "PlaybackPositionModel")
public final class PlaybackPositionModel {
    /**
     * The code is the primary key, so there is at most one stored position per code.
     */
    @Column(name = "code", isId = true)
    private String code;
    @Column(name = "position")
    private String position = "";

    public PlaybackPositionModel() {
    }

    public PlaybackPositionModel(String code, String position) {
        this.code = code;
        this.position = position;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getPosition() {
        return this.position;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setPosition(String position) {
        this.position = position;
    }

    public String toString() {
        return "PlaybackPositionModel(code=" + this.code + ", position='" + this.position + "')";
    }
}
