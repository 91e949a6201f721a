/*
 * Mutable data holder for one subscription entry, where the string fields and posterList are
 * nullable and the numeric fields must always be given at construction.
 */
package com.rentarex.result

data class SubscribeData(
    var subscribeId: Int,
    var contentId: String?,
    var name: String?,
    var type: String?,
    var duration: String?,
    var volumnCount: Int,
    var updateCount: Int,
    var alias: String?,
    var score: Float,
    var viewpoint: String?,
    var updateTime: String?,
    var shelve_time: String?,
    var moreAudio: Int,
    var moreSubtitle: Int,
    var contentType: String?,
    var posterList: ArrayList<PosterList>?
)
