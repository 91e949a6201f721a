/*
 * Holds a user token, user ID and status string as plain mutable values.
 */
package com.rentarex.bean

data class RestrictedStatusBean(
        var userToken: String,

        var userId: String,

        var status: String
)
