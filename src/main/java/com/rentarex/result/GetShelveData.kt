/*
 * Serializable shelf snapshot in which the sizes, favoriteId and freshTime are Ints that cannot be
 * null, while version, both lists, hasFavorite and slbInfo may be null.
 */
package com.rentarex.result

import java.io.Serializable

data class GetShelveData(
    var version: String?,
    var channelListTotalSize: Int,
    var assetListTotalSize: Int,
    var channelList: List<Channel>?,
    var assetList: List<AssetList>?,
    var hasFavorite: String?,
    var favoriteId: Int,
    var freshTime: Int,
    var slbInfo: SlbInfo?
) : Serializable
