// Stand-in for the open-leanback TV RecyclerView fork (com.open.leanback.widget), which no registry serves: the members this app calls.
package com.open.leanback.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Type of the fork's grid layout manager, as app.ui.AppUtils.setupTouchList casts to it and calls
 * three of its setters under their obfuscated names. The grids here run androidx leanback's own
 * layout manager (final and package-private there), which is not this type, so that cast fails on
 * them; the type exists so that the caller compiles, and no grid is laid out by it.
 */
public abstract class GridLayoutManager extends RecyclerView.LayoutManager {

    /** Smooth horizontal scrolling on touch, by the caller's comment. */
    public abstract void Z0(boolean enabled);

    /** Smooth vertical scrolling on touch, by the caller's comment. */
    public abstract void a1(boolean enabled);

    /** Called with 1 on the first touch. */
    public abstract void X0(int value);
}
