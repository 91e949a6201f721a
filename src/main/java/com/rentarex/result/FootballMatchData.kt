/*
 * Holds the list of Match entries carried inside a FootballMatchResult.
 */
package com.rentarex.result

data class FootballMatchData(var teamList:List<Match>)
