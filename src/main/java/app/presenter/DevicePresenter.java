/*
 * Loads the device list for a temporary token and reports back to a DeviceCallback view. The
 * forceBind flag is not sent to the server; it is carried through untouched to whichever callback
 * fires. A response counts as success only when its return code is the string "0". Any other code,
 * or a transport error mapped by ErrorClassifier, goes to onDeviceFailed.
 */
package app.presenter;

import com.rentarex.result.GetDeviceResult;

import app.api.ApiRepository;
import callback.DeviceCallback;
import kotlin.jvm.internal.Intrinsics;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;

public final class DevicePresenter extends BasePresenter {
    public DevicePresenter(DeviceCallback view) {
        super(view);
    }

    public final void fetchDevice(String temToken, boolean forceBind) {
        Intrinsics.checkNotNullParameter(temToken, "temToken");
        RxUtils.bindLifecycle(ApiRepository.Companion.getLazyInstance().getDevices(temToken), ((DeviceCallback) getView()).getLifecycleProvider())
            .subscribe(new BaseObserver() {
                @Override
                public void onNext(Object o) {
                    handleResult((GetDeviceResult) o);
                }

                public void handleResult(GetDeviceResult t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    // A non-"0" code such as "12" is forwarded as is to onDeviceFailed, so the
                    // view sees the server's own code rather than a mapped one.
                    if (Intrinsics.areEqual(t.getReturnCode(), "0")) {
                        ((DeviceCallback) DevicePresenter.this.getView()).onDevice(t, temToken, forceBind);
                    } else {
                        ((DeviceCallback) DevicePresenter.this.getView()).onDeviceFailed(t.getReturnCode(), forceBind);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    super.onError(e);
                    String errCode = ErrorClassifier.toErrorCode(e, "EA7", "EA9", "500");
                    ((DeviceCallback) DevicePresenter.this.getView()).onDeviceFailed(errCode, forceBind);
                }
            });
    }

    /**
     * Default-argument helper: when bit 2 of the mask is set, forceBind becomes false whatever z
     * holds. For example, mask 2 with z true still calls fetchDevice(str, false), while mask 0
     * passes z through; the last argument is ignored.
     */
    public static void fetchDevice$default(DevicePresenter b, String str, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        b.fetchDevice(str, z);
    }
}
