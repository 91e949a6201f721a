/*
 * Serializable wrapper around a nullable list of favorite content entries.
 */
package com.rentarex.result

import java.io.Serializable

data class FavIdData(
        val favoriteList: List<FavIdDataItem>?
) : Serializable
