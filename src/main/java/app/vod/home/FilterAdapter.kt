/*
 * Shows the filter values of one group as selectable text rows. A new choice is reported to the
 * listener together with the groupId given at construction, so one listener can serve several
 * groups.
 */
package app.vod.home

import android.view.View
import android.widget.TextView
import app.adapter3.BaseAdapter2
import app.adapter3.ViewHolder
import com.rentarex.result.FilterInfo
import com.prinolix.R

class FilterAdapter(private val groupId: Int) : BaseAdapter2<Any?>(R.layout.layout_item_filter_list) {
    private var listener: FilterAdapter3.FilterSelectListener? = null
    /**
     * Assigning it rebinds every row, which moves the isSelected highlight to the new position.
     */
    var selectedPosition: Int = 0
        set(position) {
            field = position
            notifyDataSetChanged()
        }

    override fun convert(holder: ViewHolder, data: Any?) {
        bindFilter(holder, data as FilterInfo)
    }

    protected fun bindFilter(holder: ViewHolder, bean: FilterInfo) {
        val position = holder.adapterPosition
        val tvFilter = holder.itemView as TextView
        tvFilter.text = bean.value
        tvFilter.isSelected = selectedPosition == position
        // position is captured at bind time. Tapping the already selected row neither refreshes
        // nor calls the listener.
        tvFilter.setOnClickListener { v: View? ->
            if (selectedPosition == position) {
                return@setOnClickListener
            }
            selectedPosition = position
            if (listener != null) {
                listener!!.onItemSelected(groupId, position)
            }
        }
    }

    fun setListener(listener: FilterAdapter3.FilterSelectListener) {
        this.listener = listener
    }
}
