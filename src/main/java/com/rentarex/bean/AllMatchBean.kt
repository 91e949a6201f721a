/*
 * Groups user, portal, match and game identifiers with an Int pageSize; all fields are required
 * and non-null.
 */
package com.rentarex.bean

data class AllMatchBean(
    var userToken:String,
    var userId: String,
    var portalCode: String,
    var match: String,
    var gameId: String,
    var pageSize:Int
)
