/*
 * Fetches auth info, stores parts of it in app-wide state and then tells AuthInfoCallback whether
 * it succeeded. fetchAuthInfo only binds the request to the view's lifecycle; handleAuthInfo does
 * the work. handleAuthInfo is public, so a reply obtained elsewhere can be fed through the same
 * path. The state updates in handleAuthInfo happen before the return code is checked, so AppState,
 * the current user's hasPay and the device id are updated even for a failed reply.
 */
package app.presenter;

import com.rentarex.result.GetAuthInfoResult;
import com.rentarex.result.GetAuthInfoResultData;
import com.rentarex.result.UserInfo;

import app.api.ApiRepository;
import app.net.RxUtils;
import app.rx.BaseObserver;
import app.state.AppState;
import app.user.UserSession;
import callback.AuthInfoCallback;
import app.bridge2.AppEnvironment;
import app.bridge2.QualitySorter;
import kotlin.jvm.internal.Intrinsics;

public final class AuthInfoPresenter extends BasePresenter {
    private final String tag = AuthInfoPresenter.class.getSimpleName();

    public AuthInfoPresenter(AuthInfoCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");

    }

    public final void fetchAuthInfo(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ApiRepository
                .Companion.getLazyInstance()
                .getAuthInfo(type)
                .compose(((AuthInfoCallback) getView()).bindToLifecycle()).subscribe(new BaseObserver<GetAuthInfoResult>() {


                public void handleSuccess(GetAuthInfoResult result) {
                    Intrinsics.checkNotNullParameter(result, "t");
                    super.onNext(result);
                    // Request errors never reach handleAuthInfo; they report an empty code
                    // instead.
                    AuthInfoPresenter.this.handleAuthInfo(result);
                }


                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    super.onError(e);
                    ((AuthInfoCallback) getView()).onAuthInfoFailed("");
                }

                @Override
                public void onNext(GetAuthInfoResult o) {
                    handleSuccess(o);
                }
            });
    }

    public final void handleAuthInfo(GetAuthInfoResult t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // The show flag is normalized only while the quality sorter reports it is not sorted; once
        // it is sorted, the server value is kept as is.
        if (!AppEnvironment.INSTANCE.getQualitySorter().isSorted()) {
            GetAuthInfoResultData data = t.getData();
            if (data != null) {
                QualitySorter sorter = AppEnvironment.INSTANCE.getQualitySorter();
                GetAuthInfoResultData data2 = t.getData();
                data.setShowFlag(sorter.normalizeFlag(data2 != null ? data2.getShowFlag() : null));
            }
        }
        // The whole reply is stored, including replies with a non-zero return code.
        AppState.INSTANCE.setAuthInfo(t);
        // With no current user there is nothing to update, and the hasPay value is dropped.
        UserInfo info = UserSession.INSTANCE.getCurrentUser();
        if (info != null) {
            GetAuthInfoResultData data3 = t.getData();
            info.setHasPay(data3 != null ? data3.getHasPay() : null);
        }
        GetAuthInfoResultData data4 = t.getData();
        // A missing or empty pay core address leaves the stored device id unchanged instead of
        // clearing it.
        if (RxUtils.isNotEmpty(data4 != null ? data4.getPayCoreAddress() : null)) {
            GetAuthInfoResultData data5 = t.getData();
            String payCoreAddress;
            if (data5 == null || (payCoreAddress = data5.getPayCoreAddress()) == null) {
                payCoreAddress = "";
            }
            AppState.INSTANCE.setDeviceId(payCoreAddress);
        }
        // A non-zero return code that comes with tips still goes to onAuthInfo, so the view can
        // show the tips. Without tips, the listed codes are passed on and any other code is
        // reduced to an empty string.
        if (!Intrinsics.areEqual(t.getReturnCode(), "0")) {
            if (t.getData() != null) {
                GetAuthInfoResultData data6 = t.getData();
                Intrinsics.checkNotNull(data6);
                if (!RxUtils.isNullOrEmpty(data6.getTips())) {
                    ((AuthInfoCallback) getView()).onAuthInfo(t);
                    return;
                }
            }
            String returnCode = t.getReturnCode();
            // Example: "aaa100028" without tips gives onAuthInfoFailed("aaa100028"), while an
            // unlisted code gives onAuthInfoFailed("").
            switch (returnCode) {
                case "portal100041":
                    ((AuthInfoCallback) getView()).onAuthInfoFailed(t.getReturnCode());
                    return;
                case "portal100042":
                    ((AuthInfoCallback) getView()).onAuthInfoFailed(t.getReturnCode());
                    return;
                case "portal100043":
                    ((AuthInfoCallback) getView()).onAuthInfoFailed(t.getReturnCode());
                    return;
                case "aaa100027":
                    ((AuthInfoCallback) getView()).onAuthInfoFailed(t.getReturnCode());
                    return;
                case "aaa100028":
                    ((AuthInfoCallback) getView()).onAuthInfoFailed(t.getReturnCode());
                    return;
                case "aaa100048":
                    ((AuthInfoCallback) getView()).onAuthInfoFailed(t.getReturnCode());
                    return;
                default:
                    break;
            }
            ((AuthInfoCallback) getView()).onAuthInfoFailed("");
            return;
        }
        ((AuthInfoCallback) getView()).onAuthInfo(t);
    }
}
