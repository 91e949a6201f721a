/*
 * Maps five subscriber classes to the handlers EventBus should call on them, so the bus can find
 * handlers without scanning methods by reflection. The static block fills the map once at class
 * load through register, and getSubscriberInfo answers the bus's lookup for a given class. Each
 * entry names a method and its event type, and optionally the delivery thread, priority and
 * stickiness.
 */
package app.eventbus;

import com.module.basemvp.BaseMVPActivity;
import com.module.event.AwakenVoiceAssistEvent;
import com.module.event.CloseDialogEvent;
import com.module.event.CloseForceBindEvent;
import com.module.event.LoginSuccessEvent;
import com.module.event.RemoteLoginEvent;
import com.rentarex.bean.UserTokenInvalidEvent;

import app.dialog.VoiceAssistDialog;
import app.dialog.ForceBindDialog;
import app.dialog.NewUserDialog;
import app.core.BaseApplication;
import exchange.ExchangeExpiredEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class AppEventIndex implements SubscriberInfoIndex {
    // Subscriber class -> its subscriber methods, looked up by method name
    private static final Map subscriberInfoMap = new HashMap<>();

    /**
     * Keyed by the class the info describes, so registering the same class twice would keep only
     * the later entry.
     */
    private static void register(SubscriberInfo info) {
        subscriberInfoMap.put(info.getSubscriberClass(), info);
    }

    static {
        register(new SimpleSubscriberInfo(ForceBindDialog.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("CloseForceBindEvent", CloseForceBindEvent.class, ThreadMode.MAIN)
        }));
        // No thread mode is given, so it defaults to POSTING: registPushTagAndAlias runs on
        // whatever thread posts LoginSuccessEvent, while VoiceAssistDialog below gets the same
        // event on the main thread.
        register(new SimpleSubscriberInfo(BaseApplication.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("registPushTagAndAlias", LoginSuccessEvent.class)
        }));
        register(new SimpleSubscriberInfo(NewUserDialog.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("OnEventCloseDialog", CloseDialogEvent.class, ThreadMode.MAIN)
        }));
        // onEventRemoteLogin is sticky with priority 0, so a RemoteLoginEvent posted sticky before
        // the activity registers is delivered as soon as it registers.
        register(new SimpleSubscriberInfo(BaseMVPActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventRemoteLogin", RemoteLoginEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onExchangeExpired", ExchangeExpiredEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onUserTokenInvalid", UserTokenInvalidEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("awakenVoiceAssist", AwakenVoiceAssistEvent.class, ThreadMode.MAIN)
        }));
        register(new SimpleSubscriberInfo(VoiceAssistDialog.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("loginSuccessMessage", LoginSuccessEvent.class, ThreadMode.MAIN)
        }));
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class subscriberClass) {
        // Classes not listed here get null, and EventBus then finds that class's handlers by
        // reflection instead.
        SubscriberInfo info = (SubscriberInfo)subscriberInfoMap.get(subscriberClass);
        return info != null ? info : null;
    }
}
