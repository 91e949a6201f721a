/*
 * Maps BasePresenter's start and destroy onto onCreate and onDestroy, and every cache flush onto
 * loadChildColumn, so an implementer supplies those three and the child column reloads at each
 * flush.
 */
package ja

import app.cache.CacheManager
import base.BasePresenter

/**
 * Presenter of a home VOD tab list. It loads the tab's child column once the column tree is
 * cached: CacheManager tells its registered listeners when a batch of columns has been stored.
 */
interface VodListPresenter : BasePresenter, CacheManager.Listener {
    fun onCreate()

    fun onDestroy()

    fun loadChildColumn()

    override fun start() {
        onCreate()
    }

    override fun destroy() {
        onDestroy()
    }

    override fun onCacheFlushed() {
        loadChildColumn()
    }
}
