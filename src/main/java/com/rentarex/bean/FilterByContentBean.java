/*
 * Holds the filter and paging values for a VOD library query as a Serializable object, set once by
 * the constructor and never changed afterwards.
 */
package com.rentarex.bean;

import java.io.Serializable;

/**
 * Filter of the VOD library by type, genre, year and area.
 */
public final class FilterByContentBean implements Serializable {
    private String userToken;
    private String userId;
    private String portalCode;
    private String type;
    private String genre;
    private String year;
    private String area;
    private int sortType;
    private String language;
    private int pageNo;
    private int pageSize;

    /**
     * All eleven values are positional and eight of them are Strings, so swapping type, genre,
     * year or area still compiles. The three ints cannot be null, unlike the Strings.
     */
    public FilterByContentBean(String userToken, String userId, String portalCode, String type, String genre, String year, String area, int sortType, String language, int pageNo, int pageSize) {
        this.userToken = userToken;
        this.userId = userId;
        this.portalCode = portalCode;
        this.type = type;
        this.genre = genre;
        this.year = year;
        this.area = area;
        this.sortType = sortType;
        this.language = language;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
