/*
 * Binds kids program assets into grid tiles showing a poster, an optional 4K badge, a name and an
 * episode-update line, and opens the details screen on click. bindAsset parses the localized name
 * into series name and season, storing the season on the adapter, and bindUpdateText then uses
 * that season to choose the update text. Focus scales the tile and shows the name in place of the
 * update line. A right key on the fourth column moves selection to the next item through the grid
 * captured in onAttachedToRecyclerView. setPlayInfo and setUmengCategory feed the details intent,
 * so call them before items can be clicked.
 */
package app.vod.home;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import app.net.RxUtils;
import app.ui.ActivityNavigator;
import app.ui.AnalyticsReporter2;
import app.ui.AnimationHelper;
import app.ui.ImageLoader2;
import app.ui.SeasonNameParser;
import app.util.DeviceInfo;
import app.util.LocaleUtils;
import com.module.bean.SeriesSeasonBean;
import com.open.leanback.widget.BaseGridView;
import com.rentarex.result.AssetList;
import com.prinolix.R;
import com.prinolix.ui.activity.VodDetailsActivity;
import app.bridge2.AppEnvironment;
import java.util.Arrays;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import logging.Logger;

public final class VodKidsProgramsAdapter extends BaseAdapter2 {

    /**
     * Stays null until the adapter is attached to a grid; handleRightKey checks for null before
     * using it.
     */
    private BaseGridView recyclerGrid;
    private int columnId;
    private String playEntrance = "";
    private String umengCategory = "";
    /**
     * Created on the first focus change and shared by every tile.
     */
    private final Lazy scaleController = LazyKt.lazy(() -> new AnimationHelper());
    /**
     * Season parsed during the latest bindAsset, read by bindUpdateText right after. When a name
     * is empty, parsing is skipped and the field keeps the season of the item bound before it.
     */
    private String season = "";

    public VodKidsProgramsAdapter() {
        super(R.layout.layout_item_vod_kids_programs, null, 2, null);
    }

    /**
     * Both values go into the details intent as extra_play_entrance and extra_column_id.
     */
    public final void setPlayInfo(String playEntrance, int columnId) {
        Intrinsics.checkNotNullParameter(playEntrance, "playEntrance");
        this.playEntrance = playEntrance;
        this.columnId = columnId;
    }

    /**
     * Sent as extra_umeng_event_category when a tile is clicked.
     */
    public final void setUmengCategory(String playInfo) {
        Intrinsics.checkNotNullParameter(playInfo, "<set-?>");
        this.umengCategory = playInfo;
    }

    @Override
    public void onBind(ViewHolder holder, Object bean) {
        bindAsset(holder, (AssetList) bean);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // The cast fails if the adapter is attached to a RecyclerView that is not an BaseGridView.
        this.recyclerGrid = (BaseGridView) recyclerView;
    }

    private final AnimationHelper getScaleController() {
        return (AnimationHelper) this.scaleController.getValue();
    }

    protected void bindAsset(ViewHolder holder, AssetList bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");
        ImageView mImgPoster = (ImageView) holder.findViewById(R.id.mImgPoster);
        ImageView mImg4kTag = (ImageView) holder.findViewById(R.id.mImg4kTag);
        TextView mTextName = (TextView) holder.findViewById(R.id.mTextName);
        TextView mTextUpdate = (TextView) holder.findViewById(R.id.mTextUpdate);


        // LocaleUtils picks the display text from the asset's name and alias.
        String textName = LocaleUtils.pickLocalized(bean.getName(), bean.getAlias());

        // 名字
        if (RxUtils.isNotEmptyString(textName)) {
            Logger.debug("VodKidsProgramsAdapter", "name:" + textName);
            // Only the parsed series name is shown. The season goes to the season field for the
            // update line. With an empty name the name view is not set, so a recycled tile keeps
            // its earlier text.
            SeriesSeasonBean seriesSeason = new SeasonNameParser().parse(textName);
            Logger.debug("VodKidsProgramsAdapter", "seriesSeason:" + seriesSeason);

            String name = seriesSeason.getName();
            season = seriesSeason.getSeason();
            mTextName.setText(name);
        }
        // 4k
        mImg4kTag.setVisibility("3".equals(bean.getContentType()) && AppEnvironment.VipConfig.get().isVip() ? View.VISIBLE : View.GONE);
        // 集数
        bindUpdateText(mTextUpdate, bean);

        // icon
        ImageLoader2.INSTANCE.loadList(getContext(), bean.getPosterList(), ImageLoader2.PosterType.Icon, mImgPoster, R.mipmap.bg_kids_placehoder, DeviceInfo.dpToPx(getContext(), 15.0f), com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE, -1);

        // 点击
        VodKidsProgramsAdapter adapter = this;
        holder.itemView.setOnClickListener(view -> openDetails(adapter, bean, view));
        // The focus listener captures this row's own name and update views, so it toggles only
        // this tile.
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> onItemFocusChange(adapter, mTextName, mTextUpdate, bean, view, hasFocus));

        // The key listener needs the holder so it can read the live adapter position when a key
        // arrives.
        holder.itemView.setOnKeyListener((view, keyCode, event) -> handleRightKey(holder, adapter, view, keyCode, event));
    }

    /**
     * Only type "0" assets show the update line, and the four cases depend on progress and season.
     * If updateCount differs from volumnCount, a season gives program_update_to with season and
     * count, for example ("2", 8) for season "2" at 8 of 12; without a season, detail_temp_set
     * gets the count. If the counts are equal, a season gives detail_season_over; otherwise the
     * line is hidden.
     */
    private void bindUpdateText(TextView textView, AssetList bean) {
        if (Intrinsics.areEqual(bean.getType(), "0")) {
            textView.setVisibility(View.VISIBLE);
            textView.setGravity(Gravity.CENTER_HORIZONTAL | 81);
            if (bean.getUpdateCount() != bean.getVolumnCount()) {
                if (RxUtils.isNotEmptyString(season)) { // 更新第集
                    String format = getContext().getString(R.string.program_update_to);
                    Intrinsics.checkNotNullExpressionValue(format, "mContext.getString(R.string.program_update_to)");
                    String format2 = String.format(format, Arrays.copyOf(new Object[]{season, Integer.valueOf(bean.getUpdateCount())}, 2));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                    textView.setText(format2);
                } else {    // 更新至多少集
                    StringCompanionObject companion2 = StringCompanionObject.INSTANCE;
                    String string = getContext().getString(R.string.detail_temp_set);
                    Intrinsics.checkNotNullExpressionValue(string, "mContext.getString(R.string.detail_temp_set)");
                    String format3 = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(bean.getUpdateCount())}, 1));
                    Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                    textView.setText(format3);
                }
            } else {
                if (RxUtils.isNotEmptyString(season)) {
                    String format4 = getContext().getString(R.string.detail_season_over);
                    Intrinsics.checkNotNullExpressionValue(format4, "mContext.getString(R.string.detail_season_over)");
                    String format5 = String.format(format4, Arrays.copyOf(new Object[]{season}, 1));
                    Intrinsics.checkNotNullExpressionValue(format5, "format(format, *args)");
                    textView.setText(format5);
                } else {
                    // The text is cleared, not just hidden, because onItemFocusChange reshows the
                    // update line only when it holds text.
                    textView.setText("");
                    textView.setVisibility(View.GONE);
                }
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * extra_ts is true only when contentType is "1". Play type is always "0", and free and
     * restrict are always false. Column id, play entrance and category are read from the adapter
     * at click time.
     */
    private static void openDetails(VodKidsProgramsAdapter this_, AssetList bean, View view) {
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(bean, "$bean");

        ActivityNavigator.navigate(ActivityNavigator.INSTANCE, this_.getContext(), VodDetailsActivity.class,
                null, intent -> {
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    intent.putExtra("extra_content_id", bean.getContentId());
                    intent.putExtra("extra_type", bean.getType());
                    intent.putExtra("extra_column_id", this_.columnId);
                    intent.putExtra("extra_play_type", "0");
                    intent.putExtra("extra_free", false);
                    intent.putExtra("extra_umeng_event_key", AnalyticsReporter2.PlayChannels.keys.getEventKey());
                    intent.putExtra("extra_umeng_event_category", this_.getUmengCategory());
                    intent.putExtra("extra_ts", Intrinsics.areEqual(bean.getContentType(), "1"));
                    intent.putExtra("extra_play_entrance", this_.playEntrance);
                    Intent intent10 = intent.putExtra("extra_restrict", false);
                    Intrinsics.checkNotNullExpressionValue(intent10, "intent.putExtra(VodDetai\u2026ity.EXTRA_RESTRICT,false)");
                    return intent10;
                }, 2, null);
    }

    /**
     * Focus shows the name and hides the update text; losing focus reverses this, but the update
     * text comes back only for type "0" items that have text, which matches bindUpdateText.
     */
    private static void onItemFocusChange(VodKidsProgramsAdapter this_, TextView textView, TextView textView2, AssetList bean, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$mTextName");
        Intrinsics.checkNotNullParameter(textView2, "$mTextUpdate");
        Intrinsics.checkNotNullParameter(bean, "$bean");


        // The view's selected state follows focus, so selected-state styling matches the focused
        // tile.
        view.setSelected(hasFocus);
        if (hasFocus) {
            AnimationHelper scaleController = this_.getScaleController();
            Intrinsics.checkNotNullExpressionValue(view, "view");
            AnimationHelper.scaleUp$default(scaleController, view, 0.0f, 2, null);
            textView.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.GONE);
        } else {
            AnimationHelper scaleController2 = this_.getScaleController();
            Intrinsics.checkNotNullExpressionValue(view, "view");
            AnimationHelper.scaleDown$default(scaleController2, view, 0.0f, 2, null);
            textView.setVisibility(View.GONE);
            if (Intrinsics.areEqual(bean.getType(), "0") && textView2.getText().length() > 0) {
                textView2.setVisibility(View.VISIBLE);
            }
        }
    }

    // 每行最后一列按右键时，焦点移到下一项
    private static boolean handleRightKey(ViewHolder holder, VodKidsProgramsAdapter this_, View view, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(this_, "this$0");

        // Keycode 22 is the D-pad right key. Position % 4 == 3 marks the fourth column, for
        // example position 7. Selection then moves to position 8, but only when a later item
        // exists. The event is consumed even if the grid is null. Any other key returns false and
        // is left to default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == 22 && holder.getAdapterPosition() % 4 == 3 && holder.getAdapterPosition() + 1 < this_.getItemCount()) {
            BaseGridView grid = this_.recyclerGrid;
            if (grid != null) {
                grid.setSelectedPositionSmooth(holder.getAdapterPosition() + 1);
            }
            return true;
        }
        return false;
    }

    /**
     * Read by openDetails at click time, so a value set after binding still reaches the intent.
     */
    public final String getUmengCategory() {
        return this.umengCategory;
    }

}
