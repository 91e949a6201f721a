/*
 * Groups integer buffer and carton counters with a nullable trans_id and a type string;
 * Serializable permits Java object serialization.
 */
package com.rentarex.bean

import java.io.Serializable

data class VodCartonCollectBean (
        var trans_id: String?,
        var buffer_time: Int,
        var buffer_data: Int,
        var kcp_status: Int,
        var carton_count: Int,
        var carton_duration: Int,

        var type: String
) : Serializable
