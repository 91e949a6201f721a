/*
 * Immutable Serializable holder whose delList uses String ids, unlike the Int lists elsewhere.
 */
package com.rentarex.bean

import java.io.Serializable

data class DeleteDevicesBean(
    /**
     * 要删除的设备ID列表
     */
    val delList: List<String>,
    /**
     * 登录token
     */
    val token: String,
    /**
     * 用户id
     */
    val userId: String,
) : Serializable
