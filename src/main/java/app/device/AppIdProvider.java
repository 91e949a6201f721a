package app.device;

import app.base.BaseApplication;

import app.config.AppEnvironment;

import function.a_2;

import collections.l_2;

final class AppIdProvider extends l_2 implements a_2 {
   public static final AppIdProvider INSTANCE = new AppIdProvider();

   AppIdProvider() {
      super(0);
   }

   @Override
   public final String invoke() {
      return AppEnvironment.VipConfig.getInstance().getAppId(BaseApplication.companion.getContext());
   }
}
