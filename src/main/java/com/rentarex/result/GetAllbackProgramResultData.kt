/*
 * Pairs a nullable total count with a nullable channel list, and implements Serializable.
 */
package com.rentarex.result

import java.io.Serializable

data class GetAllbackProgramResultData(
    var totalSize: Int?,
    var channelList: List<Channel>?
): Serializable
