/*
 * Runs a paged search for people for one fragment and shows the results on a DetailView. setTitle
 * starts a new search at page 1 with 25 items and type "3", and onClear requests the following
 * page. The lazily built SearchResourcePresenter answers through the SearchCallback methods, and
 * only onPersonSearch and onSearchFailed act on the reply. pageIndex and keyword are shared by the
 * request side and the reply side: a reply while pageIndex is at most 1 replaces the view's
 * content, and later replies are appended. A failure steps pageIndex back so that the same page is
 * requested again.
 */
package app.telveria;

import com.trello.rxlifecycle2.android.FragmentEvent;
import android.text.TextUtils;

import app.ui.AnalyticsReporter2;

import callback.SearchCallback;

import com.rentarex.result.PersonDetailInfo;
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

import app.view.DetailView;
import app.view.SearchView;

public final class PersonSearchPresenter implements SearchView, SearchCallback {

    /**
     * Page last requested: 0 until setTitle first sets it to 1, raised by onClear and lowered by
     * onSearchFailed.
     */
    private int pageIndex;
    private BaseMvpFragment fragment;
    private DetailView view;

    /**
     * Current search text; setTitle skips a title equal to it, so clearing it after a first-page
     * failure lets the same title be searched again.
     */
    private String keyword;
    private final int pageSize;

    /**
     * Builds the SearchResourcePresenter on the first getModel call and passes this presenter to
     * it as the callback.
     */
    private final Lazy model$delegate;

    public PersonSearchPresenter(BaseMvpFragment baseMvpFragment, DetailView detailView) {
        Intrinsics.checkNotNullParameter(baseMvpFragment, "frag");
        Intrinsics.checkNotNullParameter(detailView, "view");
        this.keyword = "";
        this.pageSize = 25;
        this.fragment = baseMvpFragment;
        this.view = detailView;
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
        // onDone runs before any branch, so the view receives it on every path, including null or
        // empty results.
        this.view.onDone();
        List<PersonDetailInfo> list = null;
        List<PersonDetailInfo> personList = null;
        // At most 1 means the reply answers the first page that setTitle asked for. The view's
        // content is replaced by showPage with the total, or by onReset when nothing usable came
        // back.
        if (this.pageIndex <= 1) {
            // A null result counts as a total of 0.
            int totalSize = result != null ? result.getTotalSize() : 0;
            if (result != null) {
                personList = result.getPersonList();
            }
            // A list rejected by kotlin.jvm.internal.TypeIntrinsics.isMutableList is treated the same as no list, so a total above zero
            // with no usable people still resets the view.
            List<PersonDetailInfo> persons = kotlin.jvm.internal.TypeIntrinsics.isMutableList(personList) ? personList : null;
            if (totalSize == 0 || RxUtils.isNullOrEmptyList(persons)) {
                this.view.onReset();
                return;
            }
            DetailView detailView = this.view;
            Intrinsics.checkNotNull(persons);
            detailView.showPage(persons, totalSize);
            return;
        }
        // Later pages are appended through showResults. Only a null list is skipped, while an
        // empty list is still passed on, and pageIndex is left as onClear set it.
        if (result != null) {
            list = result.getPersonList();
        }
        List<PersonDetailInfo> morePersons = kotlin.jvm.internal.TypeIntrinsics.isMutableList(list) ? list : null;
        if (morePersons != null) {
            this.view.showResults(morePersons);
        }
    }

    @Override
    public void onResourceSearch(ResourceSearchResult result, String searchStr, String searchType) {
        Intrinsics.checkNotNullParameter(searchStr, "searchStr");
        Intrinsics.checkNotNullParameter(searchType, "searchType");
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
        // After a first-page failure the keyword is cleared, so a later setTitle with the same
        // text is not skipped as a repeat.
        if (this.pageIndex <= 1) {
            this.keyword = "";
        }
        // Undoes the increment from setTitle or onClear so the next onClear asks for the failed
        // page again. For example, if page 3 fails, pageIndex drops to 2 and onClear requests page
        // 3 again.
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
        // Moves to the next page before requesting it with the current keyword. For example, after
        // setTitle has set page 1, the first call asks for page 2 with 25 items.
        this.pageIndex++;
        this.view.onCancel();
        getModel().searchResources(this.keyword, "3", this.pageIndex, this.pageSize);
    }

    @Override
    public void setTitle(String title) {
        // An empty title, or one equal to the current keyword, starts no search and sends no
        // analytics event.
        if (RxUtils.isEmptyString(title) || TextUtils.equals(title, this.keyword)) {
            return;
        }
        // A new keyword restarts paging at 1 and clears the shown results before the request, so
        // the reply takes the first-page branch in onPersonSearch.
        this.pageIndex = 1;
        Intrinsics.checkNotNull(title);
        this.keyword = title;
        this.view.onCancel();
        this.view.clearResults();
        getModel().searchResources(this.keyword, "3", this.pageIndex, this.pageSize);
        AnalyticsReporter2.INSTANCE.reportSearchEvent("EVENT_SEARCH_GLOBAL", this.keyword, 2);
    }

    @Override
    public String getTitle() {
        return this.keyword;
    }
}
