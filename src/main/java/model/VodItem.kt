/*
 * Column model read through aliases: title returns alias, and focusedPosition and rowIndex both
 * return columnId. All six fields may be null.
 */
package model

import com.rentarex.result.PosterList

/** One column of a home VOD row: its id, the id of the tab column it belongs to, names and posters. */
data class VodItem(
    val columnId: Int?,
    val focusIndex: Int?,
    val name: String?,
    val columnCode: String?,
    val alias: String?,
    val items: List<PosterList>?
) {
    val title: String? get() = alias
    val focusedPosition: Int? get() = columnId
    val rowIndex: Int? get() = columnId
}
