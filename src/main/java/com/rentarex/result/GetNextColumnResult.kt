/*
 * Serializable wrapper in which the return code, error message and column data may all be null.
 */
package com.rentarex.result

import java.io.Serializable

data class GetNextColumnResult (
    var returnCode: String?,
    var errorMessage: String?,
    var data: GetNextColumnData?
) : Serializable
