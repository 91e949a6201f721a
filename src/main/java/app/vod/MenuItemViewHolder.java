/*
 * Base contract for the menu sections. Each subclass takes an item view, styles its title by
 * focus, binds one TypedListItem subtype, and reports clicks to a two-int listener as (index,
 * section tag). The constructor runs ScreenUtils.adaptView on the root before subclasses look up
 * their views.
 */
package app.vod;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import home.items.TypedListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import screen.ScreenUtils;

/**
 * Base ViewHolder for the sections of the VOD menu.
 */
public abstract class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public MenuItemViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        ScreenUtils.adaptView(itemView);
    }

    public abstract void updateFocusStyle(boolean z);

    public abstract void bind(TypedListItem itemData);

    public abstract void setListener(Function2<? super Integer, ? super Integer, Unit> listener);

    public abstract void setContentVisible(boolean visible);
}
