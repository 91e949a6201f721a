/*
 * Describes one coupon the user holds, with its title, its validity window as text and the package
 * it applies to.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.Map;

/**
 * A coupon; status "0" unused, "1" used; couponAmount maps currency to amount.
 */
public final class CouponCodeList implements Serializable {
    private String id;
    /**
     * A text flag; compare it with "0" or "1" rather than parsing it.
     */
    private String status;
    private String couponTitle;
    private String couponCurrency;
    /**
     * Values are boxed Float. get with a currency that has no entry returns null, and unboxing
     * that to float throws NullPointerException, so check the key first.
     */
    private Map<String, Float> couponAmount;
    private String couponEffectType;
    /**
     * Both ends of the validity window are kept as raw strings and never parsed here.
     */
    private String effectTime;
    private String invalidTime;
    private String packageCode;
    private String packageLabel;
    private String packageName;

    public final String getId() {
        return id;
    }

    public final String getStatus() {
        return status;
    }

    public final String getCouponTitle() {
        return couponTitle;
    }

    public final String getCouponCurrency() {
        return couponCurrency;
    }

    public final Map<String, Float> getCouponAmount() {
        return couponAmount;
    }

    public final String getCouponEffectType() {
        return couponEffectType;
    }

    public final String getEffectTime() {
        return effectTime;
    }

    public final String getInvalidTime() {
        return invalidTime;
    }

    public final String getPackageCode() {
        return packageCode;
    }

    public final String getPackageLabel() {
        return packageLabel;
    }

    public final String getPackageName() {
        return packageName;
    }
}
