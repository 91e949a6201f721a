/*
 * Holds coupon query parameters; userId and userToken must be non-null Strings.
 */
package com.rentarex.bean

data class ApkQueryCouponBean(
    var userId: String,
    var userToken: String,
    var status: String?, // 可有可无
    var activityFlag: String? // 可有可无
)
