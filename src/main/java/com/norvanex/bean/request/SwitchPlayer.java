/*
 * Carries one player-switch report as flat fields. It repeats PlayFile's app, device and programme
 * fields and its err, drops the timings and counters, and adds to, format and vcodec.
 */
package com.norvanex.bean.request;

/**
 * One "switch_player" report (PlayReporter.reportSwitchPlayer): the player was switched from one to another for a media, with its format, video codec and the error that caused it.
 * Plain data holder like PlayMedia: until set, numbers read 0 and strings null.
 */
public class SwitchPlayer {
    private String app;
    private String app_ver;
    private String titan_ver;
    private String uid;
    private String sn;
    private String model;
    private String program;
    private String media;
    private String title;
    private String buss;
    /**
     * from pairs with to here. Both are plain strings, and nothing checks that they differ.
     */
    private String from;
    private String to;
    /**
     * format and vcodec are free text, stored as given.
     */
    private String format;
    private String vcodec;
    /**
     * The only number in this report, so it alone reads 0 rather than null when unset.
     */
    private long err;

    /**
     * Getters hand back exactly what the setters stored.
     */
    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getApp_ver() {
        return app_ver;
    }

    public void setApp_ver(String app_ver) {
        this.app_ver = app_ver;
    }

    public String getTitan_ver() {
        return titan_ver;
    }

    public void setTitan_ver(String titan_ver) {
        this.titan_ver = titan_ver;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBuss() {
        return buss;
    }

    public void setBuss(String buss) {
        this.buss = buss;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getVcodec() {
        return vcodec;
    }

    public void setVcodec(String vcodec) {
        this.vcodec = vcodec;
    }

    public long getErr() {
        return err;
    }

    public void setErr(long err) {
        this.err = err;
    }
}
