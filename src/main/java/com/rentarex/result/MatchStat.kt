/*
 * Pairs two TeamStat values for one match, as team_a and team_b.
 */
package com.rentarex.result

data class MatchStat(
  var team_a: TeamStat,
  var team_b: TeamStat
)
