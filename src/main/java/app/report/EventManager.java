package app.report;

import com.google.gson.Gson;
import com.norvanex.db.EventDbModel;

/**
 * Hands built events to the event store, which uploads them to the event host.
 */
public final class EventManager {
    public static final Companion Companion = new Companion();
    private static final EventManager instance = new EventManager();
    private final Gson gson = new Gson();

    public static final class Companion {
        private Companion() {
        }

        public final EventManager getInstance() {
            return instance;
        }
    }

    private EventManager() {
    }

    public void saveEvent(EventDbModel model) {
        if (model != null) {
            EventDbManager.getInstance().recordEvent(gson.toJson(model));
        }
    }
}
