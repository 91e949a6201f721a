/*
 * One method that returns a module's SubscriberInfoIndex, which EventBus can use to find
 * subscriber methods without reflection.
 */
package module;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/** Makes a module's generated EventBus subscriber index (app.live.LiveModules.createFactory gives LiveEventIndex). */
public interface SubscriberIndexFactory {
    SubscriberInfoIndex createSubscriberIndex();
}
