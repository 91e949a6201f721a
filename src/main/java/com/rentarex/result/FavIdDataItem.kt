/*
 * Pairs a nullable content id with its integer favorite id.
 */
package com.rentarex.result

data class FavIdDataItem(
        var contentId: String?,
        var favoriteId: Int
)
