/*
 * Groups twelve non-null, mutable properties; the data class derives equals, hashCode, toString
 * and copy from all of them.
 */
package com.rentarex.bean

data class SendPackageEmailBean(
    var lang: String,
    var userId: String,
    var packageId: Int,
    var appId: String,
    var packageType: Int,
    var exprireTime: String,
    var appName: String,
    var buyerEmail: String,
    var appVersion: String,
    var sn: String,
    var userToken: String,
    var loginType:String
)
