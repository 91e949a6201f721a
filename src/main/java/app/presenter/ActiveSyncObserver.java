/*
 * Handles the response of the activation request. A usable response has its session data and cache
 * intervals stored and is reported to the presenter's view with onActive; any other response is
 * reported with a failure code. Both outcomes also send a state event through the lifecycle binder
 * when one is set: "1" on success, "0" on failure. onNext forwards to handleResult, which calls
 * the base onNext first, so the base handling runs before any of this logic.
 */
package app.presenter;

import com.rentarex.result.ActiveResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.base.BaseApplication;
import app.bridge2.AppEnvironment;
import app.bridge2.LifecycleBinder;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import prefs.SharedPrefsHelper;
import user.CouponManager;
import user.SessionRefresher;
import app.user.UserSession;
import app.util.DeviceIdentity;

public final class ActiveSyncObserver extends BaseObserver<ActiveResult> {
    private final String tag;
    /**
     * Code the activation was requested with; it is compared with the session region to decide
     * whether the session is refreshed.
     */
    private final String authCode;
    private final ActiveSyncPresenter presenter;

    ActiveSyncObserver(String tag, String authCode, ActiveSyncPresenter presenter) {
        this.tag = tag;
        this.authCode = authCode;
        this.presenter = presenter;
    }

    public void handleResult(@NotNull ActiveResult t) {
        super.onNext(t);
        // The refresh runs only when a non-empty region equals the request's auth code, as happens
        // when activate falls back to the region as the code. It runs before the response is
        // checked, so it also happens for a rejected response.
        boolean regionMatches = UserSession.INSTANCE.getRegion().length() > 0 &&
            Intrinsics.areEqual(UserSession.INSTANCE.getRegion(), authCode);
        if (regionMatches) {
            SessionRefresher.INSTANCE.refresh(BaseApplication.companion.getContext());
        }
        // A response is rejected if the portal list is null or empty, the user id or token is
        // empty, or the first portal code is empty. The get(0) is reached only after the first
        // condition has passed.
        if (RxUtils.isNullOrEmptyList(t.getData().getPortalCodeList()) || RxUtils.isEmptyString(t.getData().getUserId()) ||
            RxUtils.isEmptyString(t.getData().getUserToken()) ||
            (t.getData().getPortalCodeList() != null && RxUtils.isEmptyString(t.getData().getPortalCodeList().get(0).getPortalCode()))) {

            // A return code of "0" or an empty one is replaced by a fixed code, so the view never
            // receives a success code as a failure.
            String errCode = (Intrinsics.areEqual(t.getReturnCode(), "0") || RxUtils.isEmptyString(t.getReturnCode())) ? "ed2" : t.getReturnCode();
            LifecycleBinder binder = AppEnvironment.INSTANCE.getLifecycleBinder();
            if (binder != null) binder.track(MapsKt.mapOf(TuplesKt.to("state", "0")));
            presenter.getView().onActiveFailed(errCode);
            return;
        }

        // Session data is saved before the cache intervals and before the view is told, so
        // onActive already sees the new session.
        ActiveSyncPresenter.saveActiveData(presenter, t.getData());
        // A value "a,b" is stored as the sum of its parts, so "300,60" gives 360. A single value
        // is stored as parsed. "0", an empty value or more than two parts store nothing, and a
        // non-numeric part makes parseInt throw.
        if (!RxUtils.isEmptyString(t.getData().getRecommCacheTime()) && !Intrinsics.areEqual(t.getData().getRecommCacheTime(), "0")) {
            String time = t.getData().getRecommCacheTime();
            Intrinsics.checkNotNull(time);
            List<String> times = StringsKt.split(time, new String[]{","}, false, 0);
            if (times.size() == 1) {
                SharedPrefsHelper.INSTANCE.put(BaseApplication.companion.getContext(), "recommends_cache_time", Integer.parseInt(time));
            } else if (times.size() == 2) {
                SharedPrefsHelper.INSTANCE.put(BaseApplication.companion.getContext(), "recommends_cache_time", Integer.parseInt(times.get(0)) + Integer.parseInt(times.get(1)));
            }
        }
        // Same parsing as above, stored under the column cache key.
        if (!RxUtils.isEmptyString(t.getData().getCacheTime()) && !Intrinsics.areEqual(t.getData().getCacheTime(), "0")) {
            String time = t.getData().getCacheTime();
            Intrinsics.checkNotNull(time);
            List<String> times = StringsKt.split(time, new String[]{","}, false, 0);
            if (times.size() == 1) {
                SharedPrefsHelper.INSTANCE.put(BaseApplication.companion.getContext(), "column_cache_time", Integer.parseInt(time));
            } else if (times.size() == 2) {
                SharedPrefsHelper.INSTANCE.put(BaseApplication.companion.getContext(), "column_cache_time", Integer.parseInt(times.get(0)) + Integer.parseInt(times.get(1)));
            }
        }
        if (!RxUtils.isEmptyString(t.getData().getHeartBeatTime()) && !Intrinsics.areEqual(t.getData().getHeartBeatTime(), "0")) {
            SharedPrefsHelper.INSTANCE.put(BaseApplication.companion.getContext(), "heartbeat_cache_time", Integer.parseInt(t.getData().getHeartBeatTime()));
            // The coupon expiry is set only when a heartbeat time is present. Available time is
            // taken as seconds, so 3600 gives now plus 3,600,000 ms.
            if (t.getData().getAvailableTime() > 0) {
                UserSession.INSTANCE.setCouponTime(System.currentTimeMillis() + t.getData().getAvailableTime() * 1000);
            }
        }
        LifecycleBinder binder = AppEnvironment.INSTANCE.getLifecycleBinder();
        if (binder != null) binder.track(MapsKt.mapOf(TuplesKt.to("state", "1")));
        presenter.getView().onActive(t);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        try {
            String errCode = ErrorClassifier.toErrorCode(e, "EA7","EA9","500");
            // The coupon is reset and synced again only for this one error code, and only while
            // the device still needs a login.
            if (Intrinsics.areEqual(errCode, "aaa100080") && DeviceIdentity.INSTANCE.needsLogin()) {
                CouponManager.INSTANCE.reset();
                CouponManager.INSTANCE.syncCoupon(BaseApplication.companion.getContext());
            }
            presenter.getView().onActiveFailed(errCode);
            LifecycleBinder binder = AppEnvironment.INSTANCE.getLifecycleBinder();
            if (binder != null) binder.track(MapsKt.mapOf(TuplesKt.to("state", "0")));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onNext(@NotNull ActiveResult t) {
        handleResult(t);
    }
}
