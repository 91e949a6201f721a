/*
 * Serializable record of one poster file: its name, type, URL and size.
 */
package com.rentarex.result

import java.io.Serializable

data class PosterList(
    var name: String,
    var channelCode: String?,
    var fileType: String,
    var fileUrl: String,
    var size: String
    ) : Serializable
