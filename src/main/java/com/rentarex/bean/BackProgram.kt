package com.rentarex.bean

/** 帶回看時段的頻道 */
data class BackProgram (
    var channelCode:String,
    var backProgramList:ArrayList<EpgProgram>,
    var requestTime: Long
)
