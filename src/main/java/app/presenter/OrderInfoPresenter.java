/*
 * Fetches the current order information through ApiRepository.getOrderInfo, bound to the view's
 * lifecycle. Any result goes to onOrderInfo, and an error goes to onOrderInfoFailed with a
 * classified code.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.OrderInfoCallback;
import com.rentarex.result.GetOrderInfoResult;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 具体订单信息请求
 */
public final class OrderInfoPresenter extends BasePresenter<OrderInfoCallback> {

    public OrderInfoPresenter(OrderInfoCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Takes no arguments; the result is forwarded without a return-code check, so the view has to
     * inspect it itself.
     */
    public final void loadOrderInfo() {
        ApiRepository.Companion instance = ApiRepository.Companion;
        Observable obs = instance.getLazyInstance().getOrderInfo();
        Observable bound = RxUtils.bindLifecycle(obs, getView().lifecycleTransformer());
        bound.subscribe(new BaseObserver<GetOrderInfoResult>() {
            public void handleResult(GetOrderInfoResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
               getView().onOrderInfo(t);
            }

            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                // The classifier codes are "EA7", "500" and "500", the same set used by the
                // package, QR and favorite presenters.
                String errorCode = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                getView().onOrderInfoFailed(errorCode);
            }

            @Override
            public void onNext(GetOrderInfoResult o) {
                handleResult(o);
            }
        });
    }
}
