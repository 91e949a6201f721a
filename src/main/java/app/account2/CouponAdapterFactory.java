package app.account2;

import app.coupon.CouponAdapter;

import function.Function0;

import collections.Lambda;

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
