/*
 * Zero-argument function returning the app id the VipConfig singleton gives for the application
 * context; DeviceParams reads it once through a Kotlin lazy.
 */
package app.device;

import app.base.BaseApplication;

import app.bridge2.AppEnvironment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AppIdProvider extends Lambda implements Function0 {
   public static final AppIdProvider INSTANCE = new AppIdProvider();

   AppIdProvider() {
      super(0);
   }

   @Override
   public final String invoke() {
      return AppEnvironment.VipConfig.getInstance().getAppId(BaseApplication.companion.getContext());
   }
}
