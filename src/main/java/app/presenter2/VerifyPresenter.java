/*
 * Passes status text from the view to a lazily created StatusUpdatePresenter and turns its reset
 * callbacks into lifecycle calls on the view: success calls onResumed and failure calls onCreated.
 * The fragment supplies the lifecycle binding for requests; retry and release do nothing.
 */
package app.presenter2;

import app.contract.LifecycleView;
import app.contract.MessageView;
import app.lifecycle.LifecycleTransformer;
import app.presenter.StatusUpdatePresenter;
import app.fragment.ChannelFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import callback.ResetCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyPresenter implements MessageView, ResetCallback {

    private ChannelFragment fragment;
    private LifecycleView view;
    /**
     * Built on first showMessage, with this class set as the target for reset results.
     */
    private final Lazy statusRequest;

    public VerifyPresenter(ChannelFragment fragment, LifecycleView view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        this.fragment = fragment;
        this.view = view;
        statusRequest = LazyKt.lazy(new StatusUpdatePresenterFactory());
    }

    private final StatusUpdatePresenter getStatusRequest() {
        return (StatusUpdatePresenter) statusRequest.getValue();
    }

    @Override
    public void retry() {
    }

    @Override
    public void onResetFailed(String code) {
        Intrinsics.checkNotNullParameter(code, "errCode");
        // The error code is only checked for null and is not passed on to the view.
        this.view.onCreated();
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.fragment.bindToLifecycle();
    }

    @Override
    public void showMessage(String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Each call sends a new update; nothing guards against one already in flight.
        getStatusRequest().updateStatus(status);
    }

    @Override
    public void release() {
    }

    @Override
    public void onReset() {
        this.view.onResumed();
    }

    private final class StatusUpdatePresenterFactory extends Lambda implements Function0 {
        StatusUpdatePresenterFactory() {
            super(0);
        }

        @Override
        public final StatusUpdatePresenter invoke() {
            // Hands this presenter to the status presenter so that onReset and onResetFailed land
            // here.
            return new StatusUpdatePresenter(VerifyPresenter.this);
        }
    }
}
