/*
 * Carries a return code, an optional error message and an optional PackageInfo list.
 */
package com.rentarex.result

data class GetPackageResult(
    var returnCode: String,
    var errorMessage: String?,
    var data: List<PackageInfo>?
)
