package com.rentarex.result

/**
 * version is non-null, while recommendList and totalSize may each be null.
 */
data class GetNextColumnData (
        var recommendList: ArrayList<HomeRecommend>?,
        var version: String,
        val totalSize: Int?
)
