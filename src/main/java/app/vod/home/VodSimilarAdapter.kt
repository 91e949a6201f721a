/*
 * Binds recommended-content cards: each AssetList item sets a name, poster, tag icons, an
 * episode-update line and a score, and wires click and focus handlers. bindView parses the display
 * name into a name and a season kept in the shared season field, which bindUpdate then reads, so
 * the parse must run before bindUpdate within a bind. A click runs the optional callback, opens
 * the details screen with columnId and restrict among its extras, and finishes the current
 * activity. Focus changes toggle selection and scale the card through one shared AnimationHelper.
 */
package app.vod.home

import android.app.Activity
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.net.RxUtils
import app.ui.ActivityNavigator
import app.ui.AnimationHelper
import app.ui.ImageLoader2
import app.ui.AnalyticsReporter2.PlayChannels
import app.ui.SeasonNameParser
import app.util.LocaleUtils
import app.adapter3.BaseAdapter2
import app.adapter3.ViewHolder
import com.rentarex.result.AssetList
import com.prinolix.R
import com.prinolix.ui.activity.VodDetailsActivity
import app.bridge2.AppEnvironment
import u2.DrawableUtils
import logging.Logger

class VodSimilarAdapter(private var clickCallback: (() -> Unit)?) : BaseAdapter2<Any>(R.layout.layout_item_vod_similar) {

    /**
     * Invoked by onFocusChange after the scaling, only when not null.
     */
    private var focusListener: ((View, Boolean) -> Unit)? = null
    /**
     * Written by bindView and read by bindUpdate, so it holds the season of the item bound most
     * recently.
     */
    private var season = ""
    private val focusScaler = AnimationHelper()

    /**
     * Read only when a card is clicked, so a change takes effect on the next click.
     */
    var columnId: Int = 0
    var restrict: Boolean = false

    override fun bindView(holder: ViewHolder, item: Any?) {
        bindView(holder, item as AssetList)
    }

    protected fun bindView(holder: ViewHolder, bean: AssetList) {
        val mTextName = holder.getView<TextView>(R.id.mTextName)
        val mImgPoster = holder.getView<ImageView>(R.id.mImgPoster)
        val mTextUpdate = holder.getView<TextView>(R.id.mTextUpdate)
        val mTextScore = holder.getView<TextView>(R.id.mTextScore)
        val mImgTsTag = holder.getView<ImageView>(R.id.mImgTsTag)
        val mImg4kTag = holder.getView<ImageView>(R.id.mImg4kTag)
        val mImgSubtitleTag = holder.getView<ImageView>(R.id.mImgSubtitleTag)

        val contentName = LocaleUtils.pickLocalized(bean.name, bean.alias)
        // When the name is empty, this call changes neither mTextName nor season.
        if (RxUtils.isNotEmptyString(contentName)) {
            Logger.debug("VodSimilarAdapter", "name:$contentName")
            val parser = SeasonNameParser()
            val seasonBean = parser.parse(contentName)
            val name = seasonBean.name
            season = seasonBean.season
            mTextName.text = name
        }
        val bg = DrawableUtils.getDrawable(mContext, R.drawable.bg_placehoder)
        ImageLoader2.loadListAsyncDrawable(bean.posterList, ImageLoader2.PosterType.Icon, mImgPoster, mContext, bg)
        mImgTsTag.visibility = if (bean.contentType == "1") View.VISIBLE else View.GONE
        // The 4K tag needs both contentType "3" and the VIP config reporting a VIP.
        mImg4kTag.visibility = if (bean.contentType == "3" && AppEnvironment.VipConfig.config().isVip()) View.VISIBLE else View.GONE
        // The subtitle tag needs moreSubtitle 1 and type "1" together.
        mImgSubtitleTag.visibility = if (bean.moreSubtitle == 1 && bean.type == "1") View.VISIBLE else View.GONE

        bindUpdate(mTextUpdate, bean)
        bindScore(mTextScore, bean)
        // Both listeners are set on each bind, replacing those of any item the view showed before.
        holder.itemView.setOnClickListener { v -> onItemClick(bean, v) }
        holder.itemView.setOnFocusChangeListener { v, hasFocus ->
            onFocusChange(v, hasFocus)
        }
    }

    private fun onItemClick(bean: AssetList, v: View?) {
        clickCallback?.invoke()
        // The details screen gets the item's id, type and content-type flag along with this
        // adapter's column and restrict values.
        ActivityNavigator.startActivity(mContext, VodDetailsActivity::class.java, null) { intent ->
            intent.putExtra("extra_content_id", bean.contentId)
            intent.putExtra("extra_type", bean.type)
            intent.putExtra("extra_play_type", "1")
            intent.putExtra("extra_restrict", restrict)
            intent.putExtra("extra_umeng_event_key", PlayChannels.keys.eventKey)
            intent.putExtra("extra_column_id", columnId)
            intent.putExtra("extra_play_entrance", "detail/recommend")
            intent.putExtra("extra_ts", bean.contentType == "1")
        }

        (mContext as Activity).finish()
    }

    private fun onFocusChange(v: View, hasFocus: Boolean) {
        v.isSelected = hasFocus
        if (hasFocus) {
            focusScaler.scaleUp(v)
        } else {
            focusScaler.scaleDown(v)
        }
        focusListener?.invoke(v, hasFocus)
    }

    /**
     * A score strictly between 0 and 10 is split into digits, exactly 10 is shown as "10.0", and
     * anything else hides the view.
     */
    private fun bindScore(textView: TextView, list: AssetList) {
        if (list.score > 0 && list.score < 10) {
            textView.visibility = View.VISIBLE
            // whole part and first decimal digit of the score
            val pa1 = (list.score.toInt() % 10)
            // For 7.56, pa1 is 7 and 75 % 10 gives pa2 = 5, so the format gets 7 and 5.
            var pa2 = (list.score * 10).toInt()
            pa2 = (pa2 % 10)
            val format = mContext.getString(R.string.program_score)
            val text = String.format(format, pa1, pa2)
            textView.text = Html.fromHtml(text)
        } else if (list.score == 10.0f) {
            textView.text = list.score.toString()
        } else {
            textView.visibility = View.GONE
        }
    }

    private fun bindUpdate(textView: TextView, list: AssetList) {
        // Only type "0" shows an update line; any other type hides it.
        if (list.type == "0") {
            textView.visibility = View.VISIBLE
            textView.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // With updateCount 8 of volumnCount 12, the count 8 is shown, prefixed by the season
            // when one was parsed.
            if (list.updateCount != list.volumnCount) { // not all episodes updated yet
                if (RxUtils.isNotEmptyString(season)) {
                    val format = mContext.getString(R.string.program_update_to)
                    val text = String.format(format, season, list.updateCount)
                    textView.text = text
                } else {
                    val format = mContext.getString(R.string.detail_temp_set)
                    val text = String.format(format, list.updateCount)
                    textView.text = text
                }
            } else { // completed a season
                // Once every episode is in, a season-over text is shown only when a season was
                // parsed; otherwise the line is hidden.
                if (RxUtils.isNotEmptyString(season)) {
                    val format = mContext.getString(R.string.detail_season_over)
                    val text = String.format(format, season)
                    textView.text = text
                } else {
                    textView.visibility = View.GONE
                }
            }
        } else {
            textView.visibility = View.GONE
        }
    }
}
