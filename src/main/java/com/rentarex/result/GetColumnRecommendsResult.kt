/*
 * Carries a return code, an error message and the recommends data, and each of them may be null.
 */
package com.rentarex.result

import java.io.Serializable

data class GetColumnRecommendsResult(var returnCode: String?,
                                     var errorMessage: String?,
                                     var data: GetColumnRecommendsData?):Serializable
