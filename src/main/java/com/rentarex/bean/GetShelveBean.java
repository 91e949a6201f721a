/*
 * Parameters of a column page: the session pair, portal, column id and type, paging, an optional
 * parent and the cached version as an int.
 */
package com.rentarex.bean;

import java.io.Serializable;

/**
 * One page of the assets and channels of a column.
 */
public final class GetShelveBean implements Serializable {
    private String userToken;
    private String userId;
    private String portalCode;
    private int columnId;
    private String columnType;
    private int pageNo;
    private int pageSize;
    private Integer parentId;
    private int version;

    /**
     * Like GetLiveDataBean, it takes pageSize before pageNo. parentId may be null, while version
     * is a plain int.
     */
    public GetShelveBean(String userToken, String userId, String portalCode, int columnId, String columnType, int pageSize, int pageNo, Integer parentId, int version) {
        this.userToken = userToken;
        this.userId = userId;
        this.portalCode = portalCode;
        this.columnId = columnId;
        this.columnType = columnType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.parentId = parentId;
        this.version = version;
    }
}
