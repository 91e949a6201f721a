/*
 * Holds a user's ID, identity, token and the token's remaining lifetime.
 */
package com.rentarex.result

data class QrResultUserInfo(
    //用户ID
    var userId: String,
    var userIdentity: String,
    //用户的token
    var userToken: String,
    //token过期剩余时间
    var availableTime: Int
)
