/*
 * Binds VOD search results. Each row shows the localized name, split by SeasonNameParser into a
 * series name and a season, along with a poster, an update-state line, a score with styled
 * characters and tag icons for content type, 4K and subtitles. bindData writes the parsed season
 * into a field that setStateText then reads, so for one item the parse must run before the state
 * text is set. Focus changes set the selected state of the title texts, keep the focused holder,
 * set a Boolean tag and scale the view by 1.1. Keys and clicks go to an optional
 * AssetListListener.
 */
package app.vod.home;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.net.RxUtils;
import app.ui.AnimationHelper;
import app.ui.ImageLoader2;
import app.ui.SeasonNameParser;
import app.util.LocaleUtils;

import com.module.bean.SeriesSeasonBean;
import com.rentarex.result.AssetList;
import com.prinolix.R;

import app.bridge2.AppEnvironment;
import logging.Logger;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;

public final class VodSearchAdapter extends BaseAdapter2 {
    public VodSearchAdapter(
            int layoutId
    ) {
        super(layoutId);
    }

    private void onItemFocusChanged(ViewHolder holder, View v, boolean hasFocus) {
        if (hasFocus) {
            // This is set on focus gain and not cleared on focus loss, so it keeps the last holder
            // that had focus.
            focusedHolder = holder;
            holder.<TextView>findView(R.id.tvVideoState).setSelected(true);
            holder.<TextView>findView(R.id.tvVideoName).setSelected(true);

            holder.itemView.setTag(true);
            scaleHelper.scaleUp(v, 1.1f);
        } else {
            holder.<TextView>findView(R.id.tvVideoState).setSelected(false);
            holder.<TextView>findView(R.id.tvVideoName).setSelected(false);
            scaleHelper.scaleDown(v, 1.1f);
            holder.itemView.setTag(false);
        }
    }

    private ViewHolder focusedHolder;

    private boolean onItemKey(ViewHolder holder, View v, int keyCode, KeyEvent event) {
        // With no listener the key is not consumed, so default focus navigation runs.
        if (listener != null) {
            return listener.onKey(v, keyCode, event, holder);
        } else {
            return false;
        }
    }

    private void onItemClick(AssetList bean, ViewHolder holder, View v) {
        if (listener != null) {
            // The position is read at click time, so it reflects list changes made after the bind.
            listener.onItemClick(bean, holder.getAdapterPosition());
        }
    }

    private void setStateText(TextView textView, AssetList item) {
        textView.setTextColor(Color.WHITE);
        // Types "1" and "3", or a single volume, hide the state line. For example, type "2" with
        // 10 volumes goes on to the update-count checks.
        if ("1".equals(item.getType()) || "3".equals(item.getType()) || item.getVolumnCount() == 1) {
            textView.setVisibility(View.GONE);
        } else {
            // When the update count equals the volume count and no season was parsed, the view
            // is hidden.
            if (item.getUpdateCount() == item.getVolumnCount()) {
                if (RxUtils.isNotEmptyString(season)) {
                    textView.setVisibility(View.VISIBLE);
                    // A complete series with a parsed season shows that season in the
                    // detail_season_over format.
                    String format = getContext().getString(R.string.detail_season_over);
                    textView.setText(String.format(format, season));
                    textView.setTextColor(getContext().getResources().getColor(R.color.color_ffffff));
                    textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                } else {
                    textView.setVisibility(View.GONE);
                }
            } else {
                // For a partial update, such as 5 of 10 volumes, the line shows the count alone,
                // or the season and the count when a season was parsed.
                textView.setVisibility(View.VISIBLE);
                textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                if (!RxUtils.isNotEmptyString(season)) {
                    String format = getContext().getString(R.string.detail_temp_set);
                    textView.setText(String.format(format, item.getUpdateCount()));
                } else {
                    String format = getContext().getString(R.string.program_update_to);
                    textView.setText(String.format(format, season, item.getUpdateCount()));
                }
            }
        }
    }

    private void setScoreText(TextView mTvVideoScore, AssetList item) {
        // A score of zero or less hides the view.
        if (item.getScore() <= 0) {
            mTvVideoScore.setVisibility(View.GONE);
        } else {
            mTvVideoScore.setVisibility(View.VISIBLE);
            // The spans cover index 0 and index 2 of the score's string form, so that string needs
            // at least three characters. For example, "8.5" shows "8" in the large style and "5"
            // in the small style.
            SpannableString spannableString = new SpannableString(String.valueOf(item.getScore()));
            spannableString.setSpan(
                    new TextAppearanceSpan(getContext(), R.style.style_movie_rate_large),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannableString.setSpan(
                    new TextAppearanceSpan(getContext(), R.style.style_movie_rate_small),
                    2,
                    3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            mTvVideoScore.setText(spannableString, TextView.BufferType.SPANNABLE);
        }
    }

    private AnimationHelper scaleHelper = new AnimationHelper();
    private AssetListListener listener;

    public void setListener(AssetListListener listener) {
        this.listener = listener;
    }


    /**
     * This is written in bindData only when the localized name is non-empty, and setStateText
     * reads it. When the name is empty, the value from the previously bound item stays.
     */
    private String season = "";

    @Override
    public void bindItem(ViewHolder holder, Object item) {
        bindData(holder, (AssetList) item);
    }

    protected void bindData(ViewHolder holder, final AssetList item) {

        String textName = LocaleUtils.pickLocalized(item.getName(), item.getAlias());
        // When the name is empty, the title text keeps whatever an earlier bind of this holder
        // set.
        if (RxUtils.isNotEmptyString(textName)) {
            Logger.debug("VodSearchNewAdapter", "name:" + textName);
            SeriesSeasonBean seriesSeasonBean = new SeasonNameParser().parse(textName);

            final String name = seriesSeasonBean.getName();
            season = seriesSeasonBean.getSeason();
            holder.setText(R.id.tvVideoName, name);
        }
        ImageLoader2.loadListAsyncDefaults(
                ImageLoader2.INSTANCE,
                item.getPosterList(),
                ImageLoader2.PosterType.Icon,
                holder.findView(R.id.ivVideoPoster),
                getContext(),
                R.drawable.bg_placehoder,
                0,
                32,
                null
                );
        // This must follow the parse above, because setStateText reads the season field it just
        // wrote.
        setStateText(holder.findView(R.id.tvVideoState), item);
        setScoreText(holder.findView(R.id.tvVideoScore), item);
        // ivVideoTsTag shows for content type "1". The 4K tag shows for content type "3" only when
        // the product adapter supports 4K. The subtitle tag shows when moreSubtitle is 1 and the
        // type is "1".
        holder.setVisible(R.id.ivVideoTsTag, "1".equals(item.getContentType()))
                .setVisible(R.id.ivVideo4kTag, "3".equals(item.getContentType())
                        && AppEnvironment.INSTANCE.getProductAdapter().isSupport4k())
                .setVisible(R.id.ivVideoSubtitleTag, 1 == item.getMoreSubtitle()
                        && "1".equals(item.getType()));

        // Listeners are set again on every bind and capture this bind's holder and item, replacing
        // those of a recycled view.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> onItemFocusChanged(holder, v, hasFocus));

        holder.itemView.setOnKeyListener((v, keyCode, event) -> onItemKey(holder, v, keyCode, event));

        holder.itemView.setOnClickListener(v -> onItemClick(item, holder, v));
    }
}
