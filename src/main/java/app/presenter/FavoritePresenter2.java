/*
 * Deletes one favorite and reports the result for a given channel through ChannelCallback. The
 * view is notified when the subscription starts, then once more on success or on error. The
 * channel object and the index i3 are captured, so each callback can name the channel involved.
 */
package app.presenter;

import com.rentarex.result.Channel;
import com.rentarex.result.DelFavoriteResult;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.rx.BaseObserver;
import callback.ChannelCallback;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;

public final class FavoritePresenter2 extends BasePresenter {
    public FavoritePresenter2(ChannelCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final void deleteFavorite(int position, Channel channel, int i3) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        ApiRepository
            .Companion.getLazyInstance()
            .deleteFavorites(CollectionsKt.mutableListOf(new Integer[]{position}))
            .compose(((ChannelCallback) getView()).bindToLifecycle())
            .subscribe(new BaseObserver<DelFavoriteResult>() {

                // This override passes the subscription on to the base observer; onChannelError
                // marks the channel's request as pending for the view.
                public void onSubscribe(Disposable disposable) {
                    Intrinsics.checkNotNullParameter(disposable, "d");
                    super.onSubscribe(disposable);
                    ((ChannelCallback) getView()).onChannelError(channel.getChannelCode());
                }

                public void handleSuccess(DelFavoriteResult result) {
                    Intrinsics.checkNotNullParameter(result, "t");
                    // Any emitted result is treated as success; its content is not inspected.
                    super.onNext(result);
                    ((ChannelCallback) getView()).onChannel(channel, i3);
                }

                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    super.onError(e);
                    String errCode =
                        ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                    ((ChannelCallback) getView()).onChannelLoadFailed(errCode, channel.getChannelCode());
                }

                @Override
                public void onNext(DelFavoriteResult o) {
                    handleSuccess(o);
                }
            });
    }
}
