/*
 * Serializable wrapper pairing a return code and optional error text with non-null item data.
 */
package com.rentarex.result

import java.io.Serializable

data class GetItemDataResult (
        var returnCode: String,
        var errorMessage: String?,
        var data: GetItemDataResultData
) : Serializable
