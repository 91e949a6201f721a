/*
 * A Serializable result whose returnCode is required while errorMessage and data may be null.
 */
package com.rentarex.result

import java.io.Serializable

data class GetAuthInfoResult(
    var returnCode: String,
    var errorMessage: String?,
    var data: GetAuthInfoResultData?
): Serializable
