/*
 * Serializable value that pairs a list of content ids with user token, user id, type and blFlag.
 */
package com.rentarex.bean

import java.io.Serializable

data class AddFavoriteBean(
    var type: String,
    var contentIdList: List<String>,
    var userToken: String,
    var userId: String,
    var blFlag: String
) : Serializable
