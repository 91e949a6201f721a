/*
 * Holds one set of status readings as plain nullable values with no logic of its own; every field
 * is a var, so a holder can fill or change them after construction.
 */
package com.rentarex.result

/**
 * No parameter has a default, so callers must pass all 29 values, using null where one is unknown.
 */
data class PcdnDebugInfoResult(
    var deviceType: String?,
    var sysVersion: String?,
    var appName: String?,
    var appVerion: String?,
    var buildTime: String?,
    var mode: String?,
    var sn: String?,
    var startUp: String?,
    var localtime: String?,
    var timeZone: String?,
    var status: String?,
    var appData: String?,
    var localIp: String?,
    var unixAddr: String?,
    var streamAddr: String?,
    var publicIp: String?,
    var natType: String?,
    var upnpAvail: String?,
    var upnpAddr: String?,
    var peers: Int?,
    var serverTraffic: Long?,
    var peerTraffic: Int?,
    var mtcpConns: Int?,
    var selfCpu: Int?,
    var selfMem: Int?,
    var availMem: Int?,
    var upBandwidth: Int?,
    var downBandwidth: Int?,
    var tlvStatus: String?
)
