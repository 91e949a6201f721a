/*
 * Holds a nullable return code typed as Int rather than String, plus an optional error message.
 */
package com.rentarex.result

import java.io.Serializable

data class ApkPushHoleResult(
    var returnCode: Int?,
    var errorMessage: String?
) : Serializable
