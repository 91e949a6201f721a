/*
 * Serializable data class of seven mutable fields; pre_code alone may be null.
 */
package com.rentarex.bean

import java.io.Serializable

data class DcsGetAddrBean(
    var sn: String,
    var authVersion: String,
    var authCode: String,
    var pre_code: String?,
    var type: Int,
    /**
     * 保留字段
     */
    var reserve1: String,
    var openNum: Int
) : Serializable
