/*
 * Fetches the data for one item through the shared ApiRepository, ties the request to the view's
 * lifecycle and hands the answer to the ItemDataCallback. Before the view sees the result, a
 * CleanAssetFields step removes every "\n" from the asset's tags, director, actor and description
 * text by changing the result object in place. The results are then passed through
 * SchedulerTransformers.ioToMainAsync. A result that has no asset data, or any error, reaches the
 * view as a failure code instead. Each call to loadItemData starts its own request; earlier ones
 * are not cancelled.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import rx.SchedulerTransformers;
import kotlin.text.StringsKt;
import callback.ItemDataCallback;
import com.rentarex.result.AssetData;
import com.rentarex.result.GetItemDataResult;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AssetDetailPresenter extends BasePresenter {
    private final String tag;

    public AssetDetailPresenter(@NotNull ItemDataCallback view) {
        super(view);
        this.tag = AssetDetailPresenter.class.getSimpleName();
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Builds the chain in this order: repository request, lifecycle binding, field cleaning,
     * scheduler transform, observer. The fallback argument may be null and is passed to
     * getItemData unchanged.
     */
    public final void loadItemData(@NotNull String contentId, @NotNull String type, @Nullable String fallback) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(type, "type");
        Observable observable = ApiRepository.Companion.getLazyInstance().getItemData(contentId, type, fallback);
        Observable<GetItemDataResult> bindLifecycle = RxUtils.bindLifecycle(observable, ((ItemDataCallback) getView()).bindToLifecycle());

        // Strip newlines from the text fields of the asset before it reaches the view
        Function1 cleanFields = new CleanAssetFields();
        // doOnNext sits before compose and subscribe, so onItemData always receives the
        // already-cleaned object. No copy is made: the same GetItemDataResult instance is changed
        // and then forwarded.
        bindLifecycle.doOnNext((o) -> consume(cleanFields, o))
                .compose(SchedulerTransformers.ioToMainAsync())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(@NotNull Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        super.onError(e);
                        String str;
                        // Turns any throwable into the code string the view shows. The three
                        // string arguments are passed to ErrorClassifier as given.
                        str = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                        ((ItemDataCallback) getView()).onItemDataFailed(str);
                    }

                    // Called from onNext with each emitted result. A result whose asset data is
                    // null is reported through onItemDataFailed with the fixed code
                    // "portal100022", so onItemData only ever receives results that carry asset
                    // data.
                    public void handleResult(@NotNull GetItemDataResult t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        super.onNext(t);
                        if (t.getData().getAssetData() != null) {
                            ((ItemDataCallback) getView()).onItemData(t);
                        } else {
                            ((ItemDataCallback) getView()).onItemDataFailed("portal100022");
                        }
                    }

                    // The observer is not generic, so this override receives a plain Object, casts
                    // it and hands it to handleResult.
                    @Override
                    public void onNext(Object o) {
                        handleResult((GetItemDataResult) o);
                    }
                });
    }

    /**
     * Adapts a Function1 to the doOnNext consumer. Whatever invoke returns is discarded.
     */
    private static final void consume(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "function");
        function.invoke(o);
    }

    /**
     * A static bridge that lets CleanAssetFields reach the private removeNewlines of the given
     * presenter.
     */
    private static final String cleanField(AssetDetailPresenter presenter, String escapedValue) {
        return presenter.removeNewlines(escapedValue);
    }

    /**
     * A null input returns null, so absent fields stay absent. The false argument makes matching
     * case-sensitive, which has no effect on "\n". For example, "a\nb\n" becomes "ab". Carriage
     * returns ("\r") are left in place.
     */
    private final String removeNewlines(String s) {
        return s != null ? StringsKt.replace(s, "\n", "", false) : null;
    }

    /**
     * An arity-1 Function1, as set by super(1). It always returns Unit, because its only job is
     * the side effect on the result.
     */
    private final class CleanAssetFields extends Lambda implements Function1 {
        CleanAssetFields() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            cleanAssetData((GetItemDataResult) o);
            return Unit.INSTANCE;
        }

        /**
         * Does nothing when the asset data is null. Otherwise it reads the asset again before each
         * field and cleans four fields one at a time. The first three are written back to the
         * property they were read from. The description is different: it is read from
         * getDescription but written to setDescriptionCompt, so the original description stays as
         * it was.
         */
        public final void cleanAssetData(GetItemDataResult it) {
            if (it.getData().getAssetData() != null) {
                AssetData assetData = it.getData().getAssetData();
                if (assetData != null) {
                    AssetData source = it.getData().getAssetData();
                    assetData.setTags(AssetDetailPresenter.cleanField(AssetDetailPresenter.this, source != null ? source.getTags() : null));
                }

                assetData = it.getData().getAssetData();
                if (assetData != null) {
                    AssetData source = it.getData().getAssetData();
                    assetData.setDirector(AssetDetailPresenter.cleanField(AssetDetailPresenter.this, source != null ? source.getDirector() : null));
                }

                assetData = it.getData().getAssetData();
                if (assetData != null) {
                    AssetData source = it.getData().getAssetData();
                    assetData.setActorDisplay(AssetDetailPresenter.cleanField(AssetDetailPresenter.this, source != null ? source.getActorDisplay() : null));
                }

                assetData = it.getData().getAssetData();
                if (assetData != null) {
                    AssetData source = it.getData().getAssetData();
                    assetData.setDescriptionCompt(AssetDetailPresenter.cleanField(AssetDetailPresenter.this, source != null ? source.getDescription() : null));
                }
            }

        }
    }
}
