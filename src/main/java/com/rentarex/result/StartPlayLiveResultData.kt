package com.rentarex.result

/**
 * name is always present, but liveAddressList may be null and needs checking.
 */
data class StartPlayLiveResultData (
    var liveAddressList: List<LiveAddress>?,
    var name: String
)
