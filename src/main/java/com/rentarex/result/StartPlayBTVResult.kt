/*
 * Serializable result in which the return code, error message and data may all be null.
 */
package com.rentarex.result

import java.io.Serializable

data class StartPlayBTVResult (
    var returnCode: String?,
    var errorMessage: String?,
    var data: StartPlayBTVResultData?
):Serializable
