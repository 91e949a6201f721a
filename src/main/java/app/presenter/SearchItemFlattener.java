/*
 * Concatenates the item lists of all search items in their order into one new list, skipping items
 * whose list is null or empty. For example, items with lists [a, b], null and [c] give [a, b, c];
 * an empty input gives an empty list.
 */
package app.presenter;

import app.net.RxUtils;
import com.rentarex.result.AssetList;
import com.rentarex.result.SearchItem;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Flattens each [SearchItem]'s item list into a single list of [AssetList].
 */
final class SearchItemFlattener implements Function<List<SearchItem>, List<AssetList>> {
    public static final SearchItemFlattener INSTANCE = new SearchItemFlattener();

    SearchItemFlattener() {
    }

    public final List<AssetList> flatten(List<SearchItem> it) {
        List<AssetList> cache = new ArrayList<>();
        for (SearchItem item : it) {
            if (!RxUtils.isNullOrEmptyList(item.getItemList())) {
                List<AssetList> itemList = item.getItemList();
                Objects.requireNonNull(itemList);
                cache.addAll(itemList);
            }
        }
        return cache;
    }

    @Override
    public List<AssetList> apply(List<SearchItem> it) {
        return flatten(it);
    }
}
