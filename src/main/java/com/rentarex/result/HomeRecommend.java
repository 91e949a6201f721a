/*
 * Describes one recommend row with its posters and assets. Rows can nest through aggregationList,
 * which holds more HomeRecommend rows, so a person-style group carries its own sub-rows.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

/**
 * A home or column row: plain, icon or person style; aggregationList groups person rows.
 */
public final class HomeRecommend implements Serializable {
    /**
     * An int, so a row without a column id reads 0.
     */
    private int columnId;
    private String code;
    private String name;
    private String alias;
    /**
     * Raw text; the row kind is decided by whoever compares it, not here.
     */
    private String style;
    private List<PosterList> posterList;
    private List<AssetList> assetList;
    private List<HomeRecommend> aggregationList;

    public final int getColumnId() {
        return columnId;
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public final String getAlias() {
        return alias;
    }

    public final String getStyle() {
        return style;
    }

    public final List<PosterList> getPosterList() {
        return posterList;
    }

    public final List<AssetList> getAssetList() {
        return assetList;
    }

    public final List<HomeRecommend> getAggregationList() {
        return aggregationList;
    }
}
