/*
 * Receives the TerminalAuthPresenter result for ActiveSyncPresenter. A success starts the
 * activation request with the returned version, code and extra (used as the launch id) and the
 * presenter's stored login type. A failure goes straight to the view and sends a state "0" event.
 * bindLifecycle lends the view's lifecycle transformer to the auth request.
 */
package app.presenter;

import org.jetbrains.annotations.NotNull;

import callback.ActiveCallback;
import callback.LoadCallback;
import app.bridge2.AppEnvironment;
import app.bridge2.LifecycleBinder;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import app.lifecycle.LifecycleTransformer;

public final class AuthCallback implements LoadCallback {
    private final ActiveCallback view;
    private final ActiveSyncPresenter presenter;

    AuthCallback(ActiveCallback view, ActiveSyncPresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void onLoadResult(@NotNull String authVersion, @NotNull String authCode, String authExtra) {
        ActiveSyncPresenter.startActive(presenter, authVersion, authCode, authExtra, ActiveSyncPresenter.getLoginType(presenter));
    }

    @Override
    public void onLoadFailed2(@NotNull String errCode) {
        view.onActiveFailed(errCode);
        LifecycleBinder binder = AppEnvironment.INSTANCE.getLifecycleBinder();
        if (binder != null) binder.track(MapsKt.mapOf(TuplesKt.to("state", "0")));
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return view.getLifecycleTransformer();
    }
}
