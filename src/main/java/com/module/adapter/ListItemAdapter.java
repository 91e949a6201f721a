/*
 * Shows a list of items in a ListView using one row layout. getView inflates layoutId only when
 * the ListView has no recycled row to offer, and it stores a new ListItemViewHolder as that row's
 * tag. Recycled rows reuse their stored holder. The holder and the row's item then go to the
 * subclass's bindView. replaceAll and clear change the shared items list and then call
 * notifyDataSetChanged, so the ListView calls getCount and getView again.
 */
package com.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * ListView adapter over one row layout: each row view keeps a ListItemViewHolder as its tag, and
 * subclasses fill a row in bindView.
 */
public abstract class ListItemAdapter extends BaseAdapter {
    protected final int layoutId;
    /**
     * Set from the parent the first time a row is inflated, so it is null until getView has
     * inflated a row.
     */
    protected Context mContext;
    private final List<Object> items = new ArrayList<>();

    public ListItemAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void bindView(ListItemViewHolder holder, Object item);

    public List<Object> getItems() {
        return items;
    }

    /** Replaces the rows; null empties the list. */
    public void replaceAll(Collection<?> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position gives null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemViewHolder holder;
        if (convertView == null) {
            mContext = parent.getContext();
            convertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            holder = new ListItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Recycled rows were inflated by the branch above, which set their tag to a holder.
            holder = (ListItemViewHolder) convertView.getTag();
        }
        bindView(holder, getItem(position));
        return convertView;
    }
}
