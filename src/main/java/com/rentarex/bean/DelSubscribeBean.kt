/*
 * Not Serializable, and delList comes last here, so positional construction differs from
 * DelFavoriteBean.
 */
package com.rentarex.bean

data class DelSubscribeBean(
    var userToken: String,
    var userId: String,
    var delList: List<Int>
)
