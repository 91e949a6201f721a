/*
 * Groups child columns, parent posters, a total size and a first-level column name, each of which
 * may be null.
 */
package com.rentarex.result

data class RecommendColumnContentDataBean(
        var columnList: List<ChildColumn>?,
        var parentPosterList: List<PosterList>?,
        var totalSize: Int?,
        var firstLevelColumnName: String?
)
