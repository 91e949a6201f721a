/*
 * Serializable holder pairing a nullable return code with its nullable description.
 */
package com.rentarex.result

import java.io.Serializable

data class DataCollectResult(var return_code: String?,
                             var code_desc: String?) : Serializable
