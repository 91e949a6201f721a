/*
 * Binds an actor's works into a leanback grid. Each cell shows a localized title split into name
 * and season, a poster, content tags, an update line and a score, and a click opens the details
 * screen with the item's ids and flags. convert casts each item and hands it to bindWorkItem,
 * which fills the cell and then calls bindUpdateStatus and bindScore. The season parsed during a
 * bind is kept in an adapter field that bindUpdateStatus reads, so the title must be parsed first.
 * Focus changes scale the cell and are forwarded to an optional listener, and D-pad handling uses
 * spanCount and the grid captured in onAttachedToRecyclerView.
 */
package app.vod.home

import android.text.Html
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseAdapter2
import app.adapter3.ViewHolder
import app.net.RxUtils
import app.ui.ActivityNavigator
import app.ui.AnalyticsReporter2
import app.ui.AnimationHelper
import app.ui.ImageLoader2
import app.ui.SeasonNameParser
import app.util.LocaleUtils
import com.open.leanback.widget.BaseGridView
import com.rentarex.result.PersonWorksInfo
import com.prinolix.R
import com.prinolix.ui.activity.ActorDetailsActivity
import com.prinolix.ui.activity.VodDetailsActivity
import app.bridge2.AppEnvironment
import u2.DrawableUtils
import logging.Logger
import java.text.SimpleDateFormat
import java.util.Locale

class ActorWorksAdapter() : BaseAdapter2<Any>(R.layout.layout_item_actor_works) {
    private val focusAnimator: AnimationHelper = AnimationHelper()
    var restrict = false
        private set
    var columnId = 0
        private set
    /**
     * Used as the grid's column count by the D-pad and top-row checks below, so it has to match
     * the actual layout.
     */
    var spanCount: Int = 5
    private var season = ""
    private var listener: ((View, Boolean) -> Unit)? = null
    private var leanbackView: BaseGridView? = null
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    fun setFocusListener(listener: (View, Boolean) -> Unit) {
        this.listener = listener
    }


    override fun convert(holder: ViewHolder, data: Any?) {
        bindWorkItem(holder, data as PersonWorksInfo)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The cast assumes this adapter is only attached to a list of type BaseGridView; any other
        // RecyclerView throws ClassCastException here.
        leanbackView = recyclerView as BaseGridView
    }

    protected fun bindWorkItem(holder: ViewHolder, bean: PersonWorksInfo) {
        val mTextName = holder.getView(R.id.mTextName) as TextView
        val mImgPoster = holder.getView(R.id.mImgPoster) as ImageView
        val mTextUpdate = holder.getView(R.id.mTextUpdate) as TextView
        val mTextScore = holder.getView(R.id.mTextScore) as TextView

        val mImgNewTag = holder.getView(R.id.mImgNewTag) as ImageView
        val mImgTsTag = holder.getView(R.id.mImgTsTag) as ImageView
        val mImg4kTag = holder.getView(R.id.mImg4kTag) as ImageView
        val mImgSubtitleTag = holder.getView(R.id.mImgSubtitleTag) as ImageView

        val name = LocaleUtils.pickLocalized(bean.name, bean.alias)
        if (RxUtils.isNotEmptyString(name)) {
            Logger.debug(TAG, "name:$name")
            val seriesParser = SeasonNameParser()
            val seriesSeason = seriesParser.parse(name)
            Logger.debug(TAG, "seriesSeason:$seriesSeason")
            val name = seriesSeason.name
            // Stored in the adapter-wide season field rather than a local, because
            // bindUpdateStatus reads it later in this same bind.
            this.season = seriesSeason.season
            mTextName.text = name
        }
        val placeholderDrawable = DrawableUtils.getDrawable(context, R.drawable.bg_placehoder)
        val posterList = bean.posterList
        ImageLoader2.loadListAsyncDrawable(posterList, ImageLoader2.PosterType.Icon, mImgPoster, context, placeholderDrawable)

        // Content type "1" shows the ts tag, and the same check feeds extra_ts on click. Type "3"
        // shows the 4k tag only if the product adapter reports 4k support.
        mImgTsTag.visibility = if ((bean.contentType == "1")) View.VISIBLE else View.GONE
        mImg4kTag.visibility = if ((bean.contentType == "3") && AppEnvironment.INSTANCE.getProductAdapter().isSupport4k()
        ) View.VISIBLE else View.GONE
        mImgSubtitleTag.visibility = if ((bean.moreSubtitle == 1 && bean.type == "1")) View.VISIBLE else View.GONE

        bindUpdateStatus(mTextUpdate, bean)
        bindScore(mTextScore, bean)

        // restrict and columnId are read when the click happens, not when the row is bound.
        holder.itemView.setOnClickListener(View.OnClickListener {
            ActivityNavigator.startActivity(
                context,
                VodDetailsActivity::class.java, null
            ) { intent ->
                intent.putExtra("extra_content_id", bean.contentId)
                intent.putExtra("extra_type", bean.type)
                intent.putExtra("extra_play_type", "1")
                intent.putExtra("extra_restrict", restrict)
                intent.putExtra("extra_umeng_event_key", AnalyticsReporter2.PlayChannels.keys.getEventKey())
                intent.putExtra("extra_column_id", columnId)
                intent.putExtra("extra_play_entrance", "detail/recommend")
                intent.putExtra("extra_ts", bean.contentType == "1")
            }
        })
        holder.itemView.onFocusChangeListener =
            View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                v.setSelected(hasFocus)
                if (hasFocus) {
                    focusAnimator.scaleUp(v)
                } else {
                    focusAnimator.scaleDown(v)
                }
                listener?.invoke(v, hasFocus)
            }

        // Pressing right on the last item of a row moves the selection to the next item
        holder.itemView.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && (holder.adapterPosition % spanCount == spanCount - 1) && holder.adapterPosition + 1 < itemCount) {
                // Example with spanCount 5: position 4 is the last column, so pressing right
                // selects position 5 at the start of the next row and the event is consumed.
                leanbackView?.setSelectedPositionSmooth(holder.adapterPosition + 1)
                return@setOnKeyListener true
            }
            // On the final item, position + 1 equals itemCount, so the key falls through to the
            // default handling.
            return@setOnKeyListener false
        }
        // Cells in the first row send focus-up to the movie or series button according to the
        // activity's works type code. The cast requires the context to be ActorDetailsActivity,
        // and any other code leaves nextFocusUpId as it was.
        if (holder.adapterPosition < spanCount) {
            val type = (context as ActorDetailsActivity).getWorksTypeCode()
            if (type == "1") {
                holder.itemView.nextFocusUpId = R.id.mButtonMovie
            } else if (type == "0") {
                holder.itemView.nextFocusUpId = R.id.mButtonSeries
            }
        }
    }

    /**
     * Only items of type "0" show this line, anchored bottom-centre. When updateCount differs from
     * volumnCount it shows the update progress, with the season if one was parsed. When they are
     * equal it shows the season-over text, or hides the line if there is no season.
     */
    private fun bindUpdateStatus(mTextUpdate: TextView, bean: PersonWorksInfo) {
        if (bean.type == "0") {
            mTextUpdate.visibility = View.VISIBLE
            mTextUpdate.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            if (bean.updateCount != bean.volumnCount) {
                if (RxUtils.isNotEmptyString(season)) {
                    val text = String.format(context.getString(R.string.program_update_to), season, bean.updateCount)
                    mTextUpdate.text = text
                } else {
                    val text = String.format(context.getString(R.string.detail_temp_set), bean.updateCount)
                    mTextUpdate.text = text
                }
            } else if (RxUtils.isNotEmptyString(season)) {
                val text = String.format(context.getString(R.string.detail_season_over), season)
                mTextUpdate.text = text
            } else {
                mTextUpdate.visibility = View.GONE
            }
        } else {
            mTextUpdate.visibility = View.GONE
        }
    }

    private fun bindScore(mTextScore: TextView, bean: PersonWorksInfo) {
        // The format string receives two digits, the integer part and the first decimal digit: 7.5
        // gives 7 and 5 (75 % 10).
        if (bean.score > 0 && bean.score < 10) {
            mTextScore.visibility = View.VISIBLE
            val text = String.format(
                context.getString(R.string.program_score), (bean.score.toInt()) % 10,
                ((bean.score * 10).toInt()) % 10
            )
            mTextScore.text = Html.fromHtml(text)
        } else if (bean.score == 10f) {
            // A score of exactly 10 is shown as its plain float text, "10.0".
            mTextScore.visibility = View.VISIBLE
            mTextScore.text = bean.score.toString()
        } else {
            // Zero, negative and above-10 scores hide the view.
            mTextScore.visibility = View.GONE
        }
    }


    companion object {
        private const val TAG: String = "ActorWorksAdapter"
    }
}
