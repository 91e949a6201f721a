package com.rentarex.bean;

import java.util.ArrayList;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "channel_epg")
public final class ChannelEpg {
    /**
     * Primary key that the database generates because autoGen is set.
     */
    @Column(name = "id", autoGen = true, isId = true)
    private int id;
    @Column(name = "channel_code")
    private String channelCode;
    @Column(name = "epg_json")
    private String epgJson;
    @Column(name = "epg_date")
    private String epgDate;
    private ArrayList<EpgProgram> programList;

    public final String getChannelCode() {
        return channelCode;
    }

    public final String getEpgDate() {
        return epgDate;
    }

    public final String getEpgJson() {
        return epgJson;
    }

    public final int getId() {
        return id;
    }

    public final ArrayList<EpgProgram> getProgramList() {
        return programList;
    }

    public final void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public final void setEpgDate(String epgDate) {
        this.epgDate = epgDate;
    }

    public final void setEpgJson(String epgJson) {
        this.epgJson = epgJson;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setProgramList(ArrayList<EpgProgram> programList) {
        this.programList = programList;
    }

    /**
     * epgDate is left out of this text, so two rows that differ only by date print the same.
     */
    public String toString() {
        int idValue = this.id;
        String channelCodeValue = this.channelCode;
        String epgJsonValue = this.epgJson;
        ArrayList programListValue = this.programList;
        return "ChannelEpg(id=" + idValue + ", channelCode=" + channelCodeValue + ", epgJson=" + epgJsonValue + ", programList=" + programListValue + ")";
    }
}
