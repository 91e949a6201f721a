/*
 * Binds AssetList items into cells of a six-column BaseGridView for a filter screen and handles
 * their focus, click and D-pad keys. bindItem fills each cell: it splits the localized name into
 * show name and season through SeasonNameParser, loads the poster and sets three tag icons. It
 * then calls bindUpdateStatus, which reads the season it has just stored, and then bindScore. A
 * click opens VodDetailsActivity with extras filled by FilterDetailsIntentBuilder, which reads
 * column id and play entrance through the static accessors at the end. onAttachedToRecyclerView
 * must run before key handling can move focus, and setItemTotal supplies the count the down-key
 * rule needs.
 */
package app.vod.home;

import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import app.net.RxUtils;
import app.ui.ActivityNavigator;
import app.ui.AnimationHelper;
import app.ui.ImageLoader2;
import app.ui.SeasonNameParser;
import app.bridge2.AppEnvironment;
import app.util.LocaleUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.module.bean.SeriesSeasonBean;
import com.open.leanback.widget.BaseGridView;
import com.rentarex.result.AssetList;
import com.prinolix.R;
import com.prinolix.ui.activity.VodDetailsActivity;

import java.util.Arrays;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class FilterAdapter2 extends BaseAdapter2 {
    /**
     * playEntrance and columnId are set together by setPlayInfo and read only by
     * FilterDetailsIntentBuilder, through the static accessors below.
     */
    private String playEntrance = "";
    private int columnId;
    private boolean free;
    private boolean restricted;
    private String umengCategory = "";
    /**
     * Written by bindItem from the parsed name and read right after by bindUpdateStatus, so one
     * value is shared across items and only has meaning during a single bind.
     */
    private String season = "";
    /**
     * Count given by setItemTotal. Only the down-key rule in onKey uses it to find the last row,
     * and while it is 0 that rule is skipped.
     */
    private int itemTotal;
    /**
     * Null until onAttachedToRecyclerView runs. In that state onKey skips the focus move but still
     * consumes the key.
     */
    private BaseGridView gridView;

    /**
     * FilterAnimatorHelperFactory builds the helper on the first getAnimator call. The same helper
     * is then reused for focus scaling and horizontal shakes.
     */
    private final Lazy animatorHelper = LazyKt.lazy(FilterAnimatorHelperFactory.INSTANCE);

    public FilterAdapter2() {
        super(R.layout.layout_item_filter, null, 2, null);
    }

    public final String getUmengCategory() {
        return umengCategory;
    }



    public final boolean isFree() {
        return free;
    }

    public final boolean isRestricted() {
        return restricted;
    }


    private final AnimationHelper getAnimator() {
        return ((AnimationHelper) this.animatorHelper.getValue());
    }

    /**
     * Stores the values FilterDetailsIntentBuilder later puts in extra_play_entrance and
     * extra_column_id. A null entrance is rejected by the null check.
     */
    public final void setPlayInfo(String playEntrance, int columnId) {
        Intrinsics.checkNotNullParameter(playEntrance, "playEntrance");
      this.playEntrance = playEntrance;
      this.columnId = columnId;
   }

    /**
     * Kept apart from the adapter's own item count. onKey uses it to find where the last row
     * begins for the down key.
     */
    public final void setItemTotal(int count) {
        this.itemTotal = count;
    }

    @Override
    public void convert(ViewHolder holder, Object dataSetObject) {
        // The base adapter hands over an untyped item, and the cast assumes every element of the
        // data set is an AssetList.
        this.bindItem(holder, (AssetList) dataSetObject);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // The cast fails unless the RecyclerView is an BaseGridView.
        this.gridView = (BaseGridView) recyclerView;
    }

    /**
     * Fills one cell from bean. Views are looked up by id on each bind and the listeners are
     * replaced each time, so a recycled cell acts for the item it currently shows.
     */
    protected void bindItem(ViewHolder holder, AssetList bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");
        TextView textName = (TextView) holder.findView(R.id.mTextName);
        ImageView imgPoster = (ImageView) holder.findView(R.id.mImgPoster);
        TextView textUpdate = (TextView) holder.findView(R.id.mTextUpdate);
        TextView textScore = (TextView) holder.findView(R.id.mTextScore);
        ImageView imgTsTag = (ImageView) holder.findView(R.id.mImgTsTag);
        ImageView img4kTag = (ImageView) holder.findView(R.id.mImg4kTag);
        ImageView imgSubtitleTag = (ImageView) holder.findView(R.id.mImgSubtitleTag);
        String name = "";
        // LocaleUtils chooses between name and alias. When the chosen text is empty, neither the
        // name view nor season is touched.
        String textName2 = LocaleUtils.pickLocalized(bean.getName(), bean.getAlias());
        if (RxUtils.isNotEmptyString(textName2)) {
            Logger.debug("FilterAdapter", "name:" + textName2);
            SeasonNameParser parser = new SeasonNameParser();
            Intrinsics.checkNotNullExpressionValue(textName2, "textName");

            // The parser splits the full title into a display name and a season string. season is
            // stored on the adapter for bindUpdateStatus below, so the parse has to come before
            // that call.
            SeriesSeasonBean seriesSeason = parser.parse(textName2);
            Logger.debug("VodProgramsAdapter", "seriesSeason:" + seriesSeason);
            name = seriesSeason.getName();
            this.season = seriesSeason.getSeason();
            textName.setText(name);
        }

        // Loads the icon-type poster from the bean's poster list into imgPoster, passing
        // bg_placehoder as the default drawable.
        ImageLoader2.loadListAsyncDefaults(ImageLoader2.instance, bean.getPosterList(), ImageLoader2.PosterType.Icon, imgPoster, getContext(), R.drawable.bg_placehoder, 0, 32, null);
        // The ts tag shows only when the content type equals "1". The same test sets extra_ts in
        // the detail intent.
        imgTsTag.setVisibility(!Intrinsics.areEqual(bean.getContentType(), "1") ? View.GONE : View.VISIBLE);
        int visibility;
        // The 4K tag needs both content type "3" and the VIP flag from the app-wide VipConfig.
        // That flag is read at bind time, so a change in VIP status only shows after items are
        // rebound.
        if (Intrinsics.areEqual(bean.getContentType(), "3") && AppEnvironment.VipConfig.get().isVip()) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        img4kTag.setVisibility(visibility);
        // The subtitle tag needs moreSubtitle equal to 1 and type "1". The visibility variable is
        // reused from the 4K tag.
        if (bean.getMoreSubtitle() == 1 && Intrinsics.areEqual(bean.getType(), "1")) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        imgSubtitleTag.setVisibility(visibility);
        this.bindUpdateStatus(textUpdate, bean);
        this.bindScore(textScore, bean);
        // The listeners capture this bean and holder. onKey reads the holder's adapter position
        // when the key arrives, so it reflects any moves since binding.
        holder.itemView.setOnClickListener((v) -> onItemClick(this, bean, v));
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            onFocusChanged(this, v, hasFocus);

        });
        holder.itemView.setOnKeyListener((v, keyCode, event) -> onKey(holder, this, v, keyCode, event));
    }

    /**
     * Only items whose type is "0" show the update line. If updateCount differs from volumnCount,
     * it shows program_update_to with season and count, e.g. season "2" and count 8, or
     * detail_temp_set with the count alone when there is no season. If the counts match, it shows
     * detail_season_over with the season, or hides the line when there is no season.
     */
    private final void bindUpdateStatus(TextView textUpdate, AssetList bean) {
        Logger.debug("FilterAdapter", "bean:" + bean);
        if (Intrinsics.areEqual(bean.getType(), "0")) {
            textUpdate.setVisibility(View.VISIBLE);
            textUpdate.setGravity(81);
            if (bean.getUpdateCount() != bean.getVolumnCount()) {
                String text;
                if (RxUtils.isNotEmptyString(this.season)) {
                    Object[] args = new Object[2];
                    args[0] = this.season;
                    args[1] = bean.getUpdateCount();
                    String format = this.getContext().getString(R.string.program_update_to);
                    Intrinsics.checkNotNullExpressionValue(format, "mContext.getString(R.string.program_update_to)");
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    // The argument array is copied and passed as varargs, and String.format uses
                    // the default locale.
                    text = String.format(format, Arrays.copyOf(args, args.length));
                    Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                    textUpdate.setText(text);
                } else {
                    Object[] args = new Object[1];
                    args[0] = bean.getUpdateCount();
                    String format = this.getContext().getString(R.string.detail_temp_set);
                    Intrinsics.checkNotNullExpressionValue(format, "mContext.getString(R.string.detail_temp_set)");
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    text = String.format(format, Arrays.copyOf(args, args.length));
                    Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                    textUpdate.setText(text);
                }
            } else if (RxUtils.isNotEmptyString(this.season)) {
                Object[] args = new Object[1];
                args[0] = this.season;
                String format = this.getContext().getString(R.string.detail_season_over);
                Intrinsics.checkNotNullExpressionValue(format, "mContext.getString(R.string.detail_season_over)");
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String text = String.format(format, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                textUpdate.setText(text);
            } else {
                textUpdate.setVisibility(View.GONE);
            }
        } else {
            textUpdate.setVisibility(View.GONE);
        }

    }

    /**
     * Scores strictly between 0 and 10 are split into a whole digit and a first decimal digit for
     * program_score: 7.25 gives 7, and (int)72.5 = 72, 72 % 10 = 2. The formatted text is parsed
     * as HTML. Exactly 10 shows String.valueOf, "10.0". Zero, negative, NaN or above 10 hides the
     * view.
     */
    private final void bindScore(TextView textScore, AssetList bean) {
        if (bean.getScore() > 0.0F && bean.getScore() < 10.0F) {
            textScore.setVisibility(View.VISIBLE);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = this.getContext().getString(R.string.program_score);
            Intrinsics.checkNotNullExpressionValue(format, "mContext.getString(R.string.program_score)");
            Object[] args = new Object[2];
            args[0] = (int) bean.getScore() % 10;
            args[1] = (int) (bean.getScore() * 10) % 10;
            String text = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
            textScore.setText(Html.fromHtml(text));
        } else if (bean.getScore() == 10.0F) {
            textScore.setVisibility(View.VISIBLE);
            textScore.setText(String.valueOf(bean.getScore()));
        } else {
            textScore.setVisibility(View.GONE);
        }

    }

    /**
     * Opens VodDetailsActivity through ActivityNavigator. A FilterDetailsIntentBuilder built from
     * this bean and the adapter is passed as the function that fills the detail intent.
     */
    private static final void onItemClick(FilterAdapter2 this$0, AssetList bean, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(bean, "$bean");
        ActivityNavigator.start(ActivityNavigator.INSTANCE, this$0.getContext(), VodDetailsActivity.class, null, new FilterDetailsIntentBuilder(bean, this$0), 2, null);
    }

    private static final void onFocusChanged(FilterAdapter2 this$0, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Selected state mirrors focus, so the cell's selected-state drawables follow D-pad focus.
        // The focused cell is scaled with factor 1.1 and scaled back with the same factor when
        // focus leaves.
        view.setSelected(hasFocus);
        if (hasFocus) {
            AnimationHelper animator = this$0.getAnimator();
            animator.scaleUp(view, 1.1F);
        } else {
            AnimationHelper animator = this$0.getAnimator();
            animator.scaleDown(view, 1.1F);
        }

    }

    // Grid has six columns: moves focus across row ends and shakes the item at the edges.
    private static final boolean onKey(ViewHolder $holder, FilterAdapter2 this$0, View v, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter($holder, "$holder");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean handled;
        // Left on the first column of any row except the top moves focus to the last cell of the
        // row above, e.g. position 12 to 11. Position 0 falls through to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if ($holder.getAdapterPosition() != 0 && $holder.getAdapterPosition() % 6 == 0) {
                BaseGridView gridView = this$0.gridView;
                if (gridView != null) {
                    gridView.setSelectedPositionSmooth($holder.getAdapterPosition() - 1);
                }

                handled = true;
                return handled;
            }
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {

            // Right on the last item shakes it horizontally and consumes the key, so focus does
            // not move on.
            if ($holder.getAdapterPosition() + 1 == this$0.getItemCount()) {
                this$0.getAnimator().shakeX(v).start();
                handled = true;
                return handled;
            }

            // Right on the sixth column moves focus to the first cell of the next row, e.g. 5 to
            // 6, when that row exists. The key is consumed even while gridView is null.
            if ($holder.getAdapterPosition() % 6 == 5 && $holder.getAdapterPosition() + 1 < this$0.getItemCount()) {
                BaseGridView gridView = this$0.gridView;
                if (gridView != null) {
                    gridView.setSelectedPositionSmooth($holder.getAdapterPosition() + 1);
                }

                handled = true;
                return handled;
            }
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // Down on the last row shakes the cell vertically. For itemTotal 14 the remainder is
            // 2, so the last row starts at 12. For 12 the remainder is 0 and the row starts at 6.
            // This shake uses a new AnimationHelper, not the lazy one.
            if (this$0.itemTotal > 0) {
                int remainder = this$0.itemTotal % 6;
                int lastRowStart = this$0.itemTotal - (remainder != 0 ? remainder : 6);
                if ($holder.getAdapterPosition() >= lastRowStart) {
                    (new AnimationHelper()).shakeY(v).start();
                    handled = true;
                    return handled;
                }
            }
        }

        // Any other key returns false, so the event goes on to the grid's normal focus handling.
        handled = false;
        return handled;
    }

    /**
     * These static accessors let FilterDetailsIntentBuilder read the private columnId and
     * playEntrance.
     */
    public static final int getColumnId(FilterAdapter2 $this) {
        return $this.columnId;
    }

    public static final String getPlayEntrance(FilterAdapter2 $this) {
        return $this.playEntrance;
    }
}
