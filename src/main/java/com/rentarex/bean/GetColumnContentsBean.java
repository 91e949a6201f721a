/*
 * Holds the request values for one page of a column's contents as a Serializable object. The
 * constructor stores them unchanged.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class GetColumnContentsBean implements Serializable {
    private String userToken;
    private String userId;
    private String portalCode;
    /**
     * columnCode, pageSize and sortType are boxed and may be null, while pageNo is a primitive int
     * and always holds a number. A caller that passes null for one of them leaves it null here.
     */
    private Integer columnCode;
    private String columnType;
    private int pageNo;
    private Integer pageSize;
    private Integer sortType;
    private String filter;

    public GetColumnContentsBean(String userToken, String userId, String portalCode, Integer columnCode, String columnType, int pageNo, Integer pageSize, Integer sortType, String filter) {
        this.userToken = userToken;
        this.userId = userId;
        this.portalCode = portalCode;
        this.columnCode = columnCode;
        this.columnType = columnType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.sortType = sortType;
        this.filter = filter;
    }
}
