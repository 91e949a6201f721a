/*
 * Returns DeviceInfo's build information string, which DeviceParams computes once through a Kotlin
 * lazy and sends as "sysVersion".
 */
package app.device;

import app.util.DeviceInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SysVersionProvider extends Lambda implements Function0 {
   public static final SysVersionProvider INSTANCE = new SysVersionProvider();

   SysVersionProvider() {
      super(0);
   }

   @Override
   public final String invoke() {
      return DeviceInfo.getBuildInfo();
   }
}
