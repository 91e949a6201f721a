/*
 * Response wrapper: a required return code, optional error text and an optional PersonData
 * payload.
 */
package com.rentarex.result

data class PersonResult(
        var returnCode: String,
        var errorMessage: String?,
        var data: PersonData?
)
