/*
 * Holds a nullable asset list and a nullable total size.
 */
package com.rentarex.result

import java.io.Serializable

data class FilterByContentResultData(var assetList: List<AssetList>?,var totalSize:Int?):Serializable
