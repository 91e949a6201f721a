/*
 * Carries one programme-level report as flat fields with plain getters and setters. Compared with
 * PlayFile it has no media, player or byte counters, and it adds the episode, session, cause,
 * start and count fields.
 */
package com.norvanex.bean.request;

/**
 * One "play_program" report (PlayReporter.reportPlayProgram): a programme session, why it ended, when it started, how often the source switched and the stalls.
 * Plain data holder like PlayMedia: until set, numbers read 0 and strings null.
 */
public class PlayProgram {
    private String app;
    private String app_ver;
    private String titan_ver;
    private String uid;
    private String sn;
    private String model;
    /**
     * The only int field in the three reports; every other number is a long.
     */
    private int instance;
    private String program;
    private String title;
    private String episode;
    private String buss;
    /**
     * session and cause are strings stored verbatim; nothing here builds or checks them.
     */
    private String session;
    private String cause;
    private String from;
    private long duration;
    /**
     * A String, unlike the numeric duration fields, so whatever form the caller writes is kept as
     * text.
     */
    private String start;
    private long switch_count;
    /**
     * Kept apart from duration. Both are longs set independently, and nothing here relates them.
     */
    private long media_duration;
    private long prepare_spent;
    private long caton_count;
    private long caton_duration;

    /**
     * As in PlayFile, the getters return what was set, with no defaults beyond 0 and null.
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

    public int getInstance() {
        return instance;
    }

    public void setInstance(int instance) {
        this.instance = instance;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEpisode() {
        return episode;
    }

    public void setEpisode(String episode) {
        this.episode = episode;
    }

    public String getBuss() {
        return buss;
    }

    public void setBuss(String buss) {
        this.buss = buss;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public long getSwitch_count() {
        return switch_count;
    }

    public void setSwitch_count(long switch_count) {
        this.switch_count = switch_count;
    }

    public long getMedia_duration() {
        return media_duration;
    }

    public void setMedia_duration(long media_duration) {
        this.media_duration = media_duration;
    }

    public long getPrepare_spent() {
        return prepare_spent;
    }

    public void setPrepare_spent(long prepare_spent) {
        this.prepare_spent = prepare_spent;
    }

    public long getCaton_count() {
        return caton_count;
    }

    public void setCaton_count(long caton_count) {
        this.caton_count = caton_count;
    }

    public long getCaton_duration() {
        return caton_duration;
    }

    public void setCaton_duration(long caton_duration) {
        this.caton_duration = caton_duration;
    }
}
