/*
 * Parameters for a further page of one column, carrying the session pair, portal, paging, the
 * column code and the cached version.
 */
package com.rentarex.bean;

import java.io.Serializable;

/**
 * Next page of a column; version lets the portal answer "304" when unchanged.
 */
public final class GetNextColumnBean implements Serializable {
    private String userId;
    private String userToken;
    private String portalCode;
    private int pageNo;
    /**
     * Boxed, so it may be null, whereas the int pageNo always holds a number.
     */
    private Integer pageSize;
    private String columnCode;
    private String version;

    public GetNextColumnBean(String userId, String userToken, String portalCode, int pageNo, Integer pageSize, String columnCode, String version) {
        this.userId = userId;
        this.userToken = userToken;
        this.portalCode = portalCode;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.columnCode = columnCode;
        this.version = version;
    }
}
