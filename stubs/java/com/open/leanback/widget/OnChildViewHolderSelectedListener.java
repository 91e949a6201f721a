// Stand-in for the open-leanback TV RecyclerView fork (com.open.leanback.widget), which no registry serves: the members this app calls.
package com.open.leanback.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fork's selection listener, on androidx leanback's, so the grids' setters take it as is.
 * Some callers override the fork's obfuscated name {@link #a} instead of
 * onChildViewHolderSelected; the selection reaches them through it.
 */
public abstract class OnChildViewHolderSelectedListener
        extends androidx.leanback.widget.OnChildViewHolderSelectedListener {

    @Override
    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child,
            int position, int subposition) {
        a(parent, child, position, subposition);
    }

    /** The child at {@code position} was selected (the fork's name for onChildViewHolderSelected). */
    public void a(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
    }
}
