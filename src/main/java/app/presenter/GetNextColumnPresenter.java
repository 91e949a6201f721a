/*
 * Loads a page of a recommendation column with a version-based cache check and reports to a
 * NextColumnCallback view. The last version seen for each column and page is kept in
 * SharedPrefsHelper under a key built from both. That version is sent with the request and
 * replaced when the server returns a new non-empty version along with a non-empty list. Both a
 * "304" reply and a fresh list go to onNextColumn with the key; other replies and errors go to
 * onNextColumnFailed.
 */
package app.presenter;

import app.api.ApiRepository;
import app.base.BaseApplication;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import prefs.SharedPrefsHelper;
import callback.NextColumnCallback;
import com.rentarex.result.GetNextColumnData;
import com.rentarex.result.GetNextColumnResult;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * 推荐请求
 */
public final class GetNextColumnPresenter extends BasePresenter<NextColumnCallback> {

    public GetNextColumnPresenter(NextColumnCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final void loadNextColumn(final int pageIndex, final int count, final String columnCode) {
        Intrinsics.checkNotNullParameter(columnCode, "columnCode");
        // Example: columnCode "home" and pageIndex 2 give the key "home;2"; with nothing stored
        // under it, currentVersion is the empty string.
        final String cacheKey = columnCode + ";" + pageIndex;
        final String currentVersion = (String) SharedPrefsHelper.INSTANCE.getValue(BaseApplication.Companion.getContext(), cacheKey, "");
        Observable obs = ApiRepository.Companion.getLazyInstance()
                .getNextColumn(pageIndex, count, columnCode, currentVersion)
                .subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(obs, "PortalHelper.get().getNe…scribeOn(Schedulers.io())");
        Observable bound = RxUtils.bindLifecycle(obs, getView().lifecycleTransformer());
        bound.subscribe(new BaseObserver<GetNextColumnResult>() {
            public void handleResult(GetNextColumnResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                // A "304" reply goes straight to onNextColumn with the key and leaves the stored
                // version as it is.
                if (Intrinsics.areEqual(t.getReturnCode(), "304")) {
                    getView().onNextColumn(t, cacheKey);
                    return;
                }
                if (t.getData() != null) {
                    GetNextColumnData data = t.getData();
                    Intrinsics.checkNotNull(data);
                    if (!RxUtils.isNullOrEmptyList(data.getRecommendList())) {
                        data = t.getData();
                        Intrinsics.checkNotNull(data);
                        // The stored version is replaced only when the new one is non-empty, so an
                        // empty version never overwrites a saved one.
                        if (data.getVersion().length() > 0) {
                            data = t.getData();
                            Intrinsics.checkNotNull(data);
                            String newVersion = data.getVersion();
                            SharedPrefsHelper.INSTANCE.putValue(BaseApplication.Companion.getContext(), cacheKey, newVersion);
                        }
                        getView().onNextColumn(t, cacheKey);
                        return;
                    }
                }
                // 失败回调
                NextColumnCallback callback = getView();
                String errorCode;
                // Only these three return codes reach the view unchanged; any other failure,
                // including a null code or a "0" reply with an empty list, is reported as
                // "portal100023".
                if (!Intrinsics.areEqual(t.getReturnCode(), "aaa100027") && !Intrinsics.areEqual(t.getReturnCode(), "aaa100028") && !Intrinsics.areEqual(t.getReturnCode(), "aaa100083")) {
                    errorCode = "portal100023";
                } else {
                    errorCode = t.getReturnCode();
                    Intrinsics.checkNotNull(errorCode);
                }

                callback.onNextColumnFailed(errorCode);
            }

            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                String errorCode = ErrorClassifier.toErrorCode(e, "EA7", "EA9", "500");
                getView().onNextColumnFailed(errorCode);
            }

            @Override
            public void onNext(GetNextColumnResult o) {
                handleResult(o);
            }
        });
    }
}
