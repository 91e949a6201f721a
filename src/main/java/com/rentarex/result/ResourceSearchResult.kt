/*
 * Holds a total count and an asset list that may be null.
 */
package com.rentarex.result

data class ResourceSearchResult(
    var totalSize:Int,
    var resourceList:List<AssetList>?
)
