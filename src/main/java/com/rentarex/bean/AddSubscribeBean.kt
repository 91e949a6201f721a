/*
 * Holds user token, user id, type and a single contentId as non-null strings, without implementing
 * Serializable.
 */
package com.rentarex.bean

data class AddSubscribeBean(
    var userToken:String,
    var userId: String,
    var type: String,
    var contentId: String
)
