/*
 * Reply with a non-null return code, optional error message and optional EpgData.
 */
package com.rentarex.result

data class EpgResult(
    var returnCode: String,
    var errorMessage: String?,
    var data: EpgData?
)
