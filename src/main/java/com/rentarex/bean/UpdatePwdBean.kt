/*
 * Data holder for four strings: userToken, userId, password and newPwd.
 */
package com.rentarex.bean

/**
 * All four fields are non-null and have no defaults, so callers must supply each.
 */
data class UpdatePwdBean(
    var userToken: String,
    var userId: String,
    var password: String,
    var newPwd: String
)
