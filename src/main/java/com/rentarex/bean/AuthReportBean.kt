/*
 * Carries device, app, language and tip values for an auth report, and is Serializable. Every
 * field may be null except remainingDays, a plain Int.
 */
package com.rentarex.bean

import java.io.Serializable

data class AuthReportBean(
    var snValue: String?,
    var app: String?,
    var appVersion: String?,
    var pkg: String?,
    var libVersion: String?,
    var sysVersion: String?,
    var ottModel: String?,
    var lang: String?,
    var tips: String?,
    var type: String?,
    var remainingDays: Int,
    var userId: String?
) : Serializable
