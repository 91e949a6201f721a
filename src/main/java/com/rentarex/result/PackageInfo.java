/*
 * Describes one package on offer: its code, plan name, price with its currency, and authorized
 * days.
 */
package com.rentarex.result;

import java.io.Serializable;

/**
 * A purchasable package; isRecommend is 1 for the highlighted one.
 */
public final class PackageInfo implements Serializable {
    private int id;
    private String packageCode;
    private String packagePlanName;
    private String currency;
    /**
     * The price is a double and the currency is separate text, so callers format the two together
     * for display.
     */
    private double currentPrice;
    private int authorizedDays;
    private int isRecommend;

    public final int getId() {
        return id;
    }

    public final String getPackageCode() {
        return packageCode;
    }

    public final String getPackagePlanName() {
        return packagePlanName;
    }

    public final String getCurrency() {
        return currency;
    }

    public final double getCurrentPrice() {
        return currentPrice;
    }

    public final int getAuthorizedDays() {
        return authorizedDays;
    }

    /**
     * Returns the int flag, not a boolean; test it with == 1.
     */
    public final int isRecommend() {
        return isRecommend;
    }
}
