/*
 * Shows a D-pad-driven grid of subscribed items, with an edit toggle and a delete-all button above
 * it. loadData and UpdateSubscribeEvent both call the presenter. Its callbacks
 * onSubscribeListSuccess and onSubscribeSuccess fill or shrink the adapter and update the total
 * count and the empty label. The editMode flag is shared by key handling, clicks and the adapter's
 * cancel display; while it is on, an item click deletes that item instead of opening it. Every
 * view is reached through findViewByIdCached, whose cache is cleared in onDestroyView.
 */
package app.account2

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.contract.SubscribeCallback
import app.contract.SubscribeListView
import app.coupon.SubscribeAdapter
import app.data.DoubleButtonDialog
import org.greenrobot.eventbus.Subscribe
import app.navigation.Navigator
import app.presenter2.SubscribePresenter
import router.Router
import app.ui.AnalyticsReporter2
import app.ui.AppUtils
import app.ui.DeviceUtils
import app.ui.DoubleClickGuard
import com.brivotra.R
import com.module.basemvp.BaseMVPActivity
import com.module.event.UpdateSubscribeEvent
import com.module.view.LoadingView
import com.open.leanback.widget.VerticalGridView
import com.rentarex.result.SubscribeData
import com.rentarex.result.SubscribeListData
import com.zhy.autolayout.AutoRelativeLayout

class RecordFragment : HostFragment<SubscribeListView>(), SubscribeCallback, View.OnClickListener {
    /**
     * Switched by the edit button, and reset to false by Back and when the list becomes empty.
     */
    private var editMode = false
    private val adapter: SubscribeAdapter by lazy { SubscribeAdapter() }
    private var deleteDialog: DoubleButtonDialog? = null
    /**
     * Written by the adapter's edge callback, cleared by its up-edge action, and returned by
     * isInteractive.
     */
    private var focusFlag = false
    /**
     * A view is stored only once it is found, so a lookup that returns null is retried on the next
     * call.
     */
    private val viewCache5 = mutableMapOf<Int, View>()
    /**
     * Nothing here changes it, so isEventBusEnabled keeps returning true.
     */
    private var keepAlive = true

    /**
     * The fragment is passed for both constructor arguments, and later calls cast presenter back
     * to SubscribeListView.
     */
    override fun createPresenter(): SubscribeListView {
        return SubscribePresenter(this, this)
    }

    // state: 0 = normal, 1 = focused, 2 = edit mode without focus
    private fun updateDeleteIcon(state: Int) {
        // States 0 and 1 both give the white icon, so only state 2 looks different; any other
        // value leaves the icon as it is.
        when (state) {
            0 -> (findViewByIdCached(R.id.mDeleteImg) as ImageView).setImageResource(R.mipmap.vod_icon_del_white)
            1 -> (findViewByIdCached(R.id.mDeleteImg) as ImageView).setImageResource(R.mipmap.vod_icon_del_white)
            2 -> (findViewByIdCached(R.id.mDeleteImg) as ImageView).setImageResource(R.mipmap.vod_icon_del_blue)
        }
    }

    // state: 0 = normal, 1 = focused, 2 = edit mode without focus
    private fun updateEditIcon(state: Int) {
        // onEditFocusChanged picks state 2 only when edit mode is on and the button is unfocused,
        // so the blue icon marks edit mode while focus is elsewhere.
        when (state) {
            0 -> (findViewByIdCached(R.id.mEditImg) as ImageView).setImageResource(R.mipmap.vod_icon_edit_white)
            1 -> (findViewByIdCached(R.id.mEditImg) as ImageView).setImageResource(R.mipmap.vod_icon_edit_white)
            2 -> (findViewByIdCached(R.id.mEditImg) as ImageView).setImageResource(R.mipmap.vod_icon_edit_blue)
        }
    }

    /**
     * A true result means the key was consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if ((findViewByIdCached(R.id.mEditLayout) as AutoRelativeLayout).hasFocus()) {
                    // With no left listener the elvis returns false and the key passes on;
                    // otherwise the listener runs and the key is consumed.
                    getLeftListener()?.invoke() ?: return false
                    true
                } else {
                    false
                }
            }
            // While a top button has focus, Down is swallowed only when the empty label shows,
            // which keeps focus off an empty grid.
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if ((findViewByIdCached(R.id.mEditLayout) as AutoRelativeLayout).hasFocus() ||
                    (findViewByIdCached(R.id.mDeleteLayout) as AutoRelativeLayout).hasFocus()) {
                    if ((findViewByIdCached(R.id.mTextNoRecords) as TextView?)?.visibility == View.VISIBLE) true else false
                } else {
                    false
                }
            }
            // Back first leaves edit mode, and only when not editing does it hand off to the left
            // listener, returning false if there is none.
            KeyEvent.KEYCODE_BACK -> {
                if (editMode) {
                    editMode = false
                    updateEditIcon(0)
                    adapter.setShowCancel(editMode)
                    // A full rebind is needed so every visible item drops its cancel state.
                    adapter.notifyDataSetChanged()
                } else {
                    getLeftListener()?.invoke() ?: return false
                }
                true
            }
            else -> false
        }
    }

    /**
     * Example: edit mode on and focus lost gives state 2 (blue); edit mode off and focus lost
     * gives state 0.
     */
    private fun onEditFocusChanged(v: View, hasFocus: Boolean) {
        if (editMode) {
            updateEditIcon(if (hasFocus) 1 else 2)
        } else {
            updateEditIcon(if (hasFocus) 1 else 0)
        }
    }

    private fun onDeleteFocusChanged(v: View, hasFocus: Boolean) {
        updateDeleteIcon(if (hasFocus) 1 else 0)
    }

    private fun onDeleteConfirm(di: DialogInterface, i: Int) {
        deleteAllSubscribes()
    }

    private fun onDeleteCancel(di: DialogInterface, i: Int) {
    }

    override fun onUnsubscribeFailure(errCode: String) {
        // The cast throws if the hosting activity is not a BaseMVPActivity.
        BaseMVPActivity.showErrorMsgDefault(activity as BaseMVPActivity<*>, errCode, true, null, null, null, null, null, 124, null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mEditLayout -> {
                // The mode is flipped before the icon is chosen, so the icon shows the new mode;
                // focus then moves to the grid and all items rebind.
                editMode = !editMode
                adapter.setShowCancel(editMode)
                if (editMode) {
                    updateEditIcon(if (v.hasFocus()) 1 else 2)
                } else {
                    updateEditIcon(if (v.hasFocus()) 1 else 0)
                }
                (findViewByIdCached(R.id.mGridView) as VerticalGridView?)?.requestFocus()
                adapter.notifyDataSetChanged()
            }
            R.id.mDeleteLayout -> {
                val msg = resources.getString(R.string.vod_delete_all_records)
                showDeleteDialog(msg)
            }
        }
    }

    /**
     * Reloads the list; handSubscribeUpdate makes the same call.
     */
    override fun loadData() {
        (presenter as SubscribeListView).showEmptySubscribe()
    }

    override fun onSubscribeFailure(errCode: String) {
    }

    override fun isEventBusEnabled(): Boolean {
        return keepAlive
    }

    /**
     * A null model tells onSubscribeSuccess to clear the whole list rather than remove one item; a
     * non-SubscribeData item makes the cast throw.
     */
    protected fun deleteAllSubscribes() {
        val containIdList = mutableListOf<Int>()
        for (subscribe in adapter.getItems()) {
            containIdList.add((subscribe as SubscribeData).subscribeId)
        }
        (presenter as SubscribeListView).showSubscribeList(containIdList, null)
    }

    /**
     * Passing the model makes onSubscribeSuccess remove just this item.
     */
    protected fun deleteSubscribe(model: SubscribeData) {
        val containIdList = mutableListOf<Int>()
        containIdList.add(model.subscribeId)
        (presenter as SubscribeListView).showSubscribeList(containIdList, model)
    }

    /**
     * Opens the detail screen for the item; extra_ts is true only when contentType is "1".
     */
    protected fun openDetails(programModel: SubscribeData) {
        Navigator.navigate(
            Router.build("http://module_vod/VodDetailsActivity")
                .withString("extra_content_id", programModel.contentId)
                .withString("extra_play_type", "1")
                .withString("extra_type", programModel.type)
                .withString("extra_umeng_event_key", AnalyticsReporter2.PlayChannels.keys.eventKey)
                .withString("extra_play_entrance", "subscribe")
                .withBoolean("extra_ts", programModel.contentType == "1")
                .withBoolean("extra_from_router", true)
                .withFlags(262144),
            requireContext()
        )
    }

    /**
     * The empty label is hidden so it does not show together with the loading view.
     */
    override fun showLoading() {
        (findViewByIdCached(R.id.mLoadingView) as LoadingView?)?.visibility = View.VISIBLE
        (findViewByIdCached(R.id.mTextNoRecords) as TextView?)?.visibility = View.GONE
    }

    /**
     * Example: with three items, deleting one leaves the total at "2" and puts focus on the grid;
     * deleting the last one leaves edit mode, shows the empty label and calls the left listener.
     */
    override fun onSubscribeSuccess(success: SubscribeData?) {
        if (success == null) {
            adapter.clearItems()
        } else {
            adapter.removeItem(success)
        }
        if (adapter.getItems().size == 0) {
            updateEditIcon(0)
            editMode = false
            adapter.setShowCancel(editMode)
            (findViewByIdCached(R.id.mTextNoRecords) as TextView?)?.visibility = View.VISIBLE
            getLeftListener()?.invoke()
        } else {
            (findViewByIdCached(R.id.mGridView) as VerticalGridView?)?.requestFocus()
        }
        (findViewByIdCached(R.id.mTotalText) as TextView?)?.text = adapter.getItems().size.toString()
    }

    /**
     * A null response, a null list and an empty list all take the else branch, which sets the
     * count to "0" and shows the empty label.
     */
    override fun onSubscribeListSuccess(response: SubscribeListData?) {
        if (response != null && (response.subscribeList?.size ?: 0) > 0) {
            adapter.setItems(response.subscribeList)
            val size = adapter.getItems().size
            (findViewByIdCached(R.id.mTotalText) as TextView?)?.text = size.toString()
            (findViewByIdCached(R.id.mTextNoRecords) as TextView?)?.visibility = View.GONE
        } else {
            getLeftListener()?.invoke()
            (findViewByIdCached(R.id.mTotalText) as TextView?)?.text = "0"
            adapter.clearItems()
            (findViewByIdCached(R.id.mTextNoRecords) as TextView?)?.visibility = View.VISIBLE
        }
    }

    /**
     * Wires the adapter callbacks and the two top buttons; initView calls it after the grid has
     * its adapter.
     */
    private fun bindViewListeners() {
        adapter.setEdgeListener(object : Function1<Any?, Any?> {
            override fun invoke(keepAlive: Any?): Any? {
                // The adapter must pass a Boolean, or the cast throws.
                focusFlag = keepAlive as Boolean
                return Unit
            }
        })
        // When focus leaves the top of the grid, the flag is cleared and focus moves to the edit
        // button.
        adapter.setUpEdgeAction {
            focusFlag = false
            (findViewByIdCached(R.id.mEditLayout) as AutoRelativeLayout).requestFocus()
        }
        adapter.setItemClickListener(object : Function2<Any?, Any?, Any?> {
            override fun invoke(isDeleting: Any?, item: Any?): Any? {
            val model = item as SubscribeData
            // The comparison with true makes a null or non-Boolean flag open the details.
            if (isDeleting == true) {
                // A delete that DoubleClickGuard reports as a double click is dropped.
                if (!DoubleClickGuard.INSTANCE.isDoubleClick()) {
                    deleteSubscribe(model)
                }
            } else {
                openDetails(model)
            }
            return Unit
            }
        })
        (findViewByIdCached(R.id.mEditLayout) as AutoRelativeLayout).onFocusChangeListener = View.OnFocusChangeListener(::onEditFocusChanged)
        (findViewByIdCached(R.id.mDeleteLayout) as AutoRelativeLayout).onFocusChangeListener = View.OnFocusChangeListener(::onDeleteFocusChanged)
        (findViewByIdCached(R.id.mEditLayout) as AutoRelativeLayout).setOnClickListener(this)
        (findViewByIdCached(R.id.mDeleteLayout) as AutoRelativeLayout).setOnClickListener(this)
    }

    /**
     * Each refusal shows a throttled toast; otherwise a new dialog is built on every call.
     */
    private fun showDeleteDialog(msg: String) {
        if (editMode) {
            DeviceUtils.showToastThrottled(requireContext(), resources.getString(R.string.toast_enter_cancel_mode))
            return
        }
        if (adapter.getItems().size == 0) {
            DeviceUtils.showToastThrottled(requireContext(), resources.getString(R.string.no_subscribe_yet))
            return
        }
        deleteDialog = DoubleButtonDialog(requireContext(), R.layout.layout_delete_dialog)
        if (deleteDialog != null) {
            deleteDialog!!.setMessage(msg)
            deleteDialog!!.setPositiveButton(resources.getString(R.string.dlg_ok), DialogInterface.OnClickListener(::onDeleteConfirm))
            deleteDialog!!.setNegativeButton(resources.getString(R.string.dlg_cancel), DialogInterface.OnClickListener(::onDeleteCancel))
            // Touching outside does not dismiss the dialog, so one of the two buttons must be
            // chosen.
            deleteDialog!!.setCanceledOnTouchOutside(false)
            deleteDialog!!.show()
        }
        // Focus starts on OK, so the D-pad selects confirm first.
        deleteDialog?.getPositiveButton()?.requestFocus()
    }

    override fun getLayoutId(): Int = R.layout.fragment_record

    override fun initView() {
        // Stable ids have to be set before the adapter is attached, because RecyclerView rejects
        // the change once observers are registered.
        adapter.setHasStableIds(true)
        (findViewByIdCached(R.id.mGridView) as VerticalGridView).adapter = adapter
        val gridView = findViewByIdCached(R.id.mGridView) as VerticalGridView
        AppUtils.setupTouchList(gridView, true)
        (findViewByIdCached(R.id.mTextNoRecords) as TextView).visibility = View.GONE
        (findViewByIdCached(R.id.mTextNoRecords) as TextView).text = getString(R.string.no_subscribe_yet)
        bindViewListeners()
    }

    /**
     * True only while the list has items.
     */
    override fun isPanelFocused(): Boolean {
        return !adapter.getItems().isEmpty()
    }

    override fun onPanelShown() {
        if (adapter.getItems().size > 0) {
            (findViewByIdCached(R.id.mGridView) as VerticalGridView?)?.requestFocus()
        }
    }

    /**
     * If neither top button has focus, this asks the grid for focus and reports whether that
     * worked, so the call itself can move focus.
     */
    override fun isPanelVisible(): Boolean {
        return findViewByIdCached(R.id.mEditLayout)?.hasFocus() == true ||
            findViewByIdCached(R.id.mDeleteLayout)?.hasFocus() == true ||
            (findViewByIdCached(R.id.mGridView) as VerticalGridView?)?.requestFocus() == true
    }

    override fun isInteractive(): Boolean {
        return focusFlag
    }

    /**
     * True only while the edit or delete button has focus.
     */
    override fun canMoveUp(): Boolean {
        return findViewByIdCached(R.id.mEditLayout)?.hasFocus() == true ||
            findViewByIdCached(R.id.mDeleteLayout)?.hasFocus() == true
    }

    override fun hasFocusedSetting(): Boolean {
        return false
    }

    /**
     * Returns null before the view exists and after it is destroyed.
     */
    fun findViewByIdCached(id: Int): View? {
        return viewCache5[id] ?: view?.findViewById<View>(id)?.also { viewCache5[id] = it }
    }

    override fun clearViewCache() {
        viewCache5.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after teardown stops views of a destroyed layout from being returned after the
        // view is recreated.
        clearViewCache()
    }

    /**
     * Reloads the list whenever an UpdateSubscribeEvent is received.
     */
    @Subscribe
    fun handSubscribeUpdate(event: UpdateSubscribeEvent) {
        (presenter as SubscribeListView).showEmptySubscribe()
    }

    /**
     * Only the loading view is hidden; the list callbacks decide whether the empty label shows.
     */
    override fun hideLoading() {
        (findViewByIdCached(R.id.mLoadingView) as LoadingView?)?.visibility = View.GONE
    }
}
