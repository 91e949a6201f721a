/*
 * Response with a non-null return code and error message, plus a nullable FreeDataBean payload.
 */
package com.rentarex.result

data class FreeResult(
        var returnCode: String,
        var errorMessage: String,
        var data: FreeDataBean?
)
