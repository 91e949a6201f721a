/*
 * Sends the login/authorization request and reports its outcome to a ConfirmCallback view. login
 * gathers the stored user id and identity, the channel code, the session tag, the OS release and
 * the local MAC. It then calls ApiService.authenticate on the io scheduler, bound to the view's
 * lifecycle. On a result it stores the session id as the API host, derives a time gap through
 * syncServerTime, records the session and saves an elapsed-realtime stamp before passing the
 * parsed code to the view. The error path also records the session and saves the stamp, then
 * reports a classified error code.
 */
package app.presenter;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import app.bridge2.AppEnvironment;
import app.domain.DomainManager;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import app.service.ApiService;
import app.state.AppState;
import app.base.BaseApplication;
import app.report.EventDbManager;
import app.user.DateFormatter;
import app.user.DeviceIds;
import app.user.UserSession;
import app.util.PersistentStore;
import app.util.ResultParser;
import prefs.SharedPrefsHelper;
import callback.ConfirmCallback;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;

/**
 *  登录授权请求
 */
public final class AuthPresenter extends BasePresenter<ConfirmCallback> {
    private final String TAG = AuthPresenter.class.getSimpleName();

    public AuthPresenter(ConfirmCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Static entry to the private syncServerTime, called from the login observer after AppState's
     * API host has been set; calling it before that would compare against the previous host value.
     */
    public static final void syncTimeOnLogin(AuthPresenter presenter) {
        presenter.syncServerTime();
    }

    /**
     * Computes log = now - serverTime, where serverTime is parsed as an int and taken as 0 if
     * unparseable, then stores the absolute gap between the API host parsed as a long and log.
     * Example: server time 1500 and now 1,000,000 give log 998,500; a host value of 1,000,000 then
     * stores 1500.
     */
    private final void syncServerTime() {
        String dcsTime = DateFormatter.INSTANCE.getServerTime();
        int time = RxUtils.parseIntOrZero(dcsTime) * -1;
        long log = System.currentTimeMillis() + (long) time;
        AppState.INSTANCE.setLastSyncTime(Math.abs(RxUtils.parseLongOrZero(AppState.INSTANCE.getApiHost()) - log));
    }

    /**
     * authVersion and authCode must be non-null; type is not sent to the server and is only handed
     * back to onConfirm with the result.
     */
    public final void login(final String authVersion, final String authCode, final int type) {
        Intrinsics.checkNotNullParameter(authVersion, "authVersion");
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        SharedPrefsHelper instance = SharedPrefsHelper.INSTANCE;
        SharedPrefsHelper context = instance;
        BaseApplication.Companion instance1 = BaseApplication.Companion;
        Context context1 = instance1.getContext();
        String key = PersistentStore.instance.getUserIdKey();
        // Both stored values default to an empty string when nothing has been saved, so the
        // request is still sent with empty fields.
        String name = (String) context.getValue(context1, key, "");
        String value = (String) instance.getValue(instance1.getContext(), PersistentStore.instance.getUserIdentityKey(), "");
        String userCategory = AppEnvironment.VipConfig.getInstance().getChannelCode(instance1.getContext());
        ApiService apiService = ApiService.Companion.get();
        String id = UserSession.INSTANCE.getSessionTag();
        String devicesProgramCode = Build.VERSION.RELEASE;
        String UUID = DeviceIds.getLocalMac();
        Intrinsics.checkNotNullExpressionValue(UUID, "getLocalMac()");
        // The eight strings are passed positionally, so their order here must match authenticate's
        // parameter order.
        Observable obs = apiService.authenticate(id, authCode, authVersion, userCategory, devicesProgramCode, UUID, name, value).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(obs, "ApiService.get().n1(User…scribeOn(Schedulers.io())");
        Observable bound = RxUtils.bindLifecycle(obs, getView().lifecycleTransformer());
        bound.subscribe(new BaseObserver<String>() {
            public void handleResult(String t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                // The host is set before syncTimeOnLogin because syncServerTime reads it back as a
                // number.
                AppState.INSTANCE.setApiHost(String.valueOf(DomainManager.INSTANCE.getSessionId()));
                syncTimeOnLogin(AuthPresenter.this);
                EventDbManager.Companion.get().recordSession(DomainManager.INSTANCE.getSessionId());
                // Saves SystemClock.elapsedRealtime under "dcs_realtime"; the error path saves the
                // same stamp, so it is written whichever way the request ends.
                SharedPrefsHelper.INSTANCE.putValue(BaseApplication.Companion.getContext(), "dcs_realtime",SystemClock.elapsedRealtime());
                // An empty body is reported as a failure with an empty code and is not parsed.
                if (t.length() == 0) {
                    getView().onConfirmFailed("");
                } else {
                    String code2 = ResultParser.parseCode(t);
                    // TextUtils.isEmpty covers both null and "", so onConfirm gets "unknown"
                    // instead of a missing code.
                    if (TextUtils.isEmpty(code2)) {
                        code2 = "unknown";
                    }

                   getView().onConfirm(authVersion, code2, t, type);
                }

            }

            public void onError(Throwable e1) {
                Intrinsics.checkNotNullParameter(e1, "e");
                super.onError(e1);
                EventDbManager.Companion.get().recordSession(DomainManager.INSTANCE.getSessionId());
                SharedPrefsHelper.INSTANCE.putValue(BaseApplication.Companion.getContext(), "dcs_realtime",SystemClock.elapsedRealtime());
                // toErrorCode derives the code from the throwable using the three given codes; an
                // HTTP 401 then overrides it with "DCS0001".
                String errorCode = ErrorClassifier.toErrorCode(e1, "EA7", "EA9", "500");
                if (e1 instanceof HttpException && ((HttpException) e1).code() == 401) {
                    errorCode = "DCS0001";
                }
                getView().onConfirmFailed(errorCode);
            }

            // onNext only forwards to handleResult, where the success handling lives.
            @Override
            public void onNext(String o) {
                handleResult(o);
            }
        });
    }
}
