/*
 * Loads a person's details and their works list as two requests that can each be cancelled on
 * their own, reporting to a PersonCallback view. Each request keeps its Disposable in its own
 * field: doOnSubscribe stores it through a static setter and doFinally clears it. cancelWorks and
 * cancelPerson dispose whatever handle is stored and reset the field. Results go to onPerson or
 * onPersonWorks; errors are classified with "eb2", and works errors also carry the request's type.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.PersonCallback;
import com.rentarex.result.PersonResult;
import com.rentarex.result.PersonWorksResult;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 演员请求
 */
public final class PersonPresenter extends BasePresenter<PersonCallback> {

    /**
     * Handle of the works request in flight; null when none has started or the last one has
     * finished.
     */
    private Disposable worksDisposable;

    /**
     * Handle of the person request in flight; null when idle.
     */
    private Disposable personDisposable;

    public PersonPresenter(PersonCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Can be called with no request running: the null check skips disposal and the field is reset
     * either way.
     */
    public final void cancelWorks() {
        if (this.worksDisposable != null) {
            RxUtils.disposeQuietly(this.worksDisposable);
        }

        this.worksDisposable = (Disposable) null;
    }

    /**
     * Same pattern as cancelWorks, for the person request; disposing also fires doFinally, which
     * clears the field again.
     */
    public final void cancelPerson() {
        if (personDisposable != null) {
            RxUtils.disposeQuietly(personDisposable);
        }

        personDisposable = (Disposable) null;
    }

    /**
     * type is echoed back to onPersonWorks and onPersonDetailFailed along with the reply or error;
     * pageIndex and count are only forwarded to getItemByPerson.
     */
    public final void loadPersonWorks(final String puId, final String type, int pageIndex, int count) {
        Intrinsics.checkNotNullParameter(puId, "puId");
        Intrinsics.checkNotNullParameter(type, "type");
        ApiRepository.Companion instance = ApiRepository.Companion;
        Observable obs = instance.getLazyInstance().getItemByPerson(puId, type, pageIndex, count);
        Observable bound = RxUtils.bindLifecycle(obs, getView().lifecycleTransformer());
        // The works request stores its handle in worksDisposable and clears it when finished, so
        // cancelWorks cancels this request.
        Observable<PersonWorksResult> subscribeDialog = bound.doOnSubscribe(disposable -> setWorksDisposable(this, (Disposable) disposable))
                                                             .doFinally(() -> worksDisposable = null);
        subscribeDialog.subscribe(new BaseObserver<PersonWorksResult>() {
            public void handleResult(PersonWorksResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                // Only the result's data is passed on, together with the requested type; the
                // return code is not checked.
                getView().onPersonWorks(type, t.getData());
            }

            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                String errorCode = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                // Works failures go to onPersonDetailFailed with the type, a separate callback
                // from the onPersonFailed used by loadPerson.
                getView().onPersonDetailFailed(type, errorCode);
            }

            @Override
            public void onNext(PersonWorksResult o) {
                handleResult(o);
            }
        });
    }

    /**
     * imdb must be non-null and is forwarded with contentId and type to getPerson.
     */
    public final void loadPerson(final String contentId, String imdb, final String type) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(imdb, "imdb");
        Intrinsics.checkNotNullParameter(type, "type");
        ApiRepository.Companion instance = ApiRepository.Companion;
        Observable obs = instance.getLazyInstance().getPerson(contentId, imdb, type);
        Observable bound = RxUtils.bindLifecycle(obs, getView().lifecycleTransformer());
        // The person request stores its handle in personDisposable; doFinally clears it on
        // completion, error or dispose.
        Observable doDialog = bound.doOnSubscribe(disposable -> setPersonDisposable(this, (Disposable) disposable))
                .doFinally(() -> personDisposable = null);
        doDialog.subscribe(new BaseObserver<PersonResult>() {
            public void handleResult(PersonResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                // 演员信息的成功回调
                getView().onPerson(t.getData());
            }

            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                String errorCode = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                // 演员信息的失败回调
                getView().onPersonFailed(errorCode);
            }

            @Override
            public void onNext(PersonResult o) {
                handleResult(o);
            }
        });
    }

    /**
     * Static setter that loadPersonWorks's doOnSubscribe uses to store the works handle.
     */
    public static final void setWorksDisposable(PersonPresenter presenter, Disposable worksDisposable) {
        presenter.worksDisposable = worksDisposable;
    }

    /**
     * Static setter that loadPerson's doOnSubscribe uses to store the person handle.
     */
    public static final void setPersonDisposable(PersonPresenter presenter, Disposable personDisposable) {
        presenter.personDisposable = personDisposable;
    }
}
