/*
 * Carries one order's payment record; only the local amount and local currency may be null, and
 * unlike its siblings it is not Serializable.
 */
package com.rentarex.result

data class OrderInfo(
    var id: Int,
    var orderId: String,
    var transactionId: String,
    var packageType: Int,
    var packagePlanName: String,
    var authorizedDays: Int,
    var paymentAmount: String,
    var paymentCurrency: String,
    var amountLocal: String?,
    var currencyLocal: String?,
    var paymentTime: String,
    var createTime: String,
    var payType: Int,
    var state: String,
    var payStatus: String,
    var mode: String
)
