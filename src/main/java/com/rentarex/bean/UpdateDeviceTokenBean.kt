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
) {
    /** The defaults call of Java callers: each set bit of mask (bit 0 = id, 3 = state, ...) takes the default. */
    constructor(id: Int?, userId: String, userToken: String, state: Int?, createTime: String?, updateTime: String?,
                mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else id, userId, userToken,
        if (mask and 8 != 0) null else state,
        if (mask and 16 != 0) null else createTime,
        if (mask and 32 != 0) null else updateTime
    )
}
