/*
 * Runs a repeating heartbeat request on a fixed interval and applies each answer to the shared
 * UserSession: coupon flag, user token and coupon expiry time. startHeartbeat cancels the previous
 * chain through heartbeatDisposable, reads the interval from shared preferences, builds an
 * interval stream that InitialTickPredicate may cut after its first tick, and maps each tick to a
 * request with HeartBeatSourceMapper. Errors are reported to the ErrorCallback view, and a fixed
 * set of result codes marks the session as having a coupon and stops the chain.
 */
package app.presenter;

import app.base.BaseApplication;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import app.user.UserSession;
import callback.ErrorCallback;
import com.rentarex.converterFactory.bean.ResultException;
import com.rentarex.result.HeartBeatResult;
import prefs.SharedPrefsHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HeartBeatPresenter extends BasePresenter<ErrorCallback> {
    // Default-argument entry point: bit 0 of the mask selects the default value false.
    public static void startHeartbeat$default(HeartBeatPresenter presenter, boolean onlyIfStarted, int mask, Object unused) {
        if ((mask & 1) != 0) {
            onlyIfStarted = false;
        }

        presenter.startHeartbeat(onlyIfStarted);
    }

    private final String tag = HeartBeatPresenter.class.getSimpleName();
    /**
     * Default interval in seconds: 60 * 2 * 60 = 7200, two hours; it is replaced whenever a
     * non-zero cache time is stored and keeps the last such value between calls.
     */
    private long cacheIntervalSeconds = 60 * 2 * 60;
    private Disposable heartbeatDisposable;

    public HeartBeatPresenter(ErrorCallback view) {
        super(view);
    }

    public final void startHeartbeat(final boolean onlyIfStarted) {
        Disposable disposable = this.heartbeatDisposable;
        // Disposing the stored chain first keeps repeated calls from stacking heartbeat streams.
        if (disposable != null) {
            disposable.dispose();
        }

        int cacheMinutes = ((Number) SharedPrefsHelper.INSTANCE.get(BaseApplication.companion.getContext(), "heartbeat_cache_time", 0)).intValue();
        // The preference holds minutes, so a stored 5 becomes 300 seconds; a stored 0 keeps the
        // current interval.
        if (cacheMinutes != 0) {
            this.cacheIntervalSeconds = (long) cacheMinutes * 60;
        }

        // With onlyIfStarted true the first tick fires at once; otherwise it waits one full
        // interval. Tick values count from 0 either way, which is what InitialTickPredicate tests.
        Observable tick = Observable.interval(onlyIfStarted ? 0L : this.cacheIntervalSeconds, this.cacheIntervalSeconds, TimeUnit.SECONDS);

        Observable takeUntil = tick.takeUntil(new InitialTickPredicate(onlyIfStarted));
        Observable flatMap = takeUntil.flatMap(HeartBeatSourceMapper.INSTANCE);
        flatMap.subscribe(
                new BaseObserver<HeartBeatResult>() {
                    public void onNext(HeartBeatResult t) {
                        super.onNext(t);
                        // Every successful response clears the coupon flag first; only the error
                        // codes below set it again.
                        UserSession.INSTANCE.setHasCoupon(false);
                        if (t.getData() != null
                                && t.getData().getUserToken() != null
                                && !RxUtils.isEmptyString(t.getData().getUserToken())) {
                            UserSession.INSTANCE.setUserToken(Objects.requireNonNull(t.getData().getUserToken()));
                            if (t.getData() != null && t.getData().getAvailableTime() > 0) {
                                long currentTime = System.currentTimeMillis();
                                // availableTime is taken as seconds: an availableTime of 300 sets
                                // the coupon time to the current millisecond time plus 300000.
                                UserSession.INSTANCE.setCouponTime(currentTime + Objects.requireNonNull(t.getData()).getAvailableTime() * 1000);
                            }
                        }
                    }

                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!ErrorClassifier.isResultError(e)) {
                            HeartBeatPresenter.this.getView().onError("");
                            return;
                        }

                        String errCode = ((ResultException) e).getReturnCode();
                        HeartBeatPresenter.this.getView().onError(errCode);
                        // The switch matches errCode against five literal codes, each hash case
                        // confirmed with equals; any other code returns after the view has already
                        // been notified.
                        switch (errCode.hashCode()) {
                            case -338366875:
                                if (!errCode.equals("aaa100027")) return;

                                break;
                            case -338366874:
                                if (!errCode.equals("aaa100028")) return;

                                break;
                            case -338366873:
                                if (!errCode.equals("aaa100029")) return;
                            break;
                            case -338366851:
                                if (!errCode.equals("aaa100030")) return;
                                break;
                            case -338366693:
                                if (!errCode.equals("aaa100083")) return;
                                break;
                            default:
                                return;
                        }
                        UserSession.INSTANCE.setHasCoupon(true);
                        Disposable disposable = getDisposable();
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }

                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        HeartBeatPresenter.this.heartbeatDisposable = getDisposable();
                    }
                }
        );
    }
}
