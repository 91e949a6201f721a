/*
 * Holds only a nullable return code and error message, with no data payload, and is Serializable.
 */
package com.rentarex.result

import java.io.Serializable

data class AddHistoryResult(
    var returnCode: String?,
    var errorMessage: String?
) : Serializable
