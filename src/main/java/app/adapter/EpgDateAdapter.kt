/*
 * Adapts a list of EPG dates for a ListView, one row per day. Each row shows a weekday
 * abbreviation and either a "today" label or the date's month text. setEpgDates copies the data in
 * and redraws. Selection is tracked in selectedPosition and read by getView; setSelectedPosition
 * also repaints the currently selected row directly.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import app.util.DateUtils
import com.live.R
import com.live.bean.EpgDate
import com.widget.custom.adapter.BaseAdapterImpl

/**
 * 日历适配器
 */
class EpgDateAdapter(mContext: Context, mListView: ListView) : BaseAdapter(), BaseAdapterImpl {

    private val context: Context = mContext
    private val listView: ListView = mListView
    private var epgDates = ArrayList<EpgDate>()
    /**
     * Adapter position to highlight; -1 means none.
     */
    private var selectedPosition = -1

    /**
     * Matches the date's yearInfo against today using the yyyy-MM-dd pattern. A negative position
     * returns false instead of indexing the list.
     */
    fun isToday(position: Int): Boolean {
        if (position < 0) {
            return false
        }

        val epgDate: EpgDate = epgDates[position]
        return DateUtils.isTodayEqual(epgDate.yearInfo, "yyyy-MM-dd")
    }

    /**
     * 获取EPG日期列表
     */
    fun getEpgDates(): ArrayList<EpgDate> {
        // Returns the internal list itself, so changes to it are not signalled to the list view.
        return epgDates
    }

    override fun getItem(position: Int): EpgDate {
        return epgDates[position]
    }

    /**
     * 设置数据
     */
    fun setEpgDates(data: List<EpgDate>) {
        // Copies the data into the adapter's own list before redrawing.
        this.epgDates.clear()
        this.epgDates.addAll(data)

        notifyDataSetChanged()
    }

    override fun setSelectPosition(position: Int) {
    }

    /**
     * Repaints the child of the ListView's selected item, indexed relative to
     * firstVisiblePosition; when that row is off screen, only the field is updated. Passing -1
     * restores the grey text and a transparent background, while any other value sets the main
     * colour and leaves the background as it is.
     */
    fun setSelectedPosition(position: Int) {
        val firstItemPos = listView.firstVisiblePosition
        val selectedItemPos = listView.selectedItemPosition
        val selectedView = listView.getChildAt(selectedItemPos - firstItemPos)
        selectedPosition = position
        if (selectedView != null) {
            val holder = selectedView.tag as EpgDateViewHolder
            if (selectedPosition == -1) {
                if (holder.getDayView() != null) {
                    holder.getDayView()!!.setTextColor(context.resources.getColor(R.color.color_c4c4c4))
                }
                if (holder.getWeekdayView() != null) {
                    holder.getWeekdayView()!!.setTextColor(context.resources.getColor(R.color.color_c4c4c4))
                }
                selectedView.setBackgroundResource(R.color.transparent)
            } else {
                if (holder.getDayView() != null) {
                    holder.getDayView()!!.setTextColor(context.resources.getColor(R.color.color_main))
                }
                if (holder.getWeekdayView() != null) {
                    holder.getWeekdayView()!!.setTextColor(context.resources.getColor(R.color.color_main))
                }
            }
        }
    }

    override fun setSecondPosition(position: Int) {

    }

    override fun getCount(): Int {
        return epgDates.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: EpgDateViewHolder
        if (convertView == null) {
            holder = EpgDateViewHolder()
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_epg_date, parent, false)
            holder.setDayView(convertView!!.findViewById(R.id.mTvDate))
            holder.setWeekdayView(convertView.findViewById(R.id.mTvWeekday))
            convertView.tag = holder
        } else {
            holder = convertView.tag as EpgDateViewHolder
        }
        // The label is chosen again on every bind, so a row whose date becomes today shows the
        // "today" text once redrawn.
        if (DateUtils.isTodayEqual(epgDates.get(position).yearInfo, "yyyy-MM-dd")) {
            holder.getDayView()!!.text = context.resources.getString(R.string.today)
        } else {
            holder.getDayView()!!.text = epgDates.get(position).monthInfo
        }
        holder.getWeekdayView()!!.text = DateUtils.getWeekdayAbbr(epgDates.get(position).yearInfo)
        // Colours are set again on each bind so that recycled rows do not keep another position's
        // highlight. Only unselected rows get their background reset to transparent.
        if (selectedPosition == position) {
            if (holder.getDayView() != null) {
                holder.getDayView()!!.setTextColor(context.resources.getColor(R.color.color_main))
            }
            if (holder.getWeekdayView() != null) {
                holder.getWeekdayView()!!.setTextColor(context.resources.getColor(R.color.color_main))
            }
        } else {
            if (holder.getDayView() != null) {
                holder.getDayView()!!.setTextColor(context.resources.getColor(R.color.color_c4c4c4))
            }
            if (holder.getWeekdayView() != null) {
                holder.getWeekdayView()!!.setTextColor(context.resources.getColor(R.color.color_c4c4c4))
            }
            convertView.setBackgroundResource(R.color.transparent)
        }
        return convertView
    }

    /**
     * Holds the two text views found at inflation. The fields are nullable, but getView sets both
     * before the holder is stored in the tag.
     */
    private inner class EpgDateViewHolder {
        private var dayView: TextView? = null
        private var weekdayView: TextView? = null

        fun getDayView(): TextView?
        {
            return dayView
        }

        fun getWeekdayView(): TextView?
        {
            return weekdayView
        }

        fun setDayView(dayView: TextView)
        {
            this.dayView = dayView
        }

        fun setWeekdayView(weekdayView: TextView)
        {
            this.weekdayView = weekdayView
        }
    }
}
