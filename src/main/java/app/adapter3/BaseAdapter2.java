/*
 * Holds a list of rows for a RecyclerView and inflates layoutId into a ViewHolder for every row.
 * Each bound row and its item go down a chain of bind methods that do nothing by default and end
 * in bindView. mContext is filled from the parent on the first create, or from the row on bind, so
 * subclasses can read it while binding. The rows may be replaced by setData, which may share the
 * caller's ArrayList, appended to, or trimmed one row at a time, and each change sends the
 * matching RecyclerView notification.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * List adapter over one item layout. Subclasses bind a row in convert (or one of its aliases
 * bindItem, bindHolder, bind, onBind, bindView, which convert reaches in turn).
 */
public abstract class BaseAdapter2<T> extends RecyclerView.Adapter<ViewHolder> {
    protected final int layoutId;
    protected Context mContext;
    /**
     * Never null: the constructors start from an empty list and setData swaps in an empty one for
     * null.
     */
    private List<T> data = new ArrayList<>();
    private boolean animationEnable;

    public BaseAdapter2(int layoutId) {
        this(layoutId, null);
    }

    public BaseAdapter2(int layoutId, List<T> items) {
        this.layoutId = layoutId;
        if (items != null) {
            data.addAll(items);
        }
    }

    /**
     * When bit 2 of mask is set, items is discarded and the list starts empty; marker is not read.
     */
    public BaseAdapter2(int layoutId, List<T> items, int mask, DefaultConstructorMarker marker) {
        this(layoutId, (mask & 2) != 0 ? null : items);
    }

    public final Context getContext() {
        return mContext;
    }

    public final Context getMContext() {
        return mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Falls back to the row's own context when this adapter has not created a holder yet.
        if (mContext == null) {
            mContext = holder.itemView.getContext();
        }
        convert(holder, getItem(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        // Any position outside 0..size-1 yields null rather than throwing, so convert may get a
        // null item.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /**
     * A subclass overrides the first method of this chain that it needs. If it overrides convert
     * without calling super, bindItem through bindView never run.
     */
    protected void convert(ViewHolder holder, T item) {
        bindItem(holder, item);
    }

    protected void bindItem(ViewHolder holder, T item) {
        bindHolder(holder, item);
    }

    protected void bindHolder(ViewHolder holder, T item) {
        bind(holder, item);
    }

    protected void bind(ViewHolder holder, T item) {
        onBind(holder, item);
    }

    protected void onBind(ViewHolder holder, T item) {
        bindView(holder, item);
    }

    protected void bindView(ViewHolder holder, T item) {
    }

    /**
     * Returns the live list, not a copy, so changes made through it show only after the caller
     * sends a notify call.
     */
    public List<T> getData() {
        return data;
    }

    public List<T> getDataList() {
        return data;
    }

    public List<T> getItems() {
        return data;
    }

    /**
     * Replaces the rows; null empties the list. A caller's ArrayList becomes the rows themselves, so
     * rows that the caller adds to it later show once it notifies.
     */
    public void setData(Collection<? extends T> items) {
        if (items instanceof ArrayList) {
            data = (List<T>) items;
        } else {
            data = new ArrayList<>();
            if (items != null) {
                data.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    public void setItems(Collection<? extends T> items) {
        setData(items);
    }

    public void setNewData(Collection<? extends T> items) {
        setData(items);
    }

    public void updateItems(Collection<? extends T> items) {
        setData(items);
    }

    /** Appends rows after the current ones. */
    public void addData(Collection<? extends T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Example: with 3 rows and 2 new ones, start is 3, so rows 3 and 4 are announced.
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /** Appends one row after the current ones. */
    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    /** Drops one row (the first equal one); nothing happens when it is not there. */
    public void removeItem(T item) {
        // The row is matched by equals and then removed by its int index, so the notified position
        // is the one that left.
        int i = data.indexOf(item);
        if (i >= 0) {
            data.remove(i);
            notifyItemRemoved(i);
        }
    }

    /** Rows here have no load animation, so the switch is only kept. */
    public void setAnimationEnable(boolean enable) {
        this.animationEnable = enable;
    }

    public void clear() {
        // Empties the list object in place, so an ArrayList handed to setData is emptied for its
        // owner too.
        data.clear();
        notifyDataSetChanged();
    }

    public void clearData() {
        clear();
    }

    public void clearItems() {
        clear();
    }
}
