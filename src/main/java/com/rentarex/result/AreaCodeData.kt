/*
 * Wraps one non-null areaCode string, with no return code or error fields.
 */
package com.rentarex.result

data class AreaCodeData(
    var areaCode: String
)
