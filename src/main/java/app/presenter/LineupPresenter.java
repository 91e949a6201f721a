/*
 * Loads the lineup for one game and hands its data to LineupCallback, or an error code when the
 * request fails. Only the data part of the reply is passed on; the reply's own return code is not
 * checked.
 */
package app.presenter;

import com.rentarex.result.LineupResult;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.LineupCallback;
import kotlin.jvm.internal.Intrinsics;

public final class LineupPresenter extends BasePresenter {
    public LineupPresenter(LineupCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final void loadLineup(String gameId) {
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        RxUtils.bindLifecycle(ApiRepository
                .Companion.getLazyInstance().getLineup(gameId),
            ((LineupCallback) getView()).bindToLifecycle())
            .subscribe(new BaseObserver<LineupResult>() {
            public void handleSuccess(LineupResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                ((LineupCallback) getView()).onLineup(t.getData());
            }


            public void onError(Throwable e) {
                // e2 is only another name for e; both refer to the same throwable.
                Throwable e2 = e;
                Intrinsics.checkNotNullParameter(e2, "e");
                super.onError(e2);
                // "eb2" is the first code argument here, the same as in the match and shelve
                // presenters, while the login and account calls use "EA7".
                String errCode = ErrorClassifier.toErrorCode(e2, "eb2", "500", "500");
                ((LineupCallback) getView()).onLineupFailed(errCode);
            }

            @Override
            public void onNext(LineupResult o) {
                handleSuccess(o);
            }
        });
    }
}
