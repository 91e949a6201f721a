package com.rentarex.result

/**
 * All fields are non-null, so every product must carry code, days and name.
 */
data class FreeProduct(
    var productCode: String, // 产品号
    var preAuthDays: Int, // 预授权天数
    var productName: String // 产品名称
)
