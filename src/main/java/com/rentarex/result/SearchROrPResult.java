/*
 * Reply of the split search: a return code and the SearchROrPData holding its four result kinds.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class SearchROrPResult implements Serializable {
    private String returnCode;
    private String errorMessage;
    private SearchROrPData data;

    public final String getReturnCode() {
        return returnCode;
    }

    public final SearchROrPData getData() {
        return data;
    }
}
