/*
 * Unlike the sibling results, only errorMessage may be null here, so a returnCode and data are
 * required.
 */
package com.rentarex.result

data class GetAreaCodeResult (
    var returnCode: String,
    var errorMessage: String?,
    var data: AreaCodeData
)
