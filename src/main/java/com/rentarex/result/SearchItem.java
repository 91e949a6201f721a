/*
 * Wraps one group of assets from a name search.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

public final class SearchItem implements Serializable {
    private List<AssetList> itemList;

    public final List<AssetList> getItemList() {
        return itemList;
    }
}
