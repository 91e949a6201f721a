/*
 * Holds one playback report as a mutable bag of fields: identity strings for the app and device,
 * descriptors of the media being played, and per-session counters, timings and byte totals. A
 * caller builds a report by creating the object and calling setters in any order, and readers use
 * the matching getters. Nothing is computed, validated or derived inside the class. Every field
 * keeps Java's default, null for strings and 0 for numbers, until something sets it, and toString
 * renders the whole state as one line for logging.
 */
package com.norvanex.bean.request;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every report starts
 * empty. Fields are package-private, so classes in com.norvanex.bean.request can read and write
 * them without the accessors. There is no equals or hashCode, so two reports with identical values
 * compare unequal and hash by identity. There is no synchronization and no field is volatile, so a
 * report shared between threads needs outside locking.
 */
public class PlayMedia {


    /***
     * 应用类型
     在线视频：online_video
     在线音乐：online_audio
     离线音乐：offline_audio
     来疯直播：live_video
     */
    String app;
    /***
     * 应用版本号
     */
    String app_ver;
    /***
     * 图腾版本号
     */
    String titan_ver;
    /***
     * 用户id
     */
    String uid;
    /***
     * 设备id
     */
    String sn;
    /***
     *设备型号
     */
    String model;
    /***
     * 系统版本号
     */
    String sys_ver;
    /***
     * 本机公网出口ip
     */
    String ip;
    /***
     * 播放器实例ID（每个播放器的唯一标识）
     */
    int instance;


    /***
     * 节目类型：直播/点播
     */
    String program;
    /***
     * 以下为点播特有字段
     * 用于缓存命中和业务展示（唯一标识）
     */
    String title;
    /***
     * 集号/片段名称/音乐名称
     */
    String episode;
    /***
     * 业务线（cdn/rdn)
     */
    String buss;
    /***
     * 当前播放媒体初始URL
     */
    String media;
    /***
     * 当前播放媒体播放session
     */
    String session;
    /***
     * 语言
     */
    String lang;
    /***
     * 码流层级
     */
    String quality;
    /***
     * 文件大小
     */
    long size;
    /***
     * 媒体总时长
     */
    long media_duration;
    /***
     * 格式(mp4/mkv/flv/m3u8/dash/weifeng/rtmp/ts)
     */
    String format;
    /***
     * 视频解码器（sw/hw)
     */
    String vcodec;
    /*视频解码名称
     *h264/hw_h264
     *hevc/hw_hevc
     ......
     */
     String vdecoder;
    /***
     * 音频解码器（sw/hw)
     */
    String acodec;
    /***
     * 视频压缩率
     */

    String params;
    /***
     * 使用的调度规则名称
     */
    String rule;
    /***
     * 每种形式下的有效源站数量，包含冗余
     举例：co_1;dt_1;tt_1;cdp_2;hls_2;ts_1;dash_2
     */
    String links;
    /***
     * 代理名称:titan_cdp/titan/vlc/google_cache/nginx
     */
    String proxy;
    /***
     * p2p模式:online/offline/none/unknown
     */
    String p2p_mode;
    /***
     * 网络类型:wifi/2g/3g/4g/5g/...
     */
    String net_type;
    /***
     * 播放器类型:exo(exoplayer)/ff(ffmpeg)/hive(实验室)/ivy/vlc/qt/pmp/ can/fw/fwbell/atv(apple tv)/ali/ccn(内容审计)/
     */
    String player;

    /************************session字段*************************/



    /***
     * 播放时长
     */
    long duration;

    /***
     * 播放时长	ms
     */
    long play_duration;

    /***
     * seek 次数	count
     */
    long seek_count;


    /***
     * 切换码率次数（手动+自动）	次
     */
    long switch_count;


    /***
     * 连接资源次数（开始播放就开始连，然后每次换源新连）	次
     */
    long link_count;


    /***
     * 重播次数（循环播放）		count
     */
    long replay_count;


    /***
     * 准备播放时间		ms
     */

    long prepare_spent;

    /***
     * 连接资源时间		ms
     */
    long link_spent;

    /***
     * 拉取播放分片时间（拉取m3u8,moov,mp3,mpe...）		ms
     */
    long index_spent;

    /***
     * 下载 到/从cache 拉流的时间		ms
     */
    long media_spent;

    /**
     * Declared without a description of its own. The code treats it like the other long counters:
     * it defaults to 0, is replaced wholesale by setRender_spent, and is printed between
     * media_spent and caton_count in toString.
     */
    long render_spent;

    /***
     * 卡顿次数(f)
     */
    long caton_count;

    /***
     * 卡顿时长(f)
     */
    long caton_duration;

    /***
     * 网络卡顿
     */
    long net_caton_duration;

    /***
     * 解码卡顿
     */
    long local_caton_duration;

    /***
     * seek 卡顿
     */
    long seek_caton_duration;


    /***
     * 源站卡顿
     */
    long origin_caton_duration;

    /***
     * 网络延迟	ms
     */
    long latency;
    /***
     * 错误码
     */
    long err;

    /***
     * 由于debuffer引起的busy_wait次数
     */
    long player_reset_count;
    /***
     * cache 获取字节数		Byte
     */
    long recv_cache_bytes;

    /***
     * 从 peer 接收字节数		Byte
     */
    long recv_peer_bytes;

    /***
     * 下行源站字节数		Byte
     */
    long recv_origin_tcp_bytes;

    /***
     * 下行源站URP（kibps) 字节数	Byte
     */
    long recv_origin_cdp_bytes;

    /***
     * 读 cache 字节数		Byte
     */
    long read_cache_bytes;

    /***
     * 发送 cache 字节数		Byte
     */
    long send_peer_bytes;


    /***
     * 解析中重复请求次数		次
     */
    long player_repeat_req_count;

    /***
     * 编解码器名称 h264/hw_h264|hevc/hw_hevc|dash
     */
    String  codec_list;


    /**
     * This field has a getter but no setter in this class, so code outside this package can change
     * it only by writing the field directly, for example by reflection. Unset, it reads as 0,
     * which cannot be told apart from a reported 0. Like instance it is an int, so it cannot hold
     * values beyond the 32-bit range.
     */
    int     nat_type;

    /**
     * Accessors are ordered by field name rather than by declaration order. Each getter returns
     * the field as stored, with no copy and no default substitution, so an unset string comes back
     * null and an unset number comes back 0.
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

    /**
     * Counters such as this are never incremented by the class. The value is whatever the last
     * setter call or direct field write left.
     */
    public long getCaton_count() {
        return caton_count;
    }

    public long getCaton_duration() {
        return caton_duration;
    }

    public String getCodec_list() {
        return codec_list;
    }

    /**
     * Nothing in the class ties duration to play_duration. Each is set and read on its own, so any
     * relation between them is up to the caller.
     */
    public long getDuration() {
        return duration;
    }

    public String getEpisode() {
        return episode;
    }

    /**
     * The error code defaults to 0, so a report that never set it cannot be told apart from one
     * that explicitly set 0.
     */
    public long getErr() {
        return err;
    }

    public String getFormat() {
        return format;
    }

    public long getIndex_spent() {
        return index_spent;
    }

    public int getInstance() {
        return instance;
    }

    public String getIp() {
        return ip;
    }

    public String getLang() {
        return lang;
    }

    public long getLatency() {
        return latency;
    }

    public long getLink_count() {
        return link_count;
    }

    public long getLink_spent() {
        return link_spent;
    }

    /**
     * Returns the source-count summary exactly as it was passed to setLinks. Splitting it on ';'
     * and '_', as in the field's example, is left to the reader.
     */
    public String getLinks() {
        return links;
    }

    public long getLocal_caton_duration() {
        return local_caton_duration;
    }

    public String getMedia() {
        return media;
    }

    public long getMedia_duration() {
        return media_duration;
    }

    public long getMedia_spent() {
        return media_spent;
    }

    public String getModel() {
        return model;
    }

    /**
     * Only read access exists for nat_type; see the field for how it can get a value.
     */
    public int getNat_type() {
        return nat_type;
    }

    public long getNet_caton_duration() {
        return net_caton_duration;
    }

    public String getNet_type() {
        return net_type;
    }

    public long getOrigin_caton_duration() {
        return origin_caton_duration;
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

    public long getPlayer_repeat_req_count() {
        return player_repeat_req_count;
    }

    public long getPlayer_reset_count() {
        return player_reset_count;
    }

    public long getPrepare_spent() {
        return prepare_spent;
    }

    public String getProgram() {
        return program;
    }

    public String getProxy() {
        return proxy;
    }

    public String getQuality() {
        return quality;
    }

    public long getRead_cache_bytes() {
        return read_cache_bytes;
    }

    /**
     * The byte totals are kept per path in separate fields, and the class never sums them. A
     * reader wanting total received bytes must add them up. For example, 100 from cache plus 300
     * from peer plus 600 from origin TCP gives 1000.
     */
    public long getRecv_cache_bytes() {
        return recv_cache_bytes;
    }

    public long getRecv_origin_cdp_bytes() {
        return recv_origin_cdp_bytes;
    }

    public long getRecv_origin_tcp_bytes() {
        return recv_origin_tcp_bytes;
    }

    public long getRecv_peer_bytes() {
        return recv_peer_bytes;
    }

    public long getRender_spent() {
        return render_spent;
    }

    public long getReplay_count() {
        return replay_count;
    }

    public String getRule() {
        return rule;
    }

    public long getSeek_caton_duration() {
        return seek_caton_duration;
    }

    public long getSeek_count() {
        return seek_count;
    }

    public long getSend_peer_bytes() {
        return send_peer_bytes;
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
     * Each setter replaces its field outright. Setters accept null and any number, negatives
     * included, and no value is checked against the allowed values listed on the fields.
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

    /**
     * Because setting replaces rather than adds, accumulating a count needs a read-modify-write.
     * Starting from 0, two calls of setCaton_count(getCaton_count() + 1) leave 2, while two calls
     * of setCaton_count(1) leave 1.
     */
    public void setCaton_count(long caton_count) {
        this.caton_count = caton_count;
    }

    public void setCaton_duration(long caton_duration) {
        this.caton_duration = caton_duration;
    }

    /**
     * Stored as one string. The '|' and '/' separators shown on the field are neither split nor
     * checked.
     */
    public void setCodec_list(String codec_list) {
        this.codec_list = codec_list;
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

    public void setIndex_spent(long index_spent) {
        this.index_spent = index_spent;
    }

    /**
     * Takes an int, so the per-player ID is limited to the 32-bit range, unlike the long counters.
     */
    public void setInstance(int instance) {
        this.instance = instance;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLatency(long latency) {
        this.latency = latency;
    }

    public void setLink_count(long link_count) {
        this.link_count = link_count;
    }

    public void setLink_spent(long link_spent) {
        this.link_spent = link_spent;
    }

    /**
     * Stores the string unparsed, so a malformed summary is accepted and only shows up when a
     * reader splits it.
     */
    public void setLinks(String links) {
        this.links = links;
    }

    public void setLocal_caton_duration(long local_caton_duration) {
        this.local_caton_duration = local_caton_duration;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setMedia_duration(long media_duration) {
        this.media_duration = media_duration;
    }

    public void setMedia_spent(long media_spent) {
        this.media_spent = media_spent;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNet_caton_duration(long net_caton_duration) {
        this.net_caton_duration = net_caton_duration;
    }

    public void setNet_type(String net_type) {
        this.net_type = net_type;
    }

    public void setOrigin_caton_duration(long origin_caton_duration) {
        this.origin_caton_duration = origin_caton_duration;
    }

    public void setP2p_mode(String p2p_mode) {
        this.p2p_mode = p2p_mode;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPlay_duration(long play_duration) {
        this.play_duration = play_duration;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public void setPlayer_repeat_req_count(long player_repeat_req_count) {
        this.player_repeat_req_count = player_repeat_req_count;
    }

    public void setPlayer_reset_count(long player_reset_count) {
        this.player_reset_count = player_reset_count;
    }

    public void setPrepare_spent(long prepare_spent) {
        this.prepare_spent = prepare_spent;
    }

    /**
     * Any string is stored and the live/on-demand distinction is not checked. The on-demand fields
     * such as title and episode can be set whatever this holds.
     */
    public void setProgram(String program) {
        this.program = program;
    }

    public void setProxy(String proxy) {
        this.proxy = proxy;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setRead_cache_bytes(long read_cache_bytes) {
        this.read_cache_bytes = read_cache_bytes;
    }

    public void setRecv_cache_bytes(long recv_cache_bytes) {
        this.recv_cache_bytes = recv_cache_bytes;
    }

    public void setRecv_origin_cdp_bytes(long recv_origin_cdp_bytes) {
        this.recv_origin_cdp_bytes = recv_origin_cdp_bytes;
    }

    public void setRecv_origin_tcp_bytes(long recv_origin_tcp_bytes) {
        this.recv_origin_tcp_bytes = recv_origin_tcp_bytes;
    }

    public void setRecv_peer_bytes(long recv_peer_bytes) {
        this.recv_peer_bytes = recv_peer_bytes;
    }

    public void setRender_spent(long render_spent) {
        this.render_spent = render_spent;
    }

    public void setReplay_count(long replay_count) {
        this.replay_count = replay_count;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSeek_caton_duration(long seek_caton_duration) {
        this.seek_caton_duration = seek_caton_duration;
    }

    public void setSeek_count(long seek_count) {
        this.seek_count = seek_count;
    }

    /**
     * This is the only outbound byte total. The receive totals and read_cache_bytes are separate
     * fields that this one does not affect.
     */
    public void setSend_peer_bytes(long send_peer_bytes) {
        this.send_peer_bytes = send_peer_bytes;
    }

    public void setSession(String session) {
        this.session = session;
    }

    /**
     * Size is a long, so files beyond 2 GB are representable; negative values are stored as given.
     */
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
     * Lists every field in declaration order by plain string concatenation, so a null prints as
     * the word null. The output includes identifiers such as uid, sn and ip, so any log it reaches
     * holds them too.
     */
    @Override
    public String toString() {
        // String values are wrapped in single quotes, except codec_list, and the last two entries
        // have no space after the comma. For a fresh object the text starts PlayMedia{app='null',
        // app_ver='null' and ends ,codec_list=null,nat_type=0}. Quotes inside values are not
        // escaped, so a value that contains a quote makes the text ambiguous to split.
        return "PlayMedia{" +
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
                ", replay_count=" + replay_count +
                ", prepare_spent=" + prepare_spent +
                ", link_spent=" + link_spent +
                ", index_spent=" + index_spent +
                ", media_spent=" + media_spent +
                ", render_spent=" + render_spent +
                ", caton_count=" + caton_count +
                ", caton_duration=" + caton_duration +
                ", net_caton_duration=" + net_caton_duration +
                ", local_caton_duration=" + local_caton_duration +
                ", seek_caton_duration=" + seek_caton_duration +
                ", origin_caton_duration=" + origin_caton_duration +
                ", latency=" + latency +
                ", err=" + err +
                ", player_reset_count=" + player_reset_count +
                ", recv_cache_bytes=" + recv_cache_bytes +
                ", recv_peer_bytes=" + recv_peer_bytes +
                ", recv_origin_tcp_bytes=" + recv_origin_tcp_bytes +
                ", recv_origin_cdp_bytes=" + recv_origin_cdp_bytes +
                ", read_cache_bytes=" + read_cache_bytes +
                ", send_peer_bytes=" + send_peer_bytes +
                ", player_repeat_req_count=" + player_repeat_req_count +
                ",codec_list=" + codec_list +
                ",nat_type=" + nat_type +
                '}';
    }
}
