/*
 * Pairs a return code and nullable error text with filter data that cannot be null.
 */
package com.rentarex.result

import java.io.Serializable

data class FilterByContentResult(var returnCode: String, var errorMessage: String?, var data: FilterByContentResultData): Serializable
