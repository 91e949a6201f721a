/*
 * Holds a nullable return code and error message as one mutable value object.
 */
package com.rentarex.result

data class UserFeedBackResult(
    var returnCode: String?,
    var errorMessage: String?
)
