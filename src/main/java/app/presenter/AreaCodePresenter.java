/*
 * Loads the area-code list and turns the reply into one success or failure callback on
 * AreaCodeCallback. A reply whose return code is "0" goes to onAreaCode. Any other return code, or
 * a request error turned into a code, goes to onAreaCodeFailed, so the view gets exactly one
 * callback per request.
 */
package app.presenter;

import com.rentarex.result.GetAreaCodeResult;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.AreaCodeCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AreaCodePresenter extends BasePresenter {
    public AreaCodePresenter(AreaCodeCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");

    }

    public final void loadAreaCodes() {
        // The area codes come from the repository's getHistory call, bound to the view's
        // lifecycle.
        RxUtils.bindLifecycle(ApiRepository.Companion.getLazyInstance().getHistory(),
                ((AreaCodeCallback) getView()).bindToLifecycle()).subscribe(new BaseObserver<GetAreaCodeResult>() {


                public void handleSuccess(GetAreaCodeResult result) {
                    Intrinsics.checkNotNullParameter(result, "t");
                    super.onNext(result);
                    // Example: return code "0" reaches onAreaCode, while a reply with return code
                    // "1" reaches onAreaCodeFailed("1").
                    if (Intrinsics.areEqual(result.getReturnCode(), "0")) {
                        ((AreaCodeCallback) getView()).onAreaCode(result);
                        return;
                    }
                    ((AreaCodeCallback) getView()).onAreaCodeFailed(result.getReturnCode());
                }


                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    super.onError(e);
                    // The throwable is turned into a code using the three fixed code strings given
                    // here, and the view receives only that code.
                    String errCode = ErrorClassifier.toErrorCode(e, "EA7", "EA9", "500");
                    ((AreaCodeCallback) getView()).onAreaCodeFailed(errCode);
                }

                @Override
                public void onNext(GetAreaCodeResult o) {
                    handleSuccess(o);
                }
            });
    }
}
