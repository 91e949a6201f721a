/*
 * Sends the DCS report request, built from stored user data and device details, and records
 * session and timing state from the outcome. checkAuthAndReport is the entry point: it gathers a
 * token and request id and restores the last URL from preferences. It then either logs in through
 * AuthPresenter with a DcsConfirmCallback or calls sendDcsRequest directly. Both the success and
 * the error path store "dcs_realtime" and the event database session id; ColumnContentsPresenter
 * later reads "dcs_realtime" to build its column time stamps.
 */
package app.presenter;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import app.service.ApiService;
import app.base.BaseApplication;
import app.domain.DomainManager;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.report.EventDbManager;
import app.rx.BaseObserver;
import app.state.AppState;
import app.user.AuthInfoHolder;
import app.user.DeviceIds;
import app.user.UserSession;
import app.util.DeviceIdentity;
import app.util.PersistentStore;
import callback.ActionCallback;
import app.bridge2.AppEnvironment;
import prefs.SharedPrefsHelper;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public final class DcsReporter extends BasePresenter {
    private final String tag;
    /**
     * Built once per reporter from the view and this reporter, and handed to each AuthPresenter
     * that checkAuthAndReport creates.
     */
    private final DcsConfirmCallback callback;

    public DcsReporter(ActionCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.tag = DcsReporter.class.getSimpleName();
        this.callback = new DcsConfirmCallback(view, this);
    }

    /**
     * Static entry point that forwards its arguments unchanged to the private sendDcsRequest.
     */
    public static final void reportDcs(DcsReporter reporter, String reportType, String requestId, String token, int mac) {
        reporter.sendDcsRequest(reportType, requestId, token, mac);
    }

    private final void sendDcsRequest(String reportType, String requestId, String token, int mac) {
        SharedPrefsHelper prefs = SharedPrefsHelper.INSTANCE;
        BaseApplication.Companion companion = BaseApplication.companion;
        // Missing user id or identity entries fall back to "" instead of failing the request.
        String userId = (String) prefs.get(companion.getContext(),
            PersistentStore.instance.getUserIdKey(), "");
        String userName = (String) prefs.get(companion.getContext(),
            PersistentStore.instance.getUserIdentityKey(), "");
        ApiService api = ApiService.Companion.get();
        String sessionTag = UserSession.INSTANCE.getSessionTag();
        String channelId = AppEnvironment.VipConfig.getConfig().getChannelCode(companion.getContext());
        String androidVersion = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(androidVersion, "RELEASE");
        String localMac = DeviceIds.getLocalMac();
        Intrinsics.checkNotNullExpressionValue(localMac, "getLocalMac()");
        Observable<String> dcsRequest =
                api.v1(sessionTag, reportType, requestId, token, null, channelId, androidVersion, localMac, mac, userId, userName
                    ).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(dcsRequest, "ApiService.get().v1(User…scribeOn(Schedulers.io())");
        RxUtils.bindLifecycle(dcsRequest, ((ActionCallback) getView()).bindToLifecycle())
            .subscribe(new BaseObserver<String>() {
            public void handleSuccess(String result) {
                Intrinsics.checkNotNullParameter(result, "t");
                // The last URL is kept in memory as the user agent and also saved under
                // "key_dcs_mark", so checkAuthAndReport can restore it whenever the in-memory
                // value is empty.
                AppState.INSTANCE.setUserAgent(DomainManager.INSTANCE.getLastUrl());
                SharedPrefsHelper.INSTANCE.put(BaseApplication.companion.getContext(), "key_dcs_mark",
                    DomainManager.INSTANCE.getLastUrl());
                AppState.INSTANCE.setApiHost(String.valueOf(DomainManager.INSTANCE.getSessionId()));
                EventDbManager.Companion.getInstance().setSessionId(DomainManager.INSTANCE.getSessionId());
                // This elapsed-realtime mark is the base that ColumnContentsPresenter subtracts
                // when computing its column time.
                SharedPrefsHelper.INSTANCE.put(BaseApplication.companion.getContext(), "dcs_realtime",
                    SystemClock.elapsedRealtime());
                ((ActionCallback) getView()).onSuccess();
            }


            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                // The session id and realtime mark are refreshed even on failure, so later column
                // time stamps are based on this attempt.
                EventDbManager.Companion.getInstance().setSessionId(DomainManager.INSTANCE.getSessionId());
                SharedPrefsHelper.INSTANCE.put(BaseApplication.companion.getContext(), "dcs_realtime",
                    SystemClock.elapsedRealtime());

                // Any exception thrown while building or delivering the error is caught and
                // printed, so it does not escape the observer.
                try {
                    String errorCode = ErrorClassifier.toErrorCode(e, "EA7", "EA9", "500");
                    // an unauthorized response is reported with its own code
                    if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                        errorCode = "DCS0001";
                    }
                    ((ActionCallback) getView()).onFailure(errorCode, "v1");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNext(String o) {
                handleSuccess(o);
            }
        });
    }

    public final void checkAuthAndReport(int mac) {
        AuthPresenter authPresenter = new AuthPresenter(callback);
        String token = "";
        String requestId;
        // Without a device identity, both the token and the request id stay empty.
        if (DeviceIdentity.INSTANCE.hasIdentity()) {
            Pair authInfo = AuthInfoHolder.INSTANCE.getAuthInfo();
            Object first = authInfo.first;
            Intrinsics.checkNotNullExpressionValue(first, "authInfo.first");
            token = (String) first;
            Object second = authInfo.second;
            Intrinsics.checkNotNullExpressionValue(second, "authInfo.second");
            requestId = (String) second;
        } else {
            requestId = "";
        }

        // The saved mark is used only when no URL is held in memory; an empty preference leaves
        // the URL empty.
        if (TextUtils.isEmpty(DomainManager.INSTANCE.getLastUrl())) {
            DomainManager.INSTANCE.setLastUrl(
                (String) SharedPrefsHelper.INSTANCE.get(BaseApplication.companion.getContext(),
                "key_dcs_mark", ""));
        }

        // When login is needed, the login path carries the caller's mac. Otherwise the request is
        // sent at once with a fixed last argument of 1.
        if (AuthInfoHolder.INSTANCE.needsLogin()) {
            authPresenter.login(token, requestId, mac);
        } else {
            sendDcsRequest(requestId, token, "", 1);
        }
    }
}
