package com.rentarex.bean

/** 輸入游客id 自動登陸 */
data class AutoLoginBean(
        var accountType: String = "",
        var username: String = "",
        var password: String = "",
        var areaCode: String = "",
        var verificationToken: String = "",
        var verificationCode: String = "",
        var userId: String = ""
)
