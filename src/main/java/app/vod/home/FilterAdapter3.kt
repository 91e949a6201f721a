/*
 * Drives a single-choice list of filter labels, one TextView per string, where the selected row is
 * shown with the view's selected state. A click on a new row updates selectedPosition, which
 * redraws every row, and then reports the adapter's typeId and the row index to the registered
 * FilterSelectListener.
 */
package app.vod.home

import app.adapter3.BaseAdapter2
import app.adapter3.ViewHolder
import android.view.View
import android.widget.TextView
import com.prinolix.R

class FilterAdapter3 : BaseAdapter2<String> {
    
    private val typeId: Int
    /**
     * Any assignment, even one from outside the adapter, triggers a full notifyDataSetChanged, so
     * exactly the matching row rebinds as selected.
     */
    var selectedPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var listener: FilterSelectListener? = null
    
    constructor(typeId: Int) : super(R.layout.layout_item_filter_list) {
        this.typeId = typeId
    }
    
    override fun convert(holder: ViewHolder, content: String) {
        val position = holder.adapterPosition
        val tv = holder.itemView as TextView
        tv.text = content
        tv.isSelected = selectedPosition == position
        tv.setOnClickListener { v ->
            onItemClick(this, position, v)
        }
    }
    
    fun setListener(listener: FilterSelectListener) {
        this.listener = listener
    }
    
    interface FilterSelectListener {
        fun onItemSelected(typeId: Int, position: Int)
    }
    
    companion object {
        
        private fun onItemClick(adapter: FilterAdapter3, position: Int, v: View) {
            // A click on the row that is already selected neither rebinds the list nor calls the
            // listener.
            if (adapter.selectedPosition == position) return
            adapter.selectedPosition = position
            adapter.listener?.onItemSelected(adapter.typeId, position)
        }
    }
}
