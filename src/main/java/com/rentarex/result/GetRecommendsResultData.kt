/*
 * Serializable wrapper around a nullable list of RecommendList entries.
 */
package com.rentarex.result

import java.io.Serializable

data class GetRecommendsResultData(
    var recommendList: List<RecommendList>?
) : Serializable
