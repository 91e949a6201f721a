/*
 * Serializable recommendation schedule in which only changeSeconds is non-null and every other
 * field may be null.
 */
package com.rentarex.result

import java.io.Serializable

data class RecommendList(
    var recommendCode:String?,
    var scheduleName:String?,
    var changeSeconds:Int,
    var contentList:List<ContentList>?

):Serializable
