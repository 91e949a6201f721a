/*
 * Holds a nullable list of LiveAddress entries alongside a name that is never null.
 */
package com.rentarex.result

import java.io.Serializable

data class StartPlayLiveResultData (
    var liveAddressList: List<LiveAddress>?,
    var name: String
): Serializable
