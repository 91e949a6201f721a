/*
 * Coordinates the favorites screen through three lazily created helpers that report back to this
 * object: FavoritesPresenter loads favorites, FavoritePresenter3 deletes them, and
 * app.presenter.FavoritePresenter adds contents. refreshFavorites picks the path: a VIP user who
 * has local favorite albums (type 3) has them grouped by AlbumShelfMapper and added per shelf
 * type; everyone else just reloads. When ids arrive through onList, or a list error arrives
 * through onListFailed, the local albums are cleaned up and the favorites reloaded. checkedStates
 * blocks a repeated delete on one list until that list reports back.
 */
package app.presenter2;

import app.bridge2.AppEnvironment;
import app.contract.FavoriteActionView;
import app.contract.FavoriteListView;
import app.dao.VodDao;
import app.fragment.ChannelFragment;
import app.lifecycle.LifecycleTransformer;
import app.presenter.FavoritePresenter3;
import app.presenter.FavoritesPresenter;
import rx.SchedulerTransformers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import callback.FavoriteListCallback;
import callback.FavoritesCallback;
import callback.ListCallback;

import com.module.bean.Album;
import com.rentarex.result.FavIdDataItem;
import com.rentarex.result.FavoriteList;
import com.rentarex.result.GetFavoritesResultData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritePresenter implements FavoriteListView, FavoritesCallback, FavoriteListCallback, ListCallback {
    private ChannelFragment fragment;
    private FavoriteActionView view;
    private final Lazy model;
    private final Lazy contentHelper;
    private final Lazy collectHelper;
    private final Lazy statistics;
    /**
     * Maps a favorite list id to whether a delete for it is in flight. deleteFavorites sets true,
     * and onFavoriteList and onFavoriteListFailed set false. A null list uses key -1. For example,
     * a delete on list 7 stores 7→true, and a second delete on 7 returns early until a result for
     * 7 stores false.
     */
    private Map<Integer, Boolean> checkedStates;

    public FavoritePresenter(ChannelFragment fragment,FavoriteActionView view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        this.fragment = fragment;
        this.view = view;

        this.model = LazyKt.lazy(FavoriteModelFactory.INSTANCE);

        this.statistics = LazyKt.lazy(() -> new FavoritesPresenter(this));

        this.collectHelper = LazyKt.lazy(
                () -> new FavoritePresenter3(this));

        this.contentHelper = LazyKt.lazy(
                () -> new app.presenter.FavoritePresenter(this));

        checkedStates = new LinkedHashMap();
    }


    private final VodDao getModel() {
        return (VodDao) this.model.getValue();
    }

    private app.presenter.FavoritePresenter getContentHelper() {
        return (app.presenter.FavoritePresenter) this.contentHelper.getValue();
    }

    private FavoritePresenter3 getCollectHelper() {
        return (FavoritePresenter3) this.collectHelper.getValue();
    }

    private FavoritesPresenter getStatistics() {
        return (FavoritesPresenter) this.statistics.getValue();
    }

    @Override
    public void start() {
        view.setEditable(false);
    }

    @Override
    public void stop() {
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return fragment.bindToLifecycle();
    }

    @Override
    public void loadFavorites() {
        boolean isEditable = view.isEditing();
        view.showLoading();
        // The current editing state travels with the request, together with the fixed category
        // "vodAndColumn".
        getStatistics().loadFavorites("vodAndColumn", isEditable);
    }

    @Override
    public void onFavorites(GetFavoritesResultData data) {
        view.hideLoading();
        view.showFavoritesData(data);
    }

    @Override
    public void onFavoritesFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");

        view.hideLoading();
        view.showError(errCode);
    }

    @Override
    public void onFavoriteList(FavoriteList data) {
        // A null list maps to -1, the same key deleteFavorites uses for a null list, so that flag
        // is cleared too.
        int key = data != null ? data.getId() : -1;
        checkedStates.put(key, false);

        view.hideLoading();
        view.showFavoriteList(data);
    }

    @Override
    public void onFavoriteListFailed(String errCode, int index) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");

        int key = index;
        checkedStates.put(key, false);

        view.hideLoading();
        view.showWarning(errCode);
    }

    @Override
    public void deleteFavorites(List ids, FavoriteList list) {
        Intrinsics.checkNotNullParameter(ids, "ids");

        int id = list != null ? list.getId() : -1;
        // a deletion for this list is already running
        boolean isChecked = Intrinsics.areEqual(checkedStates.get(id), Boolean.TRUE);

        // A repeated request returns before showing loading, so the view's loading state is left
        // untouched.
        if (isChecked) return;

        view.showLoading();
        getCollectHelper().deleteFavorite(ids, list);

        checkedStates.put(id, true);
    }

    @Override
    public void onList(List favId) {
        Intrinsics.checkNotNullParameter(favId, "favId");

        // An empty id list deletes nothing and triggers no reload.
        if (favId.isEmpty()) return;

        Function1 deleteLocal = new Function1() {
            @Override
            public Object invoke(Object item) {
                addFavoriteIds((List<FavIdDataItem>) item);
                return Unit.INSTANCE;
            }

            public final void addFavoriteIds(List<FavIdDataItem> it) {
                Intrinsics.checkNotNullParameter(it, "it");


                List<String> albums = new ArrayList<String>();

                for (FavIdDataItem item : it) {
                    String contentId = item.getContentId();
                    // A null content id throws here before any deletion, so none of the batch is
                    // removed and no reload follows.
                    Intrinsics.checkNotNull(contentId);
                    albums.add(contentId);
                }

                VodDao dao = FavoritePresenter.this.getModel();
                dao.deleteAlbumsByTypeAndIds(3, albums);
            }
        };

        // fromArray receives the List as a single element, so exactly one item is emitted and the
        // deletion runs once, on the schedulers SchedulerTransformers.applySchedulers sets.
        Observable mapped = Observable.fromArray(favId).map(o -> (Unit) deleteLocal.invoke(o))
                .compose(SchedulerTransformers.applySchedulers());

        final Function1 refreshList = new Function1() {
            @Override
            public Object invoke(Object value) {
                FavoritePresenter.this.loadFavorites();
                return Unit.INSTANCE;
            }
        };

        // The reload runs only after the deletion's single emission, so it sees the reduced local
        // data.
        mapped.subscribe(o -> refreshList.invoke(o));

    }

    @Override
    public void onListFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");

        // Only this error code also clears every local type-3 album. Any error code leads to a
        // reload.
        if (Intrinsics.areEqual(errCode, "portal100061")) {
            getModel().deleteAlbumsByType(3);
        }
        loadFavorites();
    }


    private HashMap mapToShelves(Function1 mapper,Object item){
        return (HashMap) mapper.invoke(item);
    }


    @Override
    public void refreshFavorites() {
        boolean isVip = AppEnvironment.VipConfig.getInstance().isVip();
        if (isVip) {
            loadFavoriteContents();
        }else{
            loadFavorites();
        }
    }

    public void loadFavoriteContents(){
        List<Album> albums = getModel().getAlbumsByType(3);


        // The nested checks amount to albums == null || albums.isEmpty(). Both cases fall back to
        // a plain load.
        boolean empty = true;

        if (albums != null) {
            if (!albums.isEmpty()) {
                empty = false;
            }else{
                empty = true;
            }
        }

        if (empty) {
            loadFavorites();
        } else {
            // The same single-item fromArray pattern as in onList: the whole album list is grouped
            // in one map call.
            Observable mapped = Observable.fromArray(albums).map(o -> mapToShelves(AlbumShelfMapper.INSTANCE, o)).compose(
                    SchedulerTransformers.applySchedulers());

            Function1 consumer = new Function1() {
                @Override
                public Object invoke(Object item) {
                    addFromMap((HashMap<String, ArrayList<String>>) item);
                    return Unit.INSTANCE;
                }

                public final void addFromMap(HashMap<String, ArrayList<String>> it) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");

                    // Each shelf key leads to its own addContents call, and each call shows
                    // loading. For example, {"0":[B], "3":[A]} gives two calls, in HashMap order,
                    // which is unspecified.
                    for (Map.Entry<String, ArrayList<String>> entry : it.entrySet()) {
                        String type = entry.getKey();
                        ArrayList contentIds = entry.getValue();
                        addContents(type, contentIds);
                    }
                }
            };

            mapped.subscribe(o -> subscribeShelves(consumer, o));
        }
    }

    public void addContents(String type, List<String> contentIds) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(contentIds, "contentIds");

        view.showLoading();

        // mask 4: the third argument takes its default value
        app.presenter.FavoritePresenter.addFavoriteDefault(getContentHelper(), type, contentIds, false, 4, null);

    }

    private void subscribeShelves(Function1 mapper,Object item){
        mapper.invoke(item);
    }
}
