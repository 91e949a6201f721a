/*
 * Lazy initializer for DeviceLimitDialog's presenter: it holds its dialog and builds one
 * DevicePresenter2 with that dialog, which serves as the SimpleResultCallback.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.presenter.DevicePresenter2;

final class DeviceLimitDialog$presenter$2 extends Lambda implements Function0 {
    final DeviceLimitDialog this$0;

    DeviceLimitDialog$presenter$2(DeviceLimitDialog deviceLimitDialog) {
        super(0);
        this.this$0 = deviceLimitDialog;
    }

    @Override
    public final DevicePresenter2 invoke() {
        return new DevicePresenter2(this.this$0);
    }
}
