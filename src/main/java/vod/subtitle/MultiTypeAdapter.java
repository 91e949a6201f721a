/*
 * Feeds a RecyclerView with TypedListItem rows whose own type picks the holder kind, while the
 * viewType field picks one layout variant for all rows. ViewHolderFactory builds each holder from
 * both values; every bind hands the item to the holder and gives it a fresh PositionListener. That
 * listener looks up the adapter's listener when it fires, so a listener set after binding still
 * receives the two position values.
 */
package vod.subtitle;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.adapter2.ViewHolderFactory;

import app.vod.MenuItemViewHolder;

import home.items.TypedListItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    private Context context;
    private Function2 listener;
    /**
     * Kept by reference, not copied; size and items are read from it on each call.
     */
    private ArrayList<TypedListItem> dataList;
    private int viewType;

    public MultiTypeAdapter(ArrayList<TypedListItem> mDataList) {
        Intrinsics.checkNotNullParameter(mDataList, "mDataList");
        this.dataList = mDataList;
        // Layout variant used until setViewType is called.
        this.viewType = 1;
    }

    /** The settings panel's adapter; the layout variant is set later through setViewType. */
    public MultiTypeAdapter(Context context, ArrayList<TypedListItem> mDataList, boolean isVod) {
        this(mDataList);
        this.context = context;
    }

    // Passes the holder's two position values on to the adapter's listener.
    final class PositionListener extends Lambda implements Function2 {
        PositionListener() {
            super(2);
        }

        @Override // Function2
        public Object invoke(Object obj, Object obj2) {
            // The two values arrive boxed as Number and are unboxed to int before forwarding.
            applyPositions(((Number) obj).intValue(), ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void applyPositions(int i, int i2) {
            // Read at call time rather than captured at bind time; with no listener set the call
            // does nothing.
            Function2 listener = MultiTypeAdapter.getListener(MultiTypeAdapter.this);
            if (listener != null) {
                listener.invoke(i, i2);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        // The id is the position, so an item's id changes when rows are inserted or removed above
        // it.
        return i;
    }

    /**
     * Read only in onCreateViewHolder, so only holders created after the change use the new
     * variant; existing ones keep theirs.
     */
    public final void setViewType(int i) {
        this.viewType = i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // The item's own type becomes the RecyclerView view type, so rows of different types are
        // never recycled into each other's holders.
        return this.dataList.get(i).getType();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Replaces any context given to the constructor with the parent's.
        this.context = context;
        return ViewHolderFactory.INSTANCE.createViewHolder(parent, i, this.viewType);
    }

    public static final Function2 getListener(MultiTypeAdapter adapter) {
        return adapter.listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((MenuItemViewHolder) viewHolder, i);
    }

    public void bindItem(MenuItemViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.dataList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mDataList[position]");
        holder.bind((TypedListItem) obj);
        // A new PositionListener is set on every bind, replacing the one left from the holder's
        // previous item.
        holder.setListener(new PositionListener());
    }

    public final void setListener(Function2<? super Integer, ? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }
}
