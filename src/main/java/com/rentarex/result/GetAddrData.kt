/*
 * Serializable reply giving a client URL, an optional alias, a return code and an optional error.
 */
package com.rentarex.result

import java.io.Serializable

data class GetAddrData(var dcsClientUrl: String, var dcsClientUrlAlias: String?, var returnCode: String, var errorMessage: String?) : Serializable
