/*
 * Email suffix result in which the return code is required but the message and data may be null.
 */
package com.rentarex.result

data class GetEmailSuffixResult(var returnCode:String,var errorMessage:String?,var data:EmailSuffixData?)
