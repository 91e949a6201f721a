package com.rentarex.bean

/**
 * @Description:解除绑定
 */
data class UnBindEmailV3Bean(
    var userToken: String,
    var userId: String
)
