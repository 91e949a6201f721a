/*
 * Bundles identifier strings, two Long measurements and an integer kcp_status into one
 * Serializable data class.
 */
package com.rentarex.bean

import java.io.Serializable

data class VodPlayStartCollectBean (
        var app_id: String,
        var sn: String,
        var trans_id: String?,
        var type: String,
        var media_code: String,
        var server_ip: String?,
        var cdn_type: String?,
        var retcode: String?,
        var slb_delay: Long,
        var loading_time: Long,
        var apk_version: String,

        var kcp_status: Int
) : Serializable
