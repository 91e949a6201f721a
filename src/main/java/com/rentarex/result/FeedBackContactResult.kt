/*
 * Pairs a return code and error message with a contact list that may be null.
 */
package com.rentarex.result

data class FeedBackContactResult(
    var returnCode: String,
    var errorMessage: String,
    var data: List<FeedBackContactData>?
)
