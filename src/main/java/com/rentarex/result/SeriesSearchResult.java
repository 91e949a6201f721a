/*
 * Holds series search results; the total count is kept apart from seriesList and is not derived
 * from it.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

public final class SeriesSearchResult implements Serializable {
    private int totalSize;
    private List<AssetList> seriesList;

    public final int getTotalSize() {
        return totalSize;
    }

    public final List<AssetList> getSeriesList() {
        return seriesList;
    }
}
