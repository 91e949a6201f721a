/*
 * Returns Build.PRODUCT, the overall product name of the build, which DeviceParams caches lazily
 * as its "product" field.
 */
package app.device;

import android.os.Build;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ProductProvider extends Lambda implements Function0 {
   public static final ProductProvider INSTANCE = new ProductProvider();

   ProductProvider() {
      super(0);
   }

   @Override
   public final String invoke() {
      return Build.PRODUCT;
   }
}
