/*
 * List row of type 2. setItems copies the given elements into the row's own list and resets
 * scrollOffset to 0, so the caller's list stays separate.
 */
package home.items;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChipListItem implements TypedListItem {
    private int scrollOffset;
    private ArrayList items = new ArrayList();

    @Override 
    public int getType() {
        return 2;
    }

    public final ArrayList getItems() {
        return this.items;
    }

    public final void setItems(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.scrollOffset = 0;
        this.items.clear();
        this.items.addAll(list);
    }
}
