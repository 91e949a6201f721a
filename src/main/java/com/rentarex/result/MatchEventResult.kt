package com.rentarex.result

/**
 * 获取赛事事件返回结果
 */
data class MatchEventResult(
    var returnCode: String,
    var errorMessage: String?,
    var data: MatchEventData?

)
