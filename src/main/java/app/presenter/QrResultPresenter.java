/*
 * Queries the status of a QR token through ApiRepository.getQrStatus and reports to a QrCallback
 * view. The return code "aaa100094" is reported through onQrFailed, and every other delivered
 * result goes to onQr. Errors go to onQrFailed with a classified code.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.QrCallback;
import com.rentarex.result.GetQrResult;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * qr结果状态请求
 */

public final class QrResultPresenter extends BasePresenter<QrCallback> {
    private final String TAG;

    public QrResultPresenter(QrCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.TAG = "GetQrResultMode";
    }

    // 默认参数: type 未传时为 "1"
    public static void loadQrResultDefault(QrResultPresenter presenter, String qrToken, String type, int code, Object ignored) {
        // Bit 2 of code selects the default: code 2 or 3 replaces type with "1", while code 0 or 1
        // keeps the caller's type; qrToken is always passed through and the last argument is
        // unused.
        if ((code & 2) != 0) {
            type = "1";
        }

        presenter.loadQrResult(qrToken, type);
    }

    public final void loadQrResult(final String qrToken, String type) {
        Intrinsics.checkNotNullParameter(qrToken, "qrToken");
        Intrinsics.checkNotNullParameter(type, "type");
        // getQrStatus takes type first and the token second, the reverse of this method's
        // parameters.
        Observable obs = ApiRepository.Companion.getLazyInstance().getQrStatus(type, qrToken);
        Observable bound = RxUtils.bindLifecycle(obs, getView().lifecycleTransformer());
        bound.subscribe(new BaseObserver<GetQrResult>() {
            public void handleResult(GetQrResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                // Only "aaa100094" is treated as a failure in a delivered result; other codes,
                // including non-zero ones, reach onQr and must be handled by the view.
                if (Intrinsics.areEqual(t.getReturnCode(), "aaa100094")) {
                    getView().onQrFailed(t.getReturnCode());
                } else {
                    getView().onQr(t);
                }

            }

            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                String errorCode = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                getView().onQrFailed(errorCode);
            }

            @Override
            public void onNext(GetQrResult o) {
                handleResult(o);
            }
        });
    }
}
