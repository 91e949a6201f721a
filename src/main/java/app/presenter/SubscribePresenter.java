/*
 * Removes subscriptions by id through ApiRepository.deleteSubscribes and reports to a
 * SubscribeCallback view. Any delivered result echoes the given SubscribeData back through
 * onSubscribe. An error reports a classified code together with that item's subscribe id.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.SubscribeCallback;
import com.rentarex.result.BaseResult;
import com.rentarex.result.SubscribeData;
import io.reactivex.Observable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 订阅请求
 */
public final class SubscribePresenter extends BasePresenter<SubscribeCallback> {

    public SubscribePresenter(SubscribeCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * 去掉订阅
     *
     * @param ids 要去掉的订阅 id
     */
    public final void subscribe(List ids, final SubscribeData subscribeData) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ApiRepository.Companion instance = ApiRepository.Companion;
        // Only ids is sent; subscribeData may be null and is used solely to echo back to the view.
        Observable obs = instance.getLazyInstance().deleteSubscribes(ids);
        Observable bound = RxUtils.bindLifecycle(obs, getView().lifecycleTransformer());
        bound.subscribe(new BaseObserver<BaseResult>() {
            public void handleResult(BaseResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                // The return code is not checked, so any delivered result is reported as a
                // successful removal.
                getView().onSubscribe(subscribeData);
            }

            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                String errorCode = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                // 订阅的失败回调
                int id = -1;
                // The id stays -1 when subscribeData is null; for example, a failing
                // subscribe(ids, null) calls onSubscribeFailed(code, -1).
                if(subscribeData != null && subscribeData != null){
                    id = subscribeData.getSubscribeId();
                }
                getView().onSubscribeFailed(errorCode,id);
            }

            @Override
            public void onNext(BaseResult o) {
                handleResult(o);
            }
        });
    }
}
