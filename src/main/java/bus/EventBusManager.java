/*
 * Process-wide singleton over the default EventBus whose register and unregister check the current
 * registration first, so repeated calls do nothing.
 */
package bus;

import org.greenrobot.eventbus.EventBus;

/** Registers subscribers on the default event bus once, and only those registered are let go. */
public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // EventBus throws when a subscriber registers twice, so this check turns a second call
        // into a no-op.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
