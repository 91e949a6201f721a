/*
 * Holds one media entry's names, URLs, status, buffer data, byte counters and four moment strings,
 * all nullable so absent values stay null.
 */
package com.rentarex.result

data class PcdnMediaInfoResult(
    var name: String?,
    var mediaCode: String?,
    var type: String?,
    var protocol: String?,
    var sourceUrl: String?,
    var playUrl: String?,
    var status: Int?,
    var bufferTime: Long?,
    var bufferData: String?,
    var recvBytes: Long?,
    var sendBytes: Long?,
    var headMoment: String?,
    var recvMoment: String?,
    var sendMoment: String?,
    var tailMoment: String?
)
