/*
 * A ConfirmCallback holding an ActionCallback and a DcsReporter. Its lifecycle binding is the
 * action callback's, success goes to DcsReporter.reportDcs with the held reporter, and failure
 * goes to the action callback's onFailure. The constructor is package-private, so only code in
 * app.presenter creates it.
 */
package app.presenter;

import app.lifecycle.LifecycleTransformer;
import callback.ActionCallback;
import callback.ConfirmCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges AuthPresenter's confirmation back into a DcsReporter report that is bound to the same
 * view lifecycle.
 */
public final class DcsConfirmCallback implements ConfirmCallback {
    final ActionCallback actionCallback;
    final DcsReporter reporter;

    DcsConfirmCallback(ActionCallback this_, DcsReporter this_0) {
        this.actionCallback = this_;
        this.reporter = this_0;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return actionCallback.bindToLifecycle();
    }

    @Override
    public void onConfirm(String authVersion, String authCode, String reference, int refund) {
        // Both ids are checked for null before use; reference alone may be null.
        Intrinsics.checkNotNullParameter(authVersion, "authVersion");
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        // A null reference becomes "". authCode is passed as the report type and authVersion as
        // the request id, with 0 as the last argument.
        DcsReporter.reportDcs(this.reporter, authCode, authVersion, reference == null ? "" : reference, 0);
    }

    @Override
    public void onConfirmFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        // "n1" marks a failure at the login step, while "v1" marks one from the report request.
        this.actionCallback.onFailure(errCode, "n1");
    }
}
