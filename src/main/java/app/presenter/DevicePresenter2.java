/*
 * Sends a device list with a temporary token to ApiRepository.deleteDevices and reports the result
 * to a SimpleResultCallback view. Return code "0" calls onDone. Any other return code goes to
 * onFailureMessage, and so does a classified code when the request throws.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.SimpleResultCallback;
import com.rentarex.result.BaseResult;
import io.reactivex.Observable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DevicePresenter2 extends BasePresenter<SimpleResultCallback> {
    public DevicePresenter2(SimpleResultCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final void bindDevices(String temToken, List deviceList) {
        Intrinsics.checkNotNullParameter(temToken, "temToken");
        Intrinsics.checkNotNullParameter(deviceList, "deviceList");
        ApiRepository.Companion instance = ApiRepository.Companion;
        // The call issued is deleteDevices(deviceList, temToken): the list comes first and the
        // token second, the reverse of this method's parameter order.
        Observable obs = instance.getLazyInstance().deleteDevices(deviceList, temToken);
        Observable bound = RxUtils.bindLifecycle(obs, this.getView().lifecycleTransformer());
        bound.subscribe(new BaseObserver<BaseResult>() {
            public void handleResult(BaseResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // Only return code "0" counts as success; a null return code falls to the failure
                // branch and is passed to onFailureMessage as null.
                if (Intrinsics.areEqual(t.getReturnCode(), "0")) {
                    getView().onDone();
                } else {
                    // 绑定设备的失败回调
                    getView().onFailureMessage(t.getReturnCode());
                }
            }

            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                String errorCode = ErrorClassifier.toErrorCode(e, "EA7", "EA9", "500");
                // 绑定设备的失败回调
                getView().onFailureMessage(errorCode);
            }

            @Override
            public void onNext(BaseResult o) {
                handleResult(o);
            }
        });
    }
}
