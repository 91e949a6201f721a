/*
 * Adds one channel to favorites through ApiRepository and reports the outcome to a
 * ChannelListCallback view, with the request tied to the view's lifecycle provider. The observer's
 * three callbacks split the work: onSubscribe notifies the view as soon as the request starts,
 * onNext treats only a response carrying favorites as success, and onError turns the throwable
 * into an error code. The channel and its list position are captured so every callback can name
 * the channel back to the view.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.ChannelListCallback;
import com.rentarex.result.AddFavoriteResult;
import com.rentarex.result.Channel;
import com.rentarex.result.FavIdData;
import com.rentarex.result.FavIdDataItem;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class AddFavoritePresenter extends BasePresenter<ChannelListCallback> {

    public AddFavoritePresenter(ChannelListCallback view) {
        super(view);
    }

    public final void addFavorite(String type, final Channel channel, final int favoritePosition) {
        final AddFavoritePresenter presenter = this;
        // The channel code is wrapped in a one-element mutable list because the API takes a list
        // of codes; the final false argument is passed through unchanged.
        final List<String> channelCodes = new ArrayList<>(Arrays.asList(channel.getChannelCode()));
        RxUtils.bindLifecycle(ApiRepository.companion.getLazyInstance().addFavorite(type, channelCodes, false), presenter.getView().getLifecycleProvider()).subscribe(new BaseObserver<AddFavoriteResult>() {
            @Override
            public void onNext(AddFavoriteResult t) {
                super.onNext(t);
                List<FavIdDataItem> favorites;
                List<FavIdDataItem> favoriteList;
                boolean hasFavorites;
                FavIdData data = t.getData();
                // hasFavorites is true only when the response has data, that data has a non-null
                // favorite list, and RxUtils.hasItems accepts it; a response with an empty list is
                // handled as a failure.
                if (data != null && (favoriteList = data.getFavoriteList()) != null) {
                    hasFavorites = RxUtils.hasItems(favoriteList);
                } else {
                    hasFavorites = false;
                }
                if (hasFavorites) {
                    ChannelListCallback view = presenter.getView();
                    favorites = t.getData().getFavoriteList();
                    Objects.requireNonNull(favorites);
                    view.onChannelList(favorites, channel, favoritePosition);
                } else {
                    // The failure reported for a response without favorites uses the fixed text
                    // "error code" rather than a classified code.
                    presenter.getView().onChannelDetailFailed("error code", channel.getChannelCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String errorCode = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                presenter.getView().onChannelDetailFailed(errorCode, channel.getChannelCode());
            }

            // This override calls the base onSubscribe, so the base observer receives the
            // Disposable. onChannelFailed marks the channel's request as pending for the view.
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                presenter.getView().onChannelFailed(channel.getChannelCode());
            }
        });
    }
}
