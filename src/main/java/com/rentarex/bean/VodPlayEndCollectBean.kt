/*
 * Carries nullable trans_id and retcode with integer kcp_status and carton counters; implements
 * Serializable.
 */
package com.rentarex.bean

import java.io.Serializable

data class VodPlayEndCollectBean (
        var trans_id: String?,
        var retcode: String?,
        var kcp_status: Int,
        var carton_count: Int,
        var carton_duration: Int,
        var type: String
) : Serializable
