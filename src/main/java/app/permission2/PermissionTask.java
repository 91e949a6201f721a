/*
 * Base for permission requests that holds a Context and optional granted and denied actions.
 * Subclasses implement request to start the flow and check to decide the result, then call
 * notifyGranted or notifyDenied. The setters return this for chaining and replace any earlier
 * action; notifying with no action set does nothing.
 */
package app.permission2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionTask {
    private PermissionAction grantedAction;
    private PermissionAction deniedAction;

    private Context mContext;

    public PermissionTask(Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        mContext = context;
    }

    public abstract void request();

    public abstract void check();

    public final void notifyGranted() {
        PermissionAction permissionAction = grantedAction;
        if (permissionAction != null) {
            permissionAction.run();
        }
    }

    public final void notifyDenied() {
        PermissionAction permissionAction = deniedAction;
        if (permissionAction != null) {
            permissionAction.run();
        }
    }

    public final PermissionTask setOnGranted(PermissionAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        grantedAction = action;
        return this;
    }

    public final PermissionTask setOnDenied(PermissionAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        deniedAction = action;
        return this;
    }

    protected final Context getContext() {
        return mContext;
    }
}
