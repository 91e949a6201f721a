/*
 * Eager singleton, reached through Companion.getInstance(), that hands each event model to
 * EventDbManager's shared instance and keeps no state of its own.
 */
package app.report;

import com.norvanex.db.EventDbModel;

/**
 * Hands built events to the event store, which uploads them to the event host.
 */
public final class EventManager {
    public static final Companion Companion = new Companion();
    private static final EventManager instance = new EventManager();

    public static final class Companion {
        private Companion() {
        }

        public final EventManager getInstance() {
            return instance;
        }
    }

    private EventManager() {
    }

    /**
     * A null model is dropped with no error, so callers need not check it first.
     */
    public void saveEvent(EventDbModel model) {
        if (model != null) {
            EventDbManager.getInstance().saveEvent(model);
        }
    }
}
