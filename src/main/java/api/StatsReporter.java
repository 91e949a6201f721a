package api;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/** Player statistics service (served by VodServiceFactory.createPlayerFactory): its event-bus index. */
public interface StatsReporter {
    SubscriberInfoIndex createIndex();
}
