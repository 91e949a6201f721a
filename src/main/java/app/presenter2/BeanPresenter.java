/*
 * Relays configuration loading between its ProgressView and a ConfigPresenter. The ConfigPresenter
 * is created lazily on the first requestConfig and reports back through this object's callbacks.
 * Success passes the loaded text to view.onTextResult, and failure passes only the progress value
 * to view.onProgress.
 */
package app.presenter2;

import app.contract.LoadingBaseView;
import app.contract.ProgressView;
import app.fragment.ChannelFragment;
import app.lifecycle.LifecycleTransformer;
import app.presenter.ConfigPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;

import callback.IndexedErrorCallback;

import kotlin.jvm.internal.Intrinsics;

public final class BeanPresenter implements LoadingBaseView, IndexedErrorCallback {
    private ChannelFragment fragment;
    private ProgressView view;
    private final Lazy loader;

    public BeanPresenter(ChannelFragment fragment, ProgressView view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        this.fragment = fragment;
        this.view = view;

        // The ConfigPresenter receives this object as its callback, so its results arrive at
        // onConfigLoaded and onConfigFailed. Lazy creation means it is built only on the first
        // getLoader call.
        Lazy<ConfigPresenter> loader = LazyKt.lazy(
                () -> new ConfigPresenter(this));

        this.loader = loader;
    }

    private ConfigPresenter getLoader() {
        return (ConfigPresenter) this.loader.getValue();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Hands out the fragment's lifecycle transformer to callers of bindLifecycle.
        return fragment.bindToLifecycle();
    }

    @Override
    public void requestConfig() {
        getLoader().loadConfig();
    }

    @Override
    public void onConfigLoaded(String bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");

        view.onTextResult(bean);
    }

    @Override
    public void onConfigFailed(int progress, String errMsg) {
        view.onProgress(progress);
    }
}
