/*
 * Shows the user's favorites in a grid with an edit button that puts the adapter into per-item
 * delete mode and a delete button that asks to remove everything. The presenter sends results back
 * through showFavoritesData for a full list and showFavoriteList after a delete; both keep the
 * total counter and the empty-state text in step with the adapter. When the "is_restricted"
 * argument is set, setEditable hides the title and grid and asks for the child-lock password, or
 * has one set first, before loading. isEdit is shared by the click handler, the back key and the
 * delete dialog. Tapping an item opens a topic screen or a VOD detail screen through TheRouter,
 * depending on its type.
 */
package app.account2

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import app.account.AppConfig
import app.contract.FavoriteActionView
import app.contract.FavoriteListView
import app.coupon.FavoriteAdapter
import app.data.DoubleButtonDialog
import parental.AdultDialogs
import parental.ChildLockPasswordStore
import app.password.InputPasswordDialog
import app.password.SetPasswordDialog
import app.presenter2.FavoritePresenter
import app.ui.AppUtils
import app.ui.DeviceUtils
import app.ui.DoubleClickGuard
import app.ui.AnalyticsReporter2.PlayChannels
import com.brivotra.R
import com.module.basemvp.BaseMVPActivity
import com.module.event.UpdateVodFavEvent
import com.rentarex.result.FavoriteList
import com.rentarex.result.GetFavoritesResultData
import kotlinx.android.synthetic.main.fragment_record.*
import com.therouter.TheRouter
import org.greenrobot.eventbus.Subscribe

/**
 * 我的收藏页。
 */
class FavoriteFragment : HostFragment<FavoriteListView>(), FavoriteActionView, View.OnClickListener
{
    private val TAG = "FavoriteFragment"
    private val adapter by lazy { FavoriteAdapter() }
    override fun isEventBusEnabled() = true
    private var deleteDialog: DoubleButtonDialog? = null
    // True while grid taps delete items instead of opening them; the edit button toggles it, and
    // the back key or an emptied list clears it.
    private var isEdit = false
    // Read from the "is_restricted" argument in initViews; it decides whether setEditable asks for
    // a password, is what isEditing reports, and goes to the detail screen as extra_restrict.
    private var isHidden = false     // 是否为“已开启模式还是未开启的模式”
    // Set by the adapter's edge callback and cleared by its up-key callback; isInteractive returns
    // it.
    private var buttonFocused =false

    override fun getLayoutId(): Int = R.layout.fragment_record

    override fun createPresenter(): FavoriteListView = FavoritePresenter(this, this)

    // Returns the restricted flag, not isEdit.
    override fun isEditing(): Boolean = isHidden

    override fun hasFocusedSetting(): Boolean = false

    // In restricted mode canEdit becomes showLayout's argument after the password step: true loads
    // and false refreshes. For example, onRetry passes true, so a restricted page asks for the
    // password and then calls loadFavorites.
    override fun setEditable(canEdit: Boolean) {
        if (isHidden)
            hideLayoutAndCheck(canEdit)
        else
            mPresenter.loadFavorites()
    }

    // Delivered because isEventBusEnabled returns true; every UpdateVodFavEvent reloads through
    // refreshFavorites.
    @Subscribe
    fun handSubscribeUpdate(event: UpdateVodFavEvent) {
        mPresenter.refreshFavorites()
    }

    override fun initViews() {
        // A missing bundle or key both give false, so the page is unrestricted by default.
        isHidden = arguments?.getBoolean("is_restricted", false) ?: false
        adapter.apply {
            setHasStableIds(true)
        }
        AppUtils.setupTouchList(mGridView, true)
        mGridView.let { vgv ->
            vgv.adapter = adapter
        }

        mTextNoRecords.let { text ->
            text.visibility = View.GONE
        }
        mTextNoRecords.text = getString(R.string.no_favorite_yet)

        adapter.apply {
            // The edge value is cast to Boolean, so anything else passed here throws
            // ClassCastException.
            setEdgeListener(object : Function1<Any?, Any?> {
                override fun invoke(edge: Any?): Any? {
                    buttonFocused = edge as Boolean
                    return Unit
                }
            })

            // Pressing up from the grid moves focus to the edit button and clears buttonFocused.
            setUpKeyListener {
                buttonFocused = false
                mEditLayout.requestFocus()
            }

            // A true mode means edit mode: the tapped item is deleted unless DoubleClickGuard
            // reports a repeat tap; otherwise the item is opened.
            setItemClickListener(object : Function2<Any?, Any?, Any?> {
                override fun invoke(mode: Any?, item: Any?): Any? {
                if (mode == true) {
                    if (!DoubleClickGuard.INSTANCE.isDoubleClick()) deleteFavorite(item as FavoriteList)
                }
                else
                    openFavorite(item as FavoriteList)
                return Unit
                }
            })
        }

        // The listener property is set at construction, so it already exists when initViews runs.
        mEditLayout.onFocusChangeListener = this@FavoriteFragment.onFocusChangeListener
        // Both flags 1 and 0 pick the white delete icon.
        mDeleteLayout.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            setDeleteIcon(if (hasFocus) 1 else 0)
        }
        mEditLayout.setOnClickListener(this@FavoriteFragment)
        mDeleteLayout.setOnClickListener(this@FavoriteFragment)
    }

    override fun showFavoritesData(favoritesData: GetFavoritesResultData?) {
        // Null data, a null list and an empty list are all treated as empty: the counter shows 0,
        // the adapter is cleared and the left listener is called if present.
        if (favoritesData == null || (favoritesData.favoriteList?.size ?: 0) <= 0) {
            getLeftListener()?.invoke()

            mTotalText?.text = "0"
            adapter.clear()
            mTextNoRecords?.visibility = View.VISIBLE
        }
        else {
            adapter.setItems(favoritesData.favoriteList)
            // The total is read back from the adapter after setItems, so the counter matches what
            // the grid holds.
            val total = adapter.items.size
            mTotalText?.text = total.toString()

            mTextNoRecords?.visibility = View.GONE
        }
    }

    // A null item clears the whole adapter; any other item removes just that entry.
    override fun showFavoriteList(list: FavoriteList?) {
        if (list == null)
            adapter.clear()
        else {
            adapter.removeItem(list)
        }

        // Once the last item is gone, edit mode and its icon are reset, so a refilled list does
        // not open in delete mode.
        if (adapter.items.size == 0) {
            setEditIcon(0)
            isEdit = false
            adapter.setEditMode(isEdit)
            mTextNoRecords?.visibility = View.VISIBLE

            getLeftListener()?.invoke()
        }
        else
            mGridView?.requestFocus()

        mTotalText?.text = adapter.items.size.toString()
    }

    fun onRetry() {
        setEditable(true)
    }

    override fun showWarning(errCode: String) {
    }

    override fun showError(errCode: String) {
        // The host activity must be a BaseMVPActivity; the cast throws otherwise.
        BaseMVPActivity.showErrorMsgDefault(activity as BaseMVPActivity<*>, errCode, true, null, null, null, null, null, 124, null)
    }

    override fun showLoading() {
        mLoadingView?.visibility = View.VISIBLE
        // The empty-state text is hidden while loading, so it does not show under the loader.
        mTextNoRecords?.visibility = View.GONE
    }

    override fun hideLoading() {
        mLoadingView?.visibility = View.GONE
    }



    // Icon flag: 1 when focused; when unfocused, 2 (blue) in edit mode and 0 (white) otherwise.
    private val onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (isEdit) {
            setEditIcon(if (hasFocus) 1 else 2)
        }
        else {
            setEditIcon(if (hasFocus) 1 else 0)
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.mEditLayout -> {
                // Each click flips the mode, and the icon follows the same focus rule as
                // onFocusChangeListener.
                isEdit = !isEdit

                adapter.setEditMode(isEdit)

                if (isEdit) {
                    setEditIcon(if (v.hasFocus()) 1 else 2)
                }
                else {
                    setEditIcon(if (v.hasFocus()) 1 else 0)
                }

                mGridView?.requestFocus()
                // A full redraw is needed so every visible cell picks up the new mode.
                adapter.notifyDataSetChanged()
            }
            R.id.mDeleteLayout -> {
                val message = resources.getString(R.string.vod_delete_all_records)
                showDeleteDialog(message)
            }
        }
    }


    // True only while the edit or delete button holds focus.
    override fun canMoveUp(): Boolean {
        if (mEditLayout?.hasFocus() == true || mDeleteLayout?.hasFocus() == true)
            return true

        return false
    }

    // True whenever the adapter has items, whatever holds focus.
    override fun isPanelFocused(): Boolean {
        return adapter.items.isNotEmpty()
    }

    // True while either button or the grid holds focus.
    override fun isPanelVisible(): Boolean {
        return mEditLayout?.hasFocus() == true || mDeleteLayout?.hasFocus() == true || mGridView?.hasFocus() == true
    }

    override fun isInteractive(): Boolean = buttonFocused

    // Focus goes to the grid when it has items and to the edit button otherwise.
    override fun onPanelShown() {
        if (adapter.items.size > 0)
            mGridView?.requestFocus()
        else
            mEditLayout?.requestFocus()
    }

    // Returns true when this page handles the key, false to pass it on.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // In edit mode, back only leaves edit mode; out of it, back goes to the left
                // listener.
                if (isEdit) {
                    isEdit = false
                    setEditIcon(0)

                    adapter.setEditMode(isEdit)
                    adapter.notifyDataSetChanged()
                }
                else {
                    // With no left listener the elvis returns false, so the back press is passed
                    // on.
                    getLeftListener()?.invoke() ?: return false
                }

                true
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // Down from the buttons is only handled when the empty-state text shows, which
                // blocks moving into an empty grid.
                if (mEditLayout.hasFocus() || mDeleteLayout.hasFocus())
                    return mTextNoRecords?.visibility == View.VISIBLE
                false
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // Left from the edit button goes to the left listener; with none set, false is
                // returned.
                if (mEditLayout.hasFocus()) {
                    getLeftListener()?.invoke() ?: return false
                    true
                }
                else
                    false
            }
            else -> false
        }
    }

    // Flags 0 and 1 both give the white icon and 2 the blue one; any other value leaves the image
    // as it is.
    private fun setEditIcon(flag: Int) {
        when (flag) {
            0 -> mEditImg.setImageResource(R.mipmap.vod_icon_edit_white)
            1 -> mEditImg.setImageResource(R.mipmap.vod_icon_edit_white)
            2 -> mEditImg.setImageResource(R.mipmap.vod_icon_edit_blue)
        }
    }

    private fun setDeleteIcon(flag: Int) {
        when (flag) {
            0 -> mDeleteImg.setImageResource(R.mipmap.vod_icon_del_white)
            1 -> mDeleteImg.setImageResource(R.mipmap.vod_icon_del_white)
            2 -> mDeleteImg.setImageResource(R.mipmap.vod_icon_del_blue)
        }
    }

    // The parameter shadows the field: true calls loadFavorites and false calls refreshFavorites.
    private fun showLayout(isHidden: Boolean) {
        mTitleLayout?.visibility = View.VISIBLE
        mGridView?.visibility = View.VISIBLE

        if (isHidden)
            mPresenter.loadFavorites()
        else
            mPresenter.refreshFavorites()
    }

    private fun checkPasswordThen(isHidden: Boolean) {
        // An empty stored password means none is set yet, so the set-password dialog is shown
        // instead of the input dialog.
        if (TextUtils.isEmpty(ChildLockPasswordStore.getPassword())) {
            AdultDialogs.helper.showSetPassword(childFragmentManager, object : SetPasswordDialog.Listener {
                override fun onCanceled() {}

                override fun onClosed() {}

                override fun onPasswordSet() {
                    // context!! throws if the fragment has been detached by the time the password
                    // is set.
                    AdultDialogs.showMessage(context!!, context!!.getString(R.string.pwd_set_suc))
                    showLayout(isHidden)
                }
            })
        }
        else {
            AdultDialogs.helper.showInputPassword(childFragmentManager, object : InputPasswordDialog.Callback {
                override fun cancel() {}

                // Only successful verification shows the views again; cancelling or closing leaves
                // them invisible.
                override fun onVerified() {
                    showLayout(isHidden)
                }

                override fun onClosed() {}
            })
        }
    }

    private fun hideLayoutAndCheck(isHidden: Boolean) {
        // Returns without changes when the fragment is not attached to an activity.
        if (this@FavoriteFragment.activity == null)
            return

        // INVISIBLE keeps the layout size while hiding the content until the password is accepted.
        mTitleLayout?.visibility = View.INVISIBLE
        mGridView?.visibility = View.INVISIBLE

        checkPasswordThen(isHidden)
    }

    private fun showDeleteDialog(message: String) {
        // Delete-all is refused during edit mode, and a toast asks the user to leave it first.
        if (isEdit) {
            DeviceUtils.showToastThrottled(
                context,
                resources.getString(R.string.toast_enter_cancel_mode)
            )
            return
        }

        // An empty list only adds a toast here; the dialog is still built below.
        if (adapter.items.size == 0) {
            DeviceUtils.showToastThrottled(
                context,
                resources.getString(R.string.empty_fav)
            )
        }

        // OK deletes everything and Cancel does nothing; touches outside do not dismiss the
        // dialog, and focus starts on OK.
        deleteDialog = DoubleButtonDialog(context, R.layout.layout_delete_dialog).apply {
            setMessage(message)
            setPositiveButton(resources.getString(R.string.dlg_ok)) { _, _ -> deleteAllFavorites() }
            setNegativeButton(resources.getString(R.string.dlg_cancel)) { _, _ -> }
            setCanceledOnTouchOutside(false)
            show()
            positiveButton?.requestFocus()
        }
    }

    protected fun deleteAllFavorites() {
        val ids = ArrayList<Int>()

        // Collects the id of every item now in the adapter, and passes null as the item because
        // there is no single one.
        for (item in adapter.items) {
            ids.add(item.id)
        }

        mPresenter.deleteFavorites(ids, null)
    }

    // Wraps the single id in a list and passes the item along with it.
    protected fun deleteFavorite(item: FavoriteList) {
        val ids: MutableList<Int> = ArrayList()
        ids.add(item.id)
        mPresenter.deleteFavorites(ids, item)
    }

    protected fun openFavorite(programModel: FavoriteList) {
        // Items whose type equals the configured topicType open the topic screen; all others open
        // VOD details.
        if (AppConfig.instance.topicType == programModel.type) {
            TheRouter.build("http://module_vod/TopicActivity")
                .withString("extra_topic_column_id", programModel.contentId)
                .withString("extra_topic_name", programModel.name)
                .withString("extra_topic_alias", programModel.alias)
                .withString("extra_play_entrance", "favorite_special")
                .withBoolean("extra_from_router", true)
                .withFlags(0x40000)
                .let { it.navigation(context) }
        }
        else {
            TheRouter.build("http://module_vod/VodDetailsActivity")
                .withString("extra_content_id", programModel.contentId)
                .withString("extra_play_type", "1")
                .withString("extra_type", programModel.type)
                .withString("extra_umeng_event_key", PlayChannels.keys.eventKey)
                .withString("extra_play_entrance", "favorite")
                .withBoolean("extra_ts", programModel.contentType == "1")
                .withBoolean("extra_restrict", isHidden)
                .withBoolean("extra_from_router", true)
                .withFlags(0x40000)
                .let { it.navigation(context) }
        }
    }

    companion object

}
