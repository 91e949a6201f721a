/*
 * Binds Channel rows for a MemoryListView with a name, an icon image and, for channels that
 * ChannelManager.ChannelCache reports as cached, a play icon. Text colour depends on whether the
 * list has focus and on focusedPosition, which setSecondPosition updates as focus moves.
 * setSecondPosition, updateItemFocus and refreshSelectedView restyle already-bound rows through
 * their tags without a rebind, so each list child must carry a HomeChannelViewHolder.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.channel.ChannelManager
import app.ui.ImageLoader2
import u2.DrawableUtils
import com.live.R
import com.rentarex.result.Channel
import com.widget.custom.MemoryListView
import com.widget.custom.adapter.BaseAdapterImpl

class HomeChannelAdapter(
        private val context: Context,
        private val listView: MemoryListView
) : BaseAdapter(), BaseAdapterImpl {

    val channels = ArrayList<Channel>()
    private val selectedColor = context.resources.getColor(R.color.selector_live_home_channel_color)
    private val normalColor = context.resources.getColor(R.color.color_font_common)

    /**
     * -1 means no focused row; getView dims a row to normalColor only when its position equals
     * this value and the list lacks focus.
     */
    var focusedPosition = -1
    /**
     * When false, the next setSecondPosition call only resets it to true and records nothing.
     */
    var shouldScroll = true
    /**
     * -1 until a cached channel is bound; getView then stores that row's position here.
     */
    var playingPosition = -1

    inner class HomeChannelViewHolder(itemView: View) {
        val channelIcon: ImageView = itemView.findViewById(R.id.mIvChannelIcon)
        val playIcon: ImageView = itemView.findViewById(R.id.mIvPlay)
        val nameText: TextView = itemView.findViewById(R.id.mTvChannelName)
    }

    /**
     * Restyles the list's selected child, if there is one, as focused; it assumes the child's tag
     * is a HomeChannelViewHolder.
     */
    fun refreshSelectedView() {
        val view = listView.selectedView
        if (view != null) {
            val holder = view.tag as HomeChannelViewHolder
            holder.nameText.setTextColor(selectedColor)
            if (holder.playIcon.visibility == View.VISIBLE) {
                holder.playIcon.setImageResource(R.drawable.home_live_channel_play_normal)
            }
        }
    }

    override fun getItem(position: Int): Channel {
        return channels[position]
    }

    /**
     * Copies the given list, so later changes to channelList do not reach the adapter.
     */
    fun setChannels(channelList: ArrayList<Channel>) {
        channels.clear()
        channels.addAll(channelList)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return channels.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: HomeChannelViewHolder
        val view = if (convertView == null) {
            val newView = LayoutInflater.from(context).inflate(R.layout.layout_home_channel_item, parent, false)
            holder = HomeChannelViewHolder(newView)
            newView.tag = holder
            newView
        } else {
            holder = convertView.tag as HomeChannelViewHolder
            convertView
        }

        val channel: Channel = channels[position]
        holder.nameText.text = channel.showChannelName
        val placeholder = DrawableUtils.getDrawable(context, R.drawable.live_channel_default_icon)
        ImageLoader2.loadUrlPlaceholderDefaults(channel.showIconUrl, holder.channelIcon, context, placeholder)

        // Binding a cached channel at a new position moves the list selection and sets playingPosition. With several
        // cached channels, the last one bound wins.
        if (ChannelManager.ChannelCache.isCached(channel.channelCode)) {
            holder.playIcon.visibility = View.VISIBLE
            when {
                // Example: with focusedPosition 3 and the list unfocused, row 3 gets normalColor;
                // every other row, or any row while the list has focus, gets selectedColor. Both
                // branches set the same play icon.
                !listView.hasFocus() && focusedPosition != -1 && focusedPosition == position -> {
                    holder.nameText.setTextColor(normalColor)
                    holder.playIcon.setImageResource(R.drawable.home_live_channel_play_normal)
                }
                else -> {
                    holder.nameText.setTextColor(selectedColor)
                    holder.playIcon.setImageResource(R.drawable.home_live_channel_play_normal)
                }
            }
            if (playingPosition != position) {
                playingPosition = position
                listView.setSelection(position)
            }
        } else {
            // Uncached channels hide the play icon but follow the same colour rule.
            holder.playIcon.visibility = View.GONE
            when {
                !listView.hasFocus() && focusedPosition != -1 && focusedPosition == position -> {
                    holder.nameText.setTextColor(normalColor)
                }
                else -> {
                    holder.nameText.setTextColor(selectedColor)
                }
            }
        }
        return view
    }

    /**
     * Colour and icon flip on list focus: a focused list gives selectedColor with the normal icon,
     * an unfocused one gives normalColor with the focus icon; the icon is changed only when it is
     * visible.
     */
    fun updateItemFocus(holder: HomeChannelViewHolder) {
        if (listView.hasFocus()) {
            holder.nameText.setTextColor(selectedColor)
            if (holder.playIcon.visibility == View.VISIBLE) {
                holder.playIcon.setImageResource(R.drawable.home_live_channel_play_normal)
            }
        } else {
            holder.nameText.setTextColor(normalColor)
            if (holder.playIcon.visibility == View.VISIBLE) {
                holder.playIcon.setImageResource(R.drawable.home_live_channel_play_focus)
            }
        }
    }

    /**
     * Only visible rows are restyled, and the child index is position minus firstVisiblePosition:
     * with first visible 5 and position 7, child 2 is styled. An off-screen position only updates
     * focusedPosition.
     */
    override fun setSecondPosition(position: Int) {
        if (shouldScroll) {
            focusedPosition = position
            val firstVisible = listView.firstVisiblePosition
            val lastVisible = listView.lastVisiblePosition
            when {
                firstVisible <= position && position <= lastVisible -> {
                    val view = listView.getChildAt(position - firstVisible)
                    if (view != null) {
                        val holder = view.tag as HomeChannelViewHolder
                        updateItemFocus(holder)
                    }
                }
                // -1 lies below any visible range, so it reaches this branch and restyles the
                // selected view instead.
                position == -1 -> {
                    val selectedView = listView.selectedView
                    if (selectedView != null) {
                        val holder = selectedView.tag as HomeChannelViewHolder
                        updateItemFocus(holder)
                    }
                }
            }
        } else {
            // Swallows exactly one call; later calls act again.
            shouldScroll = true
        }
    }

    override fun setSelectPosition(position: Int) {
    }
}
