/*
 * Overlay permission task. If the permission is missing, it registers itself as OverlayActivity's
 * callback and starts that activity with code 4; otherwise it checks at once. check reports
 * granted only when the permission is held and PermissionChecker.tryShowDialog also returns true,
 * and reports denied otherwise.
 */
package app.permission2;

import android.content.Context;

import com.download.permission.OverlayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FloatWindowPermissionTask extends PermissionTask {
    public FloatWindowPermissionTask(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void request() {
        boolean hasOverlayPermission = PermissionChecker.INSTANCE.hasOverlayPermission(getContext());
        if (hasOverlayPermission) {
            check();
        } else {
            OverlayActivity.Companion.setCallback(this);
            OverlayActivity.Companion.start(getContext(), 4);
        }
    }

    @Override
    public void check() {
        PermissionChecker permissionChecker = PermissionChecker.INSTANCE;
        boolean hasOverlayPermission = permissionChecker.hasOverlayPermission(getContext());
        // Both conditions must hold; the && skips tryShowDialog when the permission is missing.
        if (hasOverlayPermission && permissionChecker.tryShowDialog(getContext())) {
            notifyGranted();
        } else {
            notifyDenied();
        }
    }

}
