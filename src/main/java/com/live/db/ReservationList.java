/*
 * Row type for the ReservationList table, describing one booked programme on a channel. The full
 * constructor parses a "yyyy-MM-dd" date and an "HH:mm-HH:mm" range into startTime and expireTime,
 * a yyyyMMddHHmm number that moves to the next day when the range crosses midnight. isPlaying and
 * isReserve have no column, so they live only in memory.
 */
package com.live.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.util.Calendar;

@Table(name = "ReservationList")
public final class ReservationList {
    /**
     * The id column; neither constructor sets it.
     */
    @Column(name = "id", isId = true)
    private long id;
    @Column(name = "channelCode")
    private String channelCode;
    @Column(name = "name")
    private String name;
    @Column(name = "date")
    private String date;
    @Column(name = "time")
    private String time;
    @Column(name = "content")
    private String content;
    @Column(name = "fileUrl")
    private String fileUrl;
    @Column(name = "startTime")
    private String startTime;
    @Column(name = "expireTime")
    private long expireTime;
    /**
     * Kept as an int rather than a boolean; XutilDb adds this column when the reservation database
     * is upgraded from a version below 3.
     */
    @Column(name = "isNotified")
    private int isNotified;
    private boolean isPlaying;
    private boolean isReserve = true;
    /**
     * Starts at 1 for objects built by the no-argument constructor; the full constructor
     * overwrites it with its argument.
     */
    @Column(name = "isRestore")
    private int isRestore = 1;

    public ReservationList() {
    }

    /**
     * The date must split on '-' into at least three parts and the time into two sides, each
     * splitting on ':' into hour and minute. Fewer parts throw ArrayIndexOutOfBoundsException and
     * non-digits throw NumberFormatException.
     */
    public ReservationList(String channelCode, String name, String date, String time, String content, String fileUrl, int isRestore) {
        super();
        this.channelCode = channelCode;
        this.name = name;
        this.date = date;
        this.time = time;
        this.content = content;
        this.fileUrl = fileUrl;
        this.isRestore = isRestore;
        String[] date1 = date.split("-");
        String[] time1 = time.split("-");
        // Hour and minute text are joined before the numeric comparison, so "23:00-01:15" compares
        // 2300 with 115 and takes the midnight branch.
        String[] starts = time1[0].split(":");
        String[] endTime = time1[1].split(":");
        // A range ending before its start runs past midnight
        if (Integer.valueOf(starts[0] + starts[1]) > Integer.valueOf(endTime[0] + endTime[1])) {
            // In both branches startTime is the raw start text, such as "23:00".
            this.startTime = time1[0];
            // The date rolls to the next day and the end hour is kept,
            // e.g. 2024-05-01 with end 00:30 gives 202405020030.
            Calendar next = Calendar.getInstance();
            // clear() drops the current time of day so only the parsed date is set; Calendar
            // months are zero-based, hence the minus one.
            next.clear();
            next.set(Integer.parseInt(date1[0]), Integer.parseInt(date1[1]) - 1, Integer.parseInt(date1[2]));
            // add() carries across month and year ends, so 2024-12-31 becomes 2025-01-01.
            next.add(Calendar.DAY_OF_MONTH, 1);
            // Packs the next day as yyyyMMdd, e.g. 2025*10000 + 1*100 + 1 = 20250101.
            long nextDay = next.get(Calendar.YEAR) * 10000L + (next.get(Calendar.MONTH) + 1) * 100L + next.get(Calendar.DAY_OF_MONTH);
            // The long plus the strings concatenates as text, so 20250101 with "01" and "15"
            // parses to 202501010115.
            this.expireTime = Long.valueOf(nextDay + endTime[0] + endTime[1]);
        } else {
            this.startTime = time1[0];
            // The date parts are joined as written, e.g. 2024-05-01 with "20:00-22:30" gives
            // 202405012230; parts must already be zero-padded to match the rolled form.
            this.expireTime = Long.valueOf(date1[0] + date1[1] + date1[2] + endTime[0] + endTime[1]);
        }
    }

    public final String getChannelCode() {
        return this.channelCode;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDate() {
        return this.date;
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getTime() {
        return this.time;
    }

    public final int isNotified() {
        return this.isNotified;
    }

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    public final boolean isReserve() {
        return this.isReserve;
    }

    public final int isRestore() {
        return this.isRestore;
    }

    public final void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public final void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNotified(int notified) {
        this.isNotified = notified;
    }

    public final void setPlaying(boolean playing) {
        this.isPlaying = playing;
    }

    public final void setReserve(boolean reserve) {
        this.isReserve = reserve;
    }

    public final void setRestore(int restore) {
        this.isRestore = restore;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public String toString() {
        return "ReservationList{id=" + this.id + ", channelCode='" + this.channelCode + "', name='" + this.name + "', date='" + this.date + "', time='" + this.time + "', content='" + this.content + "', fileUrl='" + this.fileUrl + "', startTime='" + this.startTime + "', expireTime=" + this.expireTime + "}";
    }
}
