/*
 * Requests the service packages for a package type and app version through
 * ApiRepository.getPackage and reports to a PackageCallback view. Any result goes to onPackage,
 * and an error goes to onPackageFailed with a classified code.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.PackageCallback;
import com.rentarex.result.GetPackageResult;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 获取服务套餐
 */

public final class PackagePresenter extends BasePresenter<PackageCallback> {
    public PackagePresenter(PackageCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Both arguments are passed through unchanged; the return code is not checked here, so a
     * server-side failure code still arrives through onPackage.
     */
    public final void loadPackage(final String packageType, String appVersion) {
        Intrinsics.checkNotNullParameter(packageType, "packageType");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        ApiRepository.Companion instance = ApiRepository.Companion;
        Observable obs = instance.getLazyInstance().getPackage(packageType, appVersion);
        Observable bound = RxUtils.bindLifecycle(obs, getView().lifecycleTransformer());
        bound.subscribe(new BaseObserver<GetPackageResult>() {
            public void handleResult(GetPackageResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                // 获取套餐的成功回调
                getView().onPackage(t);
            }

            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                // The error is mapped by ErrorClassifier with "EA7" and "500", matching the order
                // and QR presenters.
                String errorCode = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                // 获取套餐的失败回调
                getView().onPackageFailed(errorCode);
            }

            @Override
            public void onNext(GetPackageResult o) {
                handleResult(o);
            }
        });
    }
}
