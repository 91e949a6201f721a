/*
 * Shows a RecyclerView list of string options, where an item equal to "Off" renders as a switch
 * row and any other item as plain text. Clicks report an index and a value to the listener.
 * Position 0 takes its value and switch icon from AppState.INSTANCE.isDebugEnabled rather than
 * from its item text.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AppState
import screen.ScreenUtils
import com.live.R
import com.zhy.autolayout.AutoLinearLayout

class PopPipAdapter(private val context: Context) : RecyclerView.Adapter<PopPipAdapter.PipViewHolder>() {

    private val logTag = "PopPipAdapter"
    private var listener: PipSelectListener? = null
    private var selectedIndex = 0
    /**
     * Replaced by reference in setItems, and bindItem indexes it directly.
     */
    private var items: List<String> = ArrayList()

    interface PipSelectListener {
        fun onPipSelected(index: Int, value: String)
    }

    class PipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val switchLayout: AutoLinearLayout
        val switchIcon: ImageView
        val operateText: TextView

        init {
            ScreenUtils.adaptView(itemView)
            switchLayout = itemView.findViewById(R.id.mLlPipSwitch)
            switchIcon = itemView.findViewById(R.id.mIvPipSwitch)
            operateText = itemView.findViewById(R.id.mTextPipOperate)
        }
    }

    fun setListener(listener: PipSelectListener) {
        this.listener = listener
    }

    /**
     * Only stores the value; no rebind follows.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setItems(data: List<String>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PipViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_item_pop_pip, parent, false)
        return PipViewHolder(view)
    }

    override fun onBindViewHolder(holder: PipViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: PipViewHolder, position: Int) {
        val item = items[position]

        // Exactly "Off" shows the switch layout and hides the text; both visibilities are set in
        // each branch because holders are recycled.
        if (item == "Off") {
            holder.switchLayout.visibility = View.VISIBLE
            holder.operateText.visibility = View.GONE
        } else {
            holder.switchLayout.visibility = View.GONE
            holder.operateText.visibility = View.VISIBLE
            holder.operateText.text = item
        }

        holder.itemView.setOnClickListener { view ->
            if (position == 0) {
                // Position 0 ignores its item text: with debug on it sets the off icon and reports
                // "Off", and with debug off it sets the on icon and reports "On".
                if (AppState.INSTANCE.isDebugEnabled) {
                    holder.switchIcon.setImageResource(R.drawable.live_info_pip_off)
                    listener?.onPipSelected(position, "Off")
                } else {
                    holder.switchIcon.setImageResource(R.drawable.live_info_pip_on)
                    listener?.onPipSelected(position, "On")
                }
            } else {
                // Other rows report their own item string unchanged.
                listener?.onPipSelected(position, item)
            }
        }

        // Focus is mirrored into the text view's selected state; on switch rows that text is
        // hidden.
        holder.itemView.setOnFocusChangeListener { view, hasFocus ->
            holder.operateText.isSelected = hasFocus
        }
    }
}
