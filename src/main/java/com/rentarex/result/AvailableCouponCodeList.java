/*
 * One coupon as parsed from a reply: couponCode, a status string and invalidTime, all text and
 * read-only with no setters.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class AvailableCouponCodeList implements Serializable {
    private String couponCode;
    private String status;
    private String invalidTime;

    public final String getCouponCode() {
        return couponCode;
    }

    public final String getStatus() {
        return status;
    }

    public final String getInvalidTime() {
        return invalidTime;
    }
}
