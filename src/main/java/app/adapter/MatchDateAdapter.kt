/*
 * Backs a ListView of match dates, where each row shows the day and month plus a weekday name or a
 * "today" label, and the row at the selected position is tinted with the main colour. Callers load
 * rows with setMatchDates, which replaces the list and triggers a redraw. They change the
 * highlight with setSelectedPosition, which stores the index for later getView calls and also
 * recolours the currently attached child view directly. Rows reuse inflated views through a holder
 * kept in each view's tag, so the text views are looked up only once per inflated row.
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
import com.live.bean.MatchDate
import com.widget.custom.adapter.BaseAdapterImpl

import app.util.DateUtils
import screen.ScreenUtils

/**
 * 功能: 比赛时间列表
 */
class MatchDateAdapter : BaseAdapter, BaseAdapterImpl {
    private var context: Context
    private var mListView: ListView
    /**
     * Weekday labels in Sunday-to-Saturday order, resolved once from resources in the constructor
     * and handed to DateUtils.getWeekdayFromNames for each row.
     */
    private var weekdayNames: Array<String>
    private val matchDates = ArrayList<MatchDate>()
    /**
     * -1 means no row is highlighted; getView compares this against each position it binds.
     */
    private var selectedPosition = -1

    constructor(mContext: Context, mListView: ListView) {
        this.context = mContext
        this.mListView = mListView
        weekdayNames = arrayOf(mContext.resources.getString(R.string.sun), mContext.resources.getString(R.string.mon),
            mContext.resources.getString(R.string.tue), mContext.resources.getString(R.string.wed),
            mContext.resources.getString(R.string.thu), mContext.resources.getString(R.string.fri),
            mContext.resources.getString(R.string.sat))
    }

    override fun getItem(position: Int): MatchDate {
        return matchDates[position]
    }

    /**
     * Returns the adapter's own backing list, not a copy, so changes made through it are not
     * followed by notifyDataSetChanged.
     */
    fun getMatchDates(): ArrayList<MatchDate> {
        return matchDates
    }

    fun setMatchDates(data: List<MatchDate>) {
        matchDates.clear()
            matchDates.addAll(data)
            notifyDataSetChanged()
    }

    /**
     * The child is located by the list's selectedItemPosition minus firstVisiblePosition, because
     * getChildAt counts only attached children; when that row is not on screen getChildAt returns
     * null, only the stored index changes, and the next getView applies it.
     */
    fun setSelectedPosition(position: Int){
        this.selectedPosition = position
        val visiblePosition = mListView.firstVisiblePosition
        var view = mListView.getChildAt(mListView.selectedItemPosition - visiblePosition)
        if (view != null) {
            var viewHolder :MatchDateHolder = view.tag as MatchDateHolder
            // Clearing with -1 resets the text to color_font_main and the background to
            // transparent, while any other value only switches the text to color_main.
            if (selectedPosition == -1) {
                viewHolder.getDateView()?.setTextColor(context.getResources().getColor(R.color.color_font_main))
                viewHolder.getWeekdayView()?.setTextColor(context.getResources().getColor(R.color.color_font_main))
                view.setBackgroundResource(R.color.transparent)
            }else{
                viewHolder.getDateView()?.setTextColor(context.getResources().getColor(R.color.color_main))
                viewHolder.getWeekdayView()?.setTextColor(context.getResources().getColor(R.color.color_main))
            }
        }
    }

    override fun getCount(): Int {
        return matchDates.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, order: View?, parent: ViewGroup): View? {
        var order = order
        var viewHolder: MatchDateHolder? = null
        if (order == null) {
            viewHolder = MatchDateHolder()
            // Inflated with attachToRoot false because the ListView adds the row itself;
            // ScreenUtils.adaptView runs only here, on fresh rows, not on recycled ones.
            order = LayoutInflater.from(context).inflate(R.layout.layout_match_date, parent, false)
            ScreenUtils.adaptView(order)
            viewHolder.setDateView(order?.findViewById<View>(R.id.mTvDate) as TextView)
            viewHolder.setWeekdayView(order?.findViewById<View>(R.id.mTvWeekday) as TextView)
            order!!.tag = viewHolder
        } else {
            viewHolder = order!!.tag as MatchDateHolder
        }
        // yearInfo is compared with today's date using the pattern yyyy-MM-dd, and a match
        // replaces the weekday name with the "today" string.
        if (DateUtils.isTodayEqual(matchDates[position].yearInfo, "yyyy-MM-dd")) {
            viewHolder!!.getWeekdayView()!!.text = context.resources.getString(R.string.today)
        } else {
            viewHolder!!.getWeekdayView()!!.text = DateUtils.getWeekdayFromNames(matchDates[position].yearInfo,
                weekdayNames)
        }
        // Swaps the two parts of monthInfo, so for example "03-15" becomes "15" + "/" + "03" =
        // "15/03"; a value shorter than three characters throws.
        var month = matchDates[position].monthInfo
        month = month!!.substring(3) + "/" + month!!.substring(0,2)
        viewHolder!!.getDateView()!!.text = month

        // Recycled views carry the previous row's colours, so both branches set them, but only the
        // unselected branch resets the background.
        if (selectedPosition == position) {
            viewHolder!!.getDateView()?.setTextColor(context.getResources().getColor(R.color.color_main))
            viewHolder!!.getWeekdayView()?.setTextColor(context.getResources().getColor(R.color.color_main))
        } else {
            viewHolder!!.getDateView()?.setTextColor(context.getResources().getColor(R.color.color_c4c4c4))
            viewHolder!!.getWeekdayView()?.setTextColor(context.getResources().getColor(R.color.color_c4c4c4))
            order!!.setBackgroundResource(R.color.transparent)
        }
        return order
    }

    /**
     * Interface hooks left without a body here; selection goes through setSelectedPosition
     * instead.
     */
    override fun setSecondPosition(position: Int) {

    }

    override fun setSelectPosition(position: Int) {

    }

    private inner class MatchDateHolder {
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
