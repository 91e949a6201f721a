/*
 * Pairs a return code and a nullable error message with a QrResultData that cannot be null.
 */
package com.rentarex.result

data class GetQrResult(
    var returnCode: String,
    var errorMessage: String?,
    var data: QrResultData
)
