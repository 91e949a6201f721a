/*
 * Serializable reply in which the return code, error message and data may each be null.
 */
package com.rentarex.result

import java.io.Serializable

data class GetRecommendsResult(
    var returnCode: String?,
    var errorMessage: String?,
    var data: GetRecommendsResultData?
) : Serializable
