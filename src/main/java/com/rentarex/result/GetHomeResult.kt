/*
 * Home response whose return code is required while the message and data may be null.
 */
package com.rentarex.result

data class GetHomeResult(var returnCode: String,
                         var errorMessage: String?,
                         var data: GetHomeData?)
