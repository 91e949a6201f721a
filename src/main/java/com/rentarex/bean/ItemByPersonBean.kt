/*
 * Mutable data holder in which only pageNum and pageSize may be null.
 */
package com.rentarex.bean

data class ItemByPersonBean(
    var portalCode: String,
    var userToken: String,
    var userId: String,
    var puId: String,
    var type: String,
    var macAddr: String,
    var pageNum: Int?,
    var pageSize: Int?
)
