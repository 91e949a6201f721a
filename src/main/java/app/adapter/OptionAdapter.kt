/*
 * Shows a RecyclerView list of strings with a check icon on the row at selectedIndex. A click on
 * any other row first tells the listener, then moves selectedIndex and rebinds every row, while
 * focus toggles the text's selected state.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import screen.ScreenUtils
import com.live.R

class OptionAdapter(private val context: Context) : RecyclerView.Adapter<OptionAdapter.VerticalViewHolder>() {

    /**
     * Assigned by reference in setItems, not copied.
     */
    private var items: List<String> = ArrayList()
    private var selectedIndex = 0
    private var scrollOffset = 0
    private var listener: OptionAdapterListener? = null

    interface OptionAdapterListener {
        fun onItemSelected(index: Int)
    }

    class VerticalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            ScreenUtils.adaptView(itemView)
        }

        val subtitleText: TextView = itemView.findViewById(R.id.mSubTitleText)
        val chooseIcon: ImageView = itemView.findViewById(R.id.mChooseImg)
    }

    fun setListener(listener: OptionAdapterListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Rebinds everything without a range check; an index outside the list shows no check icon on
     * any row.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        scrollOffset = 0
        notifyDataSetChanged()
    }

    fun setItems(data: List<String>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_item_pop_vertical, parent, false)
        return VerticalViewHolder(view)
    }

    override fun onBindViewHolder(holder: VerticalViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: VerticalViewHolder, position: Int) {
        val item = items[position]

        // Only the exact, case-sensitive string UHD gets color_ff9500; every other item gets
        // color_f5f5f5.
        if (item == "UHD") {
            holder.subtitleText.setTextColor(context.resources.getColor(R.color.color_ff9500))
        } else {
            holder.subtitleText.setTextColor(context.resources.getColor(R.color.color_f5f5f5))
        }

        holder.subtitleText.text = item
        // Visibility is set both ways because holders are recycled and may still carry a previous
        // row's state.
        val chooseVisibility = if (selectedIndex == position) View.VISIBLE else View.GONE
        holder.chooseIcon.visibility = chooseVisibility

        // The listener is replaced on each bind, so position is the one from the latest bind;
        // clicking the row that is already selected does nothing.
        holder.itemView.setOnClickListener { view ->
            if (selectedIndex != position) {
                listener?.onItemSelected(position)
                setSelectedIndex(position)
            }
        }

        // Mirrors row focus into the text view's selected state.
        holder.itemView.setOnFocusChangeListener { view, hasFocus ->
            holder.subtitleText.isSelected = hasFocus
        }
    }
}
