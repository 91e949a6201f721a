/*
 * Turns one page index into that page's slice of the series list. It stores the slice in the
 * view's pageLists and appends a "first-last" series-number label to pageLabels. Labels line up
 * with pages only if calls come in ascending index order. Each call returns the whole page map,
 * not only the new page.
 */
package com.module.view

import android.util.SparseArray
import com.rentarex.result.SimpleProgramList
import io.reactivex.Observable
import java.util.ArrayList

internal class PageSplitter(
    private val pageCount: Int,
    private val seriesList: ArrayList<SimpleProgramList>,
    private val view: SelectionView
) : (Int) -> Observable<SparseArray<MutableList<SimpleProgramList>>> {

    override fun invoke(pageIndex: Int): Observable<SparseArray<MutableList<SimpleProgramList>>> {
        // The last page runs to the end of the list. For example, with 45 items and 20 per page,
        // page 2 covers indexes 40 to 44.
        val endIndex = if (pageIndex == pageCount - 1) seriesList.size else (pageIndex + 1) * view.itemsPerPage
        val pageItems = ArrayList(seriesList.subList(pageIndex * view.itemsPerPage, endIndex))
        view.pageLists.put(pageIndex, pageItems)
        view.pageLabels.add(pageItems[0].seriesNumber.toString() + "-" + pageItems[pageItems.size - 1].seriesNumber)
        return Observable.fromArray(view.pageLists)
    }
}
