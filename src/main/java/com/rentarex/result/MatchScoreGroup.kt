package com.rentarex.result

/**
 * 杯赛积分分组数据
 */
data class MatchScoreGroup(
        var groupName:String,
        var teamList:ArrayList<MatchScoreTeam>
)
