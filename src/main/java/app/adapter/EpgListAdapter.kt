/*
 * Binds EpgProgram rows for an Android ListView, choosing each row's text colours and status icon
 * from the integer that EpgManager.INSTANCE.getTimeState returns for it. updatePrograms sets the
 * playing flag, playbackId and showCurrent, which isHighlighted and the index finders read.
 * setSelectedPosition and the focus callback then decide how a highlighted row is coloured. The
 * programs list is cleared and refilled in place.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.channel.EpgManager
import com.live.R
import com.rentarex.bean.EpgProgram
import com.widget.custom.adapter.BaseAdapterImpl

class EpgListAdapter(private val mContext: Context) : BaseAdapter(), BaseAdapterImpl {

    /**
     * Public and mutable; edits made to it directly appear only after the next
     * notifyDataSetChanged.
     */
    val programs = ArrayList<EpgProgram>()
    private var selectedPosition = -1
    private var currentPosition = 0
    private var playing = false
    private var showCurrent = false
    private var playbackId = ""
    /**
     * When unset it counts as true, since null != false.
     */
    private var focusCallback: (() -> Boolean)? = null

    private inner class EpgViewHolder {
        var contentLayout: RelativeLayout? = null
        var titleView: TextView? = null
        var timeView: TextView? = null
        var statusIcon: ImageView? = null
    }

    /**
     * Keeps the last index with time state 1: states [0, 1, 1] give 2, while no such row, or an
     * empty list, gives -1.
     */
    fun findLiveIndex(): Int {
        var result = -1
        var index = 0
        for (program in programs) {
            val position = index.also { index = it + 1 }
            if (EpgManager.INSTANCE.getTimeState(program) == 1) {
                result = position
            }
        }
        return result
    }

    /**
     * Same last-match scan, but a row counts only while playing, with contentId equal to
     * playbackId and time state 0; when not playing the result is always -1.
     */
    fun findPlaybackIndex(): Int {
        var result = -1
        var index = 0
        for (program in programs) {
            val position = index.also { index = it + 1 }
            if (playing && playbackId == program.contentId && EpgManager.INSTANCE.getTimeState(program) == 0) {
                result = position
            }
        }
        return result
    }

    override fun getItem(position: Int): EpgProgram? {
        // Out-of-range positions return null rather than throwing.
        return if (position in programs.indices) programs[position] else null
    }

    override fun setSecondPosition(position: Int) {}

    override fun setSelectPosition(position: Int) {}

    /**
     * While playing, a contentId match alone highlights a row, whatever its state; otherwise only
     * state 1 does, and only with showCurrent set. For example playing=false, showCurrent=true and
     * state 1 give true.
     */
    fun isHighlighted(epgResultData: EpgProgram, state: Int): Boolean {
        return if (playing && playbackId == epgResultData.contentId) true else !playing && showCurrent && state == 1
    }

    fun setFocusCallback(callback: () -> Boolean) {
        focusCallback = callback
    }

    /**
     * A null list leaves the adapter empty; every field is set before notifyDataSetChanged so the
     * rebind reads the new values.
     */
    fun updatePrograms(playing: Boolean, playbackId: String, list: ArrayList<EpgProgram>?, showCurrent: Boolean) {
        this.playing = playing
        this.playbackId = playbackId
        programs.clear()
        if (list != null) {
            programs.addAll(list)
        }
        this.showCurrent = showCurrent
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return programs.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: EpgViewHolder
        val view: View

        // The holder lives in the view tag, so a recycled convertView skips inflation and
        // findViewById.
        if (convertView == null) {
            holder = EpgViewHolder()
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_epg_list, parent, false)
            holder.contentLayout = view.findViewById(R.id.epgContent)
            holder.titleView = view.findViewById(R.id.tv_content)
            holder.timeView = view.findViewById(R.id.tv_time)
            holder.statusIcon = view.findViewById(R.id.iv_status)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as EpgViewHolder
        }

        if (programs.size > 0) {
            val program = programs[position]
            holder.titleView!!.text = program.programName
            holder.timeView!!.text = "${program.start}-${program.stop}"

            val timeState = EpgManager.INSTANCE.getTimeState(program)
            if (isHighlighted(program, timeState)) {
                if (playing && timeState == 0) {
                    currentPosition = position
                }

                // A highlighted row that is also selected takes the ordinary selector colours
                // unless the focus callback returns false; every other highlighted row is drawn
                // flat in color_main.
                if (position == selectedPosition && focusCallback?.invoke() != false) {
                    holder.titleView?.setTextColor(mContext.resources.getColorStateList(R.color.selector_live_epg_title))
                    holder.timeView?.setTextColor(mContext.resources.getColorStateList(R.color.selector_live_epg_date))
                } else {
                    holder.titleView?.setTextColor(mContext.resources.getColor(R.color.color_main))
                    holder.timeView?.setTextColor(mContext.resources.getColor(R.color.color_main))
                }
            } else {
                holder.titleView?.setTextColor(mContext.resources.getColorStateList(R.color.selector_live_epg_title))
                holder.timeView?.setTextColor(mContext.resources.getColorStateList(R.color.selector_live_epg_date))
            }

            // States 0 and 1 have fixed icons; any other state picks between two icons by
            // program.flag == 1.
            when (timeState) {
                0 -> holder.statusIcon!!.setImageResource(R.drawable.live_channel_back)
                1 -> holder.statusIcon!!.setImageResource(R.drawable.live_channel_play_normal)
                else -> {
                    if (program.flag == 1) {
                        holder.statusIcon!!.setImageResource(R.drawable.reservation_icon)
                    } else {
                        holder.statusIcon!!.setImageResource(R.drawable.reservation_nomal)
                    }
                }
            }
        }
        return view
    }

    /**
     * Rebinds only while showCurrent is on; otherwise the new position waits for the next rebind.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        if (showCurrent) {
            notifyDataSetChanged()
        }
    }
}
