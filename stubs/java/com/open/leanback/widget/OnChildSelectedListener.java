// Stand-in for the open-leanback TV RecyclerView fork (com.open.leanback.widget), which no registry serves: the members this app calls.
package com.open.leanback.widget;

/** The fork's child-selected listener; androidx leanback's, so the grids' setter takes it as is. */
public interface OnChildSelectedListener extends androidx.leanback.widget.OnChildSelectedListener {
}
