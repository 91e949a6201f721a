/*
 * Holds a name search's total count and its results grouped as SearchItem lists.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

public final class SearchByNameResultData implements Serializable {
    /**
     * Boxed, so it can be null.
     */
    private Integer totalSize;
    private List<SearchItem> searchItemList;

    public final Integer getTotalSize() {
        return totalSize;
    }

    public final List<SearchItem> getSearchItemList() {
        return searchItemList;
    }
}
