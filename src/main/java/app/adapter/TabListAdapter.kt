/*
 * Supplies the tab bar's items from a TabData instance, giving each tab a title and an icon, and
 * draws the selected tab with its selected image. A touch on a tab selects it and then calls the
 * listener passed to the constructor. After a call to setInteractive(false), the next tap skips
 * the selection and switches interaction back on. setVisible shows or hides every title and
 * redraws.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.live.R
import com.live.bean.TabData
import com.widget.custom.adapter.BaseAdapterImpl

class TabListAdapter : BaseAdapter, BaseAdapterImpl {
    private var context: Context
    private var visible = true
    private var interactive = true
    private val tabData = TabData()
    /**
     * Captured once at construction; titles, imageNormal and imageSelect share the same position
     * index, so both image arrays must be at least as long as the title list.
     */
    private val titles = tabData.getTitles()!!
    private val imageNormal = tabData.getImageNormal()
    private val imageSelect = tabData.getImageSelect()
    private var selectedPosition = -1
    /**
     * Called on finger up with the touched row view and its position, after setSecondPosition has
     * run.
     */
    private val touchListener: (View, Int) -> Unit

    /**
     * 是否响应点击事件
     */
    fun setInteractive(interactive: Boolean) {
        // Only a false value is undone automatically: setSecondPosition sets it back to true after
        // skipping one selection.
        this.interactive = interactive
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
        notifyDataSetChanged()
    }

    constructor(context: Context, touchListener: (View, Int) -> Unit) {
        this.context = context
        this.touchListener = touchListener
    }

    override fun getCount(): Int {
        return tabData.getTitles()!!.size
    }

    override fun getItem(position: Int): Any {
        return tabData.getTitles()!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        var hodler: TabViewHolder? = null
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_tab_item, parent, false)
            hodler = TabViewHolder(convertView!!)
            convertView!!.tag = hodler
        } else {
            hodler = convertView!!.tag as TabViewHolder
        }
        hodler!!.getTitleView().setText(titles[position])
        if (visible)
            hodler!!.getTitleView().visibility = View.VISIBLE
        else
            hodler!!.getTitleView().visibility = View.GONE
        // The normal image set here is replaced by the branch below when this is the selected tab.
        hodler!!.getIconView().setImageResource(imageNormal[position])
        if (selectedPosition == position) {
            hodler!!.getIconView().setImageResource(imageSelect[position])
        } else {
            hodler!!.getIconView().setImageResource(imageNormal[position])
        }
        // Re-registered on every bind, so the listener uses this row's position even for recycled
        // views; returning true consumes every touch event, so the view's own click handling never
        // runs.
        convertView!!.setOnTouchListener { v, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                setSecondPosition(position)
                touchListener(v, position)
            }
            true
        }
        return convertView
    }

    /**
     * With interaction on, stores the index and redraws so the new tab shows its selected image;
     * with it off, the selection stays unchanged and interaction is switched back on, so a single
     * setInteractive(false) skips one tap.
     */
    override fun setSecondPosition(position: Int) {
        if (interactive) {
            this.selectedPosition = position
            notifyDataSetChanged()
        }else{
            interactive = true   // 复位
        }
    }

    override fun setSelectPosition(position: Int) {

    }

    /**
     * Finds the icon and title views once per inflated item; getView stores the holder as that
     * view's tag.
     */
    inner class TabViewHolder(itemView: View) {
        private var iconView: ImageView
        private var titleView: TextView

        init {
            this.iconView = itemView.findViewById<View>(R.id.mIvTab) as ImageView
            this.titleView = itemView.findViewById<View>(R.id.mTvTab) as TextView
        }

        fun getIconView(): ImageView {
            return iconView
        }

        fun getTitleView(): TextView {
            return titleView
        }
    }
}
