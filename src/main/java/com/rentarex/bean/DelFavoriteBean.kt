/*
 * Serializable holder of the delList integers plus the userToken and userId strings.
 */
package com.rentarex.bean

import java.io.Serializable

data class DelFavoriteBean(
    var delList: List<Int>,
    var userToken: String,
    var userId: String
) : Serializable
