/*
 * Runs a paged search for a spoken phrase, trying a live channel search first and falling back to
 * an asset-list search when the first live page is empty or fails. state records which source is
 * active: STATE_INITIAL until the first answer, STATE_LOADED once live results arrive, and
 * STATE_ERROR once the list search answers or fails. loadNextPage uses state to pick the source
 * for later pages. Both result callbacks turn the reported total into totalPages, which ends
 * paging. The view is used without null checks, so it must stay non-null.
 */
package app.account3;

import app.adapter3.SearchResultBean;

import base.BasePresenter;

import callback.LiveDataCallback;
import callback.PagedListCallback;

import com.rentarex.result.AssetList;
import com.rentarex.result.Channel;
import com.rentarex.result.GetLiveDataResultData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.lifecycle.LifecycleTransformer;

import app.net.RxUtils;

import app.presenter.LiveDataPresenter;
import app.presenter.SearchByNamePresenter;

import ui.VoiceSearchView;

public final class VoiceSearchPresenter implements BasePresenter, LiveDataCallback, PagedListCallback {
    public static final Companion Companion = new Companion();
    /**
     * Page size sent to the list search and used to turn totals into page counts; the live search
     * call does not pass it.
     */
    private static final int PAGE_SIZE = 20;
    private static final int STATE_ERROR = 2;
    private static final int STATE_INITIAL = 0;
    private static final int STATE_LOADED = 1;
    private final String tag;
    private int page;
    private String keyword;
    private LiveDataPresenter searchHelper;
    private SearchByNamePresenter listHelper;
    private int state = 0;
    private int totalPages = 1;
    private VoiceSearchView view;

    public VoiceSearchPresenter(VoiceSearchView view) {
        this.view = view;
        this.tag = VoiceSearchPresenter.class.getSimpleName();
        this.page = 1;
        this.keyword = "";
        this.searchHelper = new LiveDataPresenter(this);
        this.listHelper = new SearchByNamePresenter(this);
    }

    private final void loadListPage() {
        this.view.showLoading();
        this.listHelper.searchByName(-1, this.keyword, "1", PAGE_SIZE, this.page, "");
    }

    private final void loadSearchPage() {
        this.view.showLoading();
        this.searchHelper.fetchLiveData(this.keyword, this.page);
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.view.getLifecycleBinding();
    }

    @Override
    public void release() {
    }

    public void onCancel() {
    }

    @Override
    public void onListPage(List assetLists, int total, String searchStr) {
        // Set even on success, so later pages keep going to the list search and the view receives
        // 2 as the state.
        this.state = STATE_ERROR;
        if (total == 0) {
            this.view.showEmpty();
            this.view.hideLoading();
            return;
        }
        ArrayList<SearchResultBean> arrayList = new ArrayList<>();
        Iterator<AssetList> iterator = assetLists.iterator();
        while (iterator.hasNext()) {
            arrayList.add(new SearchResultBean(null, iterator.next()));
        }
        // Rounds up: a total of 45 gives 45 / 20 = 2 with remainder 5, so totalPages becomes 3.
        int pages = total / PAGE_SIZE;
        if (total % PAGE_SIZE != 0) {
            pages++;
        }
        this.totalPages = pages;
        this.view.showResults(this.state, this.page, total, arrayList);
        this.view.hideLoading();
    }

    @Override
    public void onListPageFailed(String errCode, String searchStr) {
        this.state = STATE_ERROR;
        this.view.showEmpty();
        this.view.hideLoading();
    }

    @Override
    public void onLiveData(GetLiveDataResultData bean) {
        // an empty first live search falls back to the asset list search
        if (this.state == STATE_INITIAL && RxUtils.isNullOrEmptyList(bean != null ? bean.getChannelList() : null)) {
            loadListPage();
            return;
        }
        // Non-empty results on any page switch state to STATE_LOADED; an empty list after the
        // first answer falls through to showEmpty.
        if (!RxUtils.isNullOrEmptyList(bean != null ? bean.getChannelList() : null)) {
            this.state = STATE_LOADED;
            ArrayList<SearchResultBean> arrayList = new ArrayList<>();
            List<Channel> channelList = bean != null ? bean.getChannelList() : null;
            if (channelList != null) {
                for (Channel channel : channelList) {
                    arrayList.add(new SearchResultBean(channel, null));
                }
            }
            Integer channelListTotalSize = bean != null ? bean.getChannelListTotalSize() : null;
            int total;
            if (channelListTotalSize != null) {
                total = channelListTotalSize.intValue();
            } else {
                // A missing total count is taken as 0, giving 0 pages, so loadNextPage stops at
                // once.
                total = 0;
            }
            int pages = total / PAGE_SIZE;
            if (total % PAGE_SIZE != 0) {
                pages++;
            }
            this.totalPages = pages;
            this.view.showResults(this.state, this.page, total, arrayList);
            this.view.hideLoading();
            return;
        }
        this.view.showEmpty();
        this.view.hideLoading();
    }

    @Override
    public void onLiveDataFailed(String errCode) {
        // Only the first live request falls back; a failure on a later page shows the empty view.
        if (this.state == STATE_INITIAL) {
            loadListPage();
        } else {
            this.view.showEmpty();
            this.view.hideLoading();
        }
    }

    public void loadNextPage() {
        // The page is increased before the bound check, so past the end it keeps growing and each
        // further call returns at once until a new search resets it.
        this.page++;
        if (this.page > this.totalPages) {
            return;
        }
        if (this.state == STATE_LOADED) {
            loadSearchPage();
        } else {
            loadListPage();
        }
    }

    public void startVoiceSearch(String voiceMsg) {
        // Empty input leaves the current keyword, results and paging untouched.
        if (RxUtils.isEmptyString(voiceMsg)) {
            return;
        }
        this.keyword = voiceMsg;
        // Resetting state lets the first live answer fall back to the list search again.
        this.state = STATE_INITIAL;
        this.page = 1;
        this.view.clearResults();
        loadSearchPage();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
