package app.device;

import android.os.Build;

import function.a_2;

import collections.l_2;

final class ModelProvider extends l_2 implements a_2 {
   public static final ModelProvider INSTANCE = new ModelProvider();

   ModelProvider() {
      super(0);
   }

   @Override
   public final String invoke() {
      return Build.MODEL;
   }
}
