/*
 * Holds one favorited content entry as a mutable data class that Java serialization can write
 * whole.
 */
package com.rentarex.result

import java.io.Serializable
import java.util.ArrayList

/**
 * Callers must pass id, contentId and name; every other field defaults to null or zero, and
 * serializing an instance needs each PosterList to be Serializable.
 */
data class FavoriteList(
    var id: Int,
    var contentId: String?,
    var name: String?,
    var actorDisplay: String? = null,
    var type: String? = null,
    var duration: String? = null,
    var programType: String? = null,
    var volumnCount: Int = 0,
    var updateCount: Int = 0,
    var alias: String? = null,
    var director: String? = null,
    var score: Float = 0f,
    var viewpoint: String? = null,
    var updateTime: String? = null,
    var shelve_time: String? = null,
    var moreAudio: Int = 0,
    var moreSubtitle: Int = 0,
    var contentType: String? = null,
    var tags: String? = null,
    var description: String? = null,
    var posterList: ArrayList<PosterList>? = null,
    var supportVideoType: String? = null
) : Serializable
