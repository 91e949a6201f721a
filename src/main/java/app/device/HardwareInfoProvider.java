package app.device;

import android.os.Build;

import function.a_2;

import collections.l_2;

final class HardwareInfoProvider extends l_2 implements a_2 {
   public static final HardwareInfoProvider INSTANCE = new HardwareInfoProvider();

   HardwareInfoProvider() {
      super(0);
   }

   @Override
   public final String invoke() {
      return Build.HARDWARE;
   }
}
