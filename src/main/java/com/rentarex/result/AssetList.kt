/*
 * Holds one content item's metadata in a Serializable data class; body fields cache display values
 * that Java serialization skips.
 */
package com.rentarex.result

import android.text.Spanned
import java.io.Serializable

/**
 * Only primary constructor properties take part in the generated equals, hashCode and copy.
 */
data class AssetList(
    var contentId: String,
    var name: String,
    var moreAudio: Int,
    var moreSubtitle: Int,
    var score: Float,
    var volumnCount: Int,
    var updateCount: Int,
    var actorDisplay: String? = null,
    var type: String? = null,
    var duration: String? = null,
    var programType: String? = null,
    var alias: String? = null,
    var director: String? = null,
    var viewpoint: String? = null,
    var updateTime: String? = null,
    var shelveTime: String? = null,
    var posterList: List<PosterList>? = null,
    var tags: String? = null,
    var description: String? = null,
    var contentType: String? = null,
) : Serializable {
    // 辅助字段，不需要序列化
    @Transient
    var mShowName: String? = null

    @Transient
    var mIconPosterUrl: String? = null

    /**
     * Spanned is not Serializable, so these caches must stay transient; they come back null after
     * deserialization.
     */
    @Transient
    var mScoreStr: Spanned? = null

    @Transient
    var mUpdateCountStr: Spanned? = null

    /**
     * Builds a name-only item: contentId is empty and every numeric field is zero.
     */
    constructor(name: String) : this("", name, 0, 0, 0f, 0, 0)
}
