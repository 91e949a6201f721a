/*
 * Loads EPG data for a channel and hands it to an EpgCallback view, together with the caller's
 * liveCode so the view can match each response to its request. The request is bound to the view
 * lifecycle through RxUtils.bindLifecycle. Data goes to onEpg, and failures become a code for
 * onEpgFailed.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.EpgCallback;
import com.rentarex.result.EpgResult;
import kotlin.jvm.internal.Intrinsics;

public final class EpgPresenter extends BasePresenter {
    public EpgPresenter(EpgCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    // Passes null for liveCode when bit 4 of the mask marks it as defaulted.
    public static void loadEpg$default(EpgPresenter presenter, String channelCode, int epgPageSize, String liveCode, int mask, Object marker) {
        // Example: a mask of 4 or 5 sends null, while a mask of 0 or 2 forwards liveCode
        // unchanged. marker is ignored.
        presenter.loadEpg(channelCode, epgPageSize, (mask & 4) != 0 ? null : liveCode);
    }

    public final void loadEpg(String channelCode, int epgPageSize, final String liveCode) {
        Intrinsics.checkNotNullParameter(channelCode, "channelCode");
        RxUtils.bindLifecycle(ApiRepository.getLazyInstance().getEpg(channelCode, epgPageSize), ((EpgCallback) this.getView()).bindToLifecycle()).subscribe(new BaseObserver() {
            // Only the data part of the result reaches onEpg, not the whole EpgResult.
            public void handleResult(EpgResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                ((EpgCallback) EpgPresenter.this.getView()).onEpg(t.getData(), liveCode);
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                // liveCode is forwarded as is, so it is null here when the defaulting overload was
                // used.
                String code = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                ((EpgCallback) EpgPresenter.this.getView()).onEpgFailed(code, liveCode);
            }

            @Override
            public void onNext(Object o) {
                handleResult((EpgResult) o);
            }
        });
    }
}
