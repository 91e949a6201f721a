/*
 * Mutable holder pairing a search value with user credentials and non-null paging integers.
 */
package com.rentarex.bean

data class LiveSearchBean(
    var userToken: String, var userId: String, var portalCode: String, var value: String,
    var pageSize: Int, var pageNum: Int
)
