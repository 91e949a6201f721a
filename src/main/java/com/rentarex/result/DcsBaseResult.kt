/*
 * Serializable holder for a nullable len, data string and timestamp.
 */
package com.rentarex.result

import java.io.Serializable

data class DcsBaseResult(
    var len: Int?,
    var data: String?,
    var timestamp: String? ) :Serializable{

}
