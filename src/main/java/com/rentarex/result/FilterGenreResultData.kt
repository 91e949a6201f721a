/*
 * Serializable filter options: plain strings for country, tags and year; key-value pairs for audio
 * and fixYear.
 */
package com.rentarex.result

import java.io.Serializable

data class FilterGenreResultData(
    var originalCountry: MutableList<String>,
    var tags: MutableList<String>,
    var year: MutableList<String>,
    var audio: MutableList<FilterInfo>,
    var fixYear: MutableList<FilterInfo>
) : Serializable
