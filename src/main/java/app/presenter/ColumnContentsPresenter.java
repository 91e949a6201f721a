/*
 * Loads the contents of a column, hands them to ColumnContentsCallback and caches the reply on
 * disk together with a derived time stamp. The schedulerType chosen at construction is passed with
 * every request. The index i4 travels through to the callbacks and names the cache entries, so
 * each slot keeps its own data. The time stamp is built from the "dcs_realtime" mark that
 * DcsReporter writes when a DCS reply or error arrives.
 */
package app.presenter;

import android.os.SystemClock;
import android.text.TextUtils;

import com.rentarex.result.GetColumnContentsResult;
import com.rentarex.result.GetColumnContentsResultData;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import app.base.BaseApplication;
import callback.ColumnContentsCallback;
import time.ServerClock;
import app.bridge2.AppEnvironment;
import app.bridge2.LifecycleBinder;
import prefs.SharedPrefsHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util4.GsonProvider;

public final class ColumnContentsPresenter extends BasePresenter {
    private String schedulerType;
    private String tag;

    public ColumnContentsPresenter(ColumnContentsCallback view, String schedulerType) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(schedulerType, "schedulerType");
        this.schedulerType = schedulerType;
        this.tag = "GetColumnContentsModel";
    }

    public final void loadColumnContents(Integer columnCode, String type, int j, Integer pageSize, Integer pageIndex, int i4, String mode) {
        RxUtils.bindLifecycle(ApiRepository
                .Companion.getLazyInstance()
                .getColumnContents(columnCode, type, j, pageSize, pageIndex, mode, this.schedulerType),
            ((ColumnContentsCallback) getView()).bindToLifecycle())
            .subscribe(new BaseObserver<GetColumnContentsResult>() {
            public void handleSuccess(GetColumnContentsResult result) {
                Intrinsics.checkNotNullParameter(result, "t");
                super.onNext(result);
                GetColumnContentsResultData resultData = result.getData();
                // An empty or missing child column list counts as failure, even when the request
                // itself succeeded.
                if (!RxUtils.isNullOrEmptyList(resultData != null ? resultData.getChildColumnList() : null)) {
                    ((ColumnContentsCallback) getView()).onColumnContents(result, i4);
                    String json = GsonProvider.get().toJson(result);
                    if (!TextUtils.isEmpty(json)) {
                        // Without a lifecycle binder the file write is skipped, but the time stamp
                        // is still saved.
                        LifecycleBinder bind = AppEnvironment.INSTANCE.getLifecycleBinder();
                        if (bind != null) {
                            bind.writeFile("column_data_" + i4, json);
                        }
                        // The stored time is server time plus the elapsed realtime since the last
                        // DCS mark. Example: with server time 1,000,000, elapsed realtime 50,000
                        // and dcs_realtime 20,000, it saves 1,030,000. If dcs_realtime was never
                        // written, it defaults to 0 and the whole elapsed realtime is added.
                        long realtime = ((Number) SharedPrefsHelper.INSTANCE.get(BaseApplication.companion.getContext(), "dcs_realtime", Long.valueOf(0L))).longValue();
                        SharedPrefsHelper.INSTANCE.put(BaseApplication.companion.getContext(), "service_time_column_" + i4, ServerClock.INSTANCE.getServerTime() + SystemClock.elapsedRealtime() - realtime);
                    }
                    return;
                }
                ColumnContentsCallback view = (ColumnContentsCallback) getView();
                // The true flag marks an empty reply, in contrast to the false flag used for a
                // request error below.
                view.onColumnContentsFailed("portal100022", i4, true);
            }

            public void onError(Throwable e) {

                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                String errCode = ErrorClassifier.toErrorCode(e, "EA7", "EA9", "500");
                ((ColumnContentsCallback) getView()).onColumnContentsFailed(errCode, i4, false);

            }

            @Override
            public void onNext(GetColumnContentsResult o) {
                handleSuccess(o);
            }
        });
    }

    public ColumnContentsPresenter(ColumnContentsCallback this_, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i selects the default scheduler type: i of 2 uses "io2main" whatever str is,
        // and i of 0 keeps str.
        this(this_, (i & 2) != 0 ? "io2main" : str);
    }
}
