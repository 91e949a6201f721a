/*
 * Permission task that grants at once when PermissionChecker.tryShowDialog succeeds; otherwise it
 * registers itself with OverlayActivity and starts it with code 5. check repeats the same test to
 * report granted or denied, and never reads the overlay permission itself.
 */
package app.permission2;

import android.content.Context;

import com.download.permission.OverlayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayPermissionTask extends PermissionTask {
    public OverlayPermissionTask(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void request() {
        boolean tryShowDialog = PermissionChecker.INSTANCE.tryShowDialog(getContext());
        if (tryShowDialog) {
            notifyGranted();
        } else {
            OverlayActivity.Companion.setCallback(this);
            OverlayActivity.Companion.start(getContext(), 5);
        }
    }

    @Override
    public void check() {

        boolean tryShowDialog = PermissionChecker.INSTANCE.tryShowDialog(getContext());
        if (tryShowDialog) {
            notifyGranted();
        } else {
            notifyDenied();
        }
    }

}
