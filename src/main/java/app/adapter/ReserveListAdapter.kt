/*
 * Backs a list of reservations, showing each entry's content, its time and name on one line, and a
 * status icon. setItems replaces the contents, treating null as an empty list, and then redraws.
 * getView picks the icon by a fixed priority: the play icon when ChannelManager contains the
 * entry's channel and the entry is playing, otherwise the reservation icon when it is reserved,
 * otherwise the plain icon.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.live.R
import com.live.db.ReservationList
import com.widget.custom.adapter.BaseAdapterImpl

import app.channel.ChannelManager

/**
 * 功能: 预约列表
 */
class ReserveListAdapter : BaseAdapter, BaseAdapterImpl {
    private val context: Context
    /**
     * Created empty in the constructor and refilled only by setItems, so getCount is 0 until the
     * first call.
     */
    private val items: ArrayList<ReservationList>

    constructor(mContext: Context) {
        this.context = mContext
        items = ArrayList()
    }

    override fun getItem(position: Int): ReservationList {
        return items[position]
    }

    /**
     * Clears first, so a null list empties the adapter and the view is still notified.
     */
    fun setItems(list: List<ReservationList>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, order: View?, parent: ViewGroup): View? {
        var order = order
        var viewHolder: ReserveListHolder? = null
        if (order == null) {
            viewHolder = ReserveListHolder()
            // The three child views are looked up once per inflated row and kept in the holder
            // tagged on it.
            order = LayoutInflater.from(context).inflate(R.layout.layout_reserve_list, parent, false)
            viewHolder.setContentView(order!!.findViewById<View>(R.id.tv_content) as TextView)
            viewHolder.setTimeChannelView(order!!.findViewById<View>(R.id.tv_time_channel) as TextView)
            viewHolder.setStatusView(order!!.findViewById<View>(R.id.iv_status) as ImageView)
            order!!.tag = viewHolder
        } else {
            viewHolder = order!!.tag as ReserveListHolder
        }
        val item = items[position]
        viewHolder!!.getContentView()!!.text = item.getContent()
        // Time and name are joined by a single space, so for example "20:00" and "News" give
        // "20:00 News".
        viewHolder!!.getTimeChannelView()!!.text = item.getTime() + " " + item.getName()

        // Every branch sets an image, so a recycled row never keeps the previous row's icon; a
        // playing entry whose channel ChannelManager does not contain falls through to the reserve
        // check.
        if(ChannelManager.containsChannel(item.channelCode) && item.isPlaying) {
            viewHolder.getStatusView()!!.setImageResource(R.drawable.play_icon)
        }else if(item.isReserve) {
            viewHolder.getStatusView()!!.setImageResource(R.drawable.reservation_icon)
        }else{
            viewHolder.getStatusView()!!.setImageResource(R.drawable.reservation_nomal)
        }
        return order
    }

    /**
     * Empty BaseAdapterImpl hooks, since this list keeps no selection.
     */
    override fun setSecondPosition(position: Int) {

    }

    override fun setSelectPosition(position: Int) {

    }

    private inner class ReserveListHolder {
        private var contentView: TextView? = null
        private var timeChannelView: TextView? = null
        private var statusView: ImageView? = null

        fun getStatusView(): ImageView? {
            return statusView
        }

        fun getContentView(): TextView? {
            return contentView
        }

        fun getTimeChannelView(): TextView? {
            return timeChannelView
        }

        fun setStatusView(statusView: ImageView) {
            this.statusView = statusView
        }

        fun setContentView(contentView: TextView) {
            this.contentView = contentView
        }

        fun setTimeChannelView(timeChannelView: TextView) {
            this.timeChannelView = timeChannelView
        }
    }
}
