/*
 * Tells EventBus which methods of five subscriber classes handle which events. The static block
 * fills the map once, and getSubscriberInfo reads it when each class registers. Several event
 * types go to more than one class here, so a single post can reach several registered screens at
 * once. The method names must match the declared handlers exactly, because the bus resolves each
 * one by name and event type when the subscriber registers.
 */
package app.eventbus;

import com.live.ui.activity.LiveNewVoiceSearchActivity;
import com.module.event.ChangeListToAllChannelEvent;
import com.module.event.ChangeUserAccountSuccessEvent;
import com.module.event.FinishVoiceLiveEvent;
import com.module.event.GetAllLiveDataSuccessEvent;
import com.module.event.GetChildLiveDataSuccessEvent;
import com.module.event.GetLiveDataSuccessEvent;
import com.module.event.GetLiveFavoriteSucEvent;
import com.module.event.HideContentFragmentEvent;
import com.module.event.HideLockViewEvent;
import com.module.event.LiveGuideShow;
import com.module.event.LockChannelEvent;
import com.module.event.LockMonitorEvent;
import com.module.event.PlaySelectedChannelListEvent;
import com.module.event.PreAllLiveDataEvent;
import com.module.event.RefreshLockEvent;
import com.module.event.RequestLiveColumnSuccessEvent;
import com.module.event.SelectAllChannelTabEvent;
import com.module.event.SetVoiceSearchLiveDataEvent;
import com.module.event.ShowGuideEvent;
import com.module.event.ShowLiveInfoBarEvent;
import com.module.event.StopLiveStreamEvent;
import com.module.event.ToStartPlayBackEvent;
import com.module.event.ToStartPlayEvent;
import com.module.event.ToStartPlayVoiceSearchEvent;
import com.module.event.UpdateLiveNoticeEvent;
import com.module.event.UpdatePlayIndexItemEvent;
import com.module.event.UpdateRestrictStateEvent;

import java.util.HashMap;
import java.util.Map;

import app.live.content.LiveFragment;
import app.live.content.LiveChannelFragment;
import app.live.content.HomeLiveFragment;
import app.live.content.LiveContentFragment;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class LiveEventIndex implements SubscriberInfoIndex {
    // Subscriber class -> its subscriber methods, looked up by method name
    private static final Map subscriberInfoMap = new HashMap<>();

    /**
     * A later register call for the same class replaces the earlier entry.
     */
    private static void register(SubscriberInfo info) {
        subscriberInfoMap.put(info.getSubscriberClass(), info);
    }

    static {
        // Entries without a thread mode run on the poster's thread, so on Android a handler such
        // as toStartPlay or hideContent that touches views needs its poster to already be on the
        // main thread. If a handler here is renamed but its entry is not, registration fails
        // because the bus cannot find a method with that name and event type.
        register(new SimpleSubscriberInfo(LiveFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("getFavListSucMessage", GetLiveFavoriteSucEvent.class),
                new SubscriberMethodInfo("lockChannel", LockChannelEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("getLiveDataSuccess", GetLiveDataSuccessEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("toStartPlay", ToStartPlayEvent.class),
                new SubscriberMethodInfo("toStartPlayBack", ToStartPlayBackEvent.class),
                new SubscriberMethodInfo("hideContent", HideContentFragmentEvent.class),
                new SubscriberMethodInfo("showInfoBar", ShowLiveInfoBarEvent.class),
                new SubscriberMethodInfo("toStartPlayVoiceSearch", ToStartPlayVoiceSearchEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("findLockChannel", LockMonitorEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("changeUserAccountSuccess", ChangeUserAccountSuccessEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("updateLiveNotice", UpdateLiveNoticeEvent.class),
                new SubscriberMethodInfo("stopLiveStream", StopLiveStreamEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("liveGuideShow", LiveGuideShow.class)
        }));

        // Both of these handlers are sticky: if GetAllLiveDataSuccessEvent or PreAllLiveDataEvent
        // was posted sticky before the fragment registers, the last such event is handed over at
        // registration. A fragment created after the data has loaded therefore still receives it.
        register(new SimpleSubscriberInfo(HomeLiveFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("getAllChannelData", GetAllLiveDataSuccessEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("preAllLiveDataMessage", PreAllLiveDataEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("updatePlayIndexItem", UpdatePlayIndexItemEvent.class)
        }));

        register(new SimpleSubscriberInfo(LiveNewVoiceSearchActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("finishVioceMsg", FinishVoiceLiveEvent.class)
        }));

        // This class shares the sticky getAllChannelData and preAllLiveDataMessage entries with
        // HomeLiveFragment, so one sticky GetAllLiveDataSuccessEvent reaches both.
        // setVoiceSearchLiveData is sticky but explicitly POSTING, so unlike its MAIN neighbours
        // it runs on the posting thread. When it is delivered at registration, it runs on the
        // registering thread.
        register(new SimpleSubscriberInfo(LiveChannelFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("getAllChannelData", GetAllLiveDataSuccessEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("preAllLiveDataMessage", PreAllLiveDataEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("getChildChannelData", GetChildLiveDataSuccessEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("setLockStatus", RefreshLockEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("hideLockView", HideLockViewEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("getFavListSucMessage", GetLiveFavoriteSucEvent.class),
                new SubscriberMethodInfo("updatePlayIndexItem", UpdatePlayIndexItemEvent.class),
                new SubscriberMethodInfo("playCurrentChannel", PlaySelectedChannelListEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("setVoiceSearchLiveData", SetVoiceSearchLiveDataEvent.class, ThreadMode.POSTING, 0, true),
                new SubscriberMethodInfo("EventShowGuide", ShowGuideEvent.class, ThreadMode.MAIN)
        }));

        // Like LiveFragment, this class takes ChangeUserAccountSuccessEvent on the main thread,
        // and like LiveChannelFragment it takes ShowGuideEvent, so those posts reach every
        // registered screen. requestLiveColumnSuccess is sticky, so a column result sent earlier
        // with postSticky still arrives when the class registers.
        register(new SimpleSubscriberInfo(LiveContentFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("requestLiveColumnSuccess", RequestLiveColumnSuccessEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("changeListToAllChannel", ChangeListToAllChannelEvent.class),
                new SubscriberMethodInfo("changeUserAccountSuccess", ChangeUserAccountSuccessEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("updateRestrictStateEvent", UpdateRestrictStateEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("EventShowGuide", ShowGuideEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("selectChannelTab", SelectAllChannelTabEvent.class, ThreadMode.MAIN)
        }));
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class subscriberClass) {
        // Returns null when the class is not listed, and EventBus then finds that class's handlers
        // by reflection.
        SubscriberInfo info = (SubscriberInfo)subscriberInfoMap.get(subscriberClass);
        return info != null ? info : null;
    }
}
