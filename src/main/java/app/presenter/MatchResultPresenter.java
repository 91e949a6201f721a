/*
 * Loads match results for a given position, reformats their game times and passes the team list to
 * IndexedListCallback. The presenter keeps the subscription of its latest request. loadMatchResult
 * disposes any request that is still running before starting another, and onSubscribe stores the
 * new one, so only the most recent request can reach the view. The position argument is echoed
 * back with each success or failure, so the view can tell which list the result belongs to.
 */
package app.presenter;

import com.rentarex.result.FootballMatchResult;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.IndexedListCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public final class MatchResultPresenter extends BasePresenter {
    /**
     * Null until the first request subscribes; afterwards it always holds the latest subscription,
     * whether disposed or not.
     */
    private Disposable disposable;

    public MatchResultPresenter(IndexedListCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public static final void setDisposable(MatchResultPresenter presenter, Disposable disposable) {
        presenter.disposable = disposable;
    }

    private static final FootballMatchResult applyFormatter(Function1 tmp0, Object object) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (FootballMatchResult) tmp0.invoke(object);
    }

    public final void loadMatchResult(final String match, final String gameId, final int position) {
        Intrinsics.checkNotNullParameter(match, "match");
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        // Disposing first stops an earlier, slower reply from arriving after a newer one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Observable<FootballMatchResult> result = ApiRepository.Companion.getLazyInstance()
                .getAllMatch(match, gameId, position)
                .map(o -> applyFormatter(MatchTimeFormatter.INSTANCE, o));
        Intrinsics.checkNotNullExpressionValue(result, "PortalHelper.get()\n     …@map it\n                }");
        RxUtils.bindLifecycle(result, ((IndexedListCallback) getView()).bindToLifecycle())
               .subscribe(new BaseObserver<FootballMatchResult>() {
            public void handleSuccess(FootballMatchResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                ((IndexedListCallback) getView()).onListLoaded(t.getData().getTeamList(), position);
            }
            
            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                String code = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                ((IndexedListCallback) getView()).onLoadFailed(code, position);
            }

            @Override
            public void onNext(FootballMatchResult o) {
                handleSuccess(o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                Intrinsics.checkNotNullParameter(d, "d");
                super.onSubscribe(d);
                // Storing the subscription as soon as it exists lets the next call dispose it
                // while the request is still running.
                setDisposable(MatchResultPresenter.this, d);
            }
        });
    }
}
