/*
 * Groups buyer email, portal, user details, language, remaining days and jump type; all non-null
 * and Serializable.
 */
package com.rentarex.bean

import java.io.Serializable

data class SendEmailBean(
    var buyerEmail: String,
    var portalCode: String,
    var userId: String,
    var userType: String,
    var lang: String,
    var remainingDays: Int,
    var jumpType: String
) : Serializable
