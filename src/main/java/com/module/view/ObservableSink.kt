package com.module.view

import android.util.SparseArray
import com.rentarex.result.SimpleProgramList
import io.reactivex.Observable

// Emitted values are ignored; the pages are already stored by PageSplitter.
internal object ObservableSink : (Observable<SparseArray<MutableList<SimpleProgramList>>>) -> Unit {
    /**
     * The Observable passed in is never subscribed, so it does nothing here.
     */
    override fun invoke(pages: Observable<SparseArray<MutableList<SimpleProgramList>>>) {
    }
}
