/*
 * Serializable response holding a return code, an error message and nullable filter data.
 */
package com.rentarex.result

import java.io.Serializable

data class FilterGenreResult(
    var returnCode: String?,
    var errorMessage: String?,
    var data: FilterGenreResultData?
) : Serializable
