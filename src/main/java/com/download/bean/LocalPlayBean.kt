package com.download.bean

import app.download.DownloadTask

/**
 * Equality and hashCode include downloadTask, so two beans with equal name, path and size differ
 * when their DownloadTask references differ.
 */
data class LocalPlayBean constructor(
    var name: String,
    var path: String,
    var size: String,
    var downloadTask: DownloadTask?
)
