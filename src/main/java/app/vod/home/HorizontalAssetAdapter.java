/*
 * Feeds a RecyclerView with asset tiles plus one trailing "more" tile. getItemCount and
 * getItemViewType decide which slot is which, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder hands each holder this adapter, the context and the live asset list, so a
 * holder can read the column settings and the shared scale controller through the getters.
 * setAssets replaces the list contents and rebinds every slot.
 */
package app.vod.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.net.RxUtils;
import app.ui.AnimationHelper;
import com.prinolix.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalAssetAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Given at construction and only exposed through the getter, so holders can report a press-up
     * to the owner.
     */
    private Function1 pressUpListener;

    private String alias = "";

    private String columnCode = "";

    private String categoryType = "";

    private int columnId;
    private int focusIndex;

    /**
     * One helper shared by every holder, which reach it through getScaleController.
     */
    private AnimationHelper scaleController = new AnimationHelper();

    /**
     * The same list object is kept for the adapter's lifetime; setAssets only changes its
     * contents, and holders receive this object itself.
     */
    private ArrayList assets = new ArrayList();

    /**
     * 设置是否显示全部
     */
    private boolean showAll;

    public HorizontalAssetAdapter(Context mContext, Function1 mPressUpListener) {
        this.context = mContext;
        this.pressUpListener = mPressUpListener;
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mPressUpListener, "mPressUpListener");
    }

    public final String getAlias() {
        return this.alias;
    }

    public final AnimationHelper getScaleController() {
        return this.scaleController;
    }

    public final String getColumnCode() {
        return this.columnCode;
    }

    public final int getFocusIndex() {
        return this.focusIndex;
    }

    public final String getCategoryType() {
        return this.categoryType;
    }

    public final int getColumnId() {
        return this.columnId;
    }

    public final Function1 getPressUpListener() {
        return this.pressUpListener;
    }

    /**
     * With showAll the count is fixed at ten slots. Otherwise it is the list size plus one slot
     * for the more tile, capped at eleven. Example: 4 assets give 5 slots with the more tile at
     * position 4, and 25 assets give 11 slots (tiles 0–9, more tile at 10).
     */
    @Override
    public int getItemCount() {
        int ifEmpty;
        if (this.showAll) {
            ifEmpty = 10;
        } else if (this.assets.size() <= 10) {
            ifEmpty = this.assets.size() + 1;
        } else {
            ifEmpty = 11;
        }

        return ifEmpty;
    }

    /**
     * Type 1 (the more tile) goes only to the last slot, and only when showAll is false.
     * Everything else is type 0, which onCreateViewHolder turns into an asset tile.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.showAll || position + 1 != getItemCount()) {
            return 0;
        }
        return 1;
    }

    public final boolean isShowAll() {
        return this.showAll;
    }

    /**
     * Passes this adapter itself so the holder can read alias, codes, ids, focus index and the
     * press-up listener while binding.
     */
    public void bindHolder(AssetViewHolder assetViewHolder, int i) {
        Intrinsics.checkNotNullParameter(assetViewHolder, "holder");

        assetViewHolder.bindItem(this, context, assets, i);
    }

    @Override
    public AssetViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewHolderType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        LayoutInflater from = LayoutInflater.from(this.context);
        // Any type other than 0 falls through to the more layout.
        if (viewHolderType == 0) {
            View inflate = from.inflate(R.layout.item_column_horizon, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026n_horizon, parent, false)");
            return new HorizonItemViewHolder(inflate);
        }
        View inflate2 = from.inflate(R.layout.item_asset_horizon_more, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflater.inflate(R.layou\u2026izon_more, parent, false)");
        return new MoreViewHolder2(inflate2);

    }

    public final void setAlias(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.alias = str;
    }

    public final void setColumnCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.columnCode = str;
    }

    public final void setFocusIndex(int i) {
        this.focusIndex = i;
    }

    public final void setCategoryType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.categoryType = str;
    }

    public final void setColumnId(int i) {
        this.columnId = i;
    }

    /**
     * The cast holds because onCreateViewHolder only creates AssetViewHolder subtypes.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder((AssetViewHolder) viewHolder, i);
    }

    public final void setShowAll(boolean z) {
        this.showAll = z;
    }

    /**
     * A null or empty list is ignored, so the tiles already shown stay in place. Otherwise the
     * contents are swapped in place and the whole row rebinds.
     */
    public final void setAssets(List list) {
        if (RxUtils.isNullOrEmptyList(list)) {
            return;
        }

        this.assets.clear();
        ArrayList arrayList = this.assets;
        Intrinsics.checkNotNull(list);
        arrayList.addAll(list);
        notifyDataSetChanged();
    }
}
