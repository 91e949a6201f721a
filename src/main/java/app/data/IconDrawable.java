/*
 * Builds a StateListDrawable from three drawables and also keeps them for the getters. States are
 * added focused, then selected, then the empty catch-all; a StateListDrawable uses the first entry
 * that matches, so a view both focused and selected shows the focused look.
 */
package app.data;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * A column's title image in its three looks, as one drawable that follows the view's state:
 * focused shows the second, selected the third, and any other state the first.
 */
public class IconDrawable extends StateListDrawable {
    private final Drawable normal;
    private final Drawable focused;
    private final Drawable selected;

    public IconDrawable(Drawable normal, Drawable focused, Drawable selected) {
        this.normal = normal;
        this.focused = focused;
        this.selected = selected;
        if (focused != null) {
            addState(new int[]{android.R.attr.state_focused}, focused);
        }
        if (selected != null) {
            addState(new int[]{android.R.attr.state_selected}, selected);
        }
        // The empty state set matches every state, so it must be added last; a null drawable is
        // simply not added.
        if (normal != null) {
            addState(new int[]{}, normal);
        }
    }

    public Drawable getNormal() {
        return normal;
    }

    public Drawable getFocused() {
        return focused;
    }

    public Drawable getSelected() {
        return selected;
    }
}
