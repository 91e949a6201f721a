/*
 * Supplies a new CouponAdapter per invoke call; the fragment passes the shared INSTANCE to
 * Kotlin's lazy, which calls it once and keeps the result.
 */
package app.account2;

import app.coupon.CouponAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Creates the coupon list adapter on first use.
final class CouponAdapterFactory extends Lambda implements Function0 {
   public static final CouponAdapterFactory INSTANCE = new CouponAdapterFactory();

   CouponAdapterFactory() {
      super(0);
   }

   @Override
   public final CouponAdapter invoke() {
      return new CouponAdapter();
   }
}
