/*
 * Lazy initializer for DeviceLimitDialog's adapter: the shared INSTANCE goes to LazyKt.lazy, which
 * calls invoke once to build a DeviceAdapter.
 */
package app.dialog;

import adapter.DeviceAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeviceLimitDialog$adapter$2 extends Lambda implements Function0 {
    public static final DeviceLimitDialog$adapter$2 INSTANCE = new DeviceLimitDialog$adapter$2();

    DeviceLimitDialog$adapter$2() {
        super(0);
    }

    @Override
    public final DeviceAdapter invoke() {
        return new DeviceAdapter();
    }
}
