/*
 * Wraps a single nullable authDays count, used as FreeResult's payload.
 */
package com.rentarex.result

data class FreeDataBean(
        var authDays: Int?// 授权天数
)
