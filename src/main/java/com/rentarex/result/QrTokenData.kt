/*
 * Wraps a single mutable credential string, with value equality from the data class.
 */
package com.rentarex.result

data class QrTokenData(
        //二维码生成的登录凭证
        var qrtoken: String
)
