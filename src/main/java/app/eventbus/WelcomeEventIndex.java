/*
 * Gives EventBus the single handler of WelcomeActivity, enterHomeAct for EnterHomeAct events,
 * delivered on the posting thread with default priority and not sticky. getSubscriberInfo returns
 * this entry for that exact class and null for any other.
 */
package app.eventbus;

import com.quavilio.brasiliptv.ui.activity.WelcomeActivity;
import com.module.event.EnterHomeAct;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class WelcomeEventIndex implements SubscriberInfoIndex {
    // Subscriber class -> its subscriber methods, looked up by method name
    private static final Map subscriberInfoMap = new HashMap<>();

    private static void register(SubscriberInfo info) {
        subscriberInfoMap.put(info.getSubscriberClass(), info);
    }

    static {
        register(new SimpleSubscriberInfo(WelcomeActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("enterHomeAct", EnterHomeAct.class)
        }));
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class subscriberClass) {
        // The lookup is by exact class, so a subclass of WelcomeActivity gets null here for its
        // own level.
        SubscriberInfo info = (SubscriberInfo)subscriberInfoMap.get(subscriberClass);
        return info != null ? info : null;
    }
}
