package com.download.bean

import download.HostFragment

/**
 * Equality and hashCode include downloadTask, so two beans with equal name, path and size differ
 * when their HostFragment references differ.
 */
data class LocalPlayBean constructor(
    var name: String,
    var path: String,
    var size: String,
    var downloadTask: HostFragment?
)
