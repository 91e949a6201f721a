/*
 * Requests a QR token for a given type through ApiRepository.getAuthToken, bound to the view's
 * lifecycle. Any result goes to onQrToken, and an error goes to onQrTokenFailed with a classified
 * code.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.QrTokenCallback;
import com.rentarex.result.GetQrTokenResult;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 获取扫码token请求
 */

public final class QrTokenPresenter extends BasePresenter<QrTokenCallback> {
    private final String TAG;

    public QrTokenPresenter(QrTokenCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.TAG = "GetQrTokenMode";
    }

    // 默认参数: type 未传时为 "1"
    public static void loadQrTokenDefault(QrTokenPresenter presenter, String type, int code, Object ignored) {
        // Bit 1 of code selects the default: odd values such as 1 or 3 replace type with "1",
        // while even values keep the caller's type; the last argument is unused.
        if ((code & 1) != 0) {
            type = "1";
        }

        presenter.loadQrToken(type);
    }

    /**
     * The result is passed on without a return-code check, so server-side failures also reach the
     * view through onQrToken.
     */
    public final void loadQrToken(String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        Observable obs = ApiRepository.Companion.getLazyInstance().getAuthToken(type);
        Observable bound = RxUtils.bindLifecycle(obs, getView().lifecycleTransformer());
        bound.subscribe(new BaseObserver<GetQrTokenResult>() {
            public void handleResult(GetQrTokenResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                getView().onQrToken(t);
            }

            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                // The classifier codes are "EA7", "500" and "500", the same as in
                // QrResultPresenter.
                String errorCode = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                // 获取扫码token的失败回调
                getView().onQrTokenFailed(errorCode);
            }

            @Override
            public void onNext(GetQrTokenResult o) {
                handleResult(o);
            }
        });
    }
}
