/*
 * Loads the app config text and reports it to IndexedErrorCallback. loadConfig wraps two Function1
 * objects, one for results and one for errors, in RxJava Consumers and subscribes with both,
 * registering no completion handler. The two static call helpers only invoke a function and drop
 * what it returns.
 */
package app.presenter;

import com.rentarex.result.ConfigData;
import com.rentarex.result.ConfigResult;

import app.api.ApiRepository;
import app.net.RxUtils;
import kotlin.Unit;
import callback.IndexedErrorCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public final class ConfigPresenter extends BasePresenter {
    public ConfigPresenter(IndexedErrorCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    private static final void callSuccessHandler(Function1 tmp0, Object object) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(object);
    }

    private static final void callErrorHandler(Function1 tmp0, Object object) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(object);
    }

    public final void loadConfig() {
        Observable<ConfigResult> obs =  RxUtils.bindLifecycle(ApiRepository
                        .Companion.getLazyInstance().getApkConfig(),
                ((IndexedErrorCallback) getView()).bindToLifecycle());

        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            public final void handleSuccess(ConfigResult result) {
                // Code 200 with a config string reaches onConfigLoaded. Code 200 with missing data
                // or a null config produces no callback at all. Any other code goes to
                // onConfigFailed with an empty message; for example, code 404 gives
                // onConfigFailed(404, "").
                if (result.getCode() == 200) {
                    ConfigData resultString = result.getData();
                    if (resultString != null) {
                        String config = resultString.getConfig();
                        if (config != null) {
                            ((IndexedErrorCallback) getView()).onConfigLoaded(config);
                        }
                    }
                } else {
                    ((IndexedErrorCallback) getView()).onConfigFailed(result.getCode(), "");
                }
            }

            @Override
            public Object invoke(Object obj) {
                handleSuccess((ConfigResult) obj);
                // Unit is returned because Function1 must yield a value, even though the handlers
                // themselves return nothing.
                return Unit.INSTANCE;
            }
        }
        Function1 handleSuccess = new SuccessHandler();

        // The Consumer adapts the Function1 to RxJava's callback type, passing each emitted result
        // through unchanged.
        Consumer onSuccess = result -> {
            callSuccessHandler(handleSuccess, result);
        };

        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            /**
             * Transport errors pass code 0 with the exception's message. A throwable whose message
             * is null is reported with an empty message.
             */
            public final void handleError(Throwable th) {
                IndexedErrorCallback view = (IndexedErrorCallback) getView();
                String message = th.getMessage() != null ? th.getMessage() : "";
                view.onConfigFailed(0, message);
            }

            @Override
            public Object invoke(Object obj) {
                handleError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 handleError = new ErrorHandler();

        Consumer onError = t -> {
            callErrorHandler(handleError, t);
        };

        obs.subscribe(onSuccess, onError);
    }
}
