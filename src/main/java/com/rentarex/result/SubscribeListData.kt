/*
 * Pairs a total-size count with a nullable list of SubscribeData entries.
 */
package com.rentarex.result

data class SubscribeListData(
    var favoriteListTotalSize: Int,
    var subscribeList: ArrayList<SubscribeData>?
)
