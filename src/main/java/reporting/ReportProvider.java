/*
 * Same shape as the analytics service: a single getter for an EventBus SubscriberInfoIndex.
 */
package reporting;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/** Report module service: its event-bus subscriber index, added to the default bus at start. */
public interface ReportProvider {
    SubscriberInfoIndex getSubscriber();
}
