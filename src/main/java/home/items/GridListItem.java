/*
 * List row of type 3. setItems copies the given elements into the row's own list and resets
 * scrollOffset to 0, so the caller's list stays separate.
 */
package home.items;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GridListItem implements TypedListItem {
    private int scrollOffset;
    private List items = new ArrayList();

    @Override 
    public int getType() {
        return 3;
    }

    public final List getItems() {
        return this.items;
    }

    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.scrollOffset = 0;
        this.items.clear();
        this.items.addAll(list);
    }
}
