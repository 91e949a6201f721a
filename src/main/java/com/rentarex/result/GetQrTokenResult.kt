/*
 * Pairs a return code and a nullable error message with a QrTokenData that cannot be null.
 */
package com.rentarex.result

data class GetQrTokenResult(
    var returnCode: String,
    var errorMessage: String?,
    var data: QrTokenData
)
