/*
 * Gives EventBus a prebuilt lookup from subscriber class to subscriber methods. Registration reads
 * method names, event types, thread modes and sticky flags from a map instead of scanning the
 * class by reflection. The static block fills the map once, at class load, through putIndex.
 * getSubscriberInfo answers lookups by exact class. Each method is named by a string, so renaming
 * a listed subscriber method, or changing its event type, needs the matching change here.
 */
package app.eventbus;

import com.module.event.AutoPlayNextEpisodeEvent;
import com.module.event.FinishVodDetailEvent;
import com.module.event.MsgUnReadSizeUpdateEvent;
import com.module.event.RecommendGetSucEvent;
import com.module.event.RefreshTableTitleEvent;
import com.module.event.RefreshUerInfoDisplayEvent;
import com.module.event.ShowErrorMsgEvent;
import com.module.event.StopVodPlayEvent;
import com.module.event.StopWhenPlayVoiceLiveEvent;
import com.module.event.SubtitleSelectEvent;
import com.module.event.TimeChangedEvent;
import com.module.event.UsbChangedEvent;
import com.rentarex.bean.SubtitleDownloadErrorEvent;
import com.rentarex.bean.SubtitleDownloadFinishEvent;
import com.prinolix.ui.activity.VodDetailsActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import com.main.ui.activity.HomeActivity;

import exchange.ExchangeEvent;

import vod.playback.FeaturedFragment;
import vod.playback.CategoryFragment;
import vod.playback.KidsFragment;
import vod.playback.MoviesFragment;
import vod.playback.FeaturedFragment2;
import vod.playback.RecommendFragment;
import vod.playback.SeriesFragment;
import vod.playback.VodPlayFragment;

/**
 * Maps each subscriber class to its subscriber methods.
 */
public class EventSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact class, so a subclass of a listed class has no entry of its own. Written
     * only from the static block, so the map does not change after class initialization.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true argument is SimpleSubscriberInfo's shouldCheckSuperclass flag. An entry with
        // only a name and event type takes EventBus's defaults: ThreadMode.POSTING, priority 0 and
        // not sticky. Such a handler runs on whichever thread posted the event.
        putIndex(new SimpleSubscriberInfo(CategoryFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRecommendGetSucMessage", RecommendGetSucEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(FeaturedFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRecommendGetSucMessage", RecommendGetSucEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(FeaturedFragment2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRecommendGetSucMessage", RecommendGetSucEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(KidsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRecommendGetSucMessage", RecommendGetSucEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(RecommendFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRecommendGetSucMessage", RecommendGetSucEvent.class),
        }));

        // Only stopWhenPlayVoiceLive is forced onto the main thread; the other three handlers run
        // on the posting thread.
        putIndex(new SimpleSubscriberInfo(VodDetailsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventSubtitleSelect", SubtitleSelectEvent.class),
            new SubscriberMethodInfo("onEventAutoPlayNextEpisodeEvent", AutoPlayNextEpisodeEvent.class),
            new SubscriberMethodInfo("onEventFinish", FinishVodDetailEvent.class),
            new SubscriberMethodInfo("stopWhenPlayVoiceLive", StopWhenPlayVoiceLiveEvent.class, ThreadMode.MAIN),
        }));

        // With these two, seven listed classes handle RecommendGetSucEvent through
        // onRecommendGetSucMessage, so one post reaches every registered instance of all seven.
        putIndex(new SimpleSubscriberInfo(MoviesFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRecommendGetSucMessage", RecommendGetSucEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(SeriesFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRecommendGetSucMessage", RecommendGetSucEvent.class),
        }));

        // The five-argument form sets thread mode, priority and sticky. onEventShowErrorMsg and
        // refreshTableMessage are sticky with priority 0, so on registration HomeActivity also
        // receives the latest sticky event of those types posted before it registered.
        // refreshUerInfoDisplayMessage and handleExchangeSuccess run on the posting thread.
        putIndex(new SimpleSubscriberInfo(HomeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventTimeChanged", TimeChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("refreshUerInfoDisplayMessage", RefreshUerInfoDisplayEvent.class),
            new SubscriberMethodInfo("handleExchangeSuccess", ExchangeEvent.class),
            new SubscriberMethodInfo("onEventShowErrorMsg", ShowErrorMsgEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("handleMessageUpdateEvent", MsgUnReadSizeUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("refreshTableMessage", RefreshTableTitleEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEventUsbChanged", UsbChangedEvent.class, ThreadMode.MAIN),
        }));

        // All three handlers run on the main thread, including the subtitle download finish and
        // error events.
        putIndex(new SimpleSubscriberInfo(VodPlayFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("stopVodPlayMessage", StopVodPlayEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subTitleDowmloadCompleteMessage", SubtitleDownloadFinishEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleSubtitleDownloadFailReport", SubtitleDownloadErrorEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * HashMap.put replaces an earlier entry for the same class, so a class listed twice keeps only
     * its later registration.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A class with no entry yields null, and EventBus then finds that class's subscriber
        // methods by reflection instead.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
