/*
 * Holds an email address, type, user token and user ID, all non-null strings.
 */
package com.rentarex.bean

data class SendEmailVerifyCodeBean(
    var email: String,
    var type: String,
    var userToken: String,
    var userId: String
)
