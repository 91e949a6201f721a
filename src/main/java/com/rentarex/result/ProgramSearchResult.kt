/*
 * Pairs a total count with a nullable list of AssetList entries.
 */
package com.rentarex.result

data class ProgramSearchResult(
        var totalSize: Int,
        var programList: List<AssetList>?)
