/*
 * Fetches the subscription status of matches and passes its data to ShelveMatchCallback, or an
 * error code when the request fails. The presenter keeps no state between calls, so each call
 * issues its own request and produces its own callback.
 */
package app.presenter;

import com.rentarex.result.ShelveMatchResult;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.ShelveMatchCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ShelvePresenter extends BasePresenter {
    public ShelvePresenter(ShelveMatchCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final void loadShelvedMatches() {
        RxUtils.bindLifecycle(ApiRepository.Companion.getLazyInstance().getSubscribeStatus(),
                ((ShelveMatchCallback) getView()).bindToLifecycle())
                .subscribe(new BaseObserver<ShelveMatchResult>() {


                public void handleSuccess(ShelveMatchResult result) {
                    Intrinsics.checkNotNullParameter(result, "t");
                    // The reply's data is handed over as it is; an empty or missing list is left
                    // for the view to handle.
                    super.onNext(result);
                    ((ShelveMatchCallback) getView()).onShelveMatchList(result.getData());
                }


                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    super.onError(e);
                    // Uses the same code arguments as the lineup and match presenters.
                    String errCode = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                    ((ShelveMatchCallback) getView()).onShelveMatchFailed(errCode);
                }

                @Override
                public void onNext(ShelveMatchResult o) {
                    handleSuccess(o);
                }
            });
    }
}
