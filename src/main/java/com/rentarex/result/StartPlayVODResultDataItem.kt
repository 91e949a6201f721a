/*
 * Mutable data holder pairing an episode number and content id with nullable movie and subtitle
 * lists.
 */
package com.rentarex.result

import com.rentarex.bean.SubTitleItemData

data class StartPlayVODResultDataItem(
    var episodeNumber: Int,
    var programContentId: String,
    var totalMovieList: List<TotalMovieListItem>?,
    var subtitleList: List<SubTitleItemData>?
)
