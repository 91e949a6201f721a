/*
 * Shows a schedule of Match items as focusable rows for remote-control navigation. Each row has
 * the competition and team logos and names, a score once the match has ended or the start time
 * otherwise, a processing label while it is ongoing, and a subscribe indicator when the match
 * qualifies. Rows scale up on focus, open a match detail screen on click, and toggle subscription
 * on the Menu key. Keys other than Menu and D-pad right are passed on to the listener given to
 * setKeyListener. A toggle changes the reservation inside an Observable, then recolours the
 * indicator, shows a toast and reports the outcome.
 */
package app.adapter

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.channel.ReserveManager
import app.data.ToastDialogFragment
import app.match.MatchLogoLoader
import rx.SchedulerTransformers
import app.ui.AnalyticsReporter2
import app.ui.AnimationHelper
import app.user.DateFormatter
import screen.ScreenUtils
import com.live.R
import com.live.ui.activity.MatchDetailActivity
import com.rentarex.result.Match
import com.widget.custom.adapter.BaseAdapterImpl
import com.zhy.autolayout.AutoLinearLayout
import io.reactivex.Observable
import ui.click.DebouncedClickListener

/**
 * 赛程列表适配器
 */
class MatchScheduleAdapter(private val context: Context) : BaseAdapter(), BaseAdapterImpl {

    /**
     * getMatchList hands out this same instance, so edits made through it change what rows show
     * without notifying the view.
     */
    private val matchList = ArrayList<Match>()
    /**
     * Receives row key events not handled in handleKey. While it is null, those keys are reported
     * as unhandled.
     */
    private var keyListener: View.OnKeyListener? = null
    /**
     * One animator is shared by every row, for both focus gain and focus loss.
     */
    private val focusAnimator = AnimationHelper()

    override fun setSecondPosition(secondPosition: Int) {
        // no-op
    }

    override fun setSelectPosition(selectedPosition: Int) {
        // no-op
    }

    override fun getItem(position: Int): Any = matchList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = matchList.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View

        if (convertView == null) {
            holder = ViewHolder()
            view = LayoutInflater.from(context).inflate(R.layout.layout_match_schedule_item, parent, false)
            // Screen scaling runs only when a row is inflated, so recycled rows keep the
            // adjustment without being scaled again.
            ScreenUtils.autoLayout(view)

            holder.layoutHome = view.findViewById(R.id.mLayoutMatchHome)
            holder.logoView = view.findViewById(R.id.mIvMatchLogo)
            holder.matchNameView = view.findViewById(R.id.mTvMatchName)
            holder.team1NameView = view.findViewById(R.id.mTvTeam1)
            holder.team1LogoView = view.findViewById(R.id.mIvTeam1)
            holder.scoreView = view.findViewById(R.id.mTvTimeOrScore)
            holder.team2NameView = view.findViewById(R.id.mTvTeam2)
            holder.team2LogoView = view.findViewById(R.id.mIvTeam2)
            holder.finishedView = view.findViewById(R.id.mTvFinished)
            holder.subscribeView = view.findViewById(R.id.mIvSubscribe)
            holder.processingView = view.findViewById(R.id.mTvProcessing)

            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val match = matchList[position]

        // A missing logo URL is passed as an empty string rather than null.
        MatchLogoLoader.INSTANCE.loadLogo(context, holder.logoView!!, match.matchLogo ?: "")
        MatchLogoLoader.INSTANCE.loadLogoFallback(context, holder.team1LogoView!!, match.team_a.teamLogo ?: "")
        MatchLogoLoader.INSTANCE.loadLogoFallback(context, holder.team2LogoView!!, match.team_b.teamLogo ?: "")

        holder.matchNameView!!.text = match.matchName
        holder.team1NameView!!.text = match.team_a.teamName
        holder.team2NameView!!.text = match.team_b.teamName

        if (match.isGameEnd()) {
            holder.scoreView!!.text = match.score
            holder.finishedView!!.visibility = View.VISIBLE
            holder.processingView!!.visibility = View.GONE
        } else if (match.isGameOnGoing()) {
            // Keeps gameTime from index 11 onward, so text laid out as yyyy-MM-dd HH:mm yields
            // HH:mm. gameTime must be at least 11 characters, or substring throws.
            val gameTime = match.gameTime.substring(11)
            holder.scoreView!!.text = gameTime
            holder.finishedView!!.visibility = View.GONE
            holder.processingView!!.visibility = View.VISIBLE
        } else {
            val gameTime = match.gameTime.substring(11)
            holder.scoreView!!.text = gameTime
            holder.finishedView!!.visibility = View.GONE
            holder.processingView!!.visibility = View.GONE
        }

        // The indicator shows only when both checks pass. toggleSubscription applies the same
        // test, so a row without the indicator ignores Menu.
        if (match.findFirstChannel() && match.compareToGameTime()) {
            holder.subscribeView!!.visibility = View.VISIBLE
            // The colour mirrors the current state: highlight colour when subscribed, a dim grey
            // otherwise.
            if (match.isSubscribed()) {
                holder.subscribeView!!.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_font_height_light)
                )
            } else {
                holder.subscribeView!!.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_4d5c5f66)
                )
            }
        } else {
            holder.subscribeView!!.visibility = View.GONE
        }

        // Listeners are set again on every getView, so a recycled row's callbacks capture this
        // position's match and holder, not the previous one's.
        holder.layoutHome?.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        holder.layoutHome?.setOnKeyListener { v, keyCode, event ->
            handleKey(v, keyCode, event, holder, match)
        }
        holder.layoutHome?.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // The time is normalised first, then its first 10 characters lose their dashes, so
                // yyyy-MM-dd becomes yyyyMMdd before being passed with the game id.
                val gameTime = DateFormatter.format(match.gameTime, "yyyy-MM-dd HH:mm")
                val gameId = match.gameId
                val date = gameTime.substring(0, 10).replace("-", "")
                MatchDetailActivity.start(context, gameId, date)
            }
        })

        return view
    }

    fun getMatchList(): ArrayList<Match> = matchList

    fun setMatchList(list: ArrayList<Match>) {
        matchList.clear()
        matchList.addAll(list)
        notifyDataSetChanged()
    }

    fun setKeyListener(l: View.OnKeyListener) {
        keyListener = l
    }

    /**
     * Scale-up and scale-down use the same factors, 1.05 wide and 1.025 high, so a row returns to
     * its normal size when focus leaves.
     */
    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            focusAnimator.scaleUpXY(v, 1.05f, 1.025f)
        } else {
            focusAnimator.scaleDownXY(v, 1.05f, 1.025f)
        }
    }

    /**
     * Returning true consumes the key. Menu acts only on the first down event (repeat count 0),
     * while its up events and repeats are consumed with no action. D-pad right is consumed too, so
     * it never reaches keyListener or moves focus.
     */
    private fun handleKey(v: View, keyCode: Int, event: KeyEvent, holder: ViewHolder, match: Match): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_MENU -> {
                if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                    toggleSubscription(match, holder.subscribeView)
                }
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // no-op
            }
            else -> {
                val listener = keyListener
                return listener?.onKey(v, keyCode, event) ?: false
            }
        }
        // Reached for Menu and D-pad right only, since every other key has already returned.
        return true
    }

    /**
     * The same channel and game-time test as the indicator guards the toggle, so a hidden
     * indicator can never be switched.
     */
    private fun toggleSubscription(match: Match, subscribeView: ImageView?) {
        if (match.findFirstChannel() && match.compareToGameTime()) {
            // The reservation call and the flag flip run inside map, which emits the new
            // subscribed state. The view update happens in the subscriber, on schedulers set by
            // applySchedulers.
            Observable.just(match)
                .map { m ->
                    if (m.isSubscribed()) {
                        ReserveManager.instance.cancelReserve(m)
                        m.setSubscribed(false)
                    } else {
                        ReserveManager.instance.reserve(m)
                        // The fifteen-minute flag is stored before the match is marked subscribed.
                        // The subscriber reads it to decide whether to show the subscribed toast.
                        m.setInFifteenMinutes(m.calcInFifteenMinutes())
                        m.setSubscribed(true)
                    }
                    m.isSubscribed()
                }
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(
                    { subscribed ->
                        if (subscribed) {
                            subscribeView?.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.color_font_height_light)
                            )
                            // The subscribed toast shows only when the match is not flagged as
                            // within fifteen minutes. Unsubscribing always shows its toast.
                            if (!match.isInFifteenMinutes()) {
                                ToastDialogFragment.Companion.show(
                                    context,
                                    context.getString(R.string.match_subscribed),
                                    5000L
                                )
                            }
                        } else {
                            subscribeView?.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.color_4d5c5f66)
                            )
                            ToastDialogFragment.Companion.show(
                                context,
                                context.getString(R.string.match_unsubscribed),
                                5000L
                            )
                        }
                        // Reported for both outcomes. On error, only the stack trace is printed,
                        // and the indicator and toast are left unchanged.
                        AnalyticsReporter2.INSTANCE.reportMatchSubscribe(subscribed)
                    },
                    { it.printStackTrace() }
                )
        }
    }

    /**
     * Fields start null and are filled once at inflation. getView dereferences most of them with
     * !!, so each id must exist in the item layout.
     */
    private inner class ViewHolder {
        var layoutHome: AutoLinearLayout? = null
        var logoView: ImageView? = null
        var matchNameView: TextView? = null
        var team1NameView: TextView? = null
        var team1LogoView: ImageView? = null
        var scoreView: TextView? = null
        var team2NameView: TextView? = null
        var team2LogoView: ImageView? = null
        var finishedView: TextView? = null
        var subscribeView: ImageView? = null
        var processingView: TextView? = null
    }
}
