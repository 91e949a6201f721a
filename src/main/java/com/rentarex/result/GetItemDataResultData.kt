/*
 * Serializable holder whose only asset field may be null.
 */
package com.rentarex.result

import java.io.Serializable

data class GetItemDataResultData (
        var assetData: AssetData?
) : Serializable
