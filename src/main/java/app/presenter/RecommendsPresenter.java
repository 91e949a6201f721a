/*
 * Loads recommendations for an array of codes and reports to a RecommendsCallback view, using the
 * scheduler type chosen at construction. A non-empty recommend list goes to onRecommends. It also
 * causes a server-time estimate to be stored in shared preferences under service_time_recommends.
 * A missing or empty list, or any error, goes to onRecommendsFailed with a code.
 */
package app.presenter;

import android.os.SystemClock;

import app.api.ApiRepository;
import app.base.BaseApplication;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import prefs.SharedPrefsHelper;
import app.rx.BaseObserver;
import time.ServerClock;
import callback.RecommendsCallback;
import com.rentarex.result.GetRecommendsResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendsPresenter extends BasePresenter {
    private final String tag;
    /**
     * Passed to getRecommends on every load. Nothing shown changes it after construction.
     */
    private String schedulerType;

    public RecommendsPresenter(RecommendsCallback view, String schedulerType) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(schedulerType, "schedulerType");
        this.schedulerType = schedulerType;
        this.tag = "GetRecommendsModel";
    }

    public final void loadRecommends(String[] recommendCodeArr) {
        Intrinsics.checkNotNullParameter(recommendCodeArr, "recommendCodeArr");
        RxUtils.bindLifecycle(ApiRepository.getLazyInstance().getRecommends(recommendCodeArr, this.schedulerType), ((RecommendsCallback)this.getView()).bindToLifecycle()).subscribe(new BaseObserver() {
            public void handleResult(GetRecommendsResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                if (t.getData() != null && !RxUtils.isNullOrEmptyList(t.getData().getRecommendList())) {
                    ((RecommendsCallback)RecommendsPresenter.this.getView()).onRecommends(t);
                    // The default is 0, so if dcs_realtime was never saved, the whole current
                    // elapsedRealtime is added to the server time.
                    long savedRealtime = ((Number)SharedPrefsHelper.INSTANCE.loadPref(BaseApplication.Companion.getContext(), "dcs_realtime", 0L)).longValue();
                    // Example: a server time of 1,000,000, an elapsedRealtime of 50,000 and a
                    // saved value of 20,000 give 1,030,000. The server time is advanced by the
                    // difference between the current elapsedRealtime and the saved reading. The
                    // view has already been notified before this value is written.
                    long serviceTime = ServerClock.INSTANCE.getServerTime() + SystemClock.elapsedRealtime() - savedRealtime;
                    SharedPrefsHelper.INSTANCE.savePref(BaseApplication.Companion.getContext(), "service_time_recommends", serviceTime);
                } else {
                    ((RecommendsCallback)RecommendsPresenter.this.getView()).onRecommendsFailed("portal100022");
                }

            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                String code = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                ((RecommendsCallback)RecommendsPresenter.this.getView()).onRecommendsFailed(code);
            }

            @Override
            public void onNext(Object o) {
                handleResult((GetRecommendsResult) o);
            }
        });
    }

    // Uses "ioSchedulers" when bit 2 of the mask marks schedulerType as defaulted.
    public RecommendsPresenter(RecommendsCallback view, String schedulerType, int mask, DefaultConstructorMarker marker) {
        this(view, (mask & 2) != 0 ? "ioSchedulers" : schedulerType);
    }

}
