/*
 * Mutable data class bundling email, type, verification code, user token and user id.
 */
package com.rentarex.bean

data class ChangeBindEmailBean(var email:String,var type:String,var verifyCode:String,var userToken:String,var userId:String)
