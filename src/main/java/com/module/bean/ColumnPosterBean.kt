/*
 * Groups a column id with its logo, stage and icon image URLs.
 */
package com.module.bean

data class ColumnPosterBean(
    var columnId: Int,
    var logoUrl: String,
    var stageUrl: String,
    var iconUrl: String,
)
