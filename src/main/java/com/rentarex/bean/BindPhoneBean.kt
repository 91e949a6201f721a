package com.rentarex.bean

/** 用戶綁定手機號 */
data class BindPhoneBean (
        var phone: String,
        var areaCode: String,
        var verificationCode : String,
        var pwd : String?,
        var userId:String,
        var userToken :String
)
