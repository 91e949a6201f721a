/*
 * Zero-argument function that returns DeviceInfo's app version code for the application context as
 * a decimal string; DeviceParams computes it once through a Kotlin lazy.
 */
package app.device;

import app.base.BaseApplication;

import app.util.DeviceInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ApkVersionProvider extends Lambda implements Function0 {
   public static final ApkVersionProvider INSTANCE = new ApkVersionProvider();

   ApkVersionProvider() {
      super(0);
   }

   @Override
   public final String invoke() {
      return String.valueOf(DeviceInfo.getAppVersionCode(BaseApplication.companion.getContext()));
   }
}
