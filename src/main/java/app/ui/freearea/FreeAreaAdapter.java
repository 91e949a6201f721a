/*
 * Builds the outer list of the free area, one row per column, where each row holds its own grid
 * adapter. Row 0 becomes a live-channel grid when channels are present, and every other row is a
 * VOD grid filled from assetMap by column id. updateData swaps columns, channels and assets
 * together and redraws everything. The context saved in onCreateViewHolder feeds the lazy row
 * icons and the dp sizing in bindColumn, and the RecyclerView saved on attach lets the inner focus
 * listeners tell whether focus sits in the first grid line of the first row.
 */
package app.ui.freearea;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.main.R;
import com.rentarex.result.ChildColumn;

import logging.Logger;

import app.util.LocaleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.utils.AutoSizeUtils;

public final class FreeAreaAdapter extends RecyclerView.Adapter<ChannelViewHolder> {
    private final String logTag = "FreeAreaAdapter";
    private final int vodViewType = 1;
    private final int liveViewType = 0;
    private Context context;
    /**
     * Column list; its size is the row count and its index picks both the column and the row icon.
     */
    private List columns;
    private List channels = new ArrayList();
    private final Lazy drawables;
    private RecyclerView recyclerView;
    /**
     * VOD assets per column id; a column with no entry gets a null list in its grid.
     */
    private HashMap assetMap = new HashMap();
    /**
     * Last item focused in any inner grid, read by hasFocus.
     */
    private View focusedView;
    /**
     * Starts true; each inner focus change sets it true only for the first six items of row 0.
     */
    private boolean firstItemFocused = true;

    public FreeAreaAdapter(List datas) {
        Intrinsics.checkNotNullParameter(datas, "datas");
        this.columns = datas;
        // Row icons are resolved lazily, once a context is known
        this.drawables = LazyKt.lazy(new Function0<List>() {
            @Override
            public final List invoke() {
                Drawable[] icons = new Drawable[4];
                Context ctx = FreeAreaAdapter.this.context;
                Resources resources;
                icons[0] = ctx != null && (resources = ctx.getResources()) != null
                        ? resources.getDrawable(R.mipmap.icon_free_live) : null;
                ctx = FreeAreaAdapter.this.context;
                icons[1] = ctx != null && (resources = ctx.getResources()) != null
                        ? resources.getDrawable(R.mipmap.icon_free_movie) : null;
                ctx = FreeAreaAdapter.this.context;
                icons[2] = ctx != null && (resources = ctx.getResources()) != null
                        ? resources.getDrawable(R.mipmap.icon_free_tv) : null;
                ctx = FreeAreaAdapter.this.context;
                icons[3] = ctx != null && (resources = ctx.getResources()) != null
                        ? resources.getDrawable(R.mipmap.icon_free_kids) : null;
                // The icon index matches the row position; rows past the fourth get no icon.
                return CollectionsKt.mutableListOf(icons);
            }
        });
    }

    /**
     * Kotlin default-argument bridge: when bit 1 of mask is set, the list argument is ignored and
     * an empty list is used.
     */
    public FreeAreaAdapter(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : list);
    }

    @Override
    public int getItemCount() {
        return this.columns.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With channels, position 0 is the live row; without them, row 0 is a VOD row too, so no
        // live row is built.
        return this.hasChannels() && position == 0 ? liveViewType : vodViewType;
    }

    public final boolean hasFocus() {
        View view = this.focusedView;
        // False until an inner item has been focused.
        return view != null ? view.hasFocus() : false;
    }

    public final boolean isFirstItemFocused() {
        return this.firstItemFocused;
    }

    /**
     * Resolved on first call, after which the icons stay fixed for the adapter's lifetime.
     */
    private List getDrawables() {
        return (List) this.drawables.getValue();
    }

    public boolean hasChannels() {
        return this.channels.size() > 0;
    }

    public final boolean isReady() {
        // True only when columns, channels and assets are all non-empty.
        return this.columns.size() > 0 && this.channels.size() > 0 && this.assetMap.size() > 0;
    }

    public void bindColumn(final ChannelViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ChildColumn column = (ChildColumn) this.columns.get(position);
        // The header passes name before alias, while the VOD grid title below passes alias before
        // name.
        holder.getTitleText().setText(LocaleUtils.pickLocalized(column.getName(), column.getAlias()));
        List icons = this.getDrawables();
        holder.getImageIcon().setImageDrawable(position < icons.size() ? (Drawable) icons.get(position) : null);
        int itemViewType = holder.getItemViewType();
        if (itemViewType == this.liveViewType) {
            FreeChannelAdapter adapter = new FreeChannelAdapter();
            adapter.setAnimationEnable(false);
            adapter.setFocusListener((Function1<? super View, Unit>) (new Function1<View, Unit>() {
                @Override
                public final Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    FreeAreaAdapter.this.focusedView = it;
                    RecyclerView list = FreeAreaAdapter.this.recyclerView;
                    // Row position in the outer list, or 0 while the adapter is not attached to a
                    // RecyclerView.
                    int pos = list != null ? list.getChildAdapterPosition(holder.itemView) : 0;
                    RecyclerView.LayoutParams recyclerParams = null;
                    ViewGroup.LayoutParams params = null;
                    int spanIndex = 0;
                    View focused = FreeAreaAdapter.this.focusedView;
                    if (focused != null) {
                        params = focused.getLayoutParams();
                    }

                    if (params instanceof RecyclerView.LayoutParams) {
                        recyclerParams = (RecyclerView.LayoutParams) params;
                    }

                    if (recyclerParams != null) {
                        // Layout position of the focused item within its inner grid.
                        spanIndex = recyclerParams.getViewLayoutPosition();
                    }

                    // With six items per grid line, positions 0 to 5 of row 0 count as the first
                    // line; for example pos 0 with spanIndex 7 gives false.
                    FreeAreaAdapter.this.firstItemFocused = pos == 0 && spanIndex < 6;
                    return Unit.INSTANCE;
                }
            }));

            // The live grid gets every channel; its own item count trims the list to one page.
            adapter.setColumnId(column.getId());
            adapter.setData(this.channels);
            ViewGroup.LayoutParams layoutParams = holder.getGridView().getLayoutParams();
            // Grid lines are the item count divided by six, rounded up: 8 channels give 1, plus 1
            // for the remainder, so 2 lines.
            int rows = adapter.getItemCount() / 6;
            if (adapter.getItemCount() % 6 != 0) {
                rows++;
            }

            // Height in pixels is 173dp per line, 10 pixels between lines and 27dp extra; for 2
            // lines that is twice 173dp, plus 10, plus 27dp.
            layoutParams.height = AutoSizeUtils.dp2px(this.context, 173.0F) * rows
                    + (rows - 1) * 10
                    + AutoSizeUtils.dp2px(this.context, 27.0F);
            holder.getGridView().setLayoutParams(layoutParams);
            holder.getGridView().setAdapter(adapter);
        } else if (itemViewType == this.vodViewType) {
            String title = LocaleUtils.pickLocalized(column.getAlias(), column.getName());
            Intrinsics.checkNotNullExpressionValue(title, "getTitleByLang(childColu\u2026.alias, childColumn.name)");
            Integer parentId = column.getParentId();
            // A column with no parent id passes -1 to the VOD grid.
            FreeVodAdapter adapter = new FreeVodAdapter(title, parentId != null ? parentId.intValue() : -1);
            adapter.setAnimationEnable(false);
            adapter.setFocusListener((Function1<? super View, Unit>) (new Function1<View, Unit>() {
                @Override
                public final Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Same focus bookkeeping as the live grid, so firstItemFocused reflects
                    // whichever grid last took focus.
                    FreeAreaAdapter.this.focusedView = it;

                    RecyclerView list = FreeAreaAdapter.this.recyclerView;
                    int pos = list != null ? list.getChildAdapterPosition(holder.itemView) : 0;
                    RecyclerView.LayoutParams recyclerParams = null;
                    ViewGroup.LayoutParams params = null;
                    int spanIndex = 0;

                    View focused = FreeAreaAdapter.this.focusedView;
                    if (focused != null) {
                        params = focused.getLayoutParams();
                    }

                    if (params instanceof RecyclerView.LayoutParams) {
                        recyclerParams = (RecyclerView.LayoutParams) params;
                    }

                    if (recyclerParams != null) {
                        spanIndex = recyclerParams.getViewLayoutPosition();
                    }

                    FreeAreaAdapter.this.firstItemFocused = pos == 0 && spanIndex < 6;
                    return Unit.INSTANCE;
                }
            }));
            holder.getGridView().setFocusScrollStrategy(1);
            adapter.setColumnId(column.getId());
            adapter.setColumnCode(column.getCode());
            String alias = column.getAlias();
            if (alias == null) {
                alias = "";
            }

            adapter.setAlias(alias);
            // Looked up by the boxed column id, so the map must be keyed by Integer ids; a missing
            // column gives null.
            List assetList = (List) this.assetMap.get(column.getId());
            holder.getGridView().setAdapter(adapter);
            adapter.setData(assetList);
            // Logs 0 when the column has no asset list.
            Logger.debug(this.logTag, "col: " + column.getId() + " and size: " + (assetList != null ? assetList.size() : 0));
        }

    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Saved here because the icon list and dp conversions in bindColumn both need a context,
        // and binding always follows creation.
        this.context = parent.getContext();
        if (viewType == this.liveViewType) {
            View view = LayoutInflater.from(this.context)
                    .inflate(R.layout.item_free_live_area_outer, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new ChannelViewHolder(view);
        } else {
            View view = LayoutInflater.from(this.context)
                    .inflate(R.layout.item_free_vod_area_outer, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new ChannelViewHolder(view);
        }
    }

    public final void updateData(List lorvoDexList,
                                 List freeChannelList,
                                 HashMap freeAssetMap) {
        Intrinsics.checkNotNullParameter(lorvoDexList, "lorvoDexList");
        Intrinsics.checkNotNullParameter(freeChannelList, "freeChannelList");
        Intrinsics.checkNotNullParameter(freeAssetMap, "freeAssetMap");
        // All three references are replaced before one full notify, so rows, view types and grid
        // data change together; icons already loaded are kept.
        this.columns = lorvoDexList;
        this.channels = freeChannelList;
        this.assetMap = freeAssetMap;
        this.notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the focus listeners can find a row's position in this list.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        this.bindColumn(holder, position);
    }

}
