/*
 * Wraps a column-contents response: return code, error message, size string and optional data.
 */
package com.rentarex.result

import java.io.Serializable

data class GetColumnContentsResult(
    var returnCode: String,
    var errorMessage: String,
    var totalSize: String,
    var data: GetColumnContentsResultData?
):Serializable{

}
