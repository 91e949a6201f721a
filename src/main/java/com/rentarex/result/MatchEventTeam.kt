/*
 * Holds a mutable list of TeamEvent entries as a single data object.
 */
package com.rentarex.result

data class MatchEventTeam(
        var teamEvent:ArrayList<TeamEvent>
)
