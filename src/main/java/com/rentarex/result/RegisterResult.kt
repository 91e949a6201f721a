/*
 * Carries a return code, an error message and a string payload, all nullable.
 */
package com.rentarex.result

data class RegisterResult(
    var returnCode:String?,
    var errorMessage:String?,
    var data:String?
)
