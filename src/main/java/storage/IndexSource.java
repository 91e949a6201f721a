/*
 * Factory for an EventBus SubscriberInfoIndex, the generated lookup of subscriber methods that a
 * module supplies.
 */
package storage;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/** Makes a module's generated EventBus subscriber index (app.vod3.VodStore.createSource gives UserEventIndex). */
public interface IndexSource {
    SubscriberInfoIndex createIndex();
}
