/*
 * Registers handler lists for nine subscriber classes (six fragments, one activity and two
 * dialogs) so EventBus can call them without reflection. The static block fills the map at class
 * load, and getSubscriberInfo returns an entry by exact class. Four of these classes handle
 * RefreshUerInfoDisplayEvent, each on the posting thread, so one post reaches all of them that are
 * registered.
 */
package app.eventbus;

import com.brivotra.ui.activity.UserCenterActivity;
import com.module.event.AccountLogoutEvent;
import com.module.event.CloseDialogEvent;
import com.module.event.ClosePersonalEvent;
import com.module.event.RefreshUerInfoDisplayEvent;
import com.module.event.UpdateRestrictStateEvent;
import com.module.event.UpdateSubscribeEvent;
import com.module.event.UpdateVodFavEvent;

import java.util.HashMap;
import java.util.Map;

import app.coupon2.VipOverDialog;

import app.account2.MyListFragment;
import app.account2.AccountFragment;
import app.account2.RecordFragment;
import app.account2.OrderHistoryFragment;
import app.account2.FavoriteFragment;
import app.account2.PurchaseFragment;

import app.coupon2.FreeTimeOverDialog;

import exchange.ExchangeEvent;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class UserEventIndex implements SubscriberInfoIndex {
    // Subscriber class -> its subscriber methods, looked up by method name
    private static final Map subscriberInfoMap = new HashMap<>();

    private static void register(SubscriberInfo info) {
        subscriberInfoMap.put(info.getSubscriberClass(), info);
    }

    static {
        register(new SimpleSubscriberInfo(OrderHistoryFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("refreshUerInfoDisplayMessage", RefreshUerInfoDisplayEvent.class)
        }));
        // FavoriteFragment and RecordFragment both declare handSubscribeUpdate, but for different
        // event types (UpdateVodFavEvent and UpdateSubscribeEvent). The lookup uses both the name
        // and the event type, so each entry must give the type that its own class declares.
        register(new SimpleSubscriberInfo(FavoriteFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("handSubscribeUpdate", UpdateVodFavEvent.class)
        }));
        register(new SimpleSubscriberInfo(RecordFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("handSubscribeUpdate", UpdateSubscribeEvent.class)
        }));
        // CloseDialogEvent goes on the main thread to OnEventCloseDialog here, in
        // FreeTimeOverDialog, and in NewUserDialog in AppEventIndex, so a single post reaches
        // every one of them that is registered.
        register(new SimpleSubscriberInfo(VipOverDialog.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("OnEventCloseDialog", CloseDialogEvent.class, ThreadMode.MAIN)
        }));
        // Only accountLogout is pinned to the main thread; the refresh and ExchangeEvent handlers
        // run on whichever thread posts.
        register(new SimpleSubscriberInfo(AccountFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("refreshUerInfoDisplayMessage", RefreshUerInfoDisplayEvent.class),
                new SubscriberMethodInfo("handleExchangeSuccess", ExchangeEvent.class),
                new SubscriberMethodInfo("accountLogout", AccountLogoutEvent.class, ThreadMode.MAIN)
        }));
        register(new SimpleSubscriberInfo(UserCenterActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("refreshUerInfoDisplayMessage", RefreshUerInfoDisplayEvent.class),
                new SubscriberMethodInfo("closePersonalMessage", ClosePersonalEvent.class, ThreadMode.MAIN)
        }));
        register(new SimpleSubscriberInfo(FreeTimeOverDialog.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("OnEventCloseDialog", CloseDialogEvent.class, ThreadMode.MAIN)
        }));
        register(new SimpleSubscriberInfo(MyListFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("updateRestrictStateEvent", UpdateRestrictStateEvent.class, ThreadMode.MAIN)
        }));
        register(new SimpleSubscriberInfo(PurchaseFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("refreshUerInfoDisplayMessage", RefreshUerInfoDisplayEvent.class)
        }));
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class subscriberClass) {
        // Returns null for classes not listed here, which EventBus then scans by reflection.
        SubscriberInfo info = (SubscriberInfo)subscriberInfoMap.get(subscriberClass);
        return info != null ? info : null;
    }
}
