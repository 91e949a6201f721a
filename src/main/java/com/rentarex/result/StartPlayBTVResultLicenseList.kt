/*
 * Each entry carries its own nullable list of LicenseBTVData, nested one level below
 * totalPlayUrlList.
 */
package com.rentarex.result

import java.io.Serializable

data class StartPlayBTVResultLicenseList (
    var licenseList: List<LicenseBTVData>?
):Serializable
