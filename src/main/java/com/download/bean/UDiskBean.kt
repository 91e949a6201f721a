/*
 * Pairs a name with a path; equality compares both fields.
 */
package com.download.bean

data class UDiskBean(
    var name: String,
    var path: String
)
