/*
 * Serializable reply holding a return code, error message and data string, all nullable.
 */
package com.rentarex.result

import java.io.Serializable

data class DelFavoriteResult(
    var returnCode: String?,
    var errorMessage: String?,
    var data: String?
):Serializable
