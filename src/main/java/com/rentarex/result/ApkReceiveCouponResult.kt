/*
 * Holds a required return code, an optional error message and a nullable plain String payload.
 */
package com.rentarex.result

data class ApkReceiveCouponResult(
    var returnCode: String,
    var errorMessage: String?,
    var data: String?
)
