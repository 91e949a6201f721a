/*
 * Pairs a return code and error message with column content that may be null.
 */
package com.rentarex.result

data class RecommendColumnContentResult(
        var returnCode: String,
        var errorMessage: String,
        var data: RecommendColumnContentDataBean?
)
