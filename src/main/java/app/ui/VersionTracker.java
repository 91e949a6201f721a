/*
 * Keeps the previous and current app version codes in the version preferences.
 * updateCurrentVersion moves current into last when the version changes, and hasVersionChanged
 * compares the two.
 */
package app.ui;

import android.content.SharedPreferences;

public abstract class VersionTracker {

    public static boolean hasVersionChanged() {
        SharedPreferences prefs = PreferenceStore.Companion.getVersionPrefs().getPrefs();
        // Both default to 0, so before anything is saved they are equal and no change is reported.
        int lastVersion = prefs.getInt("key_last_version", 0);
        int currentVersion = prefs.getInt("key_current_version", 0);

        return lastVersion != currentVersion;
    }

    public static void updateCurrentVersion(int newVersion) {
        SharedPreferences prefs = PreferenceStore.Companion.getVersionPrefs().getPrefs();

        int currentVersion = prefs.getInt("key_current_version", 0);
        // Repeating the same version is ignored, so last keeps the earlier version; updating to 5,
        // then 6, then 6 leaves last 5 and current 6.
        if (currentVersion == newVersion) {
            return;
        }

        prefs.edit()
                .putInt("key_last_version", currentVersion)
                .putInt("key_current_version", newVersion)
                .apply();
    }

    public static void saveVersions(int lastVersion, int currentVersion) {
        SharedPreferences prefs = PreferenceStore.Companion.getVersionPrefs().getPrefs();

        // Writes both values as given, with no comparison against what is stored.
        prefs.edit()
                .putInt("key_last_version", lastVersion)
                .putInt("key_current_version", currentVersion)
                .apply();
    }
}
