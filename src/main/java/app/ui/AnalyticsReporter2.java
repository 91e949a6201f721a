/*
 * Builds and sends analytics events for screens, playback, search, downloads and device state
 * through MobclickAgent and Firebase Analytics, all through the singleton INSTANCE. Each report
 * method builds a fresh parameter set at call time. Most sets hold the session tag, user id, app
 * version code, device model and OS release, plus values for that event. The set is then handed to
 * one or both SDKs under an event name. Methods that send to both fill a String map for
 * MobclickAgent and a separate Bundle for Firebase with the same values. The nested holders supply
 * parameter names and event names through their `keys` objects. State kept between calls is
 * lastEventTime for the pause-ad show time, cachedValue, and the click source and search/filter
 * start times at the end.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.base.BaseApplication;
import app.user.DeviceIds;
import app.user.UserSession;
import app.util.DeviceInfo;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rentarex.result.AssetData;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static app.ui.AnalyticsReporter2.AnalyticsKeys.keys;

/**
 * Final, with a private constructor, so INSTANCE is the only object. Every method is an instance
 * method, so callers reach them through INSTANCE.
 */
public final class AnalyticsReporter2 {
    /**
     * Wall-clock milliseconds of the most recent reportTimedEvent call whose key was not the
     * pause-ad show-time key. The show-time report measures from this value. It stays 0 until such
     * a call happens.
     */
    private static long lastEventTime = 0L;
    /**
     * Created during class initialization before TAG. TAG's initializer dereferences INSTANCE, and
     * static fields initialize in textual order, so moving this below TAG would make class loading
     * fail with a NullPointerException.
     */
    public static final AnalyticsReporter2 INSTANCE = new AnalyticsReporter2();
    /**
     * Resolves to "AnalyticsReporter2" from the singleton's runtime class.
     */
    private static final String TAG = INSTANCE.getClass().getSimpleName();
    /**
     * Timestamp to the second. MobclickAgent start times use it, and so does the composite string
     * in reportSubtitleDownloadError.
     */
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Day-only format. Every Firebase-only report that sends startTime uses it, so those start
     * times carry no time of day.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static String cachedValue = ""; //缓存的值


    /**
     * Event names for live-channel reports. reportChannelEvent compares its eventKey against the
     * two channel names to decide whether and how to send.
     */
    public  interface LiveChannels{
        /**
         * Interface fields are implicitly public static final, so LiveChannels.keys is one shared
         * handle to the single LiveChannelNames instance.
         */
        LiveChannelNames keys = LiveChannelNames.INSTANCE;

        /**
         * Keeps the strings private and exposes them only through getters. The private constructor
         * leaves INSTANCE as the only object.
         */
        final class LiveChannelNames {
            static final LiveChannelNames INSTANCE = new LiveChannelNames();

            private static  final String playLiveChannel = "CH_PLAY_LIVE";
            private static  final String favLiveChannel = "CH_FAV_LIVE";

            private static  final String reservation = "RESERVATION";

            public final String getFavLiveChannel() {
                return favLiveChannel;
            }

            public final String getPlayLiveChannel() {
                return playLiveChannel;
            }

            public final String getReservation() {
                return reservation;
            }

            private LiveChannelNames() {
            }
        }
    }
    /**
     * Parameter names shared by every report. The file statically imports AnalyticsKeys.keys, so a
     * bare keys.getXKey() below always means this holder. The other holders are always qualified
     * by their interface name.
     */
    public  interface AnalyticsKeys{
        KeyNames keys = KeyNames.INSTANCE;

        final class KeyNames {
            static final KeyNames INSTANCE = new KeyNames();

            /**
             * Changing one of these strings renames the parameter in every event that uses its
             * getter, on both SDKs at once.
             */
            private static  final String sn = "sn";
            private static  final String channelID = "channelID";
            private static  final String channelName = "channelName";
            private static  final String channelNameEpisode = "channelNameEpisode";
            private static  final String topicChannelName = "topicChannelName";
            private static  final String adShowTime = "adShowTime";
            private static  final String RESERVATION_time = "RESERVATION_time";
            private static  final String serveIP = "serveIP";
            private static  final String userId = "userId";
            private static  final String apkVersion = "apkVersion";
            private static  final String deviceModel = "deviceModel";
            private static  final String sysVersion = "sysVersion";
            private static  final String msg = "msg";
            private static  final String player = "player";
            private static  final String mediaCodec = "mediaCodec";
            private static  final String startTime = "startTime";
            /**
             * The field name and its value differ: the parameter actually sent is
             * "subscribe_status", with an underscore.
             */
            private static  final String subscribeStatus = "subscribe_status";
            private static  final String thumbnailShow = "thumbnailShow";
            private static  final String thumbnailName = "thumbnailName";
            private static  final String searchType = "searchType";
            private static  final String patch_result = "patch_result";
            private static  final String patch_cost_time = "patch_cost_time";
            private static  final String patch_exception = "patch_exception";
            private static  final String patch_old_version = "patch_old_version";
            private static  final String download_exception = "download_exception";

            public final String getAdShowTimeKey() {
                return adShowTime;
            }

            public final String getApkVersionKey() {
                return apkVersion;
            }

            public final String getChannelIdKey() {
                return channelID;
            }

            public final String getChannelNameKey() {
                return channelName;
            }

            public final String getDeviceModelKey() {
                return deviceModel;
            }

            public final String getDownloadExceptionKey() {
                return download_exception;
            }

            public final String getMediaCodecKey() {
                return mediaCodec;
            }

            public final String getPlayerKey() {
                return player;
            }

            /**
             * reportNamedEvent sends its timestamp under this key instead of startTime.
             */
            public final String getReservationTimeKey() {
                return RESERVATION_time;
            }

            public final String getSearchTypeKey() {
                return searchType;
            }

            public final String getSnKey() {
                return sn;
            }

            public final String getStartTimeKey() {
                return startTime;
            }

            public final String getSubscribeStatusKey() {
                return subscribeStatus;
            }

            public final String getSysVersionKey() {
                return sysVersion;
            }

            public final String getUserIdKey() {
                return userId;
            }

            private KeyNames() {
            }
        }
    }

    /**
     * Event names for the pause ad. reportTimedEvent gives the show-time name special handling.
     */
    public  interface PauseAdConstants{
        PauseAdNames keys = PauseAdNames.INSTANCE;

        final class PauseAdNames {
            static final PauseAdNames INSTANCE = new PauseAdNames();

            private static  final String pauseAdChannel = "CH_PAUSE_AD";
            private static  final String pauseAdShowTimeChannel = "CH_PAUSE_AD_SHOWTIME";

            public final String getPauseAdChannel() {
                return pauseAdChannel;
            }

            /**
             * This is the only eventKey for which reportTimedEvent computes adShowTime from
             * lastEventTime.
             */
            public final String getPauseAdShowTimeChannel() {
                return pauseAdShowTimeChannel;
            }

            private PauseAdNames() {
            }
        }
    }

    /**
     * Event names for VOD, rank, free, topic, recommend and general play events, exposed through
     * PlayChannels.keys.
     */
    public  interface PlayChannels{
        PlayChannelNames keys = PlayChannelNames.INSTANCE;

        final class PlayChannelNames {
            static final PlayChannelNames INSTANCE = new PlayChannelNames();

            private static  final String playVodChannel  = "CH_PLAY_VOD";
            private static  final String favVodChannel  = "CH_FAV_VOD";
            private static  final String subscribeVodChannel  = "CH_SUBSCRIBE_VOD";

            private static  final String playRankChannel  = "CH_PLAY_RANK";
            private static  final String playFreeChannel  = "CH_PLAY_FREE";
            private static  final String playTopicChannel  = "CH_PLAY_TOPIC";//主题
            private static  final String playRecommendChannel  = "CH_PLAY_RECOMMEND";//推荐
            private static  final String playChannel  = "CH_PLAY";

            public final String getFavVodChannel() {
                return favVodChannel;
            }

            public final String getPlayChannel() {
                return playChannel;
            }

            public final String getPlayFreeChannel() {
                return playFreeChannel;
            }

            public final String getPlayRecommendChannel() {
                return playRecommendChannel;
            }

            public final String getPlayTopicChannel() {
                return playTopicChannel;
            }

            public final String getPlayVodChannel() {
                return playVodChannel;
            }

            /** The event key a VOD opened from a list is played under. */
            public final String getEventKey() {
                return playVodChannel;
            }

            public final String getSubscribeVodChannel() {
                return subscribeVodChannel;
            }

            private PlayChannelNames() {
            }
        }

    }


    /**
     * Private, so INSTANCE stays the only instance.
     */
    private AnalyticsReporter2() {
    }

    /**
     * Sends EVENT_MOSAICO_BACK_CLICK to both SDKs with the same six values. If either code is
     * null, it returns before building anything, so nothing is sent.
     */
    public final void reportMosaicoBack(String subChannelCode, String channelCode) {
        if (subChannelCode == null || channelCode == null) {
            return;
        }
        // The map and the Bundle are filled separately, so the session tag, user id and version
        // code are each read twice. Each SDK gets the value current at its own read.
        Map<String, String> params = new HashMap<>();
        params.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        params.put(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        // The version code is converted to a String so the map stays Map<String, String>. The
        // Bundle below also puts it as a string here.
        params.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        params.put(keys.getDeviceModelKey() , Build.MODEL);
        params.put("mosaicoSubChannelCode" , subChannelCode);
        params.put("mosaicoChannelCode" , channelCode);

        MobclickAgent.onEvent(BaseApplication.Companion.getContext() , "EVENT_MOSAICO_BACK_CLICK" , params);

        Bundle bundle = new Bundle();
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putString(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        bundle.putString(keys.getDeviceModelKey() , Build.MODEL);
        bundle.putString("mosaicoSubChannelCode" , subChannelCode);
        bundle.putString("mosaicoChannelCode" , channelCode);

        // FirebaseAnalytics.getInstance is looked up again on every call, using the application
        // context from BaseApplication.
        FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_MOSAICO_BACK_CLICK" , bundle);


    }

    /**
     * Follows the same pattern as reportMosaicoBack, with a single code sent under the plain key
     * "channelCode". A null code sends nothing.
     */
    public final void reportMosaicoChannelClick(String channelCode) {
        if (channelCode == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        params.put(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        params.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        params.put(keys.getDeviceModelKey() , Build.MODEL);
        params.put("channelCode" , channelCode);

        MobclickAgent.onEvent(BaseApplication.Companion.getContext() , "EVENT_MOSAICO_CHANNEL_CLICK" , params);

        Bundle bundle = new Bundle();
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putString(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        bundle.putString(keys.getDeviceModelKey() , Build.MODEL);
        bundle.putString("channelCode" , channelCode);
        FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_MOSAICO_CHANNEL_CLICK" , bundle);


    }

    /**
     * Sends the same parameter set and applies the same null guard as reportMosaicoBack. Only the
     * event name, EVENT_MOSAICO_ITEM_CLICK, differs.
     */
    public final void reportMosaicoItemClick(String subChannelCode, String channelCode) {
        if (subChannelCode == null || channelCode == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        params.put(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        params.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        params.put(keys.getDeviceModelKey() , Build.MODEL);
        params.put("mosaicoSubChannelCode" , subChannelCode);
        params.put("mosaicoChannelCode" , channelCode);

        MobclickAgent.onEvent(BaseApplication.Companion.getContext() , "EVENT_MOSAICO_ITEM_CLICK" , params);

        Bundle bundle = new Bundle();
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putString(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        bundle.putString(keys.getDeviceModelKey() , Build.MODEL);
        bundle.putString("mosaicoSubChannelCode" , subChannelCode);
        bundle.putString("mosaicoChannelCode" , channelCode);
        FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_MOSAICO_ITEM_CLICK" , bundle);


    }

    /**
     * Firebase-only half of EVENT_CLICK_FILTER. reportFilterClickEvent sends the same event name
     * to MobclickAgent, with a second-resolution startTime and a string version.
     */
    public final void reportFilterClick() {

        Bundle bundle  =  new Bundle();
        bundle.putString(keys.getStartTimeKey(), dateFormat.format(new Date()));
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        // apkVersion goes as an int in this Bundle, while reports such as reportMatchSubscribe put
        // it as a string. The parameter's type in Firebase therefore depends on which method
        // logged the event.
        bundle.putInt(keys.getApkVersionKey() , DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext()));
        bundle.putString(keys.getDeviceModelKey() , Build.MODEL);
        bundle.putString(keys.getSysVersionKey() , Build.VERSION.RELEASE);

        FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_CLICK_FILTER", bundle);
    }

    /**
     * 统计首页的搜索
     */
    public final void reportClickHomeSearch() {

        // Firebase half of EVENT_CLICK_HOME_SEARCH, with a day-only startTime and an int version.
        // reportHomeSearchEvent sends the MobclickAgent half under the same name.
        Bundle bundle  =  new Bundle();
        bundle.putString(keys.getStartTimeKey(), dateFormat.format(new Date()));
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putInt(keys.getApkVersionKey() , DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext()));
        bundle.putString(keys.getDeviceModelKey() , Build.MODEL);
        bundle.putString(keys.getSysVersionKey() , Build.VERSION.RELEASE);

        FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_CLICK_HOME_SEARCH" , bundle);
    }

    /**
     * 统计异常
     */
    public final void reportFixupException(Exception exception) {
        // MobclickAgent-only, with the session tag but no user id. exception must be non-null,
        // since getCause() is called on it.
        Map<String, String> params = new HashMap<>();
        params.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        params.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        params.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        params.put(keys.getDeviceModelKey() , Build.MODEL);

        // Uses the cause's stack trace when there is one. When getCause() returns null, it uses
        // the exception itself.
        String exceptionString =  Log.getStackTraceString(exception.getCause() != null ? exception.getCause() : exception);
        // Keeps at most the first 50 characters. For example, a 420-character trace is cut to
        // characters 0 through 49, and a 30-character one goes out whole. The kept part is the
        // start of the trace, which begins with the throwable's class name and message.
        if (exceptionString.length() > 50) {
            exceptionString = exceptionString.substring(0, 50);
        }
        params.put("extra", exceptionString);

        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), "EVENT_FIXUP_EXCEPTION", params);
    }


    /**
     * MobclickAgent-only. It carries the build fingerprint, the model and the
     * DeviceIds.getSerial() value, with no session tag or user id.
     */
    public final void reportMemoryLow() {
        Map<String, String> params = new HashMap<>();
        params.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        params.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));

        String fingers  =  Build.FINGERPRINT;
        // A null Build.FINGERPRINT is replaced with "unknown", so finger_print never maps to null.
        if (fingers == null) {
            fingers = "unknown";
        }
        params.put("finger_print", fingers);
        params.put(keys.getDeviceModelKey() , Build.MODEL);
        params.put("B29", DeviceIds.getSerial());

        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), "EVENT_MEMORY_LOW", params);
    }

    /**
     * Sends EVENT_CLICK_QUALITY_SETTING to both SDKs. The raw map holds only String values.
     */
    public final void reportClickQualitySetting(String type, String setting) {
        Map params = new HashMap();
        // Joins user id, type and setting with underscores. For example, user "U1", type "A" and
        // setting "B" give "U1_A_B". String concatenation turns any null part into the text
        // "null".
        params.put("type", UserSession.INSTANCE.getUserId() + "_" + type + "_" + setting);
        params.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        params.put(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        params.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), "EVENT_CLICK_QUALITY_SETTING", params);

        Bundle bundle = new Bundle();
        bundle.putString("type", UserSession.INSTANCE.getUserId() + "_" + type + "_" + setting);
        bundle.putString(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_CLICK_QUALITY_SETTING", bundle);
    }


    /**
     * 上报搜索无结果事件
     */
    public final void reportSearchNoResult(String keyword, int searchEntrance) {
        // Firebase-only. keyword is sent unchanged, and searchEntrance goes as an int.
        Bundle bundle = new Bundle();
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putString(keys.getStartTimeKey(), dateFormat.format(new Date()));
        bundle.putInt(keys.getApkVersionKey() , DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext()));
        bundle.putString("search_keyword", keyword);
        bundle.putInt("search_entrance", searchEntrance);
        FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_SEARCH_NO_RESULT", bundle);
    }


    /**
     * 上报订阅状态
     *
     * @param matchSubscription 是否预约，True表示预约，False表示未预约
     *
     */
    public final void reportMatchSubscribe(boolean matchSubscription) {
        // Firebase-only, with no startTime. The boolean becomes one of two status strings below.
        Bundle bundle  =  new Bundle();
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putString(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        bundle.putString(keys.getDeviceModelKey() , Build.MODEL);
        bundle.putString(keys.getSysVersionKey() , Build.VERSION.RELEASE);
        // true sends "subscribe" and false sends the other literal exactly as spelled. Anything
        // filtering on this value must match these spellings.
        bundle.putString(keys.getSubscribeStatusKey() ,  matchSubscription  ? "subscribe" : "unsubscibe");

        FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_MATCH_SUBSCRIBE", bundle);

    }

    /**
     * 上报字幕下载失败问题
     *
     */
    public final void reportSubtitleDownloadError(String programId, String errorMessage) {
        // pId is a local alias of programId. It feeds both the programId parameter and the
        // composite error string.
        String pId = programId;
        Map params  =  new HashMap();
        params.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        params.put(keys.getDeviceModelKey() , Build.MODEL);
        params.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        params.put(keys.getSysVersionKey() , Build.VERSION.RELEASE);

        params.put(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        params.put("programId", pId);
        // Joins programId, user id, error message and a second-resolution timestamp with
        // underscores. The date is formatted again here, so it can be one second later than
        // startTime if the clock ticks between the two calls.
        params.put("subtitle_download_error" , pId + "_" + UserSession.INSTANCE.getUserId() + "_" + errorMessage + "_" + dateTimeFormat.format(new Date()));

        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), "EVENT_SUBTITLE_DOWNLOAD_FAILD", params);

        // The Bundle repeats every map entry. Its timestamps are formatted anew, so they may
        // differ by a second from the map's.
        Bundle bundle  =  new Bundle();
        bundle.putString(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        bundle.putString(keys.getDeviceModelKey() , Build.MODEL);
        bundle.putString(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        bundle.putString(keys.getSysVersionKey() , Build.VERSION.RELEASE);

        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putString("programId", pId);
        bundle.putString("subtitle_download_error" , pId + "_" + UserSession.INSTANCE.getUserId() + "_" + errorMessage + "_" + dateTimeFormat.format(new Date()));
        FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_SUBTITLE_DOWNLOAD_FAILD", bundle);

    }


    /**
     *上报match搜索结果类型
     *
     * @param type 搜索的类型，1,2,3,表示影片名，剧集名，演职人员
     *
     */
    public final void reportMatchSearchType(String type) {
        // Firebase-only. type must be non-null, because a switch on a null String throws
        // NullPointerException.
        Bundle bundle  =  new Bundle();
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putString(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        bundle.putString(keys.getDeviceModelKey() , Build.MODEL);
        bundle.putString(keys.getSysVersionKey() , Build.VERSION.RELEASE);
        String str  = type;
        // Maps "1" to Movies, "2" to Series and "3" to Cast. Any other value, such as "7", is sent
        // unchanged as searchType.
        switch (str) {
            case "1" :{
                str = "Movies";
                break;
            }
            case "2" :{
                str = "Series";
                break;
            }
            case "3" :{
                str = "Cast";
                break;
            }
        }
        bundle.putString(keys.getSearchTypeKey() , str);

        FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_MATCH_SEARCH_TYPE", bundle);
    }

    /**
     * Overwrites the static cachedValue, which is shared process-wide rather than tied to
     * INSTANCE.
     */
    public final void setCachedValue(String value) {
        cachedValue = value;
    }


    /**
     * Sets Firebase's user id to the given value, and Firebase attaches it to events logged
     * afterwards. MobclickAgent is not affected.
     */
    public final void setUserId(String sn) {
        FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).setUserId(sn);
    }

    /**
     * MobclickAgent-only, with a caller-chosen key. This is the only place lastEventTime is used:
     * the pause-ad show-time key reads it, and every other key resets it.
     */
    public final void reportTimedEvent(String eventKey, String name) {
        Map params  = new HashMap();
        params.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        params.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        params.put(keys.getChannelNameKey(), name);
        // The constant is compared first, so a null eventKey takes the else branch instead of
        // throwing.
        if (PauseAdConstants.keys.getPauseAdShowTimeChannel().equals(eventKey)) {
            long currentTime  =  System.currentTimeMillis();
            // Whole seconds since the last reset, truncated by long division. A reset at 1000 ms
            // followed by this call at 8900 ms gives 7. If no reset has happened yet,
            // lastEventTime is 0, so the value is seconds since the epoch.
            long validTime  =  (currentTime - lastEventTime) / 1000;
            params.put(keys.getAdShowTimeKey(), String.valueOf(validTime));

        } else {
            // Every other key, not only pause-ad events, restarts the measurement. The show time
            // therefore covers only the gap since the most recent such call.
            lastEventTime = System.currentTimeMillis();
        }
        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), eventKey, params);
    }




    /**
     * Reads nothing from UserSession or Build. Every value, including the event id, comes from the
     * caller unchanged.
     */
    public final void reportUserEvent(String userId, String apkVersion, String deviceModel, String sysVersion, String eventId) {
        Map params  = new HashMap();
        params.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        params.put(keys.getUserIdKey(), userId);
        params.put(keys.getApkVersionKey() , apkVersion);
        params.put(keys.getDeviceModelKey() , deviceModel);
        params.put(keys.getSysVersionKey() , sysVersion);

        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), eventId, params);
    }

    /**
     * Reports a content item to MobclickAgent under the caller's eventKey. assetData must be
     * non-null, and its content id is sent under channelID.
     */
    public final void reportAssetClick(String eventKey, AssetData assetData) {
        Map params = new HashMap();
        params.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        params.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        params.put(keys.getChannelIdKey(), assetData.getContentId());
        String name = assetData.getName();
        // A null name is sent as an empty string, so the map never holds null for channelName.
        params.put(keys.getChannelNameKey(), name == null ? "" : name);


        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), eventKey, params);

    }


    /**
     * Sends only for the two live-channel event names. Any other eventKey, including null, builds
     * the map and then returns without sending.
     */
    public final void reportChannelEvent(String eventKey, String channelCode, String name, long duration) {
        Map params  =  new HashMap();
        params.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        params.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        params.put(keys.getChannelIdKey(), channelCode);
        params.put(keys.getChannelNameKey(), name);
        // Favourite live sends a plain count event with no duration.
        if (LiveChannels.keys.getFavLiveChannel().equals(eventKey)) {
            MobclickAgent.onEvent(BaseApplication.Companion.getContext(), eventKey, params);

        } else if (LiveChannels.keys.getPlayLiveChannel().equals(eventKey)) {
            // Play live is sent through onEventValue with duration as the value. The int cast
            // keeps the low 32 bits, so values up to 2147483647 pass unchanged and larger ones
            // wrap.
            MobclickAgent.onEventValue(BaseApplication.Companion.getContext(), eventKey, params, (int) duration);

        }
    }

    /**
     * Like reportTimedEvent without lastEventTime handling. Its timestamp goes under
     * RESERVATION_time instead of startTime, and only the session tag and name come with it.
     */
    public final void reportNamedEvent(String eventKey, String name) {

        Map params  =  new HashMap();
        params.put(keys.getReservationTimeKey(), dateTimeFormat.format(new Date()));
        params.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        params.put(keys.getChannelNameKey(), name);

        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), eventKey, params);
    }

    /**
     * MobclickAgent-only EVENT_PLAYER, with the player string plus user and device fields and no
     * session tag.
     */
    public final void reportPlayer(String player) {

        Map params = new HashMap();
        params.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        params.put(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        params.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        params.put(keys.getDeviceModelKey() , Build.MODEL);

        params.put(keys.getSysVersionKey() , Build.VERSION.RELEASE);
        params.put(keys.getPlayerKey(), player);

        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), "EVENT_PLAYER", params);

   }

    /**
     * Its body is identical to reportAssetClick, so only the eventKey distinguishes the two
     * events. A null name becomes an empty string here too.
     */
    public final void reportAssetView(String eventKey, AssetData assetData) {
        Map params = new HashMap();
        params.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        params.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        params.put(keys.getChannelIdKey(), assetData.getContentId());
        String name = assetData.getName();
        params.put(keys.getChannelNameKey(), name == null ? "" : name);


        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), eventKey, params);

    }

    /**
     * Each element of codecInfo must itself be a List. Its toString() is sent under "mediaCodec"
     * followed by its index.
     */
    public final void reportMediaCodecInfo(List codecInfo) {

        Map params = new HashMap();
        params.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        params.put(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        params.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        params.put(keys.getDeviceModelKey() , Build.MODEL);
        params.put(keys.getSysVersionKey() , Build.VERSION.RELEASE);

        // size holds the last index. For an empty list it is -1, so the loop is skipped and the
        // event carries only the common fields.
        int size  =  codecInfo.size()- 1;
        if (0 <= size) {
            int i  =  0;

            // Walks indices 0 through size inclusive, so a three-element list yields mediaCodec0,
            // mediaCodec1 and mediaCodec2. A non-List element throws ClassCastException before
            // anything is sent.
            while (true) {
                List codec  =  (List) codecInfo.get(i);
                params.put(keys.getMediaCodecKey() + i, codec.toString());
                if (i != size) {
                   i++;
                } else {
                    break;
                }
            }
        }

        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), "EVENT_MEDIA_CODEC_INFO", params);
        }

    /**
     * Firebase-only. The exception arrives as text and is sent unchanged under download_exception.
     */
    public final void reportAddDownloadFailed(String exception) {

        Bundle bundle =  new Bundle();
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putString(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        bundle.putString(keys.getDeviceModelKey() , Build.MODEL);
        bundle.putString(keys.getSysVersionKey() , Build.VERSION.RELEASE);

        bundle.putString(keys.getDownloadExceptionKey(), exception);

         FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_ADD_DOWNLOAD_FAILED", bundle);
    }


    /**
     * MobclickAgent half of EVENT_CLICK_FILTER, with a second-resolution startTime and the version
     * as a string.
     */
    public final void reportFilterClickEvent() {

        Map data = new HashMap();
        data.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        data.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        data.put(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        data.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        data.put(keys.getDeviceModelKey() , Build.MODEL);

        data.put(keys.getSysVersionKey() , Build.VERSION.RELEASE);

        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), "EVENT_CLICK_FILTER", data);
    }

    /**
     * Firebase-only EVENT_CLICK_FILTER_CONDITION, with filterType as an int.
     * reportFilterConditionEvent sends the same event name to MobclickAgent.
     */
    public final void reportFilterConditionClick(int filterType) {

        Bundle bundle  =  new Bundle();
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putString(keys.getStartTimeKey(), dateFormat.format(new Date()));
        bundle.putInt(keys.getApkVersionKey() , DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext()));
        bundle.putInt("filter_type", filterType);

         FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_CLICK_FILTER_CONDITION", bundle);
    }

    /**
     * MobclickAgent counterpart. filterType is converted to a String to match the other values, so
     * 3 becomes "3".
     */
    public final void reportFilterConditionEvent(int filterType) {

        Map data  =  new HashMap();
        data.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        data.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        data.put(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        data.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        data.put(keys.getDeviceModelKey() , Build.MODEL);

        data.put(keys.getSysVersionKey() , Build.VERSION.RELEASE);
        data.put("filter_type", String.valueOf(filterType));

        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), "EVENT_CLICK_FILTER_CONDITION", data);
    }

    /**
     * MobclickAgent-only, without session tag or user id. true is sent as "bindNow" and false as
     * "later" under force_bind_type.
     */
    public final void reportForceBind(boolean bindTag) {

        Map data  =  new HashMap();
        data.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        data.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));

        String str;
        if (bindTag) {
            str = "bindNow";
        } else {
            str = "later";
        }
        data.put("force_bind_type", str);


        data.put(keys.getDeviceModelKey() , Build.MODEL);

        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), "EVENT_CLICK_FORCE_BIND", data);
    }

    /**
     * MobclickAgent-only EVENT_CLICK_FORGET_CHILD_PWD, carrying just the common user and device
     * fields.
     */
    public final void reportForgetChildPassword() {

        Map data = new HashMap();
        data.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        data.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        data.put(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        data.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        data.put(keys.getDeviceModelKey() , Build.MODEL);
        data.put(keys.getSysVersionKey() , Build.VERSION.RELEASE);

        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), "EVENT_CLICK_FORGET_CHILD_PWD", data);

    }

    /**
     * Firebase-only. entrance is an int sent unchanged, and no device model or OS release is
     * included.
     */
    public final void reportHomeMenuClick(int entrance) {


        Bundle bundle = new Bundle();
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putString(keys.getStartTimeKey(), dateFormat.format(new Date()));
        bundle.putInt(keys.getApkVersionKey() , DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext()));
        bundle.putInt("entrance", entrance);


        FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_CLICK_HOME_MENU", bundle);
    }

   
    /**
     * MobclickAgent half of EVENT_CLICK_HOME_SEARCH, paired with reportClickHomeSearch on the
     * Firebase side.
     */
    public final void reportHomeSearchEvent() {
        Map data  =  new HashMap();

        data.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        data.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        data.put(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        data.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        data.put(keys.getDeviceModelKey() , Build.MODEL);

        data.put(keys.getSysVersionKey() , Build.VERSION.RELEASE);
        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), "EVENT_CLICK_HOME_SEARCH", data);
    }

    /**
     * Sends EVENT_CLICK_INVITE_FRIEND_AD to both SDKs with type under "extra". Neither side
     * includes startTime.
     */
    public final void reportInviteFriendAd(String type) {

        Map data  =  new HashMap();
        data.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        data.put(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        data.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        data.put(keys.getDeviceModelKey() , Build.MODEL);
        data.put("extra", type);

        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), "EVENT_CLICK_INVITE_FRIEND_AD", data);

        Bundle bundle =  new Bundle();
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putString(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        bundle.putString(keys.getDeviceModelKey() , Build.MODEL);
        bundle.putString("extra", type);

        FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_CLICK_INVITE_FRIEND_AD", bundle);

    }

    /**
     * MobclickAgent-only, with the common user and device fields and no event-specific value.
     */
    public final void reportLiveAdultDisable() {

        Map data  =  new HashMap();
        data.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        data.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        data.put(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        data.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        data.put(keys.getDeviceModelKey() , Build.MODEL);
        data.put(keys.getSysVersionKey() , Build.VERSION.RELEASE);


        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), "EVENT_CLICK_LIVE_ADULT_DISABLE", data);

    }

    /**
     * Firebase-only. The channel name goes under the shared channelName key with a day-only
     * startTime.
     */
    public final void reportParentLock(String channelName) {
        Bundle bundle =  new Bundle();
        bundle.putString(keys.getStartTimeKey(), dateFormat.format(new Date()));
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putInt(keys.getApkVersionKey() , DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext()));
        bundle.putString(keys.getChannelNameKey(), channelName);

        FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_CLICK_PARENT_LOCK", bundle);
    }


  /**
   * Generic Firebase search event where the caller picks the event name. Its parameters match
   * reportSearchNoResult and reportVodDetailOnSearch, which fix their names.
   */
  public final void reportSearchEvent(String event, String keyword, int searchEntrance) {
        Bundle bundle =  new Bundle();
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putString(keys.getStartTimeKey(), dateFormat.format(new Date()));
        bundle.putInt(keys.getApkVersionKey() , DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext()));
        bundle.putString("search_keyword", keyword);
        bundle.putInt("search_entrance", searchEntrance);

        FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent(event, bundle);
    }


    /**
     * Firebase-only. The flag is sent as a boolean under "state" and the selected audio under
     * "extra".
     */
    public final void reportVodSubtitleSwitch(boolean switchTag, String selectedAudio) {
        Bundle bundle =  new Bundle();
        bundle.putString(keys.getStartTimeKey(), dateFormat.format(new Date()));
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putInt(keys.getApkVersionKey() , DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext()));
        bundle.putBoolean("state", switchTag);
        bundle.putString("extra", selectedAudio);


        FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_CLICK_VOD_SUBTITLE_SWITCH", bundle);
    }


    /**
     * MobclickAgent-only, carrying only the timestamp, session tag and version.
     */
    public final void reportCrashResetVariable() {
        Map data  =  new HashMap();
        data.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        data.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());

        data.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), "EVENT_CRASH_RESET_VARIABLE", data);
    }

    /**
     * Firebase-only, with the common fields and no startTime. reportDownloadSuccess sends the same
     * set under its own event name.
     */
    public final void reportDownloadButton() {

        Bundle bundle =  new Bundle();
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putString(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        bundle.putString(keys.getDeviceModelKey() , Build.MODEL);
        bundle.putString(keys.getSysVersionKey() , Build.VERSION.RELEASE);


         FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_DOWNLOAD_BUTTON", bundle);
    }

    public final void reportDownloadSuccess() {

        Bundle bundle =  new Bundle();
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putString(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        bundle.putString(keys.getDeviceModelKey() , Build.MODEL);
        bundle.putString(keys.getSysVersionKey() , Build.VERSION.RELEASE);

         FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_DOWNLOAD_SUCCESS", bundle);
    }

    /**
     * MobclickAgent-only, with type sent under "extra" alongside the common fields.
     */
    public final void reportEnterAdultSuccess(String type) {
        Map data  = new HashMap();
        data.put(keys.getStartTimeKey(), dateTimeFormat.format(new Date()));
        data.put(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        data.put(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        data.put(keys.getApkVersionKey() , String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext())));
        data.put(keys.getDeviceModelKey() , Build.MODEL);
        data.put(keys.getSysVersionKey() , Build.VERSION.RELEASE);
        data.put("extra", type);

        MobclickAgent.onEvent(BaseApplication.Companion.getContext(), "EVENT_ENTER_ADULT_SUCCESS", data);
    }


    /**
     * Firebase-only, with the same parameters as reportSearchNoResult under
     * EVENT_ENTER_VOD_DETAIL_ON_SEARCH.
     */
    public final void reportVodDetailOnSearch(String keyword, int searchEntrance) {
        Bundle bundle =  new Bundle();
        bundle.putString(keys.getSnKey(), UserSession.INSTANCE.getSessionTag());
        bundle.putString(keys.getUserIdKey(), UserSession.INSTANCE.getUserId());
        bundle.putString(keys.getStartTimeKey(), dateFormat.format(new Date()));
        bundle.putInt(keys.getApkVersionKey() , DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext()));
        bundle.putString("search_keyword", keyword);
        bundle.putInt("search_entrance", searchEntrance);

         FirebaseAnalytics.getInstance(BaseApplication.Companion.getContext()).logEvent("EVENT_ENTER_VOD_DETAIL_ON_SEARCH", bundle);
    }



    /**
     * Unlike the static fields above, this belongs to the singleton instance. It starts at -1 and
     * changes only through setClickSource.
     */
    private int clickSource = -1;
    /**
     * Both start times stay 0 until the matching reset method runs. No report method here reads
     * them; they are exposed only through the getters.
     */
    private long searchStartTime;
    private long filterStartTime;

    /** Which home entry (notification-bar icon) the user came through; kept for the reports that follow. */
    public final void setClickSource(int source) {
        clickSource = source;
    }

    /**
     * Returns -1 if setClickSource has never been called.
     */
    public final int getClickSource() {
        return clickSource;
    }

    /** A new search flow starts now (from the home search icon). */
    public final void resetSearch() {
        // Milliseconds since the epoch. Each call overwrites the previous start.
        searchStartTime = System.currentTimeMillis();
    }

    /** A new filter flow starts now (from the home filter icon). */
    public final void resetFilter() {
        filterStartTime = System.currentTimeMillis();
    }

    /**
     * Returns 0 if resetSearch has never been called.
     */
    public final long getSearchStartTime() {
        return searchStartTime;
    }

    /**
     * Returns 0 if resetFilter has never been called.
     */
    public final long getFilterStartTime() {
        return filterStartTime;
    }
}
