package com.rentarex.bean

/** 用戶綁定郵箱 */
data class BindEmailBean (
        var email: String,
        var type : String,
        var pwd : String,
        var userToken :String,
        var userId:String
)
