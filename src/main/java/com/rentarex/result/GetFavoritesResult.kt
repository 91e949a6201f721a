/*
 * Favorites response with a return code, an error message and data, each nullable, and all
 * serializable.
 */
package com.rentarex.result

import java.io.Serializable

data class GetFavoritesResult(var returnCode: String?,
                              var errorMessage: String?,
                              var data: GetFavoritesResultData?) : Serializable
