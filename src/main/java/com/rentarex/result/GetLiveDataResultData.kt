/*
 * Serializable live data in which only expireTimeStr is non-null and the other four fields are
 * nullable.
 */
package com.rentarex.result

import java.io.Serializable

data class GetLiveDataResultData(
    var dataVersion: String?,
    var expireTimeStr: String,
    var channelListTotalSize: Int?,
    var apkNumberSwitch: String?,
    var channelList: List<Channel>?
) : Serializable
