/*
 * Reply whose data is a GiftDaysData object, exposed together with returnCode; errorMessage has no
 * getter.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class BindEmailGiftDaysResult implements Serializable {
    private String returnCode;
    private String errorMessage;
    private GiftDaysData data;

    public final String getReturnCode() {
        return returnCode;
    }

    public final GiftDaysData getData() {
        return data;
    }
}
