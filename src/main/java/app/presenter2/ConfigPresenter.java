/*
 * Stands between the fragment and VersionView on one side and app.presenter.ConfigPresenter on the
 * other, acting as that inner presenter's callback. A refresh creates the inner presenter on first
 * use and asks it to load. Its results go on to the view, and its requests are bound to the
 * fragment's lifecycle.
 */
package app.presenter2;

import app.contract.LoadingRefreshView;
import app.contract.VersionView;
import app.fragment.ChannelFragment;
import app.lifecycle.LifecycleTransformer;
import callback.IndexedErrorCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the Share App page: loads the app config (share QR and texts) and hands the
 * result to the page.
 */
public final class ConfigPresenter implements LoadingRefreshView, IndexedErrorCallback {
    private final ChannelFragment fragment;
    private final VersionView view;
    private final Lazy<app.presenter.ConfigPresenter> loader;

    public ConfigPresenter(ChannelFragment fragment, VersionView view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        this.fragment = fragment;
        this.view = view;
        // The lazy holder creates one inner presenter on the first refresh and reuses it for every
        // later one.
        this.loader = LazyKt.lazy(() -> new app.presenter.ConfigPresenter(this));
    }

    @Override
    public void showLoadingRefreshed() {
        loader.getValue().loadConfig();
    }

    @Override
    public void onConfigLoaded(String bean) {
        view.onVersionMessage(bean);
    }

    @Override
    public void onConfigFailed(int code, String message) {
        // Only the code reaches the view, through onVersionProgress; the message is not passed on.
        view.onVersionProgress(code);
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return fragment.bindToLifecycle();
    }
}
