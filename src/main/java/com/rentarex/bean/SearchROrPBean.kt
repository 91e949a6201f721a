/*
 * Carries a user token, user ID, portal code and value, plus nullable type and page settings.
 */
package com.rentarex.bean

data class SearchROrPBean(
    var userToken: String,
    var userId: String,
    var portalCode: String,
    var value: String,
    var type: String?,
    var pageNum: Int?,
    var pageSize: Int?
)
