/*
 * Holds five mutable, non-null strings as a data class with value equality.
 */
package com.rentarex.bean

data class VerifyEmailCodeBean(
    var type: String,
    var email: String,
    var verifyCode: String,
    var userToken: String,
    var userId: String
)
