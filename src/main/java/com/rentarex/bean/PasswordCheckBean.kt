/*
 * Holds user token, id and a non-null password; data class equality compares all three.
 */
package com.rentarex.bean

data class PasswordCheckBean(
    var userToken: String,
    var userId: String,
    var password:String
)
