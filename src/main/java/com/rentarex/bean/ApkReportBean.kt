/*
 * Carries device, app and network values for a report; every field except userId may be null. It
 * is Serializable, so Java serialization can write it.
 */
package com.rentarex.bean

import java.io.Serializable

data class ApkReportBean(
    var snValue: String?,
    var app: String?,
    var appVersion: String?,
    var pkg: String?,
    var libVersion: String?,
    var sysVersion: String?,
    var ottModel: String?,
    var gatewayAddress: String?,
    var networkAddress: String?,
    var userId: String
) : Serializable
