/*
 * Keeps the SLB info current by polling: each request first waits retryDelaySeconds on an Rx
 * timer, then runs the live-list call that SlbInfoSource picks. A successful response always
 * schedules the next poll, at half the server's invalid time or 60 seconds. Its data is then
 * either saved through AccountManager and given to onSlbInfo, or mapped to a numeric code for
 * ErrorReporter and onSlbInfoFailed. A transport error schedules a single retry after 300 seconds
 * and sets failed, so further errors stop the polling until a success clears it. reset() restores
 * the starting state and disposes the latest subscription.
 */
package app.presenter;

import android.text.TextUtils;

import com.rentarex.converterFactory.bean.ResultException;
import com.rentarex.result.GetSlbInfoBeanResult;
import com.rentarex.result.GetSlbInfoBeanResultData;

import callback.SlbInfoCallback;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.net.RxUtils;
import app.rx.BaseObserver;
import app.user.AccountManager;
import app.user.ErrorReporter;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public final class SlbInfoPresenter extends BasePresenter {
    private final String tag = SlbInfoPresenter.class.getSimpleName();
    private long expirySeconds = 1800L;
    /**
     * Delay before the next request fires; it starts at 0, so the first call runs at once.
     */
    private long retryDelaySeconds;
    /**
     * True once an error has scheduled the 300-second retry; it stops later errors from scheduling
     * more, and handleSlbResult clears it.
     */
    private boolean failed;
    /**
     * Holds only the most recent subscription, since each request overwrites it; reset() can
     * cancel just that one.
     */
    private Disposable disposable;

    public SlbInfoPresenter(SlbInfoCallback view) {
        super(view);
    }

    public final void requestSlbInfo(String type, String lang, String[] liveCodeList, String extra1, String extra2, boolean forceRefresh) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(liveCodeList, "liveCodeList");
        // The delay is read now, so changing retryDelaySeconds afterwards affects only the next
        // request, not this pending timer.
        Observable<Long> timer = Observable.timer(retryDelaySeconds, TimeUnit.SECONDS);
        Function1 source = new SlbInfoSource(type, lang, liveCodeList, extra1, extra2);
        Observable bound = RxUtils.bindLifecycle(timer.flatMap(o -> requestSlbInfo$lambda$0(source, o)), ((SlbInfoCallback) getView()).getLifecycleProvider());
        bound.subscribe(new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                Intrinsics.checkNotNullParameter(d, "d");
                super.onSubscribe(d);
                // Saved so reset() can cancel a timer that has not fired yet or a request in
                // flight.
                disposable = d;
            }

            @Override
            public void onNext(Object o) {
                handleResult((GetSlbInfoBeanResult) o);
            }

            public void handleResult(GetSlbInfoBeanResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                SlbInfoPresenter presenter = SlbInfoPresenter.this;
                presenter.handleSlbResult(t, type, lang, liveCodeList, extra1, extra2, forceRefresh);
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                AccountManager.INSTANCE.setLoggedIn(true);
                // Only the first error in a row schedules a retry. Mask 32 forces forceRefresh to
                // false while keeping extra1 and extra2.
                if (!failed) {
                    retryDelaySeconds = 300L;
                    SlbInfoPresenter.requestSlbInfoDefault(SlbInfoPresenter.this, type, lang, liveCodeList, extra1, extra2, false, 32, null);
                }
                // Set after the retry is scheduled, so if the retry itself fails, no further
                // request follows.
                failed = true;
                try {
                    String errCode = "";
                    if (e instanceof HttpException) {
                        int httpCode = ((HttpException) e).code();
                        // HTTP 400, 401, 500 and 503 map to 20600, 20800, 20700 and 20900. Any
                        // other status, e.g. 404, falls to 25500.
                        if (httpCode == 400 || httpCode == 401 || httpCode == 500 || httpCode == 503) {
                            int statusCode = ((HttpException) e).code();
                            if (statusCode != 400) {
                                if (statusCode != 401) {
                                    if (statusCode != 500) {
                                        if (statusCode == 503) {
                                            errCode = "20900";
                                        }
                                    } else {
                                        errCode = "20700";
                                    }
                                } else {
                                    errCode = "20800";
                                }
                            } else {
                                errCode = "20600";
                            }
                        } else {
                            errCode = "25500";
                        }
                    } else if (e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                        errCode = "25100";
                    } else if (e instanceof ParseException) {
                        errCode = "25500";
                    } else if (e instanceof ResultException) {
                        errCode = ((ResultException) e).getReturnCode();
                    }
                    // isDigitsOnly is true for an empty string, so an empty or null code, as an
                    // error of an unlisted type gives, is reported as 20900 like a non-numeric one.
                    if (!TextUtils.isEmpty(errCode) && TextUtils.isDigitsOnly(errCode)) {
                        ErrorReporter.INSTANCE.report(Integer.parseInt(errCode));
                    } else {
                        ErrorReporter.INSTANCE.report(20900);
                    }
                    ((SlbInfoCallback) SlbInfoPresenter.this.getView()).onSlbInfoFailed(errCode);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * After this, the next requestSlbInfo call fires without delay and may retry on error again.
     */
    public final void reset() {
        expirySeconds = 1800L;
        retryDelaySeconds = 0L;
        failed = false;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    // Fills in the optional arguments whose bits are set in the mask
    public static void requestSlbInfoDefault(SlbInfoPresenter b, String str, String str2, String[] strArr, String str3, String str4, boolean z, int i, Object obj) {
        String str5 = null;
        // Bit 8 clears extra1, bit 16 clears extra2, bit 32 forces forceRefresh to false; mask 32
        // therefore keeps both extras.
        str3 = (i & 8) != 0 ? null : str3;
        if ((i & 16) == 0) {
            str5 = str4;
        }
        b.requestSlbInfo(str, str2, strArr, str3, str5, (i & 32) != 0 ? false : z);
    }

    /**
     * Runs for every successful response and schedules the next poll before judging the payload,
     * so polling continues even when the data reports an error.
     */
    public final void handleSlbResult(GetSlbInfoBeanResult t, String type, String lang, String[] liveCodeList, String extra1, String extra2, boolean forceRefresh) {
        Integer it;
        // Refresh after half of the server-given validity, 60 seconds if it can't be read
        if (RxUtils.isNotEmptyString(t.getData() != null ? t.getData().getInvalidTime() : null)) {
            long parsed = 60L;
            try {
                GetSlbInfoBeanResultData data = t.getData();
                Intrinsics.checkNotNull(data);
                String invalidTime = data.getInvalidTime();
                Intrinsics.checkNotNull(invalidTime);
                // For example, "600" gives 300 seconds, while "abc" keeps 60. When invalidTime is
                // absent, the previous delay stays, such as 300 after an error retry.
                parsed = Long.parseLong(invalidTime) / 2;
            } catch (Exception ignore) {
            }
            retryDelaySeconds = parsed;
        }
        failed = false;
        // A zero delay would poll back-to-back. For instance, invalidTime "1" gives 1 / 2 = 0,
        // which becomes 60 here.
        if (retryDelaySeconds == 0L) {
            retryDelaySeconds = 60L;
        }
        SlbInfoPresenter.requestSlbInfoDefault(this, type, lang, liveCodeList, extra1, extra2, false, 32, null);
        // Fails when data or error_code is missing, error_code is non-zero, or the CDN list is
        // null or empty.
        if (t.getData() == null || (it = t.getData().getError_code()) == null || it != 0 || RxUtils.isNullOrEmptyList(t.getData() != null ? t.getData().getCdn_list() : null)) {
            AccountManager.INSTANCE.setLoggedIn(true);
            // 20900 applies only when data or error_code is missing. An error_code of 0 with an
            // empty CDN list takes the default branch and reports 0.
            int returnCode = 20900;
            if ((t.getData() != null ? t.getData().getError_code() : null) != null) {
                Integer error_code = t.getData().getError_code();
                Intrinsics.checkNotNull(error_code);
                switch (error_code) {
                    case 400:
                        returnCode = 20600;
                        break;
                    case 401:
                        returnCode = 20800;
                        break;
                    case 500:
                        returnCode = 20700;
                        break;
                    case 503:
                        returnCode = 20900;
                        break;
                    default:
                        // Codes outside the four listed are reported unchanged, e.g. 404 stays
                        // 404.
                        returnCode = t.getData().getError_code();
                        break;
                }
            }
            ErrorReporter.INSTANCE.report(returnCode);
            ((SlbInfoCallback) getView()).onSlbInfoFailed(String.valueOf(returnCode));
            return;
        }
        AccountManager itAM = AccountManager.INSTANCE;
        itAM.saveSlbInfo(t.getData(), false, forceRefresh);
        ((SlbInfoCallback) getView()).onSlbInfo(t.getData());
    }

    /**
     * Adapter that lets the timer's flatMap call the SlbInfoSource function with the tick value.
     */
    private static final ObservableSource requestSlbInfo$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (ObservableSource) $tmp0.invoke(p0);
    }

    /**
     * Static accessors that read or write the private fields from outside an instance method.
     */
    public static final boolean access$getFailed$p(SlbInfoPresenter $this) {
        return $this.failed;
    }

    public static final void access$setDisposable$p(SlbInfoPresenter $this, Disposable disposable) {
        $this.disposable = disposable;
    }

    public static final void access$setRetryDelaySeconds$p(SlbInfoPresenter $this, long value) {
        $this.retryDelaySeconds = value;
    }

    public static final void access$setFailed$p(SlbInfoPresenter $this, boolean z) {
        $this.failed = z;
    }
}
