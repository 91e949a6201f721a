/*
 * Holds one content entry's playback attributes as nullable strings, plus its license list, and is
 * Serializable for Java serialization.
 */
package com.rentarex.result

import java.io.Serializable

data class MovieList(
    var contentId: String?,
    var terminalType: String?,
    var type: String?,
    var audioType: String?,
    var videoType: String?,
    var screenFormat: String?,
    var encodeFormat: String?,
    var videoFormat: String?,
    var bitRateType: String?,
    var quality: String?,
    var audioInfo: String?,
    var licenseList: List<LicenseData>?
) : Serializable
