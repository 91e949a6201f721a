/*
 * Has the same three fields as PasswordCheckBean, but as a separate type its instances never equal
 * those.
 */
package com.rentarex.bean

data class PasswordSetBean(
    var userToken: String,
    var userId: String,
    var password:String
)
