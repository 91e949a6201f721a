/*
 * Keeps the parental-control password and a timed input lock in the private "child_lock"
 * preferences file, reached through the application context held in AppContextHolder. Every read
 * and write goes through prefs(), so before a context is set, reads give "" or false and writes
 * are dropped. lockOut stores an end time LOCK_MILLIS ahead, and isLocked compares the clock
 * against it; clearSession and Companion.resetAttempts set it back to 0. Session and Companion
 * hold no state of their own and call the same static methods, so all entry points share one file.
 */
package parental;

import android.content.Context;
import android.content.SharedPreferences;

import app.domain2.AppContextHolder;

/**
 * The parental-control password kept on the device, and the lock that too many wrong entries set
 * (input refused for a while).
 */
public final class ChildLockPasswordStore {
    public static final ChildLockPasswordStore INSTANCE = new ChildLockPasswordStore();
    public static final ChildLockPasswordStore instance = INSTANCE;
    public static final Session session = new Session();

    private static final String PREFS = "child_lock";
    private static final String KEY_PASSWORD = "child_lock_password";
    private static final String KEY_LOCKED_UNTIL = "child_lock_locked_until";
    /**
     * The unlock and verify times are only written in this class (setUnlockTime, setTimestamp,
     * setLastVerifyTime) and zeroed by clearSession; nothing here reads them back.
     */
    private static final String KEY_UNLOCK_TIME = "child_lock_unlock_time";
    private static final String KEY_VERIFY_TIME = "child_lock_verify_time";
    /** How long input stays refused after too many wrong entries. */
    private static final long LOCK_MILLIS = 30 * 60 * 1000L;

    private ChildLockPasswordStore() {
    }

    /**
     * Gives null when no context has been set yet, which is why every caller checks for null
     * before use.
     */
    private static SharedPreferences prefs() {
        Context context = AppContextHolder.context;
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void putLong(String key, long value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            // apply updates the in-memory map at once and writes to disk in the background, so a
            // read right after this in the same process already sees the value.
            sp.edit().putLong(key, value).apply();
        }
    }

    /** The password, "" when none is set. */
    public static String getPassword() {
        SharedPreferences sp = prefs();
        // getString gives "" for a missing key; the null check also covers the case with no
        // preferences at all.
        String password = sp == null ? null : sp.getString(KEY_PASSWORD, "");
        return password == null ? "" : password;
    }

    public static void savePassword(String password) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            // A null password is stored as "", which getPassword reports the same as no password
            // set.
            sp.edit().putString(KEY_PASSWORD, password == null ? "" : password).apply();
        }
    }

    public static void save(String password) {
        savePassword(password);
    }

    /** Ends the lock and forgets the verification times. */
    public static void clearSession() {
        putLong(KEY_LOCKED_UNTIL, 0L);
        putLong(KEY_UNLOCK_TIME, 0L);
        putLong(KEY_VERIFY_TIME, 0L);
    }

    public static void lockOut() {
        // Example: called at clock t, the lock ends at t + 1,800,000 ms. Calling again while
        // locked restarts the full period from now rather than adding to the old end.
        putLong(KEY_LOCKED_UNTIL, System.currentTimeMillis() + LOCK_MILLIS);
    }

    public static boolean isLocked() {
        SharedPreferences sp = prefs();
        // The comparison is strict, so at exactly the stored end time input is already allowed. A
        // stored 0, whether cleared or never set, always reads as unlocked, and so does a missing
        // context.
        return sp != null && System.currentTimeMillis() < sp.getLong(KEY_LOCKED_UNTIL, 0L);
    }

    public static final class Session {
        public void clear() {
            clearSession();
        }

        public void setPassword(String password) {
            savePassword(password);
        }

        public String getPassword() {
            return ChildLockPasswordStore.getPassword();
        }

        /** When the password was last set or entered: it counts as verified from then. */
        public void setTimestamp(long time) {
            putLong(KEY_VERIFY_TIME, time);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public static String getPsw() {
            return getPassword();
        }

        public static void lockInput() {
            lockOut();
        }

        public static void resetAttempts() {
            // Ends only the lock; unlike clearSession, the unlock and verify times are left as
            // they were.
            putLong(KEY_LOCKED_UNTIL, 0L);
        }

        public static void setUnlockTime(long time) {
            putLong(KEY_UNLOCK_TIME, time);
        }

        public static void setLastVerifyTime(long time) {
            putLong(KEY_VERIFY_TIME, time);
        }
    }
}
