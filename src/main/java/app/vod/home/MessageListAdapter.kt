/*
 * Binds push-message rows for a list: each UmengPush item gets a title chosen by its message type,
 * a body that joins title-derived text with its text, a reformatted time, a read flag and a styled
 * more-hint. unreadCount scans every item for ones not marked read, and markRead changes one
 * item's status and redraws its flag in place when that row is on screen.
 */
package app.vod.home

import android.text.Html
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.module.adapter.ListItemAdapter
import com.module.adapter.ListItemViewHolder
import com.module.db.UmengPush
import com.prinolix.R

class MessageListAdapter : ListItemAdapter(R.layout.item_message_list) {

    override fun bindView(holder: ListItemViewHolder, item: Any?) {
        // The cast throws when the item is null or not an UmengPush, so the list must hold only
        // UmengPush items.
        bindView(holder, item as UmengPush)
    }

    fun bindView(holder: ListItemViewHolder, bean: UmengPush) {
        val textTitle: String?
        val textContent: String?
        // 渲染版本更新
        if (bean.messageType == UmengPush.TYPE_UPGRADE) {
            holder.setText(R.id.mTextMessageTitle, mContext?.resources?.getString(R.string.push_update_title))
            // The title, or an empty string when null, fills the placeholder of the upgrade text.
            textContent = String.format(mContext!!.getString(R.string.push_update_text), bean.title
                    ?: "")
        } else {
            // Only type "1" gets the program title; every other type, including null, gets the
            // other title.
            if (bean.type == "1")
                holder.setText(R.id.mTextMessageTitle, mContext?.resources?.getString(R.string.push_program_title))
            else
                holder.setText(R.id.mTextMessageTitle, mContext?.resources?.getString(R.string.push_dram_title))
            // A non-null title becomes a prefix ending in ": "; a null title adds nothing.
            textContent = bean.title?.let { "$it: " } ?: ""
        }

        // The body text follows the title-derived text (ending in ": ", as the upgrade's does), and a null text adds
        // nothing.
        holder.setText(R.id.mTextMessageContent, textContent + (bean.text ?: ""))

        var timeStr = ""
        if (bean.messageTime != null) {
            // Only the first two space-separated parts are kept, joined by two spaces, so "a b c"
            // shows as "a  b"; a value with no space is shown unchanged.
            val tmp = bean.messageTime.split(" ")
            timeStr = if (tmp.size >= 2) {
                tmp[0] + "  " + tmp[1]
            } else {
                bean.messageTime
            }
        }
        holder.setText(R.id.mTextMessageTime, timeStr)
        // Both branches set visibility, so the flag reflects only this item whatever the row
        // showed before.
        if (UmengPush.ALREADY_READ == bean.status) {
            holder.setVisible(R.id.mIvStatus, true)
            val img = holder.getView<ImageView>(R.id.mIvStatus)
            img.setImageResource(R.mipmap.bg_message_read_flag)
        } else {
            holder.setVisible(R.id.mIvStatus, false)
        }

        // The marker is built as HTML and rendered through Html.fromHtml; a missing context leaves
        // only the bracketed "ok" part.
        textTitle = "<font color='#c4c4c4'>[</font><font color='#ffaa00'>ok</font><font color='#c4c4c4'>]</font><font color='#c4c4c4'>" + (mContext?.resources?.getString(R.string.more_char)
                ?: "") + "</font>"
        val mTextMoreHint = holder.getView<TextView>(
                R.id.mTextMoreHint)
        mTextMoreHint.text = Html.fromHtml(textTitle)
    }

    /**
     * Casts each item, so it throws if any item is not an UmengPush.
     */
    val unreadCount: Int
        get() {
            var total = 0
            for (o in items) {
                val bean = o as UmengPush
                if (UmengPush.ALREADY_READ != bean.status) {
                    total++
                }
            }
            return total
        }

    /**
     * The model is always updated, but the row is redrawn only when visible.
     */
    fun markRead(listView: ListView, position: Int) {
        val o = getItem(position)
        val bean = o as UmengPush
        bean.status = UmengPush.ALREADY_READ
        val first = listView.firstVisiblePosition
        val last = listView.lastVisiblePosition
        if (first <= position && position <= last) {
            // Children are indexed from the first visible row, so with first 5 and position 7 this
            // takes child 2.
            val child = listView.getChildAt(position - first)
            val holder = child.tag as ListItemViewHolder
            holder.setVisible(R.id.mIvStatus, true)
            val img = holder.getView<ImageView>(R.id.mIvStatus)
            img.setImageResource(R.mipmap.bg_message_read_flag)
        }
    }
}
