package app.device;

import android.os.Build;

import function.a_2;

import collections.l_2;

final class CpuProvider extends l_2 implements a_2 {
   public static final CpuProvider INSTANCE = new CpuProvider();

   CpuProvider() {
      super(0);
   }

   @Override
   public final String invoke() {
      return Build.CPU_ABI;
   }
}
