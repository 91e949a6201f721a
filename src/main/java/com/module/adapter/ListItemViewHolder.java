/*
 * Caches the views of one row by id. getView finds a view with findViewById the first time and
 * keeps it in a SparseArray, so later lookups skip the search, including those made by setText and
 * setVisible. The setters return the holder, so calls can be chained.
 */
package com.module.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * The views of one ListView row (kept as the row view's tag by ListItemAdapter), looked up once
 * by id.
 */
public class ListItemViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View itemView;

    public ListItemViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A missing id stores null, so the next call searches again.
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ListItemViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ListItemViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
