/*
 * Static holder that always returns the same process-wide EventBus instance; it cannot be
 * instantiated.
 */
package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: the process-wide EventBus.
 */
public final class EventDispatcher {

    private EventDispatcher() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
