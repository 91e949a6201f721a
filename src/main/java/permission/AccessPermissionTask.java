/*
 * Sends the user to the system screen where this package's draw-over-other-apps permission is
 * granted. The screen is started for a result, so the caller's activity hears back under the
 * request code it chose. Subclasses pick a different target screen by overriding createIntent.
 */
package permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page where the user lets the app draw over other apps; the result comes back to the
 * activity's onActivityResult under the request code.
 */
public class AccessPermissionTask {
    protected final Activity activity;

    public AccessPermissionTask(Activity activity) {
        this.activity = activity;
    }

    protected Intent createIntent() {
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
    }

    public void request(int requestCode) {
        try {
            activity.startActivityForResult(createIntent(), requestCode);
        } catch (Exception e) {
            // If no activity can take the intent, or starting it fails in any other way, the
            // calling activity is closed rather than left waiting for a result that will not come.
            activity.finish();
        }
    }
}
