/*
 * Holds the user's coupons in couponCodeList and the ones still to receive in
 * receiveCouponCodeList, together with a receive flag.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

/**
 * Coupons of the user and those still to receive; dataCacheTime is in minutes.
 */
public final class QueryCouponData implements Serializable {
    private String receiveFlag;
    /**
     * An int in minutes, so 30 means 30 * 60000 = 1800000 ms; a reply without it reads 0.
     */
    private int dataCacheTime;
    private List<CouponCodeList> couponCodeList;
    private List<AvailableCouponCodeList> receiveCouponCodeList;

    public final String getReceiveFlag() {
        return receiveFlag;
    }

    public final int getDataCacheTime() {
        return dataCacheTime;
    }

    public final List<CouponCodeList> getCouponCodeList() {
        return couponCodeList;
    }

    public final List<AvailableCouponCodeList> getReceiveCouponCodeList() {
        return receiveCouponCodeList;
    }
}
