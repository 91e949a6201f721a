/*
 * Reuses AccessPermissionTask's request flow, including closing the activity when the page can't
 * be opened. It only swaps the target: this package's app-details settings page instead of the
 * overlay-permission page.
 */
package permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the app's own settings page, where devices keep the pop-up (show on top) permission that a granted
 * overlay permission alone doesn't give.
 */
public class OverlayPermissionTask extends AccessPermissionTask {
    public OverlayPermissionTask(Activity activity) {
        super(activity);
    }

    @Override
    protected Intent createIntent() {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
    }
}
