/*
 * Serializable result in which the return code, error message and StartPlayLiveResultData may all
 * be null.
 */
package com.rentarex.result

import java.io.Serializable

data class StartPlayLiveResult(
        var returnCode: String?,
        var errorMessage: String?,
        var data: StartPlayLiveResultData?
): Serializable
