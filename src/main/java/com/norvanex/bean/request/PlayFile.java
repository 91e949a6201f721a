/*
 * Carries one report's values from whoever fills it to whatever serializes it. It has no behaviour
 * beyond field-for-field getters and setters, which keep the underscored field names and check
 * nothing.
 */
package com.norvanex.bean.request;

/**
 * One "play_file" report (PlayReporter.reportPlayFile): who plays which file with which player, how long preparing took, the stalls, the error and the byte counters.
 * Plain data holder like PlayMedia: until set, numbers read 0 and strings null.
 */
public class PlayFile {
    /**
     * The six strings from app to model open PlayProgram and SwitchPlayer too, under the same
     * names, so all three reports carry the same app and device fields.
     */
    private String app;
    private String app_ver;
    private String titan_ver;
    private String uid;
    private String sn;
    private String model;
    /**
     * program, title, buss and from are shared with the other two reports; media is shared with
     * SwitchPlayer only.
     */
    private String program;
    private String media;
    private String title;
    private String buss;
    private String from;
    /**
     * A long, so an unset duration reads as 0, the same as a real zero.
     */
    private long duration;
    private String player;
    /**
     * prepare_spent, caton_count and caton_duration have namesakes in PlayProgram.
     */
    private long prepare_spent;
    private long caton_count;
    private long caton_duration;
    private String net_type;
    /**
     * Also in SwitchPlayer. It reads 0 both when it is set to 0 and when it is never set.
     */
    private long err;
    private long player_reset_count;
    /**
     * Six separate byte counters, all long. Nothing here totals or cross-checks them.
     */
    private long recv_cache_bytes;
    private long recv_peer_bytes;
    private long recv_origin_tcp_bytes;
    private long recv_origin_cdp_bytes;
    private long read_cache_bytes;
    private long send_peer_bytes;
    private long player_repeat_req_count;

    /**
     * Each getter returns exactly what its setter stored: setErr(-1) reads back -1, and
     * setTitle(null) leaves null.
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

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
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

    public String getNet_type() {
        return net_type;
    }

    public void setNet_type(String net_type) {
        this.net_type = net_type;
    }

    public long getErr() {
        return err;
    }

    public void setErr(long err) {
        this.err = err;
    }

    public long getPlayer_reset_count() {
        return player_reset_count;
    }

    public void setPlayer_reset_count(long player_reset_count) {
        this.player_reset_count = player_reset_count;
    }

    public long getRecv_cache_bytes() {
        return recv_cache_bytes;
    }

    /**
     * No setter checks its value, so a negative count is kept as given.
     */
    public void setRecv_cache_bytes(long recv_cache_bytes) {
        this.recv_cache_bytes = recv_cache_bytes;
    }

    public long getRecv_peer_bytes() {
        return recv_peer_bytes;
    }

    public void setRecv_peer_bytes(long recv_peer_bytes) {
        this.recv_peer_bytes = recv_peer_bytes;
    }

    public long getRecv_origin_tcp_bytes() {
        return recv_origin_tcp_bytes;
    }

    public void setRecv_origin_tcp_bytes(long recv_origin_tcp_bytes) {
        this.recv_origin_tcp_bytes = recv_origin_tcp_bytes;
    }

    public long getRecv_origin_cdp_bytes() {
        return recv_origin_cdp_bytes;
    }

    public void setRecv_origin_cdp_bytes(long recv_origin_cdp_bytes) {
        this.recv_origin_cdp_bytes = recv_origin_cdp_bytes;
    }

    public long getRead_cache_bytes() {
        return read_cache_bytes;
    }

    public void setRead_cache_bytes(long read_cache_bytes) {
        this.read_cache_bytes = read_cache_bytes;
    }

    public long getSend_peer_bytes() {
        return send_peer_bytes;
    }

    public void setSend_peer_bytes(long send_peer_bytes) {
        this.send_peer_bytes = send_peer_bytes;
    }

    public long getPlayer_repeat_req_count() {
        return player_repeat_req_count;
    }

    public void setPlayer_repeat_req_count(long player_repeat_req_count) {
        this.player_repeat_req_count = player_repeat_req_count;
    }
}
