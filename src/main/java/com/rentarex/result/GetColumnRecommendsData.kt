/*
 * Pairs a channel list with an asset list, and neither list may be null.
 */
package com.rentarex.result

import java.io.Serializable

data class GetColumnRecommendsData(
    var channelList:List<Channel>,
    var assetList:List<AssetList>
):Serializable
