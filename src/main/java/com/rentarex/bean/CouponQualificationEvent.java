/*
 * Carries one flag saying whether coupon qualification is held, set at construction and changeable
 * through the setter.
 */
package com.rentarex.bean;

/**
 * 是否有优惠券资格
 */
public final class CouponQualificationEvent {
    private boolean isHasCouponQualification;


    public CouponQualificationEvent(boolean isHasCouponQualification) {
        this.isHasCouponQualification = isHasCouponQualification;
    }

    public final boolean isHasCouponQualification() {
        return isHasCouponQualification;
    }

    public final void setHasCouponQualification(boolean hasCouponQualification) {
        isHasCouponQualification = hasCouponQualification;
    }
}
