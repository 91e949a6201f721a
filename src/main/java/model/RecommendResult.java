/*
 * Immutable holder of a raw ArrayList of posters and a loadMore flag; the list reference is kept
 * as passed, so later changes by its owner show through getList.
 */
package model;

import java.util.ArrayList;

/** A list of recommend posters and whether it is a further page of the ones shown. */
public final class RecommendResult {
    private final boolean loadMore;
    private final ArrayList list;

    public RecommendResult(boolean loadMore, ArrayList list) {
        this.loadMore = loadMore;
        this.list = list;
    }

    public final boolean isLoadMore() {
        return loadMore;
    }

    public final ArrayList getList() {
        return list;
    }
}
