/*
 * Serializable holder for a nullable random value, return code and error message.
 */
package com.rentarex.result

import java.io.Serializable

data class DcsAuthResultData(var random: String?,
                             var returnCode: String?,
                             var errorMessage: String?) : Serializable
