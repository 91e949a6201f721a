/*
 * Holds one peer's fields as nullable mutable properties, compared by value.
 */
package com.rentarex.result

data class PcdnPeerInfoResult(
    var sn: String?,
    var mode: String?,
    var addr: String?,
    var priority: Double?,
    var sync: Int?,
    var isServer: Boolean?
)
