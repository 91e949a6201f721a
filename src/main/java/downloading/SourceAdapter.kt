/*
 * Lists audio sources and tracks one selected row, shown through the activated state; a row click
 * moves the selection, redraws the old and new rows and reports the new index to an optional
 * listener.
 */
package downloading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.download.R
import com.module.bean.SourceBean

/**
 * The audio sources of the chosen definition in the download choice (DownloadSelectDialog): one row per
 * source, the selected one activated; a click selects it and tells the listener its index.
 */
class SourceAdapter : RecyclerView.Adapter<SourceAdapter.ViewHolder>() {

    private val sources = ArrayList<SourceBean>()
    /**
     * Kept across setSources and clear, so after a reload the same index stays activated.
     */
    private var selectedPosition = 0
    private var onSourceSelected: ((Int) -> Unit)? = null

    fun setOnSourceSelectedListener(listener: (Int) -> Unit) {
        onSourceSelected = listener
    }

    /**
     * Does not redraw; call it before setSources, whose full refresh then shows the new selection.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setSources(list: List<SourceBean>?) {
        sources.clear()
        if (list != null) {
            sources.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun clear() {
        sources.clear()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = sources.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_download_source, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val source = sources[position]
        holder.name.text = source.audioTag
        holder.itemView.isActivated = position == selectedPosition
        holder.itemView.setOnClickListener {
            // Read at click time rather than captured at bind, since the row may have moved; a
            // click during a layout change (NO_POSITION) is ignored.
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) {
                val previous = selectedPosition
                selectedPosition = index
                // Both rows are rebound so the old one loses its activated look: with row 0
                // selected, a click on row 2 redraws rows 0 and 2.
                notifyItemChanged(previous)
                notifyItemChanged(index)
                onSourceSelected?.invoke(index)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.mTvName)
    }
}
