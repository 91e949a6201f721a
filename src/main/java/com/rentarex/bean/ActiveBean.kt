/*
 * Bundles nullable token and code strings with required string and Int fields as a Serializable
 * value; matadata and signdata default to empty.
 */
package com.rentarex.bean

import java.io.Serializable

data class ActiveBean(
    var snToken: String?,
    var authVersion: String?,
    var authCode: String?,
    var preCode: String?,
    var macAddr: String,
    var reserve1: String,
    var openNum: Int,
    var channel:String,
    var matadata:String = "",
    var signdata:String = ""
) : Serializable
