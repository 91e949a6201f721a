/*
 * Mutable, Serializable holder of login fields; several are nullable and two default to empty
 * strings.
 */
package com.rentarex.bean

import java.io.Serializable

/**
 * The defaulted fields sit mid-list, so callers that omit them must pass userToken and channel by
 * name.
 */
data class LoginBean(
    var accountType: String,
    var userName: String,
    var password: String,
    var type: String?,
    var macAddr: String,
    var areaCode: String?,
    var verificationCode: String?,
    var verificationToken: String?,
    var matadata: String = "",
    var signdata: String = "",
    var userToken: String?,
    var channel: String
) : Serializable
