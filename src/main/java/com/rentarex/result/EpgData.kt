/*
 * Channel record with text attributes and an optional list of EpgProgram entries; every field is
 * nullable and mutable.
 */
package com.rentarex.result

import com.rentarex.bean.EpgProgram

data class EpgData(
    var channelCode: String?,
    var name: String?,
    var supportBusiness: String?,
    var alias: String?,
    var channelNumber: String?,
    var tags: String?,
    var keyWords: String?,
    var restricted: String?,
    var programList: List<EpgProgram>?
)
