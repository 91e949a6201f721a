package com.rentarex.bean

/** 贈送綁定郵箱天數 */
data class BindEmailGiftDaysBean (
        var userToken: String,
        var userId:String
)
