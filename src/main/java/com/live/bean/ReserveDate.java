/*
 * Holds a reservation date as a month string and a year string, set together by the constructor
 * and changeable one at a time through setters, with no checks or conversion.
 */
package com.live.bean;

public final class ReserveDate {
    private String monthInfo;
    private String yearInfo;

    public final String getMonthInfo() {
        return this.monthInfo;
    }

    public final void setMonthInfo(String monthInfo) {
        this.monthInfo = monthInfo;
    }

    public final String getYearInfo() {
        return this.yearInfo;
    }

    public final void setYearInfo(String yearInfo) {
        this.yearInfo = yearInfo;
    }

    public ReserveDate(String monthInfo, String yearInfo) {
        this.monthInfo = monthInfo;
        this.yearInfo = yearInfo;
    }
}
