/*
 * Runs a paged search for resources for one fragment and shows the results on a DetailPanelView.
 * setTitle starts a new search at page 1 with 25 items and type "4", and onClear requests the
 * following page. The lazily built SearchResourcePresenter answers through the SearchCallback
 * methods, and only onResourceSearch and onSearchFailed act on the reply. pageIndex and keyword
 * are shared by both sides: a reply while pageIndex is at most 1 replaces the view's content, and
 * later replies are appended. An empty first page or any failure steps pageIndex back so the same
 * page can be requested again.
 */
package app.telveria;

import com.trello.rxlifecycle2.android.FragmentEvent;
import android.text.TextUtils;

import app.ui.AnalyticsReporter2;

import callback.SearchCallback;

import com.rentarex.result.AssetList;
import com.rentarex.result.PersonSearchResult;
import com.rentarex.result.ResourceSearchResult;
import com.rentarex.result.SearchROrPData;

import app.lifecycle.LifecycleTransformer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.trello.rxlifecycle2.android.ActivityEvent;

import app.presenter.SearchResourcePresenter;

import app.mvp.BaseMvpFragment;

import app.net.RxUtils;

import app.view.DetailPanelView;
import app.view.SuggestView;

public final class ResourceSearchPresenter implements SuggestView, SearchCallback {
    private BaseMvpFragment fragment;
    private DetailPanelView view;

    /**
     * Current search text; setTitle skips a title equal to it, and onSearchFailed clears it after
     * a first-page failure so the same title can be retried.
     */
    private String keyword;
    private final int pageSize;
    /**
     * Page last requested: 0 until setTitle sets it to 1, raised by onClear and lowered after
     * failures or an empty first page.
     */
    private int pageIndex;

    /**
     * Creates the SearchResourcePresenter on the first getModel call, with this presenter as its
     * callback.
     */
    private final Lazy model$delegate;

    public ResourceSearchPresenter(BaseMvpFragment baseMvpFragment, DetailPanelView detailPanelView) {
        Intrinsics.checkNotNullParameter(baseMvpFragment, "frag");
        Intrinsics.checkNotNullParameter(detailPanelView, "view");
        this.keyword = "";
        this.pageSize = 25;
        this.fragment = baseMvpFragment;
        this.view = detailPanelView;
        this.model$delegate = LazyKt.lazy(() -> new SearchResourcePresenter(this));
    }

    private final SearchResourcePresenter getModel() {
        return (SearchResourcePresenter) this.model$delegate.getValue();
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Subscriptions bound through this end when the fragment reaches its DESTROY event.
        return this.fragment.bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public void onPersonSearch(PersonSearchResult result, String searchStr, String searchType) {
        Intrinsics.checkNotNullParameter(searchStr, "searchStr");
        Intrinsics.checkNotNullParameter(searchType, "searchType");
    }

    @Override
    public void onResourceSearch(ResourceSearchResult result, String searchStr, String searchType) {
        Intrinsics.checkNotNullParameter(searchStr, "searchStr");
        Intrinsics.checkNotNullParameter(searchType, "searchType");
        // onDone runs before any branch, so the view gets it even when the reply is dropped.
        this.view.onDone();
        List<AssetList> list = null;
        // At most 1 means the reply answers the first page requested by setTitle, so it replaces
        // the panel's content instead of appending to it.
        if (this.pageIndex <= 1) {
            int totalSize = result != null ? result.getTotalSize() : 0;
            if (result != null) {
                list = result.getResourceList();
            }
            // A list rejected by kotlin.jvm.internal.TypeIntrinsics.isMutableList counts as no results.
            List<AssetList> resources = kotlin.jvm.internal.TypeIntrinsics.isMutableList(list) ? list : null;
            if (totalSize == 0 || RxUtils.isNullOrEmptyList(resources)) {
                // Steps back from page 1 to 0 so the next onClear asks for page 1 again instead of
                // page 2.
                this.pageIndex--;
                this.view.onReset();
                return;
            }
            DetailPanelView detailPanelView = this.view;
            Intrinsics.checkNotNull(resources);
            detailPanelView.showPage(resources, totalSize);
            return;
        }
        // For later pages the list is appended only if it passes isMutableList and is not empty.
        // Otherwise the reply is dropped and pageIndex stays where onClear left it.
        List<AssetList> resourceList = result != null ? result.getResourceList() : null;
        if (kotlin.jvm.internal.TypeIntrinsics.isMutableList(resourceList)) {
            list = resourceList;
        }
        if (RxUtils.isNullOrEmptyList(list)) {
            return;
        }
        DetailPanelView detailPanelView2 = this.view;
        Intrinsics.checkNotNull(list);
        detailPanelView2.showResults(list);
    }

    @Override
    public void onSearchROrP(SearchROrPData data, String searchStr, String searchType) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(searchStr, "searchStr");
    }

    @Override
    public void onPagedSearch(List data, int page, String searchStr, String searchType) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(searchStr, "searchStr");
        Intrinsics.checkNotNullParameter(searchType, "searchType");
    }

    @Override
    public void onSearchFailed(String errCode, String searchStr, String searchType) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        Intrinsics.checkNotNullParameter(searchStr, "searchStr");
        // After a first-page failure the keyword is cleared, so a setTitle call with the same text
        // is not skipped as a repeat.
        if (this.pageIndex <= 1) {
            this.keyword = "";
        }
        // Undoes the increment from setTitle or onClear. For example, if page 2 fails, pageIndex
        // drops to 1 and the next onClear requests page 2 again.
        this.pageIndex--;
        this.view.onDone();
        this.view.onError(errCode);
    }

    @Override
    public void onPagedSearchFailed(List data, int page, String searchStr, String searchType) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(searchStr, "searchStr");
        Intrinsics.checkNotNullParameter(searchType, "searchType");
    }

    @Override
    public void onClear() {
        // Moves to the next page before requesting it; after setTitle the first call asks for page
        // 2 with 25 items and the same keyword.
        this.pageIndex++;
        this.view.onCancel();
        getModel().searchResources(this.keyword, "4", this.pageIndex, this.pageSize);
    }

    @Override
    public void setTitle(String title) {
        // An empty title, or one equal to the current keyword, starts no search and sends no
        // analytics event.
        if (RxUtils.isEmptyString(title) || TextUtils.equals(title, this.keyword)) {
            return;
        }
        // A new keyword restarts paging at 1 and clears the panel before the request, so
        // onResourceSearch takes its first-page branch.
        this.pageIndex = 1;
        Intrinsics.checkNotNull(title);
        this.keyword = title;
        this.view.onCancel();
        this.view.clearResult();
        getModel().searchResources(this.keyword, "4", this.pageIndex, this.pageSize);
        AnalyticsReporter2.INSTANCE.reportSearchEvent("EVENT_SEARCH_GLOBAL", this.keyword, 1);
    }

    @Override
    public String getTitle() {
        return this.keyword;
    }
}
