/*
 * Reply of the name search: a return code and the SearchByNameResultData payload.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class SearchByNameResult implements Serializable {
    private String returnCode;
    private String errorMessage;
    private SearchByNameResultData data;

    public final String getReturnCode() {
        return returnCode;
    }

    public final SearchByNameResultData getData() {
        return data;
    }
}
