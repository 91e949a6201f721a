package app.device;

import android.os.Build;

import function.a_2;

import collections.l_2;

final class SdkVersionProvider extends l_2 implements a_2 {
   public static final SdkVersionProvider INSTANCE = new SdkVersionProvider();

   SdkVersionProvider() {
      super(0);
   }

   @Override
   public final Integer invoke() {
      return Build.VERSION.SDK_INT;
   }
}
