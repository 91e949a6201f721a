/*
 * Holds one playback error report as a flat set of string and numeric fields covering the app and
 * device, the program played, the media and its codecs, the network path and play counters.
 * Nothing is computed here: each setter stores its argument unchanged, each getter returns the
 * stored value, and toString writes every field out in declaration order. No constructor is
 * declared, so objects start from the implicit no-argument one and are filled through setters.
 * Fields never set keep Java defaults, null for strings and 0 for numbers, and that is what the
 * getters and toString then show.
 */
package com.norvanex.bean.request;

public class PlayError
{
    /**
     * Fields have no access modifier, so any class in com.norvanex.bean.request can read or
     * overwrite them directly without going through the accessors; any holder of an instance can
     * change it.
     */
    String app;
    String app_ver;
    String titan_ver;
    String uid;
    String sn;
    String model;
    String sys_ver;
    String ip;
    /**
     * instance is the only int field; every other numeric field is long, so a long value meant for
     * instance has to be narrowed by the caller before setInstance.
     */
    int instance;

    String program;
    String title;
    String episode;
    String buss;

    String media;
    String session;
    String lang;
    String quality;
    /**
     * size and media_duration accept any long, including negative numbers; since the default is
     * also 0, a stored 0 cannot be told apart from a value that was never set.
     */
    long size;
    long media_duration;
    String format;

    String vcodec;
    String vdecoder;
    String acodec;
    String params;
    String rule;
    String links;

    String proxy;
    String p2p_mode;
    String net_type;
    String player;

    /**
     * duration, play_duration and media_duration are three separate fields; none is derived from
     * another, so each must be set on its own.
     */
    long duration;
    long play_duration;
    /**
     * The counters have no increment methods: the caller counts and sets the total, for example
     * three seeks become setSeek_count(3), and calling the setter again replaces rather than adds.
     */
    long seek_count;
    long switch_count;
    long link_count;
    String link;

    String cdn_type;
    String group;
    String host;
    String idc;
    String dns;
    String host_ip;

    String protocol;
    /**
     * err is stored as a plain long with no range check; any value, negative included, is kept and
     * printed as a bare number.
     */
    long err;
    long replay_count;
    String codec_list;
    String reason;

    /**
     * Getters are ordered alphabetically, not in declaration order. Adding a field takes a getter,
     * a setter and a segment in toString; a field without a toString segment never appears in the
     * printed report.
     */
    public String getAcodec() {
        return acodec;
    }

    public String getApp() {
        return app;
    }

    public String getApp_ver() {
        return app_ver;
    }

    public String getBuss() {
        return buss;
    }

    public String getCdn_type() {
        return cdn_type;
    }

    public String getCodec_list() {
        return codec_list;
    }

    public String getDns() {
        return dns;
    }

    public long getDuration() {
        return duration;
    }

    public String getEpisode() {
        return episode;
    }

    public long getErr() {
        return err;
    }

    public String getFormat() {
        return format;
    }

    public String getGroup() {
        return group;
    }

    public String getHost() {
        return host;
    }

    public String getHost_ip() {
        return host_ip;
    }

    public String getIdc() {
        return idc;
    }

    /**
     * Returns the int field as is; it is 0 until setInstance is called.
     */
    public int getInstance() {
        return instance;
    }

    public String getIp() {
        return ip;
    }

    public String getLang() {
        return lang;
    }

    public String getLink() {
        return link;
    }

    public long getLink_count() {
        return link_count;
    }

    public String getLinks() {
        return links;
    }

    public String getMedia() {
        return media;
    }

    public long getMedia_duration() {
        return media_duration;
    }

    public String getModel() {
        return model;
    }

    public String getNet_type() {
        return net_type;
    }

    public String getP2p_mode() {
        return p2p_mode;
    }

    public String getParams() {
        return params;
    }

    public long getPlay_duration() {
        return play_duration;
    }

    public String getPlayer() {
        return player;
    }

    public String getProgram() {
        return program;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getProxy() {
        return proxy;
    }

    public String getQuality() {
        return quality;
    }

    public String getReason() {
        return reason;
    }

    public long getReplay_count() {
        return replay_count;
    }

    public String getRule() {
        return rule;
    }

    public long getSeek_count() {
        return seek_count;
    }

    public String getSession() {
        return session;
    }

    public long getSize() {
        return size;
    }

    public String getSn() {
        return sn;
    }

    public long getSwitch_count() {
        return switch_count;
    }

    public String getSys_ver() {
        return sys_ver;
    }

    public String getTitan_ver() {
        return titan_ver;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getVcodec() {
        return vcodec;
    }

    public String getVdecoder() {
        return vdecoder;
    }



    /**
     * Setters do no validation, trimming or copying beyond the assignment; passing null resets a
     * string field to its default, and toString then prints it as 'null'.
     */
    public void setAcodec(String acodec) {
        this.acodec = acodec;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setApp_ver(String app_ver) {
        this.app_ver = app_ver;
    }

    public void setBuss(String buss) {
        this.buss = buss;
    }

    public void setCdn_type(String cdn_type) {
        this.cdn_type = cdn_type;
    }

    public void setCodec_list(String codec_list) {
        this.codec_list = codec_list;
    }

    public void setDns(String dns) {
        this.dns = dns;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEpisode(String episode) {
        this.episode = episode;
    }

    public void setErr(long err) {
        this.err = err;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setHost_ip(String host_ip) {
        this.host_ip = host_ip;
    }

    public void setIdc(String idc) {
        this.idc = idc;
    }

    public void setInstance(int instance) {
        this.instance = instance;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLink_count(long link_count) {
        this.link_count = link_count;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setMedia_duration(long media_duration) {
        this.media_duration = media_duration;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNet_type(String net_type) {
        this.net_type = net_type;
    }

    public void setP2p_mode(String p2p_mode) {
        this.p2p_mode = p2p_mode;
    }

    public void setParams(String params) {
        this.params = params;
    }

    /**
     * Sets play_duration only; duration and media_duration keep whatever they held before.
     */
    public void setPlay_duration(long play_duration) {
        this.play_duration = play_duration;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setProxy(String proxy) {
        this.proxy = proxy;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Replaces replay_count outright; a running total must be kept by the caller.
     */
    public void setReplay_count(long replay_count) {
        this.replay_count = replay_count;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSeek_count(long seek_count) {
        this.seek_count = seek_count;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSwitch_count(long switch_count) {
        this.switch_count = switch_count;
    }

    public void setSys_ver(String sys_ver) {
        this.sys_ver = sys_ver;
    }

    public void setTitan_ver(String titan_ver) {
        this.titan_ver = titan_ver;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * uid, sn and ip are stored exactly as given; nothing here masks or reformats them before
     * toString writes them out.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVcodec(String vcodec) {
        this.vcodec = vcodec;
    }

    public void setVdecoder(String vdecoder) {
        this.vdecoder = vdecoder;
    }

    /**
     * Builds the string by concatenation in declaration order: string fields are wrapped in single
     * quotes and numbers are written bare. For example, with app set to "tv", instance to 2 and
     * nothing else set, the result begins PlayError{app='tv', app_ver='null', titan_ver='null',
     * and later shows instance=2 and size=0.
     */
    @Override
    public String toString() {
        // codec_list and reason are written after a comma with no space and without quotes, so an
        // unset value there shows as bare null, unlike the quoted 'null' of the other string
        // fields; quote characters inside any value are copied without escaping.
        return "PlayError{" +
                "app='" + app + '\'' +
                ", app_ver='" + app_ver + '\'' +
                ", titan_ver='" + titan_ver + '\'' +
                ", uid='" + uid + '\'' +
                ", sn='" + sn + '\'' +
                ", model='" + model + '\'' +
                ", sys_ver='" + sys_ver + '\'' +
                ", ip='" + ip + '\'' +
                ", instance=" + instance +
                ", program='" + program + '\'' +
                ", title='" + title + '\'' +
                ", episode='" + episode + '\'' +
                ", buss='" + buss + '\'' +
                ", media='" + media + '\'' +
                ", session='" + session + '\'' +
                ", lang='" + lang + '\'' +
                ", quality='" + quality + '\'' +
                ", size=" + size +
                ", media_duration=" + media_duration +
                ", format='" + format + '\'' +
                ", vcodec='" + vcodec + '\'' +
                ", vdecoder='" + vdecoder + '\'' +
                ", acodec='" + acodec + '\'' +
                ", params='" + params + '\'' +
                ", rule='" + rule + '\'' +
                ", links='" + links + '\'' +
                ", proxy='" + proxy + '\'' +
                ", p2p_mode='" + p2p_mode + '\'' +
                ", net_type='" + net_type + '\'' +
                ", player='" + player + '\'' +
                ", duration=" + duration +
                ", play_duration=" + play_duration +
                ", seek_count=" + seek_count +
                ", switch_count=" + switch_count +
                ", link_count=" + link_count +
                ", link='" + link + '\'' +
                ", cdn_type='" + cdn_type + '\'' +
                ", group='" + group + '\'' +
                ", host='" + host + '\'' +
                ", idc='" + idc + '\'' +
                ", dns='" + dns + '\'' +
                ", host_ip='" + host_ip + '\'' +
                ", protocol='" + protocol + '\'' +
                ", err=" + err +
                ", replay_count=" + replay_count +
                ",codec_list=" + codec_list +
                ",reason=" + reason +
                '}';
    }
}
