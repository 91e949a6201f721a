/*
 * Backs a ListView of reservation dates, each row showing either the month text or a "today" label
 * above an abbreviated weekday. setDates replaces the list and redraws. setSelectedPosition
 * records which row gets the reservation_date_select background and also repaints the attached
 * child at the list's selected item position. getItem returns the monthInfo string and
 * getYearInfoAt the full yearInfo of the same row, so callers read both parts of a date by
 * position.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView

import com.live.R
import com.live.bean.ReserveDate
import com.widget.custom.adapter.BaseAdapterImpl

import app.util.DateUtils

/**
 * 功能: 预约日期列表
 */
class ReserveDateAdapter : BaseAdapter, BaseAdapterImpl {
    private var context: Context
    private var mListView: ListView
    /**
     * Row data, indexed by the same positions the ListView passes to getView.
     */
    private val dates = ArrayList<ReserveDate>()
    /**
     * -1 means no row carries the selection background.
     */
    private var selectedPosition = -1

    constructor(context: Context, mListView: ListView) {
        this.context = context
        this.mListView = mListView
    }

    fun getYearInfoAt(position: Int): String{
        return dates[position].yearInfo
    }

    override fun getItem(position: Int): String {
        return dates[position].monthInfo
    }

    fun setDates(datas: List<ReserveDate>) {
        dates.clear()
            dates.addAll(datas)
            notifyDataSetChanged()
    }

    /**
     * The child view is found relative to firstVisiblePosition because getChildAt counts only
     * children on screen; when none is found, the stored index still takes effect at the next
     * getView.
     */
    fun setSelectedPosition(position: Int){
        this.selectedPosition = position
        val visiblePosition = mListView.firstVisiblePosition
        var view = mListView.getChildAt(mListView.selectedItemPosition - visiblePosition)
        if (view != null) {
            if (selectedPosition == -1)
                view.setBackgroundResource(R.color.transparent)
            else view.setBackgroundResource(R.drawable.reservation_date_select)
        }
    }

    override fun getCount(): Int {
        return dates.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, order: View?, parent: ViewGroup): View? {
        var order = order
        var viewHolder: ReserveDateHolder? = null
        if (order == null) {
            viewHolder = ReserveDateHolder()
            // A new row builds its holder once and tags it on the view, so recycling reuses its
            // TextViews without another lookup.
            order = LayoutInflater.from(context).inflate(R.layout.layout_reverse_date, parent, false)
            viewHolder.setDateView(order!!.findViewById<View>(R.id.mTvDate) as TextView)
            viewHolder.setWeekdayView(order!!.findViewById<View>(R.id.mTvWeekday) as TextView)
            order!!.tag = viewHolder
        } else {
            viewHolder = order!!.tag as ReserveDateHolder
        }
        // Today's row shows the "today" string in place of monthInfo, while the weekday line below
        // is filled for every row.
        if (DateUtils.isTodayEqual(dates[position].yearInfo, "yyyy-MM-dd")) {
            viewHolder!!.getDateView()!!.text = context.resources.getString(R.string.today)
        } else {
            viewHolder!!.getDateView()!!.text = dates[position].monthInfo
        }
        viewHolder!!.getWeekdayView()!!.text = DateUtils.getWeekdayAbbr(dates[position].yearInfo)
        // Both branches set the background, so a recycled view does not keep a stale highlight.
        if (selectedPosition == position) {
            order!!.setBackgroundResource(R.drawable.reservation_date_select)
        } else {
            order!!.setBackgroundResource(R.color.transparent)
        }
        return order
    }

    /**
     * No-op hooks required by BaseAdapterImpl.
     */
    override fun setSecondPosition(position: Int) {

    }

    override fun setSelectPosition(position: Int) {

    }

    private inner class ReserveDateHolder {
        private var dateView: TextView? = null
        private var weekdayView: TextView? = null

        fun getDateView(): TextView? {
            return dateView
        }

        fun getWeekdayView(): TextView? {
            return weekdayView
        }

        fun setDateView(dateView: TextView) {
            this.dateView = dateView
        }

        fun setWeekdayView(weekdayView: TextView) {
            this.weekdayView = weekdayView
        }
    }
}
