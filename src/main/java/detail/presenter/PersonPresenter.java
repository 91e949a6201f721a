/*
 * Mediates between a PersonView and a lazily created app.presenter.PersonPresenter repository.
 * Each load call shows the view's loading state and passes the request on; the repository answers
 * through the PersonCallback methods here. Works callbacks are dropped unless their type equals
 * the view's current works type code, so a reply for a type the view no longer shows leaves it
 * untouched. Person data is merged into one list inside an Rx Observable composed with
 * SchedulerTransformers.io2main and bound to the activity lifecycle. The view then gets either
 * that list or its empty state. destroy cancels both repository requests.
 */
package detail.presenter;

import app.net.RxUtils;

import base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import callback.PersonCallback;

import com.rentarex.result.PersonData;
import com.rentarex.result.PersonDetailInfo;
import com.rentarex.result.PersonWorksData;

import nd.IPersonPresenter;
import contract.PersonView;

import app.lifecycle.LifecycleTransformer;

import rx.SchedulerTransformers;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PersonPresenter implements IPersonPresenter, PersonCallback {
    private final String tag;
    private BaseActivity activity;
    /**
     * Built on the first getRepository call, with this presenter as its callback.
     */
    private final Lazy repository;
    private PersonView view;

    public PersonPresenter(BaseActivity activity, PersonView view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        this.activity = activity;
        this.view = view;
        this.tag = PersonPresenter.class.getSimpleName();
        final class RepositoryFactory extends Lambda implements Function0 {
            RepositoryFactory() {
                super(0);
            }

            public final app.presenter.PersonPresenter invoke() {
                return new app.presenter.PersonPresenter(PersonPresenter.this);
            }
        }
        this.repository = LazyKt.lazy(new RepositoryFactory());
    }

    private final app.presenter.PersonPresenter getRepository() {
        return (app.presenter.PersonPresenter) this.repository.getValue();
    }

    @Override
    public void start() {
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.activity.bindToLifecycle();
    }

    public final PersonView getView() {
        return this.view;
    }

    @Override
    public void loadPersonWorks(String puId, String type, int width, int height) {
        Intrinsics.checkNotNullParameter(puId, "puId");
        Intrinsics.checkNotNullParameter(type, "type");
        // Loading is shown before the request so that the matching success or failure callback can
        // hide it.
        this.view.showLoading();
        getRepository().loadPersonWorks(puId, type, width, height);
    }

    @Override
    public void onPersonDetailFailed(String type, String errCode) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        // A failure for another works type is ignored and leaves the loading state as it is. Only
        // a reply for the view's current type hides loading.
        if (!Intrinsics.areEqual(type, this.view.getWorksTypeCode())) {
            return;
        }
        this.view.hideLoading();
        this.view.onWorksFailed(type, errCode);
    }

    @Override
    public void onPersonFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        // Person failures are not filtered by type, unlike the works callbacks.
        this.view.hideLoading();
        this.view.onLoadFailed(errCode);
    }

    @Override
    public void onPersonWorks(String type, PersonWorksData bean) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (!Intrinsics.areEqual(type, this.view.getWorksTypeCode())) {
            return;
        }
        this.view.hideLoading();
        // A null result for the current type still hides loading but leaves the view's content
        // unchanged.
        if (bean != null) {
            this.view.onWorksLoaded(type, bean);
        }
    }

    @Override
    public void loadPerson(String contentId, String imdb, String type) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(imdb, "imdb");
        Intrinsics.checkNotNullParameter(type, "type");
        this.view.showLoading();
        getRepository().loadPerson(contentId, imdb, type);
    }

    @Override
    public void destroy() {
        getRepository().cancelWorks();
        getRepository().cancelPerson();
    }

    @Override
    public void onPerson(PersonData data) {
        // Loading is hidden right away; the merged list arrives later through the subscription
        // below.
        this.view.hideLoading();
        // fromCallable defers mergePersons until subscribe runs below.
        Observable observableCompose = Observable.fromCallable(() -> mergePersons(data)).compose(SchedulerTransformers.io2main());
        Intrinsics.checkNotNullExpressionValue(observableCompose, "fromCallable {\n         \u2026chedulerHelper.io2main())");
        // RxUtils.bindLifecycle applies the activity's lifecycle transformer to the composed
        // stream.
        Observable observableBindLifecycle = RxUtils.bindLifecycle(observableCompose, this.activity.bindToLifecycle());
        final class ListResultHandler extends Lambda implements Function1 {
            ListResultHandler() {
                super(1);
            }

            public final void handle(ArrayList list) {
                // An empty merged list, including the one a null PersonData gives, switches the
                // view to its no-person state instead of passing an empty list.
                if (list.size() == 0) {
                    PersonPresenter.this.getView().showNoPerson();
                    return;
                }
                PersonView view = PersonPresenter.this.getView();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // The whole list goes to onActorsLoaded, with directors before actors.
                view.onActorsLoaded(list);
            }

            @Override
            public Object invoke(Object obj) {
                handle((ArrayList) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 onResult = new ListResultHandler();
        Consumer consumer = o -> acceptResult(onResult, o);
        Function1 errorHandler = ErrorLogger.INSTANCE;
        // Errors from the merge or from downstream reach ErrorLogger, which only prints the stack
        // trace.
        observableBindLifecycle.subscribe(consumer, o -> acceptError(errorHandler, o));
    }

    // Directors are tagged with person type 0, actors with 1.
    private static final ArrayList mergePersons(PersonData data) {
        // Sets the person type on the incoming PersonDetailInfo objects themselves. A null
        // PersonData or a null sublist just adds nothing. Example: two directors and three actors
        // give five entries, indices 0–1 with type 0 and 2–4 with type 1.
        ArrayList arrayList = new ArrayList();
        if (data != null) {
            Iterable directorList = data.getDirectorList();
            if (directorList != null) {
                for (PersonDetailInfo personDetailInfo : (Iterable<PersonDetailInfo>) directorList) {
                    personDetailInfo.setPersonType(0);
                    arrayList.add(personDetailInfo);
                }
            }
        }
        if (data != null) {
            Iterable actorDisplayList = data.getActorDisplayList();
            if (actorDisplayList != null) {
                for (PersonDetailInfo personDetailInfo : (Iterable<PersonDetailInfo>) actorDisplayList) {
                    personDetailInfo.setPersonType(1);
                    arrayList.add(personDetailInfo);
                }
            }
        }
        return arrayList;
    }

    /**
     * These two adapters let the Function1 handlers serve as the RxJava Consumers that subscribe
     * expects.
     */
    private static final void acceptResult(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void acceptError(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
