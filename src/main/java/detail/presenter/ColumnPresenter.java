/*
 * Loads the child columns of the column cached under "Special_root" and shows them in a
 * ColumnView. onStart reads the cache and, if a ChildColumn is stored there, shows loading and
 * sends a request through a lazily created ColumnContentsPresenter, which reports back to this
 * object through the ColumnContentsCallback methods. Success with a non-empty child list shows the
 * data; an empty list, missing data or a failure shows the search error. The vip flag sent with
 * the request comes from LoggedInFlag and is computed once, on first use.
 */
package detail.presenter;

import app.presenter.ColumnContentsPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.rentarex.result.ChildColumn;
import com.rentarex.result.GetColumnContentsResult;
import com.rentarex.result.GetColumnContentsResultData;

import app.lifecycle.LifecycleTransformer;

import app.cache.CacheManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import contract.ColumnPresenterContract;
import contract.ColumnView;

import callback.ColumnContentsCallback;

import base.BaseActivity;

public final class ColumnPresenter implements ColumnPresenterContract, ColumnContentsCallback {

    private final Lazy typeFlag = LazyKt.lazy(LoggedInFlag.instance);
    private BaseActivity activity;
    private ColumnView view;
    private final Lazy columnApi = LazyKt.lazy(new ColumnContentsPresenterFactory());

    public ColumnPresenter(BaseActivity activity, ColumnView view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onStart() {
        // When the cache holds nothing under this key, or holds a value of another type, no
        // request is sent and no loading indicator is shown.
        Object object = CacheManager.INSTANCE.get("Special_root");
        ChildColumn childColumn = null;
        if (object instanceof ChildColumn) {
            childColumn = (ChildColumn) object;
        }
        if (childColumn != null) {
            this.view.showLoading();
            // The presenter is created on this first call, and its answer arrives at
            // onColumnContents or onColumnContentsFailed below, both of which hide the loading
            // indicator.
            getColumnApi().loadColumnContents(childColumn.getId(), "1", 1, 1000, null, 0, getTypeFlag());
        }
    }

    @Override
    public void onColumnContents(GetColumnContentsResult result, int totalCount) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.view.hideLoading();
        int count = 0;
        GetColumnContentsResultData data = result.getData();
        // A result with null data or a null child list counts as zero children, so it takes the
        // error branch instead of reaching the view.
        if (data != null && data.getChildColumnList() != null) {
            count = data.getChildColumnList().size();
        }
        if (count > 0) {
            ColumnView view = this.view;
            GetColumnContentsResultData data2 = result.getData();
            Intrinsics.checkNotNull(data2);
            view.showColumnContents(data2);
        } else {
            this.view.showSearchError();
        }
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return activity.bindToLifecycle();
    }

    @Override
    public void onColumnContentsFailed(String errCode, int totalCount, boolean fromFlushData) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        this.view.hideLoading();
        this.view.showSearchError();
    }

    @Override
    public void onStop() {
    }

    private final String getTypeFlag() {
        return (String) typeFlag.getValue();
    }

    private final ColumnContentsPresenter getColumnApi() {
        return (ColumnContentsPresenter) this.columnApi.getValue();
    }

    private final class ColumnContentsPresenterFactory extends Lambda implements Function0 {

        ColumnContentsPresenterFactory() {
            super(0);
        }

        @Override
        public final ColumnContentsPresenter invoke() {
            return new ColumnContentsPresenter(ColumnPresenter.this, null, 2, null);
        }
    }
}
