/*
 * Binds a free-area VOD grid for one column: up to getLoadSize assets, where the tile at index
 * getLoadSize - 1 becomes a "more" tile. Each normal tile shows a title parsed from the asset
 * name, an optional state line and a poster. Clicks open either the category screen through
 * CategoryIntentBuilder or the details screen through DetailsIntentBuilder, and both read this
 * adapter's column getters. Column id, code and alias come from setters called by the parent row;
 * until then they are 0 or empty.
 */
package app.ui.freearea;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import app.lorvodex.LorvoDexFragment;
import u2.DrawableUtils;
import app.net.RxUtils;
import app.ui.ActivityNavigator;
import app.ui.AnimationHelper;
import app.ui.ImageLoader2;
import app.ui.SeasonNameParser;

import com.main.R;
import com.module.bean.SeriesSeasonBean;
import com.rentarex.result.AssetList;
import com.prinolix.ui.activity.VodCategoryActivity;
import com.prinolix.ui.activity.VodDetailsActivity;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import logging.Logger;

public final class FreeVodAdapter extends BaseAdapter2 {
    /**
     * Title the parent row picked for this column, sent as the play entrance to the details
     * screen.
     */
    private String columnAlias;
    private String columnCode;
    private int columnId;
    private int columnParentId;
    private String alias;
    /**
     * Season of the most recently bound asset, shared across tiles and read by setStateText.
     */
    private String seasonName;
    private Function1 focusListener;
    private final AnimationHelper scaleHelper;

    public FreeVodAdapter(String columnAlias, int columnParentId) {
        // A null list with mask 2 lets the base class default its data argument.
        super(R.layout.item_free_area_vod_list, (List) null, 2, (DefaultConstructorMarker) null);
        this.columnCode = "";
        this.alias = "";
        this.seasonName = "";
        this.scaleHelper = new AnimationHelper();
        Intrinsics.checkNotNullParameter(columnAlias, "columnAlias");
        this.columnAlias = columnAlias;
        this.columnParentId = columnParentId;
    }

    /**
     * Only assets of type "0" get a visible state line; all others hide it.
     */
    private void setStateText(TextView stateView, AssetList asset) {
        // areEqual also takes a null type, which counts as not "0".
        if (Intrinsics.areEqual(asset.getType(), "0")) {
            stateView.setVisibility(View.VISIBLE);
            stateView.setGravity(81);
            String text;
            StringCompanionObject stringCompanion;
            // Three cases: an update count equal to the volume count uses the season-over text
            // with the season; otherwise a non-empty season gives the update-to text with season
            // and count; otherwise the temp-set text takes the count alone.
            if (asset.getUpdateCount() == asset.getVolumnCount()) {
                stringCompanion = StringCompanionObject.INSTANCE;
                text = getContext().getString(R.string.detail_season_over);
                Intrinsics.checkNotNullExpressionValue(text, "mContext.getString(R.string.detail_season_over)");
                text = String.format(text, Arrays.copyOf(new Object[]{this.seasonName}, 1));
                Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                stateView.setText((CharSequence) text);
            } else if (RxUtils.isNotEmptyString(this.seasonName)) {
                stringCompanion = StringCompanionObject.INSTANCE;
                text = getContext().getString(R.string.program_update_to);
                Intrinsics.checkNotNullExpressionValue(text, "mContext.getString(R.string.program_update_to)");
                text = String.format(text, Arrays.copyOf(new Object[]{this.seasonName,
                        asset.getUpdateCount()}, 2));
                Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                stateView.setText((CharSequence) text);
            } else {
                stringCompanion = StringCompanionObject.INSTANCE;
                text = getContext().getString(R.string.detail_temp_set);
                Intrinsics.checkNotNullExpressionValue(text, "mContext.getString(R.string.detail_temp_set)");
                text = String.format(text, Arrays.copyOf(new Object[]{asset.getUpdateCount()}, 1));
                Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                stateView.setText((CharSequence) text);
            }

        } else {
            stateView.setVisibility(View.GONE);
        }
    }

    public final void setColumnCode(String columnCode) {
        Intrinsics.checkNotNullParameter(columnCode, "<set-?>");
        this.columnCode = columnCode;
    }

    public final void setAlias(String alias) {
        Intrinsics.checkNotNullParameter(alias, "<set-?>");
        this.alias = alias;
    }

    public final void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public final String getColumnAlias() {
        return this.columnAlias;
    }

    /**
     * Read by CategoryIntentBuilder as the column id of the category screen.
     */
    public final int getColumnParentId() {
        return this.columnParentId;
    }

    public final String getAlias() {
        return this.alias;
    }

    /**
     * Read by CategoryIntentBuilder; empty until setColumnCode is called.
     */
    public final String getColumnCode() {
        return this.columnCode;
    }

    /**
     * Read by DetailsIntentBuilder; 0 until setColumnId is called.
     */
    public final int getColumnId() {
        return this.columnId;
    }

    public final void setFocusListener(Function1 listener) {
        this.focusListener = listener;
    }

    @Override
    public int getItemCount() {
        // Caps the tiles at the load size; with fewer assets all are shown and no "more" tile
        // appears.
        return super.getItemCount() > LorvoDexFragment.Companion.getLoadSize() ? LorvoDexFragment.Companion.getLoadSize() : super.getItemCount();
    }

    protected void bindItem(final ViewHolder holder, final AssetList bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");
        Drawable drawable;
        // Only this last slot, reached when the data fills the load size, is the "more" tile; its
        // poster and name are hidden and a background is drawn instead.
        if (holder.getAdapterPosition() == LorvoDexFragment.Companion.getLoadSize() - 1) {
            holder.setVisible(R.id.mLayoutMore, true).setVisibility(R.id.mVideoNameText, 4).setVisibility(R.id.mPosterImg, 4);
            drawable = DrawableUtils.loadDrawable(getContext(), R.mipmap.bg_vod_more, true);
            ((View) holder.getView(R.id.mLayoutMore)).setBackgroundDrawable(drawable);
        } else {
            holder.setVisible(R.id.mLayoutMore, false).setVisible(R.id.mVideoNameText, true).setVisible(R.id.mPosterImg, true);
            String name = bean.getName();
            // When the name is empty, the title text and seasonName keep whatever the previous
            // bind left.
            if (RxUtils.isNotEmptyString(name)) {
                Logger.debug("FreeVodItemAdapter", "name:" + name);
                SeasonNameParser parser = new SeasonNameParser();
                SeriesSeasonBean seasonBean = parser.parse(name);
                String displayName = seasonBean.getName();
                // Set before setStateText so the state line uses this asset's season.
                this.seasonName = seasonBean.getSeason();
                holder.setText(R.id.mVideoNameText, displayName);
            }

            TextView stateView = (TextView) holder.getView(R.id.mVideoStateText);
            this.setStateText(stateView, bean);
            drawable = DrawableUtils.getDrawable(getContext(), R.drawable.bg_placehoder);
            ImageLoader2.instance.loadListAsyncDrawable(bean.getPosterList(),
                    ImageLoader2.PosterType.Icon, (ImageView) holder.getView(R.id.mPosterImg),
                    getContext(), drawable, 0);
        }

        // Focus changes mark the tile selected, tell the outer adapter first, then scale by 1.1.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            holder.itemView.setSelected(hasFocus);
            if (hasFocus) {
                if (FreeVodAdapter.this.focusListener != null) {
                    FreeVodAdapter.this.focusListener.invoke(v);
                }

                AnimationHelper helper = FreeVodAdapter.this.scaleHelper;
                Intrinsics.checkNotNullExpressionValue(v, "v");
                helper.scaleUp(v, 1.1F);
            } else {
                AnimationHelper helper = FreeVodAdapter.this.scaleHelper;
                Intrinsics.checkNotNullExpressionValue(v, "v");
                helper.scaleDown(v, 1.1F);
            }

        });
        holder.itemView.setOnClickListener((v) -> {
            // The "more" tile opens the category screen for this column; any other tile opens
            // details for its own asset, captured as bean.
            if (holder.getAdapterPosition() == LorvoDexFragment.Companion.getLoadSize() - 1) {
                ActivityNavigator.startActivityWithDefaults(ActivityNavigator.INSTANCE, FreeVodAdapter.this.getContext(),
                        VodCategoryActivity.class, null, new CategoryIntentBuilder(FreeVodAdapter.this), 2, null);
            } else {
                ActivityNavigator.startActivityWithDefaults(ActivityNavigator.INSTANCE, FreeVodAdapter.this.getContext(),
                        VodDetailsActivity.class, null, new DetailsIntentBuilder(FreeVodAdapter.this, bean), 2, null);
            }

        });
    }

    @Override
    public void convert(ViewHolder holder, Object bean) {
        this.bindItem(holder, (AssetList) bean);
    }
}
