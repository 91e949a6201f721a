/*
 * Holds user token, user id, portal code, a match string and both team names.
 */
package com.rentarex.bean

data class MatchScoreBoardBean(
    var userToken: String,
    var userId: String,
    var portalCode: String,
    var match: String,
    var teamAName: String,
    var teamBName: String,
)
