/*
 * Row model read through alias properties: index reads and writes position, viewType returns type,
 * items, vodItems and list return columns, and beans and assets return assetList. As a data class,
 * its equality and copy use only the six constructor properties.
 */
package model

import com.rentarex.result.AssetList
import com.rentarex.result.RecommendList

/**
 * One row of a home VOD tab: its place in the list, its row type (ld.TelveRiaDefaults), the
 * recommend posters or the columns with their titles, and whether it still shows placeholders.
 */
data class HomeVodExtra(
    var position: Int,
    val type: Int,
    var recommendList: List<RecommendList>?,
    var columns: List<VodItem>?,
    var assetList: List<AssetList>? = null,
    var isLoaded: Boolean = true
) {
    var index: Int
        get() = position
        set(value) {
            position = value
        }
    val viewType: Int get() = type
    val items: List<VodItem>? get() = columns
    val vodItems: List<VodItem>? get() = columns
    val list: List<VodItem>? get() = columns
    val beans: List<AssetList>? get() = assetList
    val assets: List<AssetList>? get() = assetList
    /**
     * isEmpty, isLoading and isShowAll all read isLoaded, which setLoading writes; isLoaded
     * defaults to true.
     */
    val isEmpty: Boolean get() = isLoaded

    fun isLoading(): Boolean = isLoaded

    fun setLoading(loading: Boolean) {
        isLoaded = loading
    }

    fun isShowAll(): Boolean = isLoaded
}
