/*
 * Shared holder of three folder paths, reached through companion.getInstance. init sets the paths
 * and creates the folders, and the getters return them.
 */
package app.luna;

import java.io.File;

/** Holds the folders of the Luna player engine: its own, the play folder and the cache. */
public final class LunaManager {
    public static final Companion companion = new Companion();
    private static final LunaManager instance = new LunaManager();

    private String homeDir;
    private String playDir;
    private String cacheDir;

    private LunaManager() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final LunaManager getInstance() {
            return instance;
        }
    }

    public final void init(String homeDir, String playDir, String cacheDir) {
        this.homeDir = homeDir;
        this.playDir = playDir;
        this.cacheDir = cacheDir;
        // Each non-null path is created along with any missing parents. A null path is stored but
        // skipped, and its getter returns null, as all getters do before init.
        for (String dir : new String[]{homeDir, playDir, cacheDir}) {
            if (dir != null) {
                new File(dir).mkdirs();
            }
        }
    }

    public final String getHomeDir() {
        return homeDir;
    }

    public final String getPlayDir() {
        return playDir;
    }

    public final String getCacheDir() {
        return cacheDir;
    }
}
