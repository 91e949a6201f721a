/*
 * Serializable result pairing a non-null return code and SnTokenData with an optional error
 * message.
 */
package com.rentarex.result

import java.io.Serializable

data class SnTokenResult (
        var returnCode: String,
        var errorMessage: String?,
        var data: SnTokenData
): Serializable
