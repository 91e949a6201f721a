/*
 * Optional favorites list with a total size that is stored separately and never null.
 */
package com.rentarex.result

import java.io.Serializable

data class GetFavoritesResultData(var favoriteList: List<FavoriteList>?,
                                  var favoriteListTotalSize: Int) : Serializable
