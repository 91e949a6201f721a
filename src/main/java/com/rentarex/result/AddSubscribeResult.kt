/*
 * Pairs a required return code and optional error message with an optional AddSubscribeData
 * payload, and does not implement Serializable.
 */
package com.rentarex.result

data class AddSubscribeResult(
    var returnCode: String,
    var errorMessage: String?,
    var data: AddSubscribeData?
)
