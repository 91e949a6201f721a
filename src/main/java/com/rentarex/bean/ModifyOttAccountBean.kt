/*
 * Serializable holder with a required user token and id; the password, new password, email, mobile
 * and tel fields may be null.
 */
package com.rentarex.bean

import java.io.Serializable

data class ModifyOttAccountBean(
    var userToken: String,
    var userId: String,
    var password: String?,
    var newPassword: String?,
    var email: String?,
    var mobile: String?,
    var tel: String?
): Serializable
