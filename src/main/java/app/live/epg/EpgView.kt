/*
 * Shows a two-pane program guide: a date list on one side and the programs for the selected date
 * on the other, driven by D-pad keys. Selecting a date clears the program list, shows a loading
 * label and asks the EpgListener for data, which later comes back through setEpgPrograms,
 * setEpgProgramsAndFocus or one of the empty-state methods. Playback state is read from and
 * written to the shared EpgManager.INSTANCE, whose saved date position and back channel code
 * decide whether a returning view reselects the date being played back. The listener must be set
 * before dates arrive, or every listener query falls back to false or an empty code.
 */
package app.live.epg

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Toast
import app.adapter.EpgDateAdapter
import app.adapter.EpgListAdapter
import app.channel.ChannelManager
import app.channel.EpgManager
import app.match.getChannelTitle
import app.net.RxUtils
import app.state.AppState
import compat.ToastCompat
import com.live.R
import com.live.bean.EpgDate
import com.module.event.HideContentFragmentEvent
import com.rentarex.bean.EpgProgram
import kotlinx.android.synthetic.main.layout_live_epg.view.*
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * EPG view with a date list and a program list.
 */
class EpgView : LinearLayout, View.OnKeyListener, ItemSelectListener {
    /**
     * Date index used by startBackPlay to read the date; only ever set to 0, on each date
     * selection.
     */
    private var dateIndex: Int = 0
    private val tag = EpgView::class.java.simpleName
    /**
     * Direction of the last program-list edge move: true for up, false for down, null when no such
     * move is pending. While it is set, a date selection made with the program list or loading
     * label focused goes to requestEpgs instead of onDateSelected. Cleared when focused data or
     * the empty state arrives.
     */
    private var lastMoveUp: Boolean? = null
    /**
     * Seven days in milliseconds: 7 * 24 * 60 * 60 * 1000 = 604,800,000.
     */
    private val backPlayWindowMillis = 7L * 24 * 60 * 60 * 1000L
    /**
     * Passed unchanged to EpgManager.startPlayback when back playback starts.
     */
    private var parentType: String? = null
    private var epgAdapter: EpgListAdapter? = null
    private var dateAdapter: EpgDateAdapter? = null
    private var listener: EpgListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.layout_live_epg, this, true)
        setupListeners()
        setupAdapters()
    }

    private fun setupListeners() {
        mMlvDate.setOnKeyListener(this)
        mMlvEpg.setOnKeyListener(this)

        // A date selection resets dateIndex. It then either continues an edge move (lastMoveUp set
        // while the program side holds focus) or does a plain reload for that date.
        mMlvDate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                dateIndex = 0
                if (mMlvEpg.hasFocus() || mTvLoading.hasFocus()) {
                    if (lastMoveUp != null) {
                        requestEpgData(position, lastMoveUp!!)
                    } else {
                        loadEpgForDate(position)
                    }
                } else {
                    loadEpgForDate(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        mMlvEpg.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Moving within the program list clears the manager's back-play flag before the
                // highlight and description follow the new row.
                EpgManager.INSTANCE.setBackPlayFlag(false)
                epgAdapter?.setSelectedPosition(position)
                updateEpgDescription()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        mMlvEpg.setOnItemClickListener { _, _, position, _ ->
            onEpgItemClicked(position)
        }

        // The description box depends on focus as well as selection, so it is re-evaluated when
        // focus enters or leaves the list.
        mMlvEpg.setOnFocusChangeListener { _, _ ->
            updateEpgDescription()
        }
    }


    private fun setupAdapters() {
        val currentChannel = EpgManager.INSTANCE.getBackChannel()
        // The channel title comes from the manager's back channel, so an absent channel or title
        // shows an empty label.
        mTvChannel.text = if (currentChannel == null) "" else currentChannel.getChannelTitle() ?: ""
        dateAdapter = EpgDateAdapter(context, mMlvDate)
        mMlvDate.adapter = dateAdapter
        epgAdapter = EpgListAdapter(context)
        // Lets the adapter ask at draw time whether the program list currently holds focus.
        epgAdapter!!.setFocusCallback { mMlvEpg.hasFocus() }
        mMlvEpg.adapter = epgAdapter
    }

    /**
     * Sets the parent type.
     */
    fun setParentType(parentType: String) {
        this.parentType = parentType
    }

    fun setOnLiveEpgListener(listener: EpgListener) {
        this.listener = listener
    }

    /**
     * Sets the EPG dates and selects the given date position
     */
    override fun onItemSelected2(dates: ArrayList<EpgDate>, position: Int) {
        var position = position
        val manager = EpgManager.INSTANCE
        if (manager.isBackPlaying()) {
            val backCC = manager.getBackChannelCode()
            val currentChannel = manager.getPlayingChannel()
            val currentCC = currentChannel?.channelCode
            if (backCC == currentCC && manager.getChannelPosition() != -1) {
                position = manager.getChannelPosition()
            }
        }
        dateAdapter?.setEpgDates(dates)
        mMlvDate.requestFocus()
        // Positions 3 and up are scrolled so the item sits 260 dp from the top of the list. For
        // example, position 5 lands at 260 dp while position 2 is selected normally.
        if (position >= 3) {
            mMlvDate.setSelectionFromTop(position, AutoSizeUtils.dp2px(context, 260f))
        } else {
            mMlvDate.setSelectionTriggerItemSelect(position)
        }
    }

    /**
     * EPG data loaded and set
     */
    override fun setEpgPrograms(epgPrograms: ArrayList<EpgProgram>) {
        mTvLoading.visibility = View.GONE
        // The fourth argument says whether the manager's back channel code is the current channel,
        // given whether playback is allowed.
        epgAdapter?.updatePrograms(
            listener?.isPlaybackAllowed() ?: false,
            listener?.getCurrentChannelCode() ?: "",
            epgPrograms,
            ChannelManager.ChannelCache.isCurrentChannel(EpgManager.INSTANCE.getBackChannelCode(), listener?.isPlaybackAllowed() ?: false)
        )

        val manager = EpgManager.INSTANCE
        if (manager.isBackPlaying()) {
            val backCC = manager.getBackChannelCode()
            val currentChannel = manager.getPlayingChannel()
            val currentCC = currentChannel?.channelCode

            // Reselecting the saved date and moving focus into the programs happens only for back
            // playback on the playing channel. It is skipped when the adapter holds no programs.
            if (backCC == currentCC && manager.getChannelPosition() != -1) {
                if (epgAdapter != null && epgAdapter!!.count == 0) return
                mMlvDate.setSelection(manager.getChannelPosition())
                dateAdapter?.setSelectedPosition(manager.getChannelPosition())
                restoreEpgFocus()
            }
        }
    }

    /**
     * EPG data loaded, set data and restore EPG list position
     */
    override fun setEpgProgramsAndFocus(epgPrograms: ArrayList<EpgProgram>, index: Int) {
        lastMoveUp = null
        mTvLoading.visibility = View.GONE
        epgAdapter?.updatePrograms(
            listener?.isPlaybackAllowed() ?: false,
            listener?.getCurrentChannelCode() ?: "",
            epgPrograms,
            ChannelManager.ChannelCache.isCurrentChannel(EpgManager.INSTANCE.getBackChannelCode(), listener?.isPlaybackAllowed() ?: false)
        )
        // Focus is restored 200 ms later rather than right away, and it is skipped if the list
        // ended up empty by then.
        mMlvEpg.postDelayed({
            if (epgAdapter != null && epgAdapter!!.count == 0) return@postDelayed
            restoreEpgFocus()
        }, 200)
    }


    /**
     * EPG loaded but data is empty
     */
    override fun showEmptyEpg() {
        // The plain no-data message is used when AppState.getLastSyncTime() is at most
        // 604,800,000. A larger value picks the timezone message instead.
        if (AppState.getLastSyncTime() <= backPlayWindowMillis) {
            mTvLoading.setText(R.string.no_data)
        } else {
            mTvLoading.setText(R.string.no_data_because_timezone)
        }
        mTvLoading.visibility = View.VISIBLE
        epgAdapter?.updatePrograms(
            listener?.isPlaybackAllowed() ?: false,
            listener?.getCurrentChannelCode() ?: "",
            null,
            ChannelManager.ChannelCache.isCurrentChannel(EpgManager.INSTANCE.getBackChannelCode(), listener?.isPlaybackAllowed() ?: false)
        )
    }

    /**
     * Used when a date move runs past either end of the date list, or when loading that date found
     * nothing. It clears the date highlight and returns focus to the date list; isUp is not read.
     */
    override fun showEmptyState(isUp: Boolean) {
        lastMoveUp = null
        if (AppState.getLastSyncTime() <= backPlayWindowMillis) {
            mTvLoading.setText(R.string.no_data)
        } else {
            mTvLoading.setText(R.string.no_data_because_timezone)
        }
        mTvLoading.visibility = View.VISIBLE
        epgAdapter?.updatePrograms(
            listener?.isPlaybackAllowed() ?: false,
            listener?.getCurrentChannelCode() ?: "",
            null,
            ChannelManager.ChannelCache.isCurrentChannel(EpgManager.INSTANCE.getBackChannelCode(), listener?.isPlaybackAllowed() ?: false)
        )
        dateAdapter?.setSelectedPosition(-1)
        mMlvDate.requestFocus()
    }

    /**
     * On date selection changed
     */
    private fun loadEpgForDate(index: Int) {
        // The up arrow is hidden on the first date and the down arrow on the last. With 7 dates,
        // index 0 hides up and index 6 hides down.
        if (index == 0) {
            mIvUp.visibility = View.INVISIBLE
        } else {
            mIvUp.visibility = View.VISIBLE
        }
        if (index == dateAdapter!!.count - 1) {
            mIvDown.visibility = View.INVISIBLE
        } else {
            mIvDown.visibility = View.VISIBLE
        }

        mTvLoading.setText(R.string.loading)
        mTvLoading.visibility = View.VISIBLE
        epgAdapter?.updatePrograms(
            listener?.isPlaybackAllowed() ?: false,
            listener?.getCurrentChannelCode() ?: "",
            null,
            ChannelManager.ChannelCache.isCurrentChannel(EpgManager.INSTANCE.getBackChannelCode(), listener?.isPlaybackAllowed() ?: false)
        )
        // Passes null to the listener when there is no date adapter.
        listener?.onDateSelected(dateAdapter?.getItem(index))
    }

    /**
     * Focuses the EPG list and restores its selection position.
     */
    private fun restoreEpgFocus() {
        mMlvEpg.requestFocus()

        // When playback is allowed, the row comes from findLiveIndex (0 without an adapter).
        // Otherwise today's date uses findPlaybackIndex, mapping -1 to 0. Any other date starts at
        // row 0.
        val isLive = listener?.isPlaybackAllowed() ?: false
        var position = 0
        if (!isLive) {
            val isToday = dateAdapter?.isToday(mMlvDate.selectedItemPosition) ?: false
            if (isToday) {
                position = epgAdapter?.findPlaybackIndex() ?: -1
                if (position == -1) position = 0
            }
        }
        if (isLive) {
            position = epgAdapter?.findLiveIndex() ?: 0
        }
        mMlvEpg.setSelectionTriggerItemSelect(position)
        epgAdapter?.setSelectedPosition(position)
    }

    /**
     * Updates the EPG program description
     */
    private fun updateEpgDescription() {
        val program = epgAdapter?.getItem(mMlvEpg.selectedItemPosition)
        // The box is shown only for a program that has a remark while the list is focused.
        // Otherwise it is hidden, so stale text never stays visible.
        if (program != null && !TextUtils.isEmpty(program.remark) && mMlvEpg.hasFocus()) {
            llEpgDes.visibility = View.VISIBLE
            tvEpgTitle.text = program.programName
            tvEpgDate.text = program.start + "-" + program.stop
            tvEpgDes.setText(program.remark)
        } else {
            llEpgDes.visibility = View.GONE
        }
    }

    /**
     * Called when an EPG program item is clicked
     */
    private fun onEpgItemClicked(position: Int) {
        val program = epgAdapter?.getItem(position) ?: return
        val tag = EpgManager.INSTANCE.getTimeState(program)
        // Clicking the already highlighted program only closes the content fragment. Otherwise the
        // time state picks the action: 0 starts back playback, 1 plays, and any other value
        // requests catch-up.
        if (epgAdapter?.isHighlighted(program, tag) == true) {
            EventBus.getDefault().post(HideContentFragmentEvent())
            return
        }
        when (EpgManager.INSTANCE.getTimeState(program)) {
            0 -> {
                startBackPlay(program, position)
            }
            1 -> {
                playProgram(program)
            }
            else -> {
                openCatchupProgram(program)
            }
        }
    }

    /**
     * Passes the program to the listener for playing.
     */
    private fun playProgram(program: EpgProgram) {
        listener?.onPlayProgram(program)
    }

    /**
     * Starts back playback of the program list from the given position.
     */
    private fun startBackPlay(program: EpgProgram, pos: Int) {
        // Stops silently when the date at dateIndex has no year info.
        val date = dateAdapter?.getItem(dateIndex)
        if (RxUtils.isEmptyString(date?.yearInfo)) return
        // A program without a content id shows a toast, unless the context is an Activity that is
        // finishing.
        if (RxUtils.isEmptyString(program.contentId)) {
            val toast = Toast.makeText(context, resources.getString(R.string.no_back_play_data), Toast.LENGTH_SHORT)
            ToastCompat.fixDisplay(toast)
            if (context is Activity) {
                val isFinish = (context as Activity).isFinishing
                if (!isFinish) {
                    toast.show()
                }
            } else {
                toast.show()
            }
        }
        // Stores the selected date position and sets the back channel as playing before hiding the
        // content fragment. onItemSelected2 and setEpgPrograms read these values back.
        EpgManager.INSTANCE.setChannelPosition(mMlvDate.selectedItemPosition)
        val backChannel = EpgManager.INSTANCE.getBackChannel()
        EpgManager.INSTANCE.setPlayingChannel(backChannel)
        EventBus.getDefault().post(HideContentFragmentEvent())
        // Hands the adapter's whole program list and the clicked index to the manager, so playback
        // can continue through later programs.
        EpgManager.INSTANCE.startPlayback(epgAdapter?.programs, pos, parentType)
    }


    /**
     * Passes the selected date and the program to the listener.
     */
    private fun openCatchupProgram(program: EpgProgram) {
        val position = mMlvDate.selectedItemPosition
        // Needs a selected date within 0 until count that also has year info. If either check
        // fails, nothing is requested.
        if (position < 0 || position >= (dateAdapter?.count ?: 0)) return
        val date = dateAdapter?.getItem(position)
        if (RxUtils.isEmptyString(date?.yearInfo)) return
        listener?.onCatchupRequested(date!!, program)
    }


    /**
     * Redraws rows with the current adapter data, for example after highlight state changes
     * outside this view.
     */
    fun refreshEpgList() {
        epgAdapter?.notifyDataSetChanged()
    }


    /**
     * Moves the date selection up or down; shows the empty state when no date is left.
     */
    private fun switchDate(isUp: Boolean, isReLoad: Boolean) {
        // The direction is recorded before the selection changes, because the date selection
        // listener that fires reads lastMoveUp. With isReLoad, focus moves to the loading label so
        // that check routes to requestEpgs.
        lastMoveUp = isUp
        if (isReLoad) {
            mTvLoading.setText(R.string.loading)
            mTvLoading.visibility = View.VISIBLE
            mTvLoading.requestFocus()
            epgAdapter?.updatePrograms(listener?.isPlaybackAllowed() ?: false, listener?.getCurrentChannelCode() ?: "", null, ChannelManager.ChannelCache.isCurrentChannel(EpgManager.INSTANCE.getBackChannelCode(), listener?.isPlaybackAllowed() ?: false))
        }
        // From date 2, moving up targets 1 and moving down targets 3.
        val targetPos = if (isUp) mMlvDate.selectedItemPosition - 1 else mMlvDate.selectedItemPosition + 1
        // The bounds accept every date index up to the last one (count - 1); moving past either
        // end shows the empty state instead of selecting a date.
        if (targetPos < 0 || targetPos >= mMlvDate.count) {
            showEmptyState(isUp)
            return
        }
        // Clears the highlight before selecting, then marks the new date.
        dateAdapter?.setSelectedPosition(-1)
        mMlvDate.setSelectionTriggerItemSelect(targetPos)
        dateAdapter?.setSelectedPosition(targetPos)
    }

    /**
     * Same move without the loading state or focus change.
     */
    override fun switchDateSilently(isUp: Boolean) {
        switchDate(isUp, false)
    }

    private fun requestEpgData(position: Int, isUp: Boolean) {
        // Sends the full date list, the newly selected position and the direction, so the listener
        // can fetch that date.
        listener?.requestEpgs(dateAdapter!!.getEpgDates(), position, isUp)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only key-down events are handled. Returning true consumes the key and stops default
        // focus movement.
        if (event?.action != KeyEvent.ACTION_DOWN) return false

        if (v?.id == R.id.mMlvDate) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // Up is consumed on the first date (or an empty list) so focus cannot leave
                    // the list upward. Down on the last date works the same way.
                    return (dateAdapter?.count == 0 ||
                            mMlvDate.selectedItemPosition == 0)
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    return dateAdapter?.count == 0 || mMlvDate.selectedItemPosition == dateAdapter!!.count - 1
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // Right marks the current date and moves focus into programs only when there
                    // are programs. It is consumed either way.
                    if (epgAdapter?.count != 0) {
                        dateAdapter?.setSelectedPosition(mMlvDate.selectedItemPosition)
                        restoreEpgFocus()
                    }
                    return true
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    listener?.focusChannelList()
                    return true
                }
            }
        } else if (v?.id == R.id.mMlvEpg) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // Up in the programs falls back to default handling unless the first row is
                    // selected. From row 0 on date 0 it is consumed and nothing changes. From row
                    // 0 on date 2 it switches to date 1 with a reload.
                    return if (epgAdapter?.count == 0 || mMlvEpg.selectedItemPosition != 0) false else mMlvDate.selectedItemPosition == 0 || run {
                        switchDate(true, true)
                        true
                    }
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // Mirror of the up case: only the last row moves on to the next date. On the
                    // last date the key is just consumed.
                    return if (epgAdapter?.count == 0 || mMlvEpg.selectedItemPosition != epgAdapter!!.count - 1) false else mMlvDate.selectedItemPosition == mMlvDate.count - 1 || run {
                        switchDate(false, true)
                        true
                    }
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // Left clears both highlights and returns focus to the date list.
                    dateAdapter?.setSelectedPosition(-1)
                    mMlvDate.requestFocus()
                    epgAdapter?.setSelectedPosition(-1)
                    return true
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    return true
                }
            }
        }
        return false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Callbacks through which this view gets data and reports choices to its host.
     */
    interface EpgListener {
        /**
         * On date selection changed
         */
        fun onDateSelected(date: EpgDate?)

        /**
         * Requests EPG data for the specified date.
         */
        fun requestEpgs(datesMillisList: ArrayList<EpgDate>?, position: Int, isUp: Boolean)
        /**
         * Read on every list refresh and when picking the row to focus; treated as false when no
         * listener is set.
         */
        fun isPlaybackAllowed(): Boolean
        /**
         * A null code, or a missing listener, is passed to the adapter as an empty string.
         */
        fun getCurrentChannelCode(): String?

        fun onPlayProgram(program: EpgProgram)
        /**
         * Called only with a non-null date that has year info.
         */
        fun onCatchupRequested(date: EpgDate, program: EpgProgram)
        /**
         * Called on left in the date list, which is consumed without moving focus locally.
         */
        fun focusChannelList()
    }

}
