/*
 * Returns Build.MODEL, the end-user device model name, which DeviceParams caches lazily as its
 * "model" field.
 */
package app.device;

import android.os.Build;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ModelProvider extends Lambda implements Function0 {
   public static final ModelProvider INSTANCE = new ModelProvider();

   ModelProvider() {
      super(0);
   }

   @Override
   public final String invoke() {
      return Build.MODEL;
   }
}
