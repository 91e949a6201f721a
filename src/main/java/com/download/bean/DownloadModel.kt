/*
 * Serializable download record; as a data class, equality compares every field, including the
 * mutable params list.
 */
package com.download.bean

import java.io.Serializable

data class DownloadModel(
    var name: String,
    var contentId: String,
    var seriesContentId: String?,
    var tag:String,
    var fileName: String,
    var filePath:String,
    var timeStamp: Long,
    var media_code: String,
    var params: MutableList<DownloadParams>
) : Serializable
