/*
 * Starts another app or opens a URL from a context. An argument containing "://" becomes a view
 * intent for that URI, anything else a package whose launch intent is looked up; the intent always
 * runs in a new task, optionally clearing it, and the process may be killed afterwards. The static
 * forms all end in the instance launch: the two-argument ones with both flags false, the
 * seven-argument ones through launch$default, which applies the mask.
 */
package launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

/**
 * (Re)starts an app by package name: its launch intent in a fresh task. Given a url instead of a
 * package, opens it. With killProcess the current process ends after the start.
 * <p>
 * The static seven-argument forms are the Kotlin default-argument shapes the Java callers use:
 * bit 4 of the mask leaves keepTask at false, bit 8 leaves killProcess at false.
 */
public final class AppLauncher {

    private static final String TAG = "AppLauncher";

    public static final AppLauncher INSTANCE = new AppLauncher();
    /**
     * A second name for the same object, so INSTANCE and instance reach one launcher.
     */
    public static final AppLauncher instance = INSTANCE;

    private AppLauncher() {
    }

    /**
     * @param keepTask    when false the target's task is cleared, so it starts from its launcher
     *                    screen
     * @param killProcess end this process once the start is handed over
     * @return whether an activity was started
     */
    public boolean launch(Context context, String packageName, boolean keepTask, boolean killProcess) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        Intent intent;
        // Any "://" counts as a URL, so a custom scheme is opened as a URI, not looked up as a
        // package.
        if (packageName.contains("://")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(packageName));
        } else {
            // Null when the package is not installed or has no launcher activity, which the else
            // branch logs.
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        }
        boolean started = false;
        if (intent != null) {
            // NEW_TASK is needed to start from a non-activity context, and CLEAR_TASK only takes
            // effect together with it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (!keepTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            try {
                context.startActivity(intent);
                started = true;
            } catch (RuntimeException e) {
                Log.w(TAG, "cannot start " + packageName, e);
            }
        } else {
            Log.w(TAG, "no launch intent for " + packageName);
        }
        if (killProcess) {
            // The kill happens whether or not the start succeeded, so with killProcess true a
            // failed start still ends this process.
            Process.killProcess(Process.myPid());
        }
        return started;
    }

    /** Kotlin callers: launch(context, packageOrUrl). */
    public static boolean launch(Context context, String packageName) {
        return INSTANCE.launch(context, packageName, false, false);
    }

    public static boolean launchApp(Context context, String packageName) {
        return INSTANCE.launch(context, packageName, false, false);
    }

    public static boolean launch$default(AppLauncher launcher, Context context, String packageName,
                                         boolean keepTask, boolean killProcess, int mask, Object unused) {
        // Worked mask: 12 forces both flags false whatever was passed, 4 forces only keepTask, 0
        // uses the passed values; other bits are not checked.
        if ((mask & 4) != 0) {
            keepTask = false;
        }
        if ((mask & 8) != 0) {
            killProcess = false;
        }
        // A null launcher falls back to the shared instance.
        return (launcher != null ? launcher : INSTANCE).launch(context, packageName, keepTask, killProcess);
    }

    /**
     * This and every alias below forward all seven arguments to launch$default, so they behave
     * identically.
     */
    public static boolean launchApp(AppLauncher launcher, Context context, String packageName,
                                    boolean keepTask, boolean killProcess, int mask, Object unused) {
        return launch$default(launcher, context, packageName, keepTask, killProcess, mask, unused);
    }

    public static boolean launchApp$default(AppLauncher launcher, Context context, String packageName,
                                            boolean keepTask, boolean killProcess, int mask, Object unused) {
        return launch$default(launcher, context, packageName, keepTask, killProcess, mask, unused);
    }

    public static boolean launchAppDefaults(AppLauncher launcher, Context context, String packageName,
                                            boolean keepTask, boolean killProcess, int mask, Object unused) {
        return launch$default(launcher, context, packageName, keepTask, killProcess, mask, unused);
    }

    public static boolean launchDefault(AppLauncher launcher, Context context, String packageName,
                                        boolean keepTask, boolean killProcess, int mask, Object unused) {
        return launch$default(launcher, context, packageName, keepTask, killProcess, mask, unused);
    }

    public static boolean launchWithDefaults(AppLauncher launcher, Context context, String packageName,
                                             boolean keepTask, boolean killProcess, int mask, Object unused) {
        return launch$default(launcher, context, packageName, keepTask, killProcess, mask, unused);
    }

    public static boolean openApp$default(AppLauncher launcher, Context context, String packageName,
                                          boolean keepTask, boolean killProcess, int mask, Object unused) {
        return launch$default(launcher, context, packageName, keepTask, killProcess, mask, unused);
    }

    public static boolean restartApp$default(AppLauncher launcher, Context context, String packageName,
                                             boolean keepTask, boolean killProcess, int mask, Object unused) {
        return launch$default(launcher, context, packageName, keepTask, killProcess, mask, unused);
    }
}
