/*
 * settings() and guide() wrap the very same config store from PreferenceStore, so their keys share
 * one namespace and must not clash; each call makes a new Store over it.
 */
package util;

import app.ui.PreferenceStore;

/** The "config" preferences, for settings and for the guide version the guide page records. */
public final class Prefs {
    private Prefs() {
    }

    public static Store settings() {
        return new Store(PreferenceStore.Companion.getConfigPrefs());
    }

    public static Store guide() {
        return new Store(PreferenceStore.Companion.getConfigPrefs());
    }

    /** Typed get and put over one preference file. */
    public static final class Store {
        private final PreferenceStore prefs;

        Store(PreferenceStore prefs) {
            this.prefs = prefs;
        }

        public Object get(String key, Object defaultValue) {
            return prefs.getPreference(key, defaultValue);
        }

        /**
         * Returns this so puts chain, e.g. put("a", 1).put("b", 2).
         */
        public Store put(String key, Object value) {
            prefs.putPreference(key, value);
            return this;
        }
    }
}
