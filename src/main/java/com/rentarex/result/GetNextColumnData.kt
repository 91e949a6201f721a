/*
 * Serializable set of recommendations with a required version and a nullable list and read-only
 * totalSize.
 */
package com.rentarex.result

import java.io.Serializable

data class GetNextColumnData (
        var recommendList: ArrayList<HomeRecommend>?,
        var version: String,
        val totalSize: Int?
) : Serializable
