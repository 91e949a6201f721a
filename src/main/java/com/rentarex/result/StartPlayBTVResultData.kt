/*
 * Wraps a nullable totalPlayUrlList of StartPlayBTVResultLicenseList entries, so callers must
 * null-check.
 */
package com.rentarex.result

import java.io.Serializable

data class StartPlayBTVResultData (
    var totalPlayUrlList: List<StartPlayBTVResultLicenseList>?
):Serializable
