/*
 * Parameters of a name search within one portal and category: the search text in value, a type,
 * paging and the language.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class SearchByNameBean implements Serializable {
    private String userToken;
    private String userId;
    private String portalCode;
    private String category;
    private String value;
    private String type;
    private int pageNo;
    private int pageSize;
    private String lang;

    /**
     * Unlike the shelf and live beans, pageNo comes before pageSize here.
     */
    public SearchByNameBean(String userToken, String userId, String portalCode, String category, String value, String type, int pageNo, int pageSize, String lang) {
        this.userToken = userToken;
        this.userId = userId;
        this.portalCode = portalCode;
        this.category = category;
        this.value = value;
        this.type = type;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.lang = lang;
    }
}
