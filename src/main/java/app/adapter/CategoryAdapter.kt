/*
 * Binds a list of ChildColumn entries to category rows, showing either a drawable looked up by the
 * column's id or the column's title text, plus a lock icon for restricted entries. Data arrives
 * through updateColumns, updateImageMap and setVisible. Each of these replaces one piece of
 * adapter state and calls notifyDataSetChanged, so getView redraws rows from the current list, map
 * and visibility flag together. Rows are recycled through a CategoryViewHolder kept in each view's
 * tag.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.match.ChannelTitlesKt.getColumnTitle
import com.live.R
import com.module.view.FixGifImageView
import com.rentarex.result.ChildColumn
import com.widget.custom.adapter.BaseAdapterImpl

class CategoryAdapter(private val context: Context) : BaseAdapter(), BaseAdapterImpl {

    private val columnList = ArrayList<ChildColumn>()
    /**
     * Keys are column ids as strings. While this is null, or lacks a row's id, that row shows its
     * title text instead of an image.
     */
    private var imageMap: HashMap<String, Drawable>? = null
    /**
     * When false, getView sets each row's item layout to GONE, but the rows still count in
     * getCount.
     */
    private var visible = true
    private var selectedPosition = -1

    /**
     * Required by BaseAdapterImpl. Both position setters are ignored here, so selection is not
     * driven through this adapter.
     */
    override fun setSecondPosition(selectedPosition: Int) {
        // no-op
    }

    override fun setSelectPosition(selectedPosition: Int) {
        // no-op
    }

    override fun getCount(): Int = columnList.size

    override fun getItem(position: Int): ChildColumn = columnList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    fun updateColumns(liveColumnList: ArrayList<ChildColumn>) {
        columnList.clear()
        columnList.addAll(liveColumnList)
        // The first entry of the incoming list is always dropped, and an empty list leaves the
        // adapter empty; positions in this adapter are one less than in the
        // source list.
        if (columnList.isNotEmpty()) {
            columnList.removeAt(0)
        }
        notifyDataSetChanged()
    }

    fun updateImageMap(map: HashMap<String, Drawable>) {
        // Keeps the caller's map object itself. Later changes to it only appear after the next
        // notifyDataSetChanged.
        imageMap = map
        notifyDataSetChanged()
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: CategoryViewHolder
        val view: View

        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_tab_category_item, parent, false)
            holder = CategoryViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // Relies on every recycled view having been inflated by this adapter, so that its tag
            // is a CategoryViewHolder.
            holder = view.tag as CategoryViewHolder
        }

        val item = columnList[position]

        if(visible){
            holder.itemLayout.visibility = View.VISIBLE
        }else{
            holder.itemLayout.visibility = View.GONE
        }
        // The numeric id is turned into a string to match the map keys, so id 12 looks up the key
        // "12". An image hides the title text, and vice versa.
        if(imageMap != null && imageMap!!.containsKey(item.id.toString())){
            holder.drawableView.visibility = View.VISIBLE
            holder.nameView.visibility = View.GONE
            holder.drawableView.setImageDrawable(imageMap!![item.id.toString()])
        }else{
            holder.drawableView.visibility = View.GONE
            holder.nameView.visibility = View.VISIBLE
            holder.nameView.text = getColumnTitle(item)
        }

        // Only the exact string "1" shows the lock. Any other value hides it with INVISIBLE, which
        // keeps its space so the row layout does not shift.
        if(item.restricted == "1"){
            holder.lockView.visibility = View.VISIBLE
        }else{
            holder.lockView.visibility = View.INVISIBLE
        }
        return view
    }

    inner class CategoryViewHolder(itemView: View) {
        val itemLayout: RelativeLayout = itemView.findViewById(R.id.mRlCategoryItem)
        val nameView: TextView = itemView.findViewById(R.id.mTvCategoryName)
        val drawableView: FixGifImageView = itemView.findViewById(R.id.mIvDrawable)
        val lockView: ImageView = itemView.findViewById(R.id.mIvLock)
    }
}
