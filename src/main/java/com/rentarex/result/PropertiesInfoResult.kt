/*
 * Wraps a return code, optional error message and nullable PropertiesInfoBean payload.
 */
package com.rentarex.result

data class PropertiesInfoResult(
    var returnCode: String,
    var errorMessage: String?,
    var data: PropertiesInfoBean?
)
