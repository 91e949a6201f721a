/*
 * Exchange code record with id, product, user and three time strings, all non-null.
 */
package com.rentarex.result

data class ExchangeOrderInfo(
    var id: Int,
    var exchangeCode: String,
    var productName: String,
    var userId: String,
    var usingTime: String,
    var createTime: String,
    var updateTime: String)
