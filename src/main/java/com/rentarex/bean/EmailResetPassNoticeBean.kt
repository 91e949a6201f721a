/*
 * Plain, non-Serializable data class holding an email and its lang value.
 */
package com.rentarex.bean

data class EmailResetPassNoticeBean(
    var email: String,
    //语言
    var lang: String
)
