/*
 * Keeps one shared map from tag to record wrapper; syncDownloads replaces its whole content from a
 * list, and getDownloadEntity looks one tag up.
 */
package g3;

import com.lzy.okgo.model.Progress;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A snapshot of the download records by tag, for the details screen's per-episode states.
 */
public final class DownloadDatabase {
    /** The record of one download; ahData is its Progress. */
    public static final class DownloadEntity {
        public final Progress ahData;

        DownloadEntity(Progress ahData) {
            this.ahData = ahData;
        }
    }

    private static final DownloadDatabase INSTANCE = new DownloadDatabase();
    private final Map<String, DownloadEntity> entities = new ConcurrentHashMap<>();

    private DownloadDatabase() {
    }

    public static DownloadDatabase getInstance() {
        return INSTANCE;
    }

    public static void syncDownloads(List<Progress> records) {
        // Clearing first drops tags no longer in the list, but a reader running alongside may find
        // the map empty or half filled.
        INSTANCE.entities.clear();
        for (Progress progress : records) {
            // ConcurrentHashMap takes no null keys, so tagless records are skipped; with a
            // repeated tag the later record wins.
            if (progress.tag != null) {
                INSTANCE.entities.put(progress.tag, new DownloadEntity(progress));
            }
        }
    }

    public DownloadEntity getDownloadEntity(String tag) {
        return tag == null ? null : entities.get(tag);
    }
}
