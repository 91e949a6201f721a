/*
 * Returns the primary ABI name from Build.CPU_ABI, such as "arm64-v8a", for DeviceParams' "cpu"
 * field.
 */
package app.device;

import android.os.Build;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CpuProvider extends Lambda implements Function0 {
   public static final CpuProvider INSTANCE = new CpuProvider();

   CpuProvider() {
      super(0);
   }

   @Override
   public final String invoke() {
      return Build.CPU_ABI;
   }
}
