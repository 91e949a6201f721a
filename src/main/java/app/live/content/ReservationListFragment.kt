/*
 * Shows reservations as two linked lists on a key-driven screen: dates on one side and the
 * reservations for the focused date on the other. The presenter is created with this fragment as
 * its view, and it sends results back through the MatchListView callbacks. showMatchList fills the
 * date adapter, appendMatchList fills the reservation adapter, and showMatchEmpty resets both.
 * Selecting a date asks the presenter for that date's entries, and clicking an entry passes it to
 * setReminders. The clear button opens a confirmation dialog, and confirming it sends the selected
 * date to the presenter.
 */
package app.live.content

import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import app.adapter.ReserveDateAdapter
import app.adapter.ReserveListAdapter
import app.mvp.BaseMvpFragment
import app.live.channel.ReservePresenter
import app.live.ui.MatchListView
import app.live.ui.ReminderView
import app.net.RxUtils
import com.core.sysopt.mark.live.LiveReserveRootView
import com.live.R
import com.live.db.ReservationList
import com.live.bean.ReserveDate
import com.widget.custom.MemoryListView
import live.dialog.ReservationDialog

/**
 * 预约列表UI
 * 点击清空按钮时弹框提示，点击确定时清空当前选中日期的预约
 */
class ReservationListFragment : BaseMvpFragment<ReminderView>(), MatchListView {
    /**
     * Taken from the parent's parentType in initView, so the value is only meaningful after the
     * view is set up.
     */
    var liveTag: String = "HomeLive"
        private set
    /**
     * Held so that showMatchEmpty and dismissClearDialog can reach the open dialog; it is set back
     * to null once the dialog is handed to o9.
     */
    private var clearDialog: ReservationDialog? = null
    private var dateAdapter: ReserveDateAdapter? = null
    private var epgAdapter: ReserveListAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_live_reserve

    override fun createPresenter(): ReminderView = ReservePresenter(this, this)

    /**
     * The value that isEventBusEnabled reports; it starts as false.
     */
    private var pending: Boolean = false

    override fun initView() {
        // The cast needs this fragment to be a child of LiveContentFragment, or it throws.
        liveTag = (parentFragment as LiveContentFragment).parentType
        bindListeners()
        initAdapters()
    }

    private fun bindListeners() {
        requireView().findViewById<ImageView>(R.id.mIvReserveClear)
            .setOnKeyListener { v, keyCode, event -> handleClearKey(v, keyCode, event) }
        val mLvDate = requireView().findViewById<MemoryListView>(R.id.mLvDate)
        mLvDate.setOnKeyListener { v, keyCode, event -> handleDateKey(v, keyCode, event) }
        val mLvEpg = requireView().findViewById<MemoryListView>(R.id.mLvEpg)
        mLvEpg.setOnKeyListener { v, keyCode, event -> handleEpgKey(v, keyCode, event) }
        mLvDate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) = onDateSelected(position)
            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
        mLvEpg.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) = onEpgSelected(position)
            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
        mLvEpg.setOnItemClickListener { _, _, position, _ -> showReservation(position) }
        requireView().findViewById<ImageView>(R.id.mIvReserveClear)
            .setOnClickListener { showClearDialog() }
    }

    private fun initAdapters() {
        // The date adapter is given the list view itself, unlike the reservation adapter.
        dateAdapter = ReserveDateAdapter(requireContext(), requireView().findViewById(R.id.mLvDate))
        requireView().findViewById<MemoryListView>(R.id.mLvDate).adapter = dateAdapter
        epgAdapter = ReserveListAdapter(requireContext())
        requireView().findViewById<MemoryListView>(R.id.mLvEpg).adapter = epgAdapter
    }

    override fun showMatchList(datas: List<*>) {
        dateAdapter?.setDates(datas as List<ReserveDate>)
    }

    override fun appendMatchList(datas: List<*>) {
        epgAdapter?.setItems(datas as List<ReservationList>)
    }

    override fun hideMatchList() {
        epgAdapter?.notifyDataSetChanged()
    }

    override fun showMatchEmpty() {
        // After an empty result, any open clear dialog is dropped, both lists are reset, and focus
        // goes back to the date list.
        clearDialog?.o9()
        clearDialog = null
        epgAdapter?.setItems(null)
        dateAdapter?.setSelectedPosition(-1)
        requireView().findViewById<MemoryListView>(R.id.mLvDate).requestFocus()
    }

    fun showContent() {
        requireView().findViewById<LiveReserveRootView>(R.id.mRootView).visibility = View.VISIBLE
    }

    override fun isEventBusEnabled(): Boolean = pending

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            dismissClearDialog()
            dateAdapter?.setSelectedPosition(-1)
            // While the fragment is hidden, the date highlight is removed and the reservation list
            // is moved back to its first row.
            requireView().findViewById<MemoryListView>(R.id.mLvEpg).setSelectionTriggerItemSelect(0)
        } else {
            presenter.hideReminder()
            requireView().findViewById<MemoryListView>(R.id.mLvDate).setSelectionTriggerItemSelect(0)
            // Called directly so the presenter always receives the first date's info when the
            // fragment is shown again.
            onDateSelected(0)
        }
    }

    fun focusDateList() {
        requireView().findViewById<MemoryListView>(R.id.mLvDate).requestFocus()
    }

    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = false

    /**
     * A true return consumes the key, so the system's default focus search does not move off the
     * clear button. Down is consumed only when there are no dates.
     */
    private fun handleClearKey(v: View?, keyCode: Int, event: KeyEvent): Boolean =
        if (event.action == KeyEvent.ACTION_DOWN)
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_RIGHT -> true
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    requireView().findViewById<MemoryListView>(R.id.mLvDate).requestFocus()
                    true
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> (dateAdapter?.count ?: 0) <= 0
                KeyEvent.KEYCODE_DPAD_UP -> true
                else -> false
            }
        else false

    private fun handleDateKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            val list = requireView().findViewById<MemoryListView>(R.id.mLvDate)
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    (parentFragment as LiveContentFragment).focusCategoryOrTab()
                    return true
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // Focus moves right only when both lists have rows. The date position is
                    // stored in the adapter first, so the date row can stay marked while the other
                    // list has focus. The key is consumed either way.
                    if ((dateAdapter?.count ?: 0) > 0 && requireView().findViewById<MemoryListView>(R.id.mLvEpg).adapter.count > 0) {
                        dateAdapter?.setSelectedPosition(list.selectedItemPosition)
                        requireView().findViewById<MemoryListView>(R.id.mLvEpg).requestFocus()
                    }
                    return true
                }
                // Up is consumed at the first date or on an empty list, so focus stays inside the
                // list at its top edge.
                KeyEvent.KEYCODE_DPAD_UP -> return (dateAdapter?.count ?: 0) <= 0 || list.selectedItemPosition == 0
                // For example, with 5 dates, Down is consumed at position 4, which keeps focus on
                // the list's last row.
                KeyEvent.KEYCODE_DPAD_DOWN -> return (dateAdapter?.count ?: 0) <= 0 || list.selectedItemPosition == dateAdapter!!.count - 1
            }
        }
        return false
    }

    private fun handleEpgKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            val list = requireView().findViewById<MemoryListView>(R.id.mLvEpg)
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // Clears the date marking that DPAD_RIGHT stored, because focus is going back
                    // to the date list itself.
                    dateAdapter?.setSelectedPosition(-1)
                    requireView().findViewById<MemoryListView>(R.id.mLvDate).requestFocus()
                    return true
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> return true
                // Down is kept inside the list at its last row or when the list is empty. Up is
                // not handled, so it falls through to false.
                KeyEvent.KEYCODE_DPAD_DOWN -> return (epgAdapter?.count ?: 0) <= 0 || list.selectedItemPosition == epgAdapter!!.count - 1
            }
        }
        return false
    }

    private fun onDateSelected(position: Int) {
        presenter.showReminderError(dateAdapter?.getYearInfoAt(position))
    }

    private fun onEpgSelected(position: Int) {
    }

    private fun showReservation(position: Int) {
        val item: ReservationList? = epgAdapter?.getItem(position)
        presenter.setReminders(item)
    }

    private fun showClearDialog() {
        val position = requireView().findViewById<MemoryListView>(R.id.mLvDate).selectedItemPosition
        // Nothing is shown if no date is selected or the adapter returns an empty string for that
        // date.
        if (position < 0) return
        val terms = dateAdapter?.getYearInfoAt(position)
        if (RxUtils.isEmptyString(terms)) return
        // 日期重排为 日/月/年
        val reservationDate = terms!!.substring(8) + "/" + terms.substring(5, 7) + "/" + terms.substring(0, 4)
        clearDialog = ReservationDialog.newInstance(2,
            String.format(getString(R.string.dialog_clear_tip_format), reservationDate), false
        )?.apply {
            setConfirmListener { confirmClear() }
        }
        clearDialog?.show(requireActivity().supportFragmentManager, "ReservationListFragment_Clear")
    }

    private fun confirmClear() {
        // The date is read again when the dialog is confirmed, so it reflects the date list's
        // selection at that moment, not when the dialog opened.
        val term = dateAdapter?.getYearInfoAt(requireView().findViewById<MemoryListView>(R.id.mLvDate).selectedItemPosition)
        presenter.showReminderMessage(term)
    }

    private fun dismissClearDialog() {
        // The presenter is called even when no dialog is open. The dialog reference is released
        // only if its dialog is currently showing.
        presenter.clearReminders()
        if (clearDialog?.dialog?.isShowing == true) {
            clearDialog?.o9()
            clearDialog = null
        }
    }
}
