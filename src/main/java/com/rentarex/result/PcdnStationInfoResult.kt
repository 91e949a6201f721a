/*
 * Holds station fields; every property is nullable, so unset values stay null.
 */
package com.rentarex.result

data class PcdnStationInfoResult(
    var playAddr: String?,
    var appVer: String?,
    var startUp: String?,
    var mode: String?,
    var online: Boolean?,
    var peers: Int?
)
