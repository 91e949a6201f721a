/*
 * One method hands out the module's generated EventBus index; the interface carries nothing else.
 */
package reporting;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/** Analytics module service: its event-bus subscriber index, added to the default bus at start. */
public interface AnalyticsProvider {
    SubscriberInfoIndex getSubscriber();
}
