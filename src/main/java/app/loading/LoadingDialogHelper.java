/*
 * Measures start-up time in named sections. begin stores the current elapsedRealtime under a name,
 * and end removes it and logs the difference, plus the time since init. Every other entry point
 * forwards to one of these two. The unnamed ones share a single default section, so only one of
 * them can be open at a time. The map is static state shared by all callers and threads.
 */
package app.loading;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Start-up timing: named sections are opened and closed (begin/end and their aliases) and the
 * elapsed time is logged; track opens one that may close on another screen.
 */
public final class LoadingDialogHelper {
    public static final LoadingDialogHelper INSTANCE = new LoadingDialogHelper();
    private static final String TAG = "StartupTrace";
    private static final String DEFAULT_SECTION = "section";
    /**
     * ConcurrentHashMap rejects null keys, so a null name is stored under the default section
     * instead.
     */
    private static final Map<String, Long> starts = new ConcurrentHashMap<>();
    /**
     * Stays 0 until init runs, and until then end logs 0 as the time since init.
     */
    private static long initAt;

    private LoadingDialogHelper() {
    }

    public static void init(Context context) {
        initAt = SystemClock.elapsedRealtime();
    }

    public static void begin(String name) {
        // Beginning a name that is already open overwrites its start, so only the latest begin is
        // measured.
        starts.put(name == null ? DEFAULT_SECTION : name, SystemClock.elapsedRealtime());
    }

    /** Logs the time since the matching begin; an end without one logs nothing. */
    public static void end(String name) {
        // remove closes each begin only once, so a second end for the same name logs nothing.
        Long start = starts.remove(name == null ? DEFAULT_SECTION : name);
        if (start != null) {
            long now = SystemClock.elapsedRealtime();
            Log.d(TAG, name + " took " + (now - start) + " ms (" + (initAt == 0 ? 0 : now - initAt) + " ms since init)");
        }
    }

    public static void beginTrace(String name) { begin(name); }
    public static void endTrace(String name) { end(name); }
    public static void track(String name) { begin(name); }
    public static void show() { begin(null); }
    public static void dismiss() { end(null); }

    /**
     * Bit 0 of mask selects the default section. Name "a" with mask 1 uses the default section,
     * while mask 0 keeps "a". The helper and marker arguments are ignored.
     */
    private static String nameOrDefault(String name, int mask) {
        return (mask & 1) != 0 ? null : name;
    }

    public static void beginDefault(LoadingDialogHelper helper, String name, int mask, Object marker) { begin(nameOrDefault(name, mask)); }
    public static void endDefault(LoadingDialogHelper helper, String name, int mask, Object marker) { end(nameOrDefault(name, mask)); }
    public static void showDialog$default(LoadingDialogHelper helper, String name, int mask, Object marker) { begin(nameOrDefault(name, mask)); }
    public static void hideDialog$default(LoadingDialogHelper helper, String name, int mask, Object marker) { end(nameOrDefault(name, mask)); }
    public static void show$default(LoadingDialogHelper helper, String name, int mask, Object marker) { begin(nameOrDefault(name, mask)); }
    public static void dismiss$default(LoadingDialogHelper helper, String name, int mask, Object marker) { end(nameOrDefault(name, mask)); }
    public static void showWithDefaults$default(LoadingDialogHelper helper, String name, int mask, Object marker) { begin(nameOrDefault(name, mask)); }
    public static void hideWithDefaults$default(LoadingDialogHelper helper, String name, int mask, Object marker) { end(nameOrDefault(name, mask)); }
}
