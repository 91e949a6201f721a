/*
 * Zero-argument Kotlin function singleton that returns "1" when the flavor config reports a TV
 * device and "0" otherwise; MainPresenter evaluates it once through a lazy.
 */
package app.home2;

import flavor.FlavorConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceTypeProvider extends Lambda implements Function0 {
    public static final DeviceTypeProvider INSTANCE = new DeviceTypeProvider();

    DeviceTypeProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return FlavorConfig.INSTANCE.get().isTvDevice() ? "1" : "0";
    }
}
