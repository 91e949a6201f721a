/*
 * Describes one programme guide entry whose start and end times are 14-character strings: year in
 * characters 0-3, month 4-5, day 6-7, hour 8-9, minute 10-11. getDate, getStart and getStop derive
 * display text from those strings on first read and cache it in transient fields, which Java
 * serialization skips. getYearAndDate derives its text again on each call. A cached field is
 * reused while it is non-empty, so a value given to a setter takes precedence over the derived
 * one.
 */
package com.rentarex.bean;

import android.text.TextUtils;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EpgProgram implements Serializable, Cloneable {
    private String contentId;

    private String programName;

    private String startTime;

    private String endTime;

    private String remark;

    private String type;

    private String desc;

    /**
     * Empty means not yet derived. After Java deserialization these fields are null instead of
     * empty, which TextUtils.isEmpty also treats as not yet derived.
     */
    private transient String date = "";

    private transient String start = "";

    private transient String stop = "";

    /**
     * Not derived from any other field; clone copies it, but serialization does not.
     */
    private transient int flag;

    public final String getContentId() {
        return this.contentId;
    }

    public final String getDate() {
        // Only a startTime of exactly 14 characters is used, and any other length leaves date as
        // it was. Characters 0-3, 4-5 and 6-7 are joined with dashes, so a string starting
        // YYYYMMDD yields YYYY-MM-DD.
        if (TextUtils.isEmpty(date) && !TextUtils.isEmpty(startTime) && startTime.length() == 14) {
            String year = startTime.substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(year,  "this as java.lang.String…ing(startIndex, endIndex)");
            String month = startTime.substring(4, 6);
            Intrinsics.checkNotNullExpressionValue(month,  "this as java.lang.String…ing(startIndex, endIndex)");
            String day = startTime.substring(6, 8);
            Intrinsics.checkNotNullExpressionValue(day, "this as java.lang.String…ing(startIndex, endIndex)");
            date = year + '-' + month + '-' + day;
        }
        return date;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final int getFlag() {
        return this.flag;
    }

    public final String getProgramName() {
        return this.programName;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getStart() {
        // Takes characters 8-9 and 10-11 of startTime and joins them with a colon, giving HH:mm;
        // the seconds in 12-13 are dropped.
        if (TextUtils.isEmpty(this.start) && !TextUtils.isEmpty(this.startTime) && this.startTime.length() == 14) {
            String hour = this.startTime.substring(8, 10);
            Intrinsics.checkNotNullExpressionValue(hour, "this as java.lang.String…ing(startIndex, endIndex)");
            String minute = this.startTime.substring(10, 12);
            Intrinsics.checkNotNullExpressionValue(minute, "this as java.lang.String…ing(startIndex, endIndex)");
            this.start = hour + ':' + minute;
        }
        return this.start;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getStop() {
        // Applies the getStart derivation to endTime.
        if (TextUtils.isEmpty(this.stop) && !TextUtils.isEmpty(this.endTime) && this.endTime.length() == 14) {
            String hour = this.endTime.substring(8, 10);
            Intrinsics.checkNotNullExpressionValue(hour, "this as java.lang.String…ing(startIndex, endIndex)");
            String minute = this.endTime.substring(10, 12);
            Intrinsics.checkNotNullExpressionValue(minute, "this as java.lang.String…ing(startIndex, endIndex)");
            this.stop = hour + ':' + minute;
        }
        return this.stop;
    }

    public final String getType() {
        return this.type;
    }

    public final String getYearAndDate() {
        // Returns the first eight characters without separators. A missing or wrong-length
        // startTime yields an empty string.
        if (!TextUtils.isEmpty(this.startTime) && this.startTime.length() == 14) {
            String yearAndDate = this.startTime.substring(0, 8);
            Intrinsics.checkNotNullExpressionValue(yearAndDate, "this as java.lang.String…ing(startIndex, endIndex)");
            return yearAndDate;
        } else {
            return "";
        }
    }

    public final void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public final void setDate(String date) {
        // The Kotlin null check throws on null, so the cached fields stay non-null once set here.
        // An empty string re-enables derivation.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setFlag(int flag) {
        this.flag = flag;
    }

    public final void setProgramName(String programName) {
        this.programName = programName;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setStart(String start) {
        Intrinsics.checkNotNullParameter(start, "start");
        this.start = start;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setStop(String stop) {
        Intrinsics.checkNotNullParameter(stop, "stop");
        this.stop = stop;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * Prints the cached fields as they stand, so date, start and stop show empty until their
     * getters have run.
     */
    public String toString() {
        return "EpgProgramList{contentId='" + this.contentId + "', programName='" + this.programName + "', startTime='" + this.startTime + "', endTime='" + this.endTime + "', remark='" + this.remark + "', type='" + this.type + "', desc='" + this.desc + "', date='" + this.date + "', start='" + this.start + "', stop='" + this.stop + "', flag=" + this.flag + '}';
    }

    /**
     * Builds a new instance instead of calling Object.clone and copies the persistent fields and
     * flag. date, start and stop keep their empty initial values and are derived again from the
     * copied times.
     */
    public EpgProgram clone() {
        EpgProgram program = new EpgProgram();
        program.contentId = this.contentId;
        program.programName = this.programName;
        program.startTime = this.startTime;
        program.endTime = this.endTime;
        program.remark = this.remark;
        program.type = this.type;
        program.desc = this.desc;
        program.flag = this.flag;
        return program;
    }
}
