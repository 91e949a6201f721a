/*
 * Home data holding an optional mutable ArrayList of recommendations plus non-null version and
 * freeVersion strings.
 */
package com.rentarex.result

import java.io.Serializable

data class GetHomeData(var recommendList: ArrayList<HomeRecommend>?,
                       var version: String,
                       var freeVersion: String) : Serializable
