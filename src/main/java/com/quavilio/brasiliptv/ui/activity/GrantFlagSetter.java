/*
 * A zero-argument callback given to the permission dialog. When invoked, it sets the welcome
 * activity's permissionGranted flag to true, and onResume checks that flag before asking for
 * storage permissions again.
 */
package com.quavilio.brasiliptv.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GrantFlagSetter extends Lambda implements Function0 {
    final WelcomeActivity activity;

    public final void setGranted() {
        WelcomeActivity.setPermissionGranted(activity, true);
    }

    @Override
    public Object invoke() {
        setGranted();
        return Unit.INSTANCE;
    }

    GrantFlagSetter(WelcomeActivity activity) {
        super(0);
        this.activity = activity;
    }
}
