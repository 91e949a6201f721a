/*
 * Reply of the content search: a return code and the SearchByContentResultData with the matching
 * assets.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class SearchByContentResult implements Serializable {
    private String returnCode;
    private String errorMessage;
    private SearchByContentResultData data;

    public final String getReturnCode() {
        return returnCode;
    }

    public final SearchByContentResultData getData() {
        return data;
    }
}
