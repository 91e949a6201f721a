/*
 * Immutable pair of a content ID and a season number, compared by value.
 */
package com.rentarex.result

data class SameSeasonSeriesBean(
    val contentId: String,
    val seasonNumber: Int
)
