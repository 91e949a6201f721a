/*
 * Flattens playback report beans into string-keyed maps and posts each one through EventReporter
 * under a fixed event name: play_error, play_file, play_media, play_program or switch_player.
 * Every method copies the bean's getters into a fresh raw HashMap, adds sys_ver from the app
 * config, and posts with notIntactEvent false and realtime true. Because buildEventModel drops
 * null values, a getter that returns null leaves its key out, while fields blanked to an empty
 * string are still sent.
 */
package app.report;

import com.norvanex.bean.request.PlayError;
import com.norvanex.bean.request.PlayFile;
import com.norvanex.bean.request.PlayMedia;
import com.norvanex.bean.request.PlayProgram;
import com.norvanex.bean.request.SwitchPlayer;

import java.util.HashMap;
import java.util.Locale;

public final class PlayReporter {

    public static final PlayReporter INSTANCE = new PlayReporter();

    private PlayReporter() {
    }

    /**
     * 上报播放错误事件
     */
    public final void reportPlayError(PlayError playError, long startTime, long endTime) {
        // A new map is made per call. After posting, the queued task owns it and adds a uname
        // entry there when a user name is configured.
        HashMap mParams = new HashMap();

        mParams.put("app", playError.getApp());
        mParams.put("app_ver", playError.getApp_ver());
        mParams.put("titan_ver", playError.getTitan_ver());
        // The bean's uid is sent as well as the config uid that buildEventModel appends, so both
        // pairs appear when a user id is configured.
        mParams.put("uid", playError.getUid());
        mParams.put("sn", playError.getSn());
        mParams.put("model", playError.getModel());
        // sys_ver comes from the app config, not from the bean, so all five reports carry the same
        // system version.
        mParams.put("sys_ver", AppContext.instance.getConfig().getSysVer());
        mParams.put("instance", playError.getInstance());
        mParams.put("program", playError.getProgram());
        mParams.put("title", playError.getTitle());
        mParams.put("episode", playError.getEpisode());
        mParams.put("buss", playError.getBuss());
        mParams.put("media", playError.getMedia());
        mParams.put("session", playError.getSession());
        // lang and quality are replaced by an empty string when null, so these keys are sent even
        // without a value, unlike the other fields.
        mParams.put("lang", playError.getLang() == null ? "" : playError.getLang());
        mParams.put("quality", playError.getQuality() == null ? "" : playError.getQuality());
        // Numeric values such as size and media_duration go in boxed; the map is raw, so a value
        // of any type is accepted.
        mParams.put("size", playError.getSize());
        mParams.put("media_duration", playError.getMedia_duration());
        mParams.put("format", playError.getFormat());
        mParams.put("vcodec", playError.getVcodec());
        mParams.put("vdecoder", playError.getVdecoder());
        mParams.put("acodec", playError.getAcodec());
        // params and rule are each stored under a single key as whole values, not expanded into
        // separate keys.
        mParams.put("params", playError.getParams());
        mParams.put("rule", playError.getRule());
        mParams.put("links", playError.getLinks());
        mParams.put("proxy", playError.getProxy());
        mParams.put("net_type", playError.getNet_type());
        mParams.put("player", playError.getPlayer());
        mParams.put("duration", playError.getDuration());
        mParams.put("play_duration", playError.getPlay_duration());
        mParams.put("seek_count", playError.getSeek_count());
        mParams.put("switch_count", playError.getSwitch_count());
        mParams.put("link_count", playError.getLink_count());
        mParams.put("replay_count", playError.getReplay_count());
        mParams.put("link", playError.getLink());
        mParams.put("cdn_type", playError.getCdn_type());
        mParams.put("group", playError.getGroup());
        mParams.put("host", playError.getHost());
        mParams.put("idc", playError.getIdc());
        mParams.put("dns", playError.getDns());
        mParams.put("host_ip", playError.getHost_ip());
        mParams.put("protocol", playError.getProtocol());
        mParams.put("err", playError.getErr());
        mParams.put("codec_list", playError.getCodec_list());
        // reason is included only when the bean has one, so a report without a reason has no
        // reason key.
        if (playError.getReason() != null)
            mParams.put("reason", playError.getReason());

        // Posting is asynchronous. startTime and endTime are local times that the task shifts onto
        // the calibrated clock, and an endTime of 0 or less makes the end equal the start.
        EventReporter.instance.postEvent("play_error",
                mParams, startTime, endTime, false, true);
    }


    /**
     * 上报播放文件事件
     */
    public final void reportPlayFile(PlayFile playFile, long startTime, long endTime) {
        // Builds the play_file report from identity fields, timing and caton counters, the error
        // and byte counters per source. It has no lang or quality entries.
        HashMap mParams = new HashMap();

        mParams.put("app", playFile.getApp());
        mParams.put("app_ver", playFile.getApp_ver());
        mParams.put("titan_ver", playFile.getTitan_ver());
        mParams.put("uid", playFile.getUid());
        mParams.put("sn", playFile.getSn());
        mParams.put("model", playFile.getModel());
        mParams.put("sys_ver", AppContext.instance.getConfig().getSysVer());
        mParams.put("program", playFile.getProgram());
        mParams.put("media", playFile.getMedia());
        mParams.put("title", playFile.getTitle());
        mParams.put("buss", playFile.getBuss());
        mParams.put("from", playFile.getFrom());
        mParams.put("duration", playFile.getDuration());
        mParams.put("player", playFile.getPlayer());
        mParams.put("prepare_spent", playFile.getPrepare_spent());
        mParams.put("caton_count", playFile.getCaton_count());
        mParams.put("caton_duration", playFile.getCaton_duration());
        mParams.put("net_type", playFile.getNet_type());
        mParams.put("err", playFile.getErr());
        // Keys are sent exactly as written, so this one stays upper case in the serialized body.
        mParams.put("PLAYER_RESET_COUNT", playFile.getPlayer_reset_count());
        // These are byte counters for data received from cache, peers and origin over tcp or cdp,
        // read from cache and sent to peers, followed by the repeated-request count.
        mParams.put("recv_cache_bytes",playFile.getRecv_cache_bytes());
        mParams.put("recv_peer_bytes",playFile.getRecv_peer_bytes());
        mParams.put("recv_origin_tcp_bytes",playFile.getRecv_origin_tcp_bytes());
        mParams.put("recv_origin_cdp_bytes",playFile.getRecv_origin_cdp_bytes());
        mParams.put("read_cache_bytes",playFile.getRead_cache_bytes());
        mParams.put("send_peer_bytes",playFile.getSend_peer_bytes());
        mParams.put("player_repeat_req_count",playFile.getPlayer_repeat_req_count());
        EventReporter.instance.postEvent("play_file",
                mParams, startTime, endTime, false, true);

    }

    /**
     * 上报播放媒体事件
     */
    public final void reportPlayMedia(PlayMedia playMedia, long startTime, long endTime) {
        // Shares the play_error fields except link, cdn_type, group, host, idc, dns, host_ip,
        // protocol and reason. It adds per-stage spent times, caton durations by cause, latency,
        // the reset count and byte counters.
        HashMap mParams = new HashMap();

        mParams.put("app", playMedia.getApp());
        mParams.put("app_ver", playMedia.getApp_ver());
        mParams.put("titan_ver", playMedia.getTitan_ver());
        mParams.put("uid", playMedia.getUid());
        mParams.put("sn", playMedia.getSn());
        mParams.put("model", playMedia.getModel());
        mParams.put("sys_ver", AppContext.instance.getConfig().getSysVer());
        mParams.put("instance", playMedia.getInstance());
        mParams.put("program", playMedia.getProgram());
        mParams.put("title", playMedia.getTitle());
        mParams.put("episode", playMedia.getEpisode());
        mParams.put("buss", playMedia.getBuss());
        mParams.put("media", playMedia.getMedia());
        mParams.put("session", playMedia.getSession());
        // This lang entry is overwritten further down, so only the quality blanking on the next
        // line affects what is sent.
        mParams.put("lang", playMedia.getLang() == null ? "" : playMedia.getLang());
        mParams.put("quality", playMedia.getQuality() == null ? "" : playMedia.getQuality());
        mParams.put("size", playMedia.getSize());
        mParams.put("media_duration", playMedia.getMedia_duration());
        mParams.put("format", playMedia.getFormat());
        mParams.put("vcodec", playMedia.getVcodec());
        mParams.put("vdecoder", playMedia.getVdecoder());
        mParams.put("acodec", playMedia.getAcodec());
        mParams.put("params", playMedia.getParams());
        mParams.put("rule", playMedia.getRule());
        mParams.put("links", playMedia.getLinks());
        mParams.put("proxy", playMedia.getProxy());
        mParams.put("net_type", playMedia.getNet_type());
        mParams.put("player", playMedia.getPlayer());
        mParams.put("duration", playMedia.getDuration());
        mParams.put("play_duration", playMedia.getPlay_duration());
        mParams.put("seek_count", playMedia.getSeek_count());
        mParams.put("switch_count", playMedia.getSwitch_count());
        mParams.put("link_count", playMedia.getLink_count());
        mParams.put("replay_count", playMedia.getReplay_count());
        mParams.put("prepare_spent", playMedia.getPrepare_spent());
        mParams.put("link_spent", playMedia.getLink_spent());
        mParams.put("index_spent", playMedia.getIndex_spent());

        mParams.put("media_spent", playMedia.getMedia_spent());
        mParams.put("render_spent", playMedia.getRender_spent());
        mParams.put("caton_count", playMedia.getCaton_count());
        mParams.put("caton_duration", playMedia.getCaton_duration());
        // caton_duration is followed by its split into net, local, seek and origin parts, each
        // copied as given.
        mParams.put("net_caton_duration", playMedia.getNet_caton_duration());
        mParams.put("local_caton_duration", playMedia.getLocal_caton_duration());
        mParams.put("seek_caton_duration", playMedia.getSeek_caton_duration());
        mParams.put("origin_caton_duration", playMedia.getOrigin_caton_duration());
        mParams.put("latency", playMedia.getLatency());
        mParams.put("err", playMedia.getErr());
        mParams.put("PLAYER_RESET_COUNT", playMedia.getPlayer_reset_count());

        mParams.put("recv_cache_bytes",playMedia.getRecv_cache_bytes());
        mParams.put("recv_peer_bytes",playMedia.getRecv_peer_bytes());
        mParams.put("recv_origin_tcp_bytes",playMedia.getRecv_origin_tcp_bytes());
        mParams.put("recv_origin_cdp_bytes",playMedia.getRecv_origin_cdp_bytes());
        mParams.put("read_cache_bytes",playMedia.getRead_cache_bytes());
        mParams.put("send_peer_bytes",playMedia.getSend_peer_bytes());
        mParams.put("player_repeat_req_count",playMedia.getPlayer_repeat_req_count());

        mParams.put("codec_list", playMedia.getCodec_list());

        // Replaces the bean's lang with the device locale's language code, for example en, so
        // play_media always reports the locale rather than the bean's value.
        mParams.put("lang", Locale.getDefault().getLanguage());

        if (playMedia.getNet_type() != null)
            mParams.put("nat_type", playMedia.getNat_type());

        EventReporter.instance.postEvent("play_media",
                mParams, startTime, endTime, false, true);

    }

    /**
     * 上报播放节目事件
     */
    public final void reportPlayProgram(PlayProgram playProgram, long startTime, long endTime) {
        // play_program adds the device and router MAC values from the config and the cause, from
        // and start fields, but carries no codec or network fields.
        HashMap mParams = new HashMap();

        mParams.put("app", playProgram.getApp());
        mParams.put("app_ver", playProgram.getApp_ver());
        mParams.put("titan_ver", playProgram.getTitan_ver());
        mParams.put("uid", playProgram.getUid());
        mParams.put("sn", playProgram.getSn());
        mParams.put("model", playProgram.getModel());
        mParams.put("sys_ver", AppContext.instance.getConfig().getSysVer());
        // Both MAC entries fall back to an empty string when the config has none, so these keys
        // are always present in this event.
        mParams.put("mac", AppContext.instance.getConfig().getMacAddr() == null ? "" : AppContext.instance.getConfig().getMacAddr());
        mParams.put("route_mac", AppContext.instance.getConfig().getReserve1() == null ? "" : AppContext.instance.getConfig().getReserve1());
        mParams.put("instance", playProgram.getInstance());
        mParams.put("program", playProgram.getProgram());
        mParams.put("title", playProgram.getTitle());
        mParams.put("episode", playProgram.getEpisode());
        mParams.put("buss", playProgram.getBuss());
        mParams.put("session", playProgram.getSession());
        mParams.put("cause", playProgram.getCause());
        mParams.put("from", playProgram.getFrom());
        mParams.put("duration", playProgram.getDuration());
        // start and duration come from the bean and are separate from the startTime and endTime
        // parameters that set the event's own time range.
        mParams.put("start", playProgram.getStart());
        mParams.put("switch_count", playProgram.getSwitch_count());
        mParams.put("media_duration", playProgram.getMedia_duration());
        mParams.put("prepare_spent", playProgram.getPrepare_spent());
        mParams.put("caton_count", playProgram.getCaton_count());
        mParams.put("caton_duration", playProgram.getCaton_duration());

        // lang here comes only from the device locale; the bean's lang is not read.
        mParams.put("lang", Locale.getDefault().getLanguage());

        EventReporter.instance.postEvent("play_program",
                mParams, startTime, endTime, false, true);

    }


    /**
     * 上报播放切换事件
     */
    public final void reportSwitchPlayer(SwitchPlayer switchPlayer, long startTime, long endTime) {
        // Builds the switch_player report from identity fields, the from and to values, format,
        // video codec and err.
        HashMap mParams = new HashMap();

        mParams.put("app", switchPlayer.getApp());
        mParams.put("app_ver", switchPlayer.getApp_ver());
        mParams.put("titan_ver", switchPlayer.getTitan_ver());
        mParams.put("uid", switchPlayer.getUid());
        mParams.put("sn", switchPlayer.getSn());
        mParams.put("model", switchPlayer.getModel());
        mParams.put("sys_ver", AppContext.instance.getConfig().getSysVer());
        mParams.put("program", switchPlayer.getProgram());
        mParams.put("media", switchPlayer.getMedia());
        mParams.put("title", switchPlayer.getTitle());
        mParams.put("buss", switchPlayer.getBuss());
        mParams.put("from", switchPlayer.getFrom());
        // from and to are taken from the bean as given; a null value drops that key.
        mParams.put("to", switchPlayer.getTo());
        mParams.put("format", switchPlayer.getFormat());
        mParams.put("vcodec", switchPlayer.getVcodec());
        mParams.put("err", switchPlayer.getErr());

        EventReporter.instance.postEvent("switch_player",
                mParams, startTime, endTime, false, true);

    }


}
