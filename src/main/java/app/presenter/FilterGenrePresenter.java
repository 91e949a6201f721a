/*
 * Loads the filter genres, runs the result through FixYearMapper to build the capped year list,
 * and hands it to the view. The mapper may also add an entry for earlier years. The
 * syncIoSchedulers transformer is composed before the mapping and observeOnMain after it, and the
 * whole chain is bound to the view's lifecycle.
 */
package app.presenter;

import com.rentarex.result.FilterGenreResult;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import app.api.ApiRepository;
import callback.FilterGenreCallback;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import rx.SchedulerTransformers;

final public class FilterGenrePresenter extends BasePresenter<FilterGenreCallback> {

    private final String tag = FilterGenrePresenter.class.getSimpleName();

    public FilterGenrePresenter(@NotNull FilterGenreCallback view) {
        super(view);
    }

    public final void loadFilterGenre(@NotNull String earlierStr) {
        Observable<FilterGenreResult> observable = ApiRepository.Companion.getInstance().getFilterGenres();
        // earlierStr becomes the display value of the extra year-range entry that the mapper may
        // add.
        FixYearMapper fixYearMapper = new FixYearMapper(earlierStr);

        RxUtils.bindLifecycle(
                observable
                .compose(SchedulerTransformers.<FilterGenreResult>syncIoSchedulers())
                .map(o -> (FilterGenreResult) fixYearMapper.invoke(o)).compose(SchedulerTransformers.<FilterGenreResult>observeOnMain()),
                getView().getLifecycleTransformer()
        ).subscribe(new BaseObserver<FilterGenreResult>() {
            public void handleResult(@NotNull FilterGenreResult t) {
                super.onNext(t);
                // A response without data fails with a fixed portal code instead of reaching
                // onFilterGenre; the mapper returns such a response unchanged.
                if(t.getData() != null) {
                    getView().onFilterGenre(t);
                } else {
                    getView().onFilterGenreFailed("portal100022");
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                String errCode = ErrorClassifier.toErrorCode(e, "eb2","500","500");
                getView().onFilterGenreFailed(errCode);
            }

            @Override
            public void onNext(@NotNull FilterGenreResult t) {
                handleResult(t);
            }
        });
    }

}
