/*
 * Feeds a vertical list whose last slot is a "more" entry, with at most ten asset rows before it.
 * While loading it reports ten placeholder rows of the normal type; otherwise it shows up to ten
 * items plus the trailing more row. Each holder receives the adapter itself, the context and the
 * whole item list with its position, and reads row metadata such as title, alias, tag and focused
 * position through the getters.
 */
package app.vod.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.R;

import java.util.ArrayList;
import java.util.List;

import app.net.RxUtils;
import app.ui.AnimationHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * A adapter used for the vertical list for showing the assets
 *
 */

public final class ColumnAdapter extends RecyclerView.Adapter {
    private boolean isLoading;
    private Context context;
    private Function1 pressUpListener;
    /**
     * Shared with the holders through getFocusScaler, so one helper serves every row of this list.
     */
    private final AnimationHelper focusScaler;
    private int rowIndex;
    private String title;
    private String alias;
    /**
     * Read by the holders through getFocusedPosition; the adapter itself only stores it.
     */
    private int focusedPosition;
    private String tag;
    private ArrayList items;

    @Override
    public int getItemCount() {
        // Example: 3 items give 4 rows with the last one being the more row; 15 items give 11,
        // positions 0 to 9 plus the more row; an empty list still gives 1.
        return this.isLoading ? 10 : (this.items.size() <= 10 ? this.items.size() + 1 : 11);
    }


    @Override
    public int getItemViewType(int position) {
        // Type 1 marks only the final position, matching the MoreViewHolder branch in
        // onCreateViewHolder; while loading every row is type 0.
        return this.isLoading ? 0 : (position + 1 == this.getItemCount() ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowHolderBase holder2 = (RowHolderBase) holder;
        this.bindHolder(holder2, position);
    }

    public void bindHolder( RowHolderBase holder,  int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // While loading, positions run up to 9 whatever the list size, so the holder can receive a
        // position beyond the end of the list.
        holder.bind(this, context, items, position);
    }

    @Override
    public RowHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(context);
        // Type 0 inflates the column row; any other type inflates the more entry.
        if (viewType == 0) {
            View view = (View)inflater.inflate(R.layout.item_column_vertical, parent, false);
            return new ColumnVerticalViewHolder(view);
        } else {
            View view = (View)inflater.inflate(R.layout.item_asset_vertical_more, parent, false);
            return new MoreViewHolder(view);
        }
    }



    public final Function1 getPressUpListener() {
        return pressUpListener;
    }

    public final AnimationHelper getFocusScaler() {
        return focusScaler;
    }

    public final String getAlias() {
        return alias;
    }

    public final int getRowIndex() {
        return rowIndex;
    }

    public final int getFocusedPosition() {
        return focusedPosition;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTag() {
        return tag;
    }
    public final void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public final void setTitle( String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setAlias( String  alias) {
        Intrinsics.checkNotNullParameter(alias, "<set-?>");
        this.alias = alias;
    }

    public final void setFocusedPosition(int focusedPosition) {
        this.focusedPosition = focusedPosition;
    }

    public final void setTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "<set-?>");
        this.tag = tag;
    }


    public final boolean isLoading() {
        return isLoading;
    }

    public final void setLoading(boolean loading) {
        // Only stores the flag; the list has to be refreshed by the caller before the new item
        // count takes effect.
        this.isLoading = loading;
    }

    public final void setItems(List list) {
        // When RxUtils.isNullOrEmptyList accepts the list, the method returns early and the
        // previous items stay shown.
        if (RxUtils.isNullOrEmptyList(list)) {
            return;
        }
        this.items.clear();
        ArrayList items = this.items;
        Intrinsics.checkNotNull(list);
        items.addAll(list);
        this.notifyDataSetChanged();
    }


    public ColumnAdapter(   Context mContext,   Function1 mPressUpListener) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mPressUpListener, "mPressUpListener");
        this.context = mContext;
        this.pressUpListener = mPressUpListener;
        this.title = "";
        this.alias = "";
        this.tag = "";
        this.focusScaler = new AnimationHelper();
        this.items = new ArrayList();
    }

}
