/*
 * Returns Build.HARDWARE, the hardware name the kernel reports, which DeviceParams caches lazily
 * as its "hardwareInfo" field.
 */
package app.device;

import android.os.Build;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class HardwareInfoProvider extends Lambda implements Function0 {
   public static final HardwareInfoProvider INSTANCE = new HardwareInfoProvider();

   HardwareInfoProvider() {
      super(0);
   }

   @Override
   public final String invoke() {
      return Build.HARDWARE;
   }
}
