/*
 * Loads the content of a recommend column and reports to a RecommendColumnCallback view. The
 * request first passes through SchedulerTransformers.ioToMain and is then bound to the view
 * lifecycle. A result counts as success only when its data holds a column list with items.
 * Otherwise the view gets onRecommendColumnFailed with a fixed code, the same callback that
 * receives mapped network errors.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import rx.SchedulerTransformers;
import callback.RecommendColumnCallback;
import com.rentarex.result.RecommendColumnContentResult;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendColumnPresenter extends BasePresenter
{
    public RecommendColumnPresenter(RecommendColumnCallback view)
    {
        super(view);
    }

    /**
     * productCode, pageSize and tick are boxed and may be null. They are passed to the repository
     * unchanged and unchecked, as are pageNum and filter.
     */
    public final void loadRecommendColumn(Integer productCode, String columnCode, int pageNum, Integer pageSize, Integer tick, String filter) {
        Observable observable = ApiRepository.getLazyInstance().getRecommendsByColumn(productCode, columnCode, pageNum, pageSize, tick, filter).compose(SchedulerTransformers.ioToMain());
        Intrinsics.checkNotNullExpressionValue(observable, "PortalHelper.get().getRe\u2026chedulerHelper.io2main())");
        RxUtils.bindLifecycle(observable, ((RecommendColumnCallback) this.getView()).bindToLifecycle()).subscribe(new BaseObserver() {
            public void handleResult(RecommendColumnContentResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                // When data is null, null is handed to RxUtils.hasItems, so that method alone
                // decides the branch. An empty column list is reported as a failure, not as an
                // empty success.
                if (RxUtils.hasItems(t.getData() != null ? t.getData().getColumnList() : null)) {
                    ((RecommendColumnCallback) RecommendColumnPresenter.this.getView()).onRecommendColumn(t.getData());
                } else {
                    ((RecommendColumnCallback) RecommendColumnPresenter.this.getView()).onRecommendColumnFailed("portal100022");
                }

            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                String code = ErrorClassifier.toErrorCode(e, "EA7", "EA9", "500");
                ((RecommendColumnCallback) RecommendColumnPresenter.this.getView()).onRecommendColumnFailed(code);
            }

            @Override
            public void onNext(Object o) {
                handleResult((RecommendColumnContentResult) o);
            }
        });
    }
}
