/*
 * Carries a match's statistics and its HistoryStat list, both nullable, so readers must check
 * each.
 */
package com.rentarex.result

data class MatchStatData(
  var statistics: MatchStat?,
  var historyList: ArrayList<HistoryStat>?
)
