package com.module.event;

/**
 * Posted after a coupon was received, so the home notification bar re-reads the coupon state.
 */
public final class UpdateCouponReceiveStatus {
}
