/*
 * Wraps a return code, an error message and optional exchange payload data.
 */
package com.rentarex.result

import java.io.Serializable

data class ExchangeResult(var returnCode: String,var errorMessage:String ,var data: ExchangeResultData?) : Serializable {

}
