/*
 * Pairs a display name with a season value for a series.
 */
package com.module.bean

data class SeriesSeasonBean constructor(
    var name: String,
    var season: String
)
