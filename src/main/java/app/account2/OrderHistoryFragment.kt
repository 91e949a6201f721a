/*
 * Shows a tabbed list of order records and exchange records for the signed-in user, filled through
 * OrderInfoPresenter. initTabs builds the tab titles from UserSession flags and hands them to a
 * horizontal ShareAdapter in recyclerView. A tab click asks the presenter for orders or exchanges,
 * and the presenter's callbacks switch between the record list and the no-records views. curIndex
 * and focusOnList hold D-pad focus state; tab clicks, the list adapter callback and the
 * focus-search listener write them, and onKeyDown, canMoveUp and hasFocusedSetting read them.
 */
package app.account2

import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import app.contract.OrderView
import app.contract.UserInfoView
import app.coupon.OrderHistoryAdapter
import app.coupon.ShareAdapter
import app.presenter2.OrderInfoPresenter
import app.user.UserSession
import com.brivotra.R
import com.module.basemvp.BaseMVPActivity
import com.module.event.RefreshUerInfoDisplayEvent
import com.rentarex.result.GetExchangeOrderInfoResult
import com.rentarex.result.GetOrderInfoResult
import com.widget.utils.SimpleItemDecoration
import org.greenrobot.eventbus.Subscribe
import kotlinx.android.synthetic.main.fragment_order_history.*
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 订单记录与兑换记录列表
 */

class OrderHistoryFragment : SettingsFragmentBase<UserInfoView>(), AdapterView.OnItemSelectedListener, OrderView {
    // 正在使用tab下标
    private var curIndex = 0
    private var tabAdapter: ShareAdapter? = null
    /**
     * Stays null if neither charge flag holds when initTabs runs, and the tab adapter then
     * receives null data.
     */
    var titles: List<String>? = null
        private set
    private val adapter: OrderHistoryAdapter by lazy { OrderHistoryAdapter() }
    // have list focus or not, true : have focus; false: don't have focus.
    private var focusOnList = false

    /**
     * Nothing in this class reassigns it, so isEventBusEnabled returns true.
     */
    private var lazyLoad = true

    /**
     * Set to "0" when both tabs exist and "1" when only the exchange tab exists; getOrderId
     * returns it, and it picks the no-records text for identity1 users.
     */
    var type : String = "0"

    override fun getOrderId(): String = type


    /**
     * The fragment is passed twice, once as the view and once in a second role the constructor
     * defines.
     */
    override fun createPresenter(): UserInfoView = OrderInfoPresenter(this, this)

    override fun getLayoutId(): Int = R.layout.fragment_order_history


    override fun initView() {
        //标题
        initTabs()
        adapter.setHasStableIds(true)
        mListView?.setHasFixedSize(true)
        mListView?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mListView?.addItemDecoration(SimpleItemDecoration(AutoSizeUtils.dp2px(context, 32F), false))
        mListView?.adapter = adapter

        // The adapter reports whether the list holds focus, and canMoveUp reads that value; a
        // non-Boolean argument makes the cast throw.
        adapter.setCallback(object : Function1<Any?, Any?> {
            override fun invoke(focus: Any?): Any? {
                focusOnList = focus as Boolean
                return Unit
            }
        })
        // When a focus search leaves the list, focus returns to the tab at curIndex, and the list
        // is marked unfocused.
        setOnFocusSearchListener {
            Log.d("OrderHistory", "mCurIndex:" + curIndex)
            val tabLayout = recyclerView
            tabLayout?.getChildAt(curIndex)?.requestFocus()
            focusOnList = false
        }
    }


    private fun initTabs() {
        // If neither flag holds, titles and type keep their previous values. These start as null
        // and "0", and hold whatever the last call set when the refresh event calls this again.
        if(UserSession.INSTANCE.isChargeRenewable()){
            titles = mutableListOf(
                resources.getString(R.string.personal_order_history),
                resources.getString(R.string.personal_exchange_record)
            )
            type = "0"
        }else if( UserSession.INSTANCE.isChargeShowType()){
            titles = mutableListOf(resources.getString(R.string.personal_exchange_record))
            type = "1"
        }
        Log.d("OrderHistory", "mTitles:" + titles)
        recyclerView?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        tabAdapter = ShareAdapter()
        tabAdapter?.setData(titles)
        recyclerView?.adapter = tabAdapter
        // Posted so it runs after layout, when the tab child views exist.
        recyclerView?.post { selectFirstTab() }
        tabAdapter?.setItemClickListener(object : Function2<Any?, Any?, Any?> {
            override fun invoke(index: Any?, clicked: Any?): Any? {
            val position = index as Int
            val selected = clicked as Boolean
            tabAdapter?.setRemembered(selected)
            curIndex = position
            //按当前标签请求订单记录或兑换记录
            if (titles?.get(position).equals(resources.getString(R.string.personal_order_history))) {
                presenter.requestOrderInfo()
            } else {
                presenter.requestExchangeInfo()
            }
            //该身份下直接显示无记录提示
            if(UserSession.INSTANCE.isIdentity1()){
                mTextNoRecords?.text = if("0" == type) getString(R.string.personal_no_order_recordes) else getString(R.string.personal_no_conversion_recordes)
                mIvNoRecords?.visibility = View.VISIBLE
                mTextNoRecords?.visibility = View.VISIBLE
                mListView?.visibility = View.GONE
            }
            return Unit
            }
        })
    }

    private fun selectFirstTab() {
        val tabLayout = recyclerView
        tabLayout?.getChildAt(0)?.isSelected = true
    }

    /**
     * Puts the list into focus mode first, then moves focus onto its first visible child.
     */
    private fun focusFirstItem(){
        mListView?.requestFocusFromTouch()
        val itemView: View? = mListView?.getChildAt(0)
        itemView?.requestFocus()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun initData() {
    }

    override fun isPanelVisible(): Boolean {
        return mRootLayout != null && mRootLayout.visibility == View.VISIBLE
    }

    override fun isInteractive(): Boolean {
        return mListView != null && mListView.hasFocus()
    }

    override fun onPanelShown() {
        mListView?.requestFocus()
    }

    /**
     * Moves focus to the first tab and clears the selected mark from the first and second tabs;
     * getChildAt(1) returns null when there is only one tab, and the safe call then skips it.
     */
    override fun focusDefault() {
        recyclerView?.getChildAt(0)?.requestFocus()
        val tabLayout = recyclerView
        tabLayout?.getChildAt(0)?.isSelected = false
        if (titles != null && titles!!.size >= 1) {
            if (recyclerView?.getChildAt(1)?.isSelected == true) {
                recyclerView?.getChildAt(1)?.isSelected = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        // Loads records again on every resume, but only when the session has one of the charge
        // types.
        if(UserSession.INSTANCE.isChargeRenewOrShow()){
            presenter.getRequest()
        }
    }

    override fun showOrderInfo(data: GetOrderInfoResult) {
        // Null data counts as empty. With 3 records, the list is shown and the total label
        // receives 3.
        if ((data.data?.size ?: 0) > 0) {
            mTextNoRecords?.visibility = View.GONE
            mIvNoRecords?.visibility = View.GONE
            mListView?.visibility = View.VISIBLE
            adapter.setData(data.data?.map { it as Any }?.toMutableList())
            adapter.notifyDataSetChanged()
            text_order_history_num?.visibility = View.VISIBLE
            text_order_history_num?.text = getString(R.string.total, data.data?.size)
        } else {
            mTextNoRecords?.text = getString(R.string.personal_no_order_recordes)
            mTextNoRecords?.visibility = View.VISIBLE
            mIvNoRecords?.visibility = View.VISIBLE
            mListView?.visibility = View.GONE
            text_order_history_num?.visibility = View.GONE
        }
    }

    override fun showExchangeInfo(data: GetExchangeOrderInfoResult) {
        // Unlike showOrderInfo, this reads data.data.size directly, so data.data is assumed
        // non-null here.
        if ( data.data.size > 0) {
            mTextNoRecords?.visibility = View.GONE
            mIvNoRecords?.visibility = View.GONE
            mListView?.visibility = View.VISIBLE
            adapter.setData(data.data?.map { it as Any }?.toMutableList())
            adapter.notifyDataSetChanged()
            text_order_history_num?.visibility = View.VISIBLE
            text_order_history_num?.text = getString(R.string.total, data.data.size)
        } else {
            mTextNoRecords?.text = getString(R.string.personal_no_conversion_recordes)
            mTextNoRecords?.visibility = View.VISIBLE
            mIvNoRecords?.visibility = View.VISIBLE
            mListView?.visibility = View.GONE
            text_order_history_num?.visibility = View.GONE
        }
    }


    override fun showLoadingOrder() {
        mLoadingView?.visibility = View.VISIBLE
    }

    override fun hideLoadingOrder() {
        mLoadingView?.visibility = View.GONE
    }

    override fun showOrderMessage(errCode: String) {
        // Shows the host activity's default error message for errCode; the host must be a
        // BaseMVPActivity or the cast throws.
        BaseMVPActivity.showErrorMsgDefault(activity as BaseMVPActivity<*>, errCode, false, null, null, null, null, null, 126, null)

        mLoadingView?.visibility = View.GONE
        mTextNoRecords?.text = getString(R.string.personal_conversion_record_get_failed)
        mTextNoRecords?.visibility = View.VISIBLE
        mIvNoRecords?.visibility = View.VISIBLE
        mListView?.visibility = View.GONE
    }

    override fun showCancelResult(errCode: String) {
        BaseMVPActivity.showErrorMsgDefault(activity as BaseMVPActivity<*>, errCode, false, null, null, null, null, null, 126, null)

        // Unlike showOrderMessage, this leaves the loading view and the total label as they are.
        mTextNoRecords?.text = getString(R.string.personal_order_record_get_failed)
        mTextNoRecords?.visibility = View.VISIBLE
        mIvNoRecords?.visibility = View.VISIBLE
        mListView?.visibility = View.GONE
    }

    override fun isEventBusEnabled() = lazyLoad

    /**
     * Rebuilds the tabs in case the user's flags changed, then reloads through the presenter.
     */
    @Subscribe
    fun refreshUerInfoDisplayMessage(event: RefreshUerInfoDisplayEvent) {
        initTabs()
        presenter.refresh()
    }

    override fun onKeyDown(keycode: Int, event: KeyEvent): Boolean {
        // D-pad down from the tab row moves focus to the list's first item, after layout, when the
        // list is visible. Otherwise it clears the selected mark on the current tab. The key is
        // consumed in both cases.
        if (keycode == KeyEvent.KEYCODE_DPAD_DOWN){
            if(recyclerView.hasFocus()) {
                if(mListView != null && mListView.visibility == View.VISIBLE) {
                    mListView?.post { focusFirstItem() }
                }else{
                    val tabLayout = recyclerView
                    val item = tabLayout?.getChildAt(curIndex)
                    item?.isSelected = false
                }
                return true
            }
        }
        return super.onKeyDown(keycode, event)
    }


    override fun canMoveUp():Boolean {
        return focusOnList
    }
    /**
     * True when the list or the first tab holds focus. Focus found in the list also resets
     * focusOnList, so canMoveUp returns false until the adapter reports focus again.
     */
    override fun hasFocusedSetting(): Boolean {
        var focus = false
        if (mListView != null && mListView.hasFocus()) {
            focus = true
            focusOnList = false
        }
        if (recyclerView  != null && recyclerView.getChildAt(0)!= null && recyclerView.getChildAt(0).hasFocus()) {
            focus = true
        }
        if (mListView!= null && mListView.hasFocus()) {
            focus = true
        }
        return focus
    }

    /**
     * True when any child of the root layout holds focus.
     */
    override fun hasFocusedChild(): Boolean {
        val group = mRootLayout
        return (group?.focusedChild != null)
    }


}
