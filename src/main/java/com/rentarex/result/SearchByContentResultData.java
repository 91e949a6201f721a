/*
 * Holds the assets a content search found, as one flat list.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

public final class SearchByContentResultData implements Serializable {
    private List<AssetList> assetList;

    public final List<AssetList> getAssetList() {
        return assetList;
    }
}
