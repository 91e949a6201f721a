/*
 * Mutable data class grouping phone, area code, verification code, token, user id and login type.
 */
package com.rentarex.bean

data class ChangeBindPhoneBean(
    var phone: String,
    var areaCode: String,
    var verificationCode: String,
    var userToken: String,
    var userId: String,
    var loginType: String
)
