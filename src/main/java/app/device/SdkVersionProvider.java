/*
 * Returns the platform API level from Build.VERSION.SDK_INT, boxed as an Integer, for
 * DeviceParams' numeric "sdkVer" field.
 */
package app.device;

import android.os.Build;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SdkVersionProvider extends Lambda implements Function0 {
   public static final SdkVersionProvider INSTANCE = new SdkVersionProvider();

   SdkVersionProvider() {
      super(0);
   }

   @Override
   public final Integer invoke() {
      return Build.VERSION.SDK_INT;
   }
}
