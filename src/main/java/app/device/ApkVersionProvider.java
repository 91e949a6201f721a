package app.device;

import app.base.BaseApplication;

import app.util.DeviceInfo;

import function.a_2;

import collections.l_2;

final class ApkVersionProvider extends l_2 implements a_2 {
   public static final ApkVersionProvider INSTANCE = new ApkVersionProvider();

   ApkVersionProvider() {
      super(0);
   }

   @Override
   public final String invoke() {
      return String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.companion.getContext()));
   }
}
