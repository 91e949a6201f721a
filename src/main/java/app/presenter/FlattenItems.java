/*
 * Function1 that turns a list of SearchItem into one flat list of the AssetList entries they
 * contain. SearchByNamePresenter2 uses it inside an Observable map.
 */
package app.presenter;

import app.net.RxUtils;
import com.rentarex.result.AssetList;
import com.rentarex.result.SearchItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

final class FlattenItems extends Lambda implements Function1 {
    /**
     * The function holds no state, so one shared instance serves every caller.
     */
    public static final FlattenItems INSTANCE = new FlattenItems();

    FlattenItems() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return flatten((List) o);
    }

    /**
     * Items whose item list is null or empty are skipped, and the order is kept. For example,
     * items holding [a, b], [] and [c] give [a, b, c]. An empty input gives an empty list.
     */
    public final List<AssetList> flatten(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<AssetList> result = new ArrayList();

        for (SearchItem item : (List<SearchItem>) it) {
            if (!RxUtils.isNullOrEmptyList(item.getItemList())) {
                List<AssetList> list = item.getItemList();
                Intrinsics.checkNotNull(list);
                result.addAll(list);
            }
        }
        return result;
    }
}
