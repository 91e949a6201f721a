/*
 * Holds user token, user id, portal code, game id and both team names as mutable strings.
 */
package com.rentarex.bean

data class MatchStatBean(
    var userToken: String,
    var userId: String,
    var portalCode: String,
    var gameId: String,
    var teamAName: String,
    var teamBName: String
)
