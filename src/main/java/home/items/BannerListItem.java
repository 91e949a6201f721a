/*
 * List row of type 6. setItems stores the caller's list itself rather than a copy, so later
 * changes to that list show through getItems.
 */
package home.items;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BannerListItem implements TypedListItem {
    private ArrayList items = new ArrayList();

    @Override 
    public int getType() {
        return 6;
    }

    public final ArrayList getItems() {
        return this.items;
    }

    public final void setItems(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }
}
