/*
 * Carries a return code, an error message and an optional payload, with every field nullable and
 * mutable.
 */
package com.rentarex.result

data class GetAllbackProgramResult (
    var returnCode: String?,
    var errorMessage: String?,
    var data: GetAllbackProgramResultData?
)
