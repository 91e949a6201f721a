/*
 * Parameters of the live channel list call: session pair, portal, column, paging and cached-copy
 * values. There are no getters, so only field-reading serialization such as Gson's can see them.
 */
package com.rentarex.bean;

import java.io.Serializable;

/**
 * Live channel list; dataVersion and expireTimeStr echo the cached copy.
 */
public final class GetLiveDataBean implements Serializable {
    private String userToken;
    private String userId;
    private String portalCode;
    private int columnIndex;
    private String dataVersion;
    private int pageSize;
    private int pageNo;
    private String expireTimeStr;

    /**
     * Note the argument order, pageSize then pageNo: passing (…, 20, 1, …) means 20 per page, page
     * 1.
     */
    public GetLiveDataBean(String userToken, String userId, String portalCode, int columnIndex, String dataVersion, int pageSize, int pageNo, String expireTimeStr) {
        this.userToken = userToken;
        this.userId = userId;
        this.portalCode = portalCode;
        this.columnIndex = columnIndex;
        this.dataVersion = dataVersion;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.expireTimeStr = expireTimeStr;
    }
}
