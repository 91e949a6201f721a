/*
 * Pairs a required return code and total size with an optional error message and order list.
 */
package com.rentarex.result

data class GetOrderInfoResult (
        var returnCode: String,
        var errorMessage: String?,
        var data: List<OrderInfo>?,
        var totalSize: Int
)
