/*
 * Six non-null String fields; type is a String here, unlike DcsGetAddrBean's Int.
 */
package com.rentarex.bean

data class EmailResetPwdBean(
    var type: String,

    var email: String,

    var password: String,

    var verifyCode: String,

    var userToken: String,

    var userId: String
)
