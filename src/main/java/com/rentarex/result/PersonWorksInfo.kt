/*
 * Describes one work: identifiers, names, type labels, episode counts, a score, text metadata and
 * posters, plus Int fields for audio and subtitle options.
 */
package com.rentarex.result

import androidx.annotation.Keep

/**
 * Every caller must pass the Int and Float fields, since they have no defaults and cannot be null;
 * the strings and posterList accept null.
 */
@Keep
data class PersonWorksInfo(
        var contentId: String?,
        //影片名称
        var name: String?,
        //剧集类型
        var type: String?,
        var duration: String?,
        //电影，电视剧,动漫
        var programType: String?,
        var volumnCount: Int,
        var updateCount: Int,
        var alias: String?,
        var director: String?,
        var keyWords: String?,
        var score: Float,
        var viewpoint: String?,
        var updateTime: String?,
        var tags: String?,
        var description: String?,
        var moreAudio: Int,
        //是否包含多种字幕
        var moreSubtitle: Int,
        var contentType: String?,
        var posterList: List<PosterList>?
)
