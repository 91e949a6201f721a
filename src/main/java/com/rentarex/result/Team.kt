/*
 * Serializable team record, in which only the logo and the event list are nullable.
 */
package com.rentarex.result

import java.io.Serializable

data class Team(
    var teamId: String,
    var teamName: String,
    var teamAlias: String,
    var teamLogo: String?,
    var teamEvent: List<TeamEvent>?
) : Serializable
