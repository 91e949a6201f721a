/*
 * Serializable result in which the code and data are non-null and only errorMessage may be null.
 */
package com.rentarex.result

import java.io.Serializable

data class StartPlayVODResult(
        var returnCode: String,
        var errorMessage: String?,
        var data: StartPlayVODResultData
): Serializable
