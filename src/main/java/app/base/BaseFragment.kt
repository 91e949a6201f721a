/*
 * Ties a fragment's view lifecycle to its presenter and to EventBus. onViewCreated creates the
 * presenter once, calls initViews, then starts the presenter and registers for events.
 * onDestroyView unregisters and destroys the presenter. With lazy loading on, onLazyLoad runs on
 * every resume while the fragment is visible and every time it is shown again.
 */
package app.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.greenrobot.eventbus.EventBus

/**
 * A page with a presenter: inflates getLayoutId, sets up the views, starts the presenter, and loads
 * its data when shown (onLazyLoad) if lazy loading is on. The host gives backAction for leaving.
 */
abstract class BaseFragment<P : base.BasePresenter> : base.BaseFragment() {
    private var mPresenter: P? = null
    var backAction: (() -> Unit)? = null

    /**
     * Throws if read before onViewCreated or when createPresenter returned null.
     */
    val presenter: P
        get() = mPresenter!!

    abstract fun getLayoutId(): Int

    abstract fun createPresenter(): P?

    abstract fun initViews()

    open fun requestInitialFocus(): Boolean = false

    open fun clearViewCache() {}

    open fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = false

    open fun isLazyLoadEnabled(): Boolean = false

    open fun onLazyLoad() {}

    open fun isEventBusEnabled(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter survives onDestroyView, so a recreated view reuses it: the same presenter
        // is destroyed and then started again rather than rebuilt.
        if (mPresenter == null) {
            mPresenter = createPresenter()
        }
        // initViews runs before start, so the presenter finds the views set up when it starts.
        initViews()
        mPresenter?.start()
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLazyLoadEnabled() && !isHidden) {
            onLazyLoad()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isLazyLoadEnabled()) {
            onLazyLoad()
        }
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mPresenter?.destroy()
        super.onDestroyView()
    }
}
