/*
 * Each getter builds a play folder under the application context's files or cache folder and
 * creates it with its parents when missing. It then returns that folder's absolute path, asking
 * BaseApplication for the context on every call.
 */
package app.play.ui;

import java.io.File;

import app.core.BaseApplication;

/** Folders of the player: its work folder in the app files and its cache. */
public final class PlayConfig {
    public static final PlayConfig INSTANCE = new PlayConfig();

    private PlayConfig() {
    }

    public final String getPlayDir() {
        return dir(new File(BaseApplication.companion.getContext().getFilesDir(), "play"));
    }

    public final String getCacheDir() {
        return dir(new File(BaseApplication.companion.getContext().getCacheDir(), "play"));
    }

    private static String dir(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }
}
