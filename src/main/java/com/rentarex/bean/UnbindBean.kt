package com.rentarex.bean

/**
 * @Description:解绑
 */
data class UnbindBean(
    var password: String,
    var type: String,
    var thridPartName: String,
    var userToken: String,
    var userId: String
)
