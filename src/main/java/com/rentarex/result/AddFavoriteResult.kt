/*
 * Holds a reply's return code, error message and FavIdData payload, and any of the three may be
 * null.
 */
package com.rentarex.result

import java.io.Serializable

data class AddFavoriteResult(
    var returnCode: String?,
    var errorMessage: String?,
    var data: FavIdData?
) : Serializable
