/*
 * Groups a named list of WorkInfoBean items with a logo that may be null.
 */
package com.rentarex.result

data class FeedBackContactData(
    var name: String,
    var workInfoList: List<WorkInfoBean>,
    var logo: String?
)
