/*
 * A shared, stateless error callback for the storage-permission request. It discards any
 * Throwable, so a failed request shows nothing to the user, and it returns Unit to the Kotlin
 * caller.
 */
package com.quavilio.brasiliptv.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PermissionErrorIgnorer extends Lambda implements Function1 {
    public static final PermissionErrorIgnorer INSTANCE = new PermissionErrorIgnorer();

    public final void invoke(Throwable throwable) {
        // ignore error
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    PermissionErrorIgnorer() {
        super(1);
    }
}
