/*
 * Deletes favorites by id through ApiRepository.deleteFavorites and reports to a
 * FavoriteListCallback view. Any delivered result passes the given FavoriteList back through
 * onFavoriteList. On error it reports a classified code together with that item's id.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.rx.BaseObserver;
import callback.FavoriteListCallback;
import com.rentarex.result.DelFavoriteResult;
import com.rentarex.result.FavoriteList;
import io.reactivex.Observable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 删除收藏请求
 */

public final class FavoritePresenter3 extends BasePresenter<FavoriteListCallback> {
    public FavoritePresenter3(FavoriteListCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * favoriteList is not null-checked and is never sent to the server; it is only echoed back to
     * the view.
     */
    public final void deleteFavorite(List ids, FavoriteList favoriteList) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ApiRepository.Companion instance = ApiRepository.Companion;
        Observable obs = instance.getLazyInstance().deleteFavorites(ids);
        // The lifecycle transformer is applied with compose directly, not through
        // RxUtils.bindLifecycle as in the sibling presenters.
        Observable bound = obs.compose(getView().lifecycleTransformer());
        bound.subscribe(new BaseObserver<DelFavoriteResult>() {
            public void handleResult(DelFavoriteResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                getView().onFavoriteList(favoriteList);
            }

            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                // 删除收藏的失败回调
                int err_id = -1;
                // The id stays -1 when favoriteList is null; for example, a failing
                // deleteFavorite(ids, null) calls onFavoriteListFailed(code, -1).
                if(favoriteList != null){
                    err_id = favoriteList.getId();
                }
                String errorCode = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                getView().onFavoriteListFailed(errorCode, err_id);
            }

            @Override
            public void onNext(DelFavoriteResult o) {
                handleResult(o);
            }
        });
    }
}
