/*
 * Adapts a list of channels for a ListView, drawing each row's number or play marker, logo, lock,
 * favourite and catch-up icons, and the programme airing now, taken from a channel-code EPG map.
 * Callers push data through setChannelList and setEpgMap; each copies into a list or map the
 * adapter owns and then triggers a redraw. Highlighting is driven by selectedPosition, which
 * getView reads and setSelectedPosition also applies straight to the visible selected row. The
 * first catch-up row bound can anchor a one-time guide dialog, which is placed only after that
 * row's next global layout.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.channel.ChannelManager
import app.channel.EpgManager
import app.data.GuideDialog
import org.greenrobot.eventbus.EventBus
import app.net.RxUtils
import u2.DrawableUtils
import screen.ScreenUtils
import app.ui.ImageLoader2
import com.live.R
import com.module.event.LiveGuideShow
import com.module.event.ShowGuideEvent
import com.rentarex.bean.ChannelEpg
import com.rentarex.result.Channel
import com.widget.custom.adapter.BaseAdapterImpl
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 频道适配器
 */
class ChannelAdapter(
    private val context: Context,
    mListView: ListView,
    private var isPlayingCallback: (() -> Boolean)?
) : BaseAdapter(), BaseAdapterImpl {

    /**
     * Kept so selection changes can reach visible rows directly, and so the guide can read
     * firstVisiblePosition.
     */
    private val listView: ListView = mListView
    private var channelList = ArrayList<Channel>()
    private var epgMap = HashMap<String, ChannelEpg>()
    /**
     * Adapter position to highlight; -1 means no row is highlighted.
     */
    private var selectedPosition = -1
    /**
     * Fixed-width digit pattern, so the strings it produces sort in the same order as the times
     * they stand for; getView relies on this to compare EPG times as plain strings.
     */
    private val timeFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
    /**
     * Both colours are resolved once, when the adapter is built, and reused for every row.
     */
    private val normalColor: Int = context.resources.getColor(R.color.color_f5f5f5)
    private val selectedColor: Int = context.resources.getColor(R.color.color_font_common)

    /**
     * Set the first time a catch-up row is bound, so that an adapter instance arms the guide at
     * most once.
     */
    private var guideShown = false

    private var guideAnchorView: View? = null
    private var guidePosition = 0
    /**
     * Guards against a second dialog if the layout callback runs again before removal takes
     * effect.
     */
    private var guideLayoutDone = false

    /**
     * Waits for layout so the anchor icon has a real position before the dialog is placed against
     * it.
     */
    private val layoutListener =
        object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val vto = guideAnchorView!!.viewTreeObserver
                // Removed before anything else so that later layout passes do not call this again.
                vto?.removeOnGlobalLayoutListener(this)

                if (guideLayoutDone) return

                // 第一次 layout：view 已确定位置
                if ((guidePosition - listView.firstVisiblePosition < 5)) {
                    showGuideDialog(false,guideAnchorView!!)
                } else {
                    showGuideDialog(true,guideAnchorView!!)
                }

                guideLayoutDone = true
            }
        }

    /**
     * isTop selects both the arrow direction and the matching layout. The context must be a
     * FragmentActivity, because the dialog is shown through its fragment manager.
     */
    private fun showGuideDialog(isTop: Boolean,view: View) {
        val dialog = GuideDialog().apply {
            setTargetView(view)
            setDirection(if (isTop) GuideDialog.Direction.TOP_RIGHT else GuideDialog.Direction.BOTTOM_RIGHT)
            setCustomLayoutRes(if (isTop) R.layout.layout_guide_back_up else R.layout.layout_guide_back_down)
            setOffset(ScreenUtils.dpToPx(-50), 0)
            // When this guide is dismissed, the next guide in the chain is requested.
            setDismissCallback(EpgRightGuideAction)
            show(
                (this@ChannelAdapter.context as FragmentActivity).supportFragmentManager,
                "GuideDialog"
            )
        }

        // Records the back-icon guide as shown so that later adapters skip it, and notifies
        // listeners that a guide is on screen.
        GuideDialog.guideStates.setShown(GuideDialog.GuideType.BackIcon, true)
        EventBus.getDefault().post(LiveGuideShow(true))
    }

    /**
     * 获取频道列表
     */
    fun getChannelList(): ArrayList<Channel> {
        // Returns the adapter's own list, not a copy; changing it bypasses notifyDataSetChanged.
        return channelList
    }

    override fun getCount(): Int {
        return channelList.size
    }

    override fun getItem(position: Int): Any {
        return channelList[position]
    }

    /**
     * The position is used as the id, so ids are not stable across data changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ChannelViewHolder
        // A new row is inflated only when no recycled view is offered; recycled rows carry their
        // holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_channel_item, parent, false)
            holder = ChannelViewHolder(convertView!!)
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as ChannelViewHolder
        }
        // The colour is reset for every bind, so a recycled row never keeps a highlight from its
        // previous position.
        if (selectedPosition == position) {
            holder.getNumberView().setTextColor(selectedColor)
            holder.getChannelNameView().setTextColor(selectedColor)
            holder.getEpgView().setTextColor(selectedColor)
        } else {
            holder.getNumberView().setTextColor(normalColor)
            holder.getChannelNameView().setTextColor(normalColor)
            holder.getEpgView().setTextColor(normalColor)
        }
        val channel = channelList[position]
        holder.getChannelNameView().text = channel!!.showChannelName

        if (ChannelManager.hasTvodSupport(channel)) {
            holder.getBackIcon().setImageResource(R.drawable.live_channel_back)
            holder.getBackIcon().visibility = View.VISIBLE
        } else {
            holder.getBackIcon().visibility = View.INVISIBLE
        }

        val defaultIcon = DrawableUtils.getDrawable(context, R.drawable.live_channel_default_icon)
        val showIconUrl = channel!!.showIconUrl

        ImageLoader2.loadUrlPlaceholderDefaults(
            showIconUrl,
            holder.getIconView(), context, defaultIcon
        )

        if (channel!!.isLock) {
            holder.getLockIcon().setImageResource(R.drawable.live_channel_lock)
            holder.getLockIcon().visibility = View.VISIBLE
        } else {
            holder.getLockIcon().visibility = View.INVISIBLE
        }
        if (channel!!.isFav) {
            holder.getFavIcon().setImageResource(R.drawable.live_channel_fav)
            holder.getFavIcon().visibility = View.VISIBLE
        } else {
            holder.getFavIcon().visibility = View.INVISIBLE
        }
        // When the callback is null this is false, and the EPG manager's playing check is used in
        // place of the channel manager's.
        val isFull = isPlayingCallback?.let { it() } ?: false

        if (isFull) {
            if (ChannelManager.isPlayingChannel(channel!!.channelCode)) {
                holder.getPlayIcon().visibility = View.VISIBLE
                holder.getNumberView().visibility = View.GONE
                holder.getPlayIcon().setImageResource(R.drawable.live_channel_play_normal)
            } else {
                holder.getPlayIcon().visibility = View.GONE
                holder.getNumberView().visibility = View.VISIBLE
                // With indexing on, the channel's fixed number is shown, or blank if there is
                // none; otherwise the 1-based position is shown, so position 0 shows "1".
                holder.getNumberView().text = if (ChannelManager.indexed) channel!!.fixedChannelNumber
                    ?: "" else (position + 1).toString()
            }
        } else {
            if (EpgManager.INSTANCE.isPlayingChannel(channel!!.channelCode)) {
                holder.getPlayIcon().visibility = View.VISIBLE
                holder.getNumberView().visibility = View.GONE
                holder.getPlayIcon().setImageResource(R.drawable.live_channel_play_normal)
            } else {
                holder.getPlayIcon().visibility = View.GONE
                holder.getNumberView().visibility = View.VISIBLE
                holder.getNumberView().text = if (ChannelManager.indexed) channel!!.fixedChannelNumber ?: "" else (position + 1).toString()
            }
        }

        // Three outcomes: a loading text while reserve is off, a blank while no EPG has arrived,
        // otherwise the programme airing now or a no-data text.
        if (!ChannelManager.isReserveEnabled()) {
            holder.getEpgView().text = context.resources.getString(R.string.getting_epg)
        } else if (RxUtils.isNullOrEmptyMap(epgMap)) {
            holder.getEpgView().text = ""
        } else {
            val curDate = timeFormat.format(Date())
            var epgNow = ""
            val channelEpg = epgMap[channel!!.channelCode]
            if (channelEpg != null) {
                val programList = channelEpg.programList
                if (programList != null) {
                    for (program in programList) {
                        if (!RxUtils.isEmptyString(program!!.programName)) {
                            // Both ends are inclusive. A missing start time becomes "" and always
                            // passes the start check; a missing end time also becomes "", which
                            // fails the end check, so such a programme never matches.
                            if (curDate.compareTo(program.startTime ?: "") >= 0 && curDate.compareTo(
                                    program.endTime ?: ""
                                ) <= 0
                            ) {
                                epgNow = program.programName ?: ""
                                // The first named programme covering the current time wins.
                                break
                            }
                        }
                    }
                }
            }
            holder.getEpgView().text =
                if (RxUtils.isEmptyString(epgNow)) context.resources.getString(R.string.no_epg_data) else epgNow
        }

        if (ChannelManager.hasTvodSupport(channel)) {
            // Arms the guide only for the first catch-up row bound, and only if it was never shown
            // before; the actual showing waits for layoutListener.
            if (!guideShown && !GuideDialog.guideStates.isShown(GuideDialog.GuideType.BackIcon)) {
                guideShown = true
                guideAnchorView = holder.getBackIcon()
                guidePosition = position
                guideAnchorView!!.viewTreeObserver
                    .addOnGlobalLayoutListener(layoutListener)
            }
        }

        return convertView
    }

    fun resetSelection() {
        // Only the field changes; rows pick it up the next time they are bound.
        selectedPosition = -1;
    }

    /**
     * 设置列表数据
     */
    fun setChannelList(channelList: ArrayList<Channel>) {
        // Copies the items in instead of keeping the caller's list, so later edits by the caller
        // do not reach the adapter.
        this.channelList.clear()
        this.channelList.addAll(channelList)

        notifyDataSetChanged()
    }

    /**
     * 设置EPG数据
     */
    fun setEpgMap(epgMap: HashMap<String, ChannelEpg>) {
        this.epgMap.clear()
        this.epgMap.putAll(epgMap)

        notifyDataSetChanged()
    }

    override fun setSelectPosition(position: Int) {
    }

    /**
     * Repaints only the view of the ListView's own selected item, found as a child index by
     * subtracting firstVisiblePosition. If that row is off screen, getChildAt gives null and only
     * the field changes. Passing -1 restores normal colours and the normal play icon.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        val firstItemPos = listView.firstVisiblePosition
        val selectedItemPos = listView.selectedItemPosition
        val selectedView = listView.getChildAt(selectedItemPos - firstItemPos)
        if (selectedView != null) {
            val holder = selectedView.tag as ChannelViewHolder
            if (selectedPosition == -1) {
                holder.getNumberView().setTextColor(normalColor)
                holder.getChannelNameView().setTextColor(normalColor)
                holder.getEpgView().setTextColor(normalColor)
                holder.getPlayIcon().setImageResource(R.drawable.live_channel_play_normal)
            } else {
                holder.getNumberView().setTextColor(selectedColor)
                holder.getChannelNameView().setTextColor(selectedColor)
                holder.getEpgView().setTextColor(selectedColor)
                holder.getPlayIcon().setImageResource(R.drawable.live_channel_play_selected)
            }
        }
    }

    override fun setSecondPosition(position: Int) {

    }

    /**
     * Dismiss callback that asks, over EventBus, for the EPG-right guide to be shown next.
     */
    private object EpgRightGuideAction : () -> Unit {

        private fun postShowGuideEvent() {
            EventBus.getDefault().post(ShowGuideEvent(GuideDialog.GuideType.EpgRight))
        }

        override fun invoke() {
            postShowGuideEvent()
        }
    }

    /**
     * Caches the row's child views once at inflation, so rebinding skips the findViewById lookups.
     */
    inner class ChannelViewHolder(view: View) {

        private val channelIcon: ImageView = view.findViewById(R.id.mIvChannelIcon)
        private val playIcon: ImageView = view.findViewById(R.id.mIvPlay)
        private val backIcon: ImageView = view.findViewById(R.id.mIvBack)
        private val lockIcon: ImageView = view.findViewById(R.id.mIvLock)
        private val favIcon: ImageView = view.findViewById(R.id.mIvFav)
        private val numberText: TextView = view.findViewById(R.id.mTvNumber)
        private val nameText: TextView = view.findViewById(R.id.mTvChannelName)
        private val epgText: TextView = view.findViewById(R.id.mTvCurrentEpg)

        fun getBackIcon(): ImageView {
            return backIcon
        }

        fun getIconView(): ImageView {
            return channelIcon
        }

        fun getFavIcon(): ImageView {
            return favIcon
        }

        fun getLockIcon(): ImageView {
            return lockIcon
        }

        fun getPlayIcon(): ImageView {
            return playIcon
        }

        fun getChannelNameView(): TextView {
            return nameText
        }

        fun getEpgView(): TextView {
            return epgText
        }

        fun getNumberView(): TextView {
            return numberText
        }
    }
}
