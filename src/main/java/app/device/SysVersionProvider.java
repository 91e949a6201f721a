package app.device;

import app.util.DeviceInfo;

import function.a_2;

import collections.l_2;

final class SysVersionProvider extends l_2 implements a_2 {
   public static final SysVersionProvider INSTANCE = new SysVersionProvider();

   SysVersionProvider() {
      super(0);
   }

   @Override
   public final String invoke() {
      return DeviceInfo.getBuildInfo();
   }
}
