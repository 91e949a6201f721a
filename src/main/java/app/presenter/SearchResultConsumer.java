/*
 * Receives the flattened list from SearchByNamePresenter's flattening stream and calls onListPage
 * with it, the response's total size and the search text.
 */
package app.presenter;

import callback.PagedListCallback;
import com.rentarex.result.SearchByNameResult;
import com.rentarex.result.SearchByNameResultData;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

/**
 * Delivers the flattened search items and the total size to the view.
 */
final class SearchResultConsumer implements Consumer<List> {
    final SearchByNamePresenter searchPresenter;
    final SearchByNameResult result;
    final String value;

    SearchResultConsumer(SearchByNamePresenter searchPresenter, SearchByNameResult t, String keyword) {
        this.searchPresenter = searchPresenter;
        this.result = t;
        this.value = keyword;
    }

    public final void acceptSearchItems(List it) {
        PagedListCallback view = this.searchPresenter.getView();
        SearchByNameResultData data = this.result.getData();
        // Data was non-null when the flattening started; totalSize is not checked earlier, so a
        // response without it throws a NullPointerException here instead of reaching the view.
        Objects.requireNonNull(data);
        Integer totalSize = data.getTotalSize();
        Objects.requireNonNull(totalSize);
        view.onListPage(it, totalSize, this.value);
    }

    @Override
    public void accept(List it) {
        acceptSearchItems(it);
    }
}
