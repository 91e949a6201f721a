/*
 * Holds a required return code, an optional error message and an optional QueryCouponData payload.
 */
package com.rentarex.result

data class ApkQueryCouponResult(
    var returnCode: String,
    var errorMessage: String?,
    var data: QueryCouponData?
)
