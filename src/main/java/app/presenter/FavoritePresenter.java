/*
 * Sends an add-favorite request for a list of content ids and passes the returned favorite list to
 * the view. The request is bound to the view's lifecycle. A response with no data or no favorite
 * items ends in onListFailed, and so does a request error.
 */
package app.presenter;

import com.rentarex.result.AddFavoriteResult;
import com.rentarex.result.FavIdData;
import com.rentarex.result.FavIdDataItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.api.ApiRepository;
import callback.ListCallback;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;

public final class FavoritePresenter extends BasePresenter<ListCallback> {

    public FavoritePresenter(@NotNull ListCallback view) {
        super(view);
    }

    // Default-argument variant: bit 4 of the mask resets justUploadCollection to false.
    public static void addFavoriteDefault(FavoritePresenter presenter, @NotNull String type,
                                          @NotNull List<String> contentId, boolean justUploadCollection, int mask, Object obj) {
        // Example: a mask of 4 or 5 forces false, while a mask of 1 keeps the caller's value.
        if ((mask & 4) != 0) {
            justUploadCollection = false;
        }
        presenter.addFavorite(type, contentId, justUploadCollection);
    }

    public final void addFavorite(@NotNull String type, @NotNull List contentId, boolean justUploadCollection) {
        io.reactivex.Observable<AddFavoriteResult> observable =
            ApiRepository.Companion.getInstance().addFavorite(type, contentId, justUploadCollection);
        RxUtils.bindLifecycle(observable, getView().getLifecycleTransformer()).subscribe(new BaseObserver<AddFavoriteResult>() {
            public void handleResult(AddFavoriteResult t) {
                super.onNext(t);
                FavIdData data = t.getData();
                // Success needs both non-null data and at least one favorite item; anything else
                // is reported with the fixed text "error code".
                boolean hasItems = data != null && RxUtils.hasItems(data.getFavoriteList());
                if (hasItems) {
                    ListCallback view = getView();
                    FavIdData favData = t.getData();
                    // getData is read a second time here; a null on this read throws rather than
                    // passing a null list to the view.
                    if (favData == null) {
                        throw new NullPointerException();
                    }
                    List favoriteList = favData.getFavoriteList();
                    view.onList((List<FavIdDataItem>) favoriteList);
                } else {
                    getView().onListFailed("error code");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors are turned into a code by ErrorClassifier with this presenter's own
                // fallback codes. They go to the same failure callback as an empty response.
                String errCode = ErrorClassifier.toErrorCode(e, "EA7","500","500");
                getView().onListFailed(errCode);
            }

            @Override
            public void onNext(AddFavoriteResult t) {
                handleResult(t);
            }
        });
    }

}
