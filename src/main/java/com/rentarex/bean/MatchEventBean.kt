/*
 * Holds a user token, user id, portal code and game id as mutable non-null strings.
 */
package com.rentarex.bean

data class MatchEventBean(
    var userToken: String,
    var userId: String,
    var portalCode: String,
    var gameId: String
)
