/*
 * Pairs a nullable return code and error message with optional reward-day data.
 */
package com.rentarex.result

data class VerifyEmailCodeResult(
    var returnCode: String?,
    var errorMessage: String?,
    var data:VerifyEmailCodeData?
)
