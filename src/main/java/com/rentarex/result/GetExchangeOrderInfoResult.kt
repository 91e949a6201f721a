/*
 * Exchange order result whose data list is non-null, while the error message may be null.
 */
package com.rentarex.result

data class GetExchangeOrderInfoResult(var returnCode:String,var errorMessage:String?,var data:List<ExchangeOrderInfo>)
