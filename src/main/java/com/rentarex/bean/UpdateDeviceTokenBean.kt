package com.rentarex.bean

/**
 * Only userId and userToken must be given; id, state and both times default to null and may stay
 * unset.
 */
data class UpdateDeviceTokenBean(
    var id: Int? = null,
    var userId: String,
    var userToken: String,
    var state: Int? = null,
    var createTime: String? = null,
    var updateTime: String? = null
)
