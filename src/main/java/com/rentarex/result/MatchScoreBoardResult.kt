package com.rentarex.result

/**
 * 赛事积分榜返回结果
 */
data class MatchScoreBoardResult(
        var returnCode:String,
        var errorMessage:String?,
        var data:MatchScoreBoardData?
)
