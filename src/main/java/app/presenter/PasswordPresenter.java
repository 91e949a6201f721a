/*
 * Sends a new password and reports the reply to ResultCallback. Any emitted reply goes to onResult
 * without its return code being checked, so the view decides whether the change worked. A failed
 * request becomes an error code for onResultFailed.
 */
package app.presenter;

import com.rentarex.result.BaseResult;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordPresenter extends BasePresenter {
    public PasswordPresenter(ResultCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final void changePassword(String passwrod) {
        Intrinsics.checkNotNullParameter(passwrod, "passwrod");
        RxUtils.bindLifecycle(ApiRepository.Companion.getLazyInstance().setPassword(passwrod),
        ((ResultCallback) getView()).bindToLifecycle()).subscribe(new BaseObserver<BaseResult>() {


            public void handleSuccess(BaseResult result) {
                Intrinsics.checkNotNullParameter(result, "t");
                // super.onNext reaches BaseObserver's base method, not the override below, so this
                // call does not recurse.
                super.onNext(result);
                ((ResultCallback) getView()).onResult(result);
            }


            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                String errCode = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                ((ResultCallback) getView()).onResultFailed(errCode);
            }

            @Override
            public void onNext(BaseResult o) {
                handleSuccess(o);
            }
        });
    }
}
