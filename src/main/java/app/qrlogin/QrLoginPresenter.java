/*
 * Runs the QR login flow. start shows progress and requests a token; onQrToken builds a URL from
 * that token and renders it as a logo QR bitmap; once the bitmap is shown, a two-second poll asks
 * for the token's status. Status "2" triggers an authorize call, and status "5" ends polling and
 * calls the contract's refresh helper. The poll subscription lives in the disposable field, which
 * startPolling, onQr, stop and onQrFailed each dispose when it is still live.
 */
package app.qrlogin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.bridge2.AppEnvironment;
import app.presenter.AllowLoginPresenter;
import app.presenter.QrResultPresenter;
import app.presenter.QrTokenPresenter;
import app.user.UserSession;
import app.util.LocaleUtils;
import app.util.QrCodeGenerator;

import base.BaseActivity;

import callback.ActionResultCallback;
import callback.QrCallback;
import callback.QrTokenCallback;

import com.brivotra.R;
import com.rentarex.result.BaseResult;
import com.rentarex.result.GetQrResult;
import com.rentarex.result.GetQrTokenResult;

import contract.QrLoginContract;
import contract.QrLoginView;

import screen.ScreenUtils;

import app.lifecycle.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import rx.SchedulerTransformers;

/**
 * Presenter that loads a QR token, renders the QR code, and polls login status.
 */
public final class QrLoginPresenter implements
        QrLoginContract,
        QrTokenCallback,
        ActionResultCallback,
        QrCallback {

    private BaseActivity activity;

    private QrLoginView view;
    private final String tag;
    private Disposable disposable;

    private String qrToken;

    private QrTokenPresenter resultPoller;

    private AllowLoginPresenter authorizer;

    private QrResultPresenter qrRefresher;

    public QrLoginPresenter(BaseActivity activity, QrLoginView view) {
        this.activity = activity;
        this.view = view;
        this.tag = QrLoginPresenter.class.getSimpleName();
        this.qrToken = "";
        // resultPoller is the QrTokenPresenter that fetches tokens, and qrRefresher is the
        // QrResultPresenter queried on each poll tick. All three helpers report back to this
        // presenter.
        this.resultPoller = new QrTokenPresenter(this);
        this.authorizer = new AllowLoginPresenter(this);
        this.qrRefresher = new QrResultPresenter(this);
    }

    private final void generateQrCode(String qrContent) {
        Observable observable = Observable.just(qrContent);
        final class QrBitmapMapper extends Lambda implements Function1 {

            QrBitmapMapper() {
                super(1);
            }

            public final Bitmap toBitmap(String it) {
                // Decodes the logo and renders the code at scaleDp(240) for each emitted string.
                // With Observable.just there is exactly one.
                Bitmap logoIcon = BitmapFactory.decodeResource(QrLoginPresenter.this.getActivity().getResources(), R.mipmap.icon_logo_qrcode);
                return QrCodeGenerator.createLogoQrBitmap(it, ScreenUtils.scaleDp(240), logoIcon);
            }

            @Override
            public Object invoke(Object value) {
                return toBitmap((String) value);
            }
        }

        Function1 mapper = new QrBitmapMapper();
        // Binding to the activity lifecycle ends the stream when the activity reaches the matching
        // event, so the handlers below may then never run.
        Observable bitmapObservable = observable.map(value -> mapToBitmap(mapper, value))
                .compose(activity.bindToLifecycle())
                .compose(SchedulerTransformers.applySchedulers());

        final class BitmapReadyHandler extends Lambda implements Function1 {

            BitmapReadyHandler() {
                super(1);
            }

            public final void handleBitmap(Bitmap qrBitmap) {
                QrLoginPresenter.this.getView().setQrBitmap(qrBitmap);
                // Polling starts only after the bitmap is set. It reads the qrToken field at that
                // moment, so a token received in the meantime is the one polled.
                QrLoginPresenter.this.startPolling(QrLoginPresenter.this.qrToken);
            }

            @Override
            public Object invoke(Object value) {
                handleBitmap((Bitmap) value);
                return Unit.INSTANCE;
            }
        }
        Function1 readyHandler = new BitmapReadyHandler();
        Consumer consumer = value -> onBitmapReady(readyHandler, value);

        final class BitmapErrorHandler extends Lambda implements Function1 {

            BitmapErrorHandler() {
                super(1);
            }

            public final void handleError(Throwable error) {
                error.printStackTrace();
                // A rendering failure clears the image to null, and polling is not started.
                QrLoginPresenter.this.getView().setQrBitmap(null);
            }

            @Override
            public Object invoke(Object value) {
                handleError((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new BitmapErrorHandler();
        bitmapObservable.subscribe(consumer, value -> onBitmapError(errorHandler, value));
    }

    /**
     * These static bridges let Rx lambdas call Kotlin Function1 objects. mapToBitmap casts the
     * result, so the mapper must return a Bitmap.
     */
    private static final Bitmap mapToBitmap(Function1 function, Object value) {
        return (Bitmap) function.invoke(value);
    }

    private static final void onBitmapReady(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void onBitmapError(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void onPollTick(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void onIgnoredError(Function1 function, Object value) {
        function.invoke(value);
    }

    @Override
    public void start() {
        refresh(true);
    }

    @Override
    public void refresh(boolean auto) {
        // Only an automatic refresh shows the progress indicator; a refresh with auto false
        // requests a token silently. onQrToken hides progress either way.
        if (auto) {
            this.view.showProgress();
        }
        QrTokenPresenter.loadQrTokenDefault(this.resultPoller, null, 1, null);
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.activity.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY);
    }

    public void authorize(String isAllow, String qrToken) {
        AllowLoginPresenter.confirmQrLoginDefault(this.authorizer, isAllow, qrToken, null, 4, null);
    }

    @Override
    public void onQrToken(GetQrTokenResult getQrTokenResponse) {
        this.view.hideProgress();
        // getData() must be non-null here. The new token replaces any earlier one before the URL
        // is built.
        this.qrToken = getQrTokenResponse.getData().getQrtoken();
        // The URL appends lang, qrtoken, userId, appId and the current time in milliseconds as
        // query parameters after the view's base URL.
        String qrContent = this.view.getQrBaseUrl() + "?lang=" + LocaleUtils.getLanguageCode() + "&qrtoken=" + this.qrToken + "&userId=" + UserSession.INSTANCE.getUserId() + "&appId=" + AppEnvironment.INSTANCE.getProductAdapter().getAppId(this.activity) + "&timeStamp=" + new Date().getTime();
        generateQrCode(qrContent);
    }

    public final BaseActivity getActivity() {
        return this.activity;
    }

    public void startPolling(String qrToken) {
        boolean active = false;
        // An earlier subscription that is still live is disposed first, so only one poll runs at a
        // time. The same check-and-dispose block appears in onQr, stop and onQrFailed.
        if (this.disposable != null) {
            Disposable disposable = this.disposable;
            if (disposable != null && !disposable.isDisposed()) {
                active = true;
            }
            if (active) {
                Disposable disposable2 = this.disposable;
                if (disposable2 != null) {
                    disposable2.dispose();
                }
            }
        }
        // The first tick fires immediately and then every 2 seconds, for example at 0, 2 and 4
        // seconds, until the subscription is disposed.
        Observable observable = Observable.interval(0L, 2L, TimeUnit.SECONDS);

        final class PollTickHandler extends Lambda implements Function1 {

            PollTickHandler() {
                super(1);
            }

            public final void handleTick(Long it) {
                // Each tick queries status for the qrToken argument captured at startPolling, not
                // the field, so a later change to the field does not redirect this poll.
                QrResultPresenter.loadQrResultDefault(QrLoginPresenter.this.qrRefresher, qrToken, null, 2, null);
            }

            @Override
            public Object invoke(Object value) {
                handleTick((Long) value);
                return Unit.INSTANCE;
            }
        }
        Function1 pollTick = new PollTickHandler();
        Consumer consumer = value -> onPollTick(pollTick, value);
        Function1 ignoreErrors = IgnoreErrors.INSTANCE;
        // IgnoreErrors swallows errors, but an Rx error still terminates the interval, so polling
        // stops silently until startPolling is called again.
        this.disposable = observable.subscribe(consumer, value -> onIgnoredError(ignoreErrors, value));
    }

    public final QrLoginView getView() {
        return this.view;
    }

    @Override
    public void onQr(GetQrResult qrResultResponse) {
        String status = qrResultResponse.getData().getStatus();
        // Switching on hashCode maps the one-character strings "1" to "5" to 49 through 53, their
        // character codes, and each case confirms the match with equals. Statuses 1, 3 and 4, and
        // any other value, leave polling running.
        switch (status.hashCode()) {
            case 49:
                if (!status.equals("1")) {
                    return;
                }
                return;
            case 50:
                if (!status.equals("2")) {
                    return;
                }
                // Status 2 confirms the login for the current token with isAllow set to "1".
                authorize("1", this.qrToken);
                return;
            case 51:
                if (!status.equals("3")) {
                    return;
                }
                return;
            case 52:
                if (!status.equals("4")) {
                    return;
                }
                return;
            case 53:
                if (!status.equals("5")) {
                    return;
                }
                // Status 5 stops the current poll, then calls the contract's refresh helper with
                // auto passed as false.
                boolean active = false;
                if (this.disposable != null) {
                    Disposable disposable = this.disposable;
                    if (disposable != null && !disposable.isDisposed()) {
                        active = true;
                    }
                    if (active) {
                        Disposable disposable2 = this.disposable;
                        if (disposable2 != null) {
                            disposable2.dispose();
                        }
                    }
                }
                QrLoginContract.DefaultImpls.refreshDefault(this, false, 1, null);
                return;
            default:
                return;
        }
    }

    @Override
    public void stop() {
        // Stopping only ends the poll. An in-flight bitmap render is governed by the lifecycle
        // binding instead.
        boolean active = false;
        if (this.disposable != null) {
            Disposable disposable = this.disposable;
            if (disposable != null && !disposable.isDisposed()) {
                active = true;
            }
            if (active) {
                Disposable disposable2 = this.disposable;
                if (disposable2 != null) {
                    disposable2.dispose();
                }
            }
        }
    }

    @Override
    public void onActionFailed(String errorCode) {
    }

    @Override
    public void onQrTokenFailed(String errorCode) {
        // A failed token request clears progress and shows the code without touching any running
        // poll.
        this.view.hideProgress();
        this.view.showError(errorCode);
    }

    @Override
    public void onQrFailed(String errorCode) {
        // A failed status query stops polling before the error is shown, so no further ticks
        // follow.
        boolean active = false;
        if (this.disposable != null) {
            Disposable disposable = this.disposable;
            if (disposable != null && !disposable.isDisposed()) {
                active = true;
            }
            if (active) {
                Disposable disposable2 = this.disposable;
                if (disposable2 != null) {
                    disposable2.dispose();
                }
            }
        }
        this.view.showError(errorCode);
    }

    @Override
    public void onActionResult(BaseResult result) {
    }
}
