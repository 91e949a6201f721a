package com.rentarex.result

/**
 * 赛事积分榜数据
 */
data class MatchScoreBoardData(
        var matchId:String,//赛事id
        var type:String?,//赛事类型
        var matchName:String,//赛事名称
        var matchAliasName:String,//赛事别名
        var seasonNum:String,//赛季年份
        var teamList:ArrayList<MatchScoreTeam>?,//联赛积分榜列表
        var groupList:ArrayList<MatchScoreGroup>?,//杯赛积分榜列表
        var promotionList: MatchPromotion?
)
