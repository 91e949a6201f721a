/*
 * Persistent record mapped by xUtils to the table Link_2_0, pairing a String content id with a
 * program id and an int recordTime.
 */
package com.module.bean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "Link_2_0")
public class Link implements Serializable {
    /**
     * As the id column, contentId identifies the row. Album has a column of the same name but keys
     * on its int id instead.
     */
    @Column(name = "contentId", isId = true )
    private String contentId;

    /**
     * The Java field is programId but the column is albumId, so queries on the table must use
     * albumId while code calls getProgramId.
     */
    @Column(name = "albumId")
    private String programId;

    @Column(name = "recordTime")
    private int    recordTime;

    public String getContentId() {
        return contentId;
    }

    public String getProgramId() {
        return programId;
    }

    public int getRecordTime() {
        return recordTime;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    @Override
    public String toString() {
        return "Link{" +
                "contentId='" + contentId + '\'' +
                ", programId='" + programId + '\'' +
                ", recordTime=" + recordTime +
                '}';
    }
}
