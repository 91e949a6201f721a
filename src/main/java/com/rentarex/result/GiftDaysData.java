/*
 * Pairs a product code with its list of free products; both are read-only from outside the class.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

public final class GiftDaysData implements Serializable {
    private String productCode;
    private List<FreeProduct> freeProductList;

    public final String getProductCode() {
        return productCode;
    }

    public final List<FreeProduct> getFreeProductList() {
        return freeProductList;
    }
}
