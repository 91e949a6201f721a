/*
 * Two request paths report to the view. loadChannels fetches one page of a column and hands the
 * page or an error code to the view, together with the column id. applyColumnState asks for live
 * data at the saved version and gives the answer to onLiveData, which stores fresh data in the
 * file and preference named by the column id. Otherwise, and on any request error, onCachedData
 * reads that file back, or asks the view to refresh when nothing usable is there. Every
 * subscription goes into one CompositeDisposable that unsubscribe clears.
 */
package app.presenter;

import androidx.fragment.app.Fragment;

import app.api.ApiRepository;
import app.contract.LorvoDexPresenter;
import app.contract.LorvoDexView;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.ui.FileStorage;
import app.ui.PreferenceStore;
import app.util4.GsonProvider;
import com.rentarex.result.GetLiveDataResult;
import com.rentarex.result.GetLiveDataResultData;
import com.rentarex.result.GetShelveResult;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import rx.SchedulerTransformers;

/**
 * Free area loading: the free channel column (kept in the file and data version named by its
 * column id, as the live list keeps its columns) and the VOD shelves.
 */
public final class LorvoDexPresenterImpl implements LorvoDexPresenter {
    private final Fragment fragment;
    private final LorvoDexView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LorvoDexPresenterImpl(Fragment fragment, LorvoDexView view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void loadChannels(final int columnId, String columnType, int pageSize, int pageNo, int rows, int version) {
        // The request runs on the io scheduler and both outcomes arrive on the main thread, each
        // carrying the column id it was asked for.
        disposables.add(ApiRepository.Companion.getInstance().getColumnPage(columnId, columnType, pageSize, pageNo, null, version)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(result -> view.onShelveLoaded((GetShelveResult) result, columnId),
                        e -> view.onShelveError(ErrorClassifier.toErrorCode((Throwable) e, "eb2", "500", "500"), columnId)));
    }

    /**
     * savedState is "version" or "version;expiry"; the server answers 304 while that version is
     * current, and the channels then come from the cached file.
     */
    @Override
    public void applyColumnState(final int columnId, String savedState) {
        // Splits at the first semicolon: 15;900 gives version 15 and expire 900, 15 alone gives an
        // empty expire, and null gives both empty.
        String version = savedState == null ? "" : savedState;
        String expire = "";
        int split = version.indexOf(';');
        if (split >= 0) {
            expire = version.substring(split + 1);
            version = version.substring(0, split);
        }
        // Any request error falls back to the cached file rather than to the view's error path.
        disposables.add(ApiRepository.Companion.getInstance().getLive(columnId, version, expire)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(result -> onLiveData(columnId, (GetLiveDataResult) result), e -> onCachedData(columnId)));
    }

    private void onLiveData(int columnId, GetLiveDataResult result) {
        GetLiveDataResultData data = result.getData();
        // A 304, a missing data block or an empty channel list all lead to the cached copy, even
        // when the server's answer was an empty list.
        if ("304".equals(result.getReturnCode()) || data == null || RxUtils.isNullOrEmptyList(data.getChannelList())) {
            onCachedData(columnId);
            return;
        }
        // The whole result is written as JSON before the version check, so the file holds the
        // latest non-empty answer for onCachedData to read back.
        FileStorage.INSTANCE.writeFile(String.valueOf(columnId), GsonProvider.getGson().toJson(result));
        String state = data.getDataVersion();
        // Only a non-empty data version is saved, as version or version;expire, the form
        // applyColumnState splits; an empty one leaves the earlier saved state in place.
        if (state != null && state.length() != 0) {
            if (RxUtils.isNotEmptyString(data.getExpireTimeStr())) {
                state = state + ';' + data.getExpireTimeStr();
            }
            PreferenceStore.Companion.getCachePrefs().putPreference(String.valueOf(columnId), state);
        }
        view.onLiveDataLoaded(result);
    }

    private void onCachedData(int columnId) {
        String cache = FileStorage.INSTANCE.readFile(String.valueOf(columnId));
        // An empty file, or JSON that Gson maps to null, ends in onDataRefresh instead of a list.
        if (cache != null && cache.length() != 0) {
            GetLiveDataResult cached = GsonProvider.getGson().fromJson(cache, GetLiveDataResult.class);
            if (cached != null) {
                view.onLiveDataLoaded(cached);
                return;
            }
        }
        view.onDataRefresh();
    }

    @Override
    public void unsubscribe() {
        // clear disposes the running requests but keeps the container usable, so the presenter can
        // load again afterwards.
        disposables.clear();
    }
}
