/*
 * Groups works with a version string, an overall count and a nullable list.
 */
package com.rentarex.result

import androidx.annotation.Keep

@Keep
data class PersonWorksData(
        var version: String?,
        //总数量
        var totalSize: Int,
        var itemList: List<PersonWorksInfo>?
)
