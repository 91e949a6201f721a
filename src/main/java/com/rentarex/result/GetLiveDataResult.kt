/*
 * Serializable wrapper in which the return code, error message and live data may all be null.
 */
package com.rentarex.result

import java.io.Serializable

data class GetLiveDataResult(
    var returnCode: String?,
    var errorMessage: String?,
    var data: GetLiveDataResultData?
) : Serializable
