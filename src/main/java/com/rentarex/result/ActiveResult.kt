/*
 * Holds a reply's required return code, an optional error message and a required ActiveData
 * payload, and is Serializable.
 */
package com.rentarex.result

import java.io.Serializable

data class ActiveResult(
    var returnCode: String,
    var errorMessage: String?,
    var data: ActiveData
) : Serializable
