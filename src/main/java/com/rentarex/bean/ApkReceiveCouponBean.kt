/*
 * Holds only the user's id and token for a coupon receive request.
 */
package com.rentarex.bean

data class ApkReceiveCouponBean(
    var userId: String,
    var userToken: String,
)
