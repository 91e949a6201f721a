/*
 * Sends a QR-login confirmation and reports the outcome back through ActionResultCallback.
 * confirmQrLogin subscribes to the repository call bound to the view's lifecycle. Any emitted
 * result goes to onActionResult without its content being checked, and a failure becomes an error
 * code for onActionFailed. confirmQrLoginDefault fills in the type argument from a bit flag before
 * delegating.
 */
package app.presenter;

import com.rentarex.result.BaseResult;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.ActionResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AllowLoginPresenter extends BasePresenter {
    private final String loginMode = "AllowLoginMode";

    public AllowLoginPresenter(ActionResultCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final void confirmQrLogin(String isAllow, String qrToken, String type) {
        Intrinsics.checkNotNullParameter(isAllow, "isAllow");
        Intrinsics.checkNotNullParameter(qrToken, "qrToken");
        Intrinsics.checkNotNullParameter(type, "type");
        // The repository takes type first, then isAllow and qrToken, which is not this method's
        // parameter order.
        RxUtils.bindLifecycle(ApiRepository.Companion
            .getLazyInstance()
            .confirmQrLogin(type, isAllow, qrToken), ((ActionResultCallback) getView()).bindToLifecycle())
            .subscribe(new BaseObserver<BaseResult>() {

            public void handleSuccess(BaseResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // super.onNext reaches BaseObserver's own onNext, not the override below, so this
                // call does not loop back into handleSuccess.
                super.onNext(t);
                ((ActionResultCallback) getView()).onActionResult(t);
            }
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                String errCode = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                ((ActionResultCallback) getView()).onActionFailed(errCode);
            }

            @Override
            public void onNext(BaseResult o) {
                handleSuccess(o);
            }
        });
    }

    public static void confirmQrLoginDefault(AllowLoginPresenter this_, String str, String str2, String mode, int mac, Object obj) {
        // Bit 4 selects the default type: mac 4 or 6 gives mode "1", while mac 0 or 2 keeps the
        // caller's mode.
        if ((mac & 4) != 0) {
            mode = "1";
        }
        this_.confirmQrLogin(str, str2, mode);
    }
}
