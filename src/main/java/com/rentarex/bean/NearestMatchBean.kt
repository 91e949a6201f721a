/*
 * Holds user token, user id and portal code with an Int page size.
 */
package com.rentarex.bean

data class NearestMatchBean(
    var userToken: String,
    var userId: String,
    var portalCode: String,
    var pageSize: Int
)
