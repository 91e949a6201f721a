/*
 * Asks the server to start playback for a channel and content id with the given type and player
 * type, bound to the PlayBTVCallback view's lifecycle. The StartPlayBTVResult is handed unchanged
 * to onPlayBTV. Errors are mapped by ErrorClassifier and passed to onPlayBTVFailed.
 */
package app.presenter;

import com.rentarex.result.StartPlayBTVResult;

import app.api.ApiRepository;
import callback.PlayBTVCallback;
import kotlin.jvm.internal.Intrinsics;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;

public final class PlayBtvPresenter extends BasePresenter {
    public PlayBtvPresenter(PlayBTVCallback view) {
        super(view);
    }

    public final void startPlayBtv(String type, int playerType, String channelCode, String contentId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(channelCode, "channelCode");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        RxUtils.bindLifecycle(ApiRepository.Companion.getLazyInstance().startPlayBtv(type, playerType, channelCode, contentId), ((PlayBTVCallback) getView()).getLifecycleProvider())
            .subscribe(new BaseObserver() {
                @Override
                public void onNext(Object o) {
                    handleResult((StartPlayBTVResult) o);
                }

                public void handleResult(StartPlayBTVResult t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    super.onNext(t);
                    ((PlayBTVCallback) PlayBtvPresenter.this.getView()).onPlayBTV(t);
                }

                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    super.onError(e);
                    // The third argument here is "ea14", where the other presenters pass "500".
                    // This means some errors yield a different code for playback than for the
                    // other requests.
                    String errCode = ErrorClassifier.toErrorCode(e, "EA7", "500", "ea14");
                    ((PlayBTVCallback) PlayBtvPresenter.this.getView()).onPlayBTVFailed(errCode);
                }
            });
    }
}
