/*
 * Drives a ShelfView from two lazily built repositories, ShelvePresenter2 for shelf pages and
 * RecommendColumnPresenter for columns, each with this presenter as its callback. Each load first
 * checks the network. Online, it shows loading and starts the request; offline, it shows a
 * throttled toast and starts nothing. Results and failures return through the callback methods and
 * pass to the view, which also hide loading, except the column success path, which only passes the
 * data. start asks the view to refresh, and cancelRequests disposes a pending shelf request.
 */
package detail.presenter;

import app.presenter.RecommendColumnPresenter;
import app.presenter.ShelvePresenter2;

import app.ui.DeviceUtils;

import base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import callback.RecommendColumnCallback;
import callback.ShelveCallback;

import com.rentarex.result.GetShelveResult;
import com.rentarex.result.RecommendColumnContentDataBean;
import com.prinolix.R;

import contract.ShelfView;

import app.lifecycle.LifecycleTransformer;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function0;

import base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.NetworkUtils;

public final class ShelfPresenter implements BasePresenter, ShelveCallback, RecommendColumnCallback {
    private final String tag;
    private BaseActivity activity;
    /**
     * Holds the VIP flag read once, on the first column load, for the rest of this presenter's
     * life.
     */
    private final Lazy modeFlag;
    private final Lazy recommendRepository;
    private final Lazy shelveRepository;
    private ShelfView view;

    public ShelfPresenter(BaseActivity activity, ShelfView view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        this.activity = activity;
        this.view = view;
        this.tag = ShelfPresenter.class.getSimpleName();
        final class ShelveRepositoryFactory extends Lambda implements Function0 {
            ShelveRepositoryFactory() {
                super(0);
            }

            public final ShelvePresenter2 invoke() {
                return new ShelvePresenter2(ShelfPresenter.this);
            }
        }
        this.shelveRepository = LazyKt.lazy(new ShelveRepositoryFactory());
        final class RecommendRepositoryFactory extends Lambda implements Function0 {
            RecommendRepositoryFactory() {
                super(0);
            }

            public final RecommendColumnPresenter invoke() {
                return new RecommendColumnPresenter(ShelfPresenter.this);
            }
        }
        this.recommendRepository = LazyKt.lazy(new RecommendRepositoryFactory());
        this.modeFlag = LazyKt.lazy(ModeFlagSupplier.INSTANCE);
    }

    private final RecommendColumnPresenter getRecommendRepository() {
        return (RecommendColumnPresenter) this.recommendRepository.getValue();
    }

    private final ShelvePresenter2 getShelveRepository() {
        return (ShelvePresenter2) this.shelveRepository.getValue();
    }

    private final String getModeFlag() {
        return (String) this.modeFlag.getValue();
    }

    @Override
    public void start() {
        // start loads nothing itself; it only tells the view to refresh.
        this.view.onRefresh();
    }

    public void loadRecommend(Integer columnId, String urlPath, int sourceType) {
        if (NetworkUtils.isNetworkAvailable(this.activity)) {
            this.view.showLoading();
            // Passes the fixed arguments 1, 100 and null along with the cached mode flag.
            getRecommendRepository().loadRecommendColumn(columnId, urlPath, 1, 100, null, getModeFlag());
            return;
        }
        // Offline, no request starts and no loading state is shown, so no callback follows.
        BaseActivity baseActivity = this.activity;
        DeviceUtils.showToastThrottled(baseActivity, baseActivity.getString(R.string.net_state_tip_new), 0);
    }

    @Override
    public void onRecommendColumn(RecommendColumnContentDataBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.view.onRecommendResult(data);
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Unlike PersonPresenter, this binds until the activity's DESTROY event instead of using
        // bindToLifecycle.
        return this.activity.bindUntilEvent(ActivityEvent.DESTROY);
    }

    public void loadShelve(int id, int pageSize, int pageNo, Integer totalRow) {
        if (NetworkUtils.isNetworkAvailable(this.activity)) {
            this.view.showLoading();
            // "2" and 0 are fixed arguments to the repository's loadShelve. totalRow may be null
            // and is passed on as given.
            getShelveRepository().loadShelve(id, "2", pageSize, pageNo, totalRow, 0);
        } else {
            BaseActivity baseActivity = this.activity;
            DeviceUtils.showToastThrottled(baseActivity, baseActivity.getString(R.string.net_state_tip_new), 0);
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onShelve(GetShelveResult getShelveDataResult, int sourceType) {
        Intrinsics.checkNotNullParameter(getShelveDataResult, "getShelveDataResult");
        // The result reaches the view before loading is hidden.
        this.view.onShelveResult(getShelveDataResult, sourceType);
        this.view.hideLoading();
    }

    @Override
    public void onShelveFailed(String errCode, int sourceType) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        this.view.onError(errCode, sourceType);
        this.view.hideLoading();
    }

    @Override
    public void onRecommendColumnFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        this.view.onColumnResult(errCode, false);
        this.view.hideLoading();
    }

    public void cancelRequests() {
        // Returns early when there is no shelf request or it is already disposed. Otherwise it
        // disposes the request and clears the repository's reference, so a second call returns
        // early. Column requests are not touched here.
        Disposable disposable = getShelveRepository().getDisposable();
        if (disposable == null || disposable.isDisposed()) {
            return;
        }
        Disposable disposable2 = getShelveRepository().getDisposable();
        if (disposable2 != null) {
            disposable2.dispose();
        }
        getShelveRepository().setDisposable(null);
    }
}
