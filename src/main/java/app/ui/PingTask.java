/*
 * Maps a host name to an Observable that, on the IO scheduler, times count connections to port 80
 * through NetworkPinger.pingHost. It then emits one Boolean from summarizeResults and completes.
 * NetworkPinger.startPing uses it in flatMap and stores the run's settings in its final fields.
 */
package app.ui;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PingTask extends Lambda implements Function1 {

    final int count;

    final NetworkPinger pinger;

    final int timeout;

    final boolean fallbackMode;

    final int offset;

    PingTask(int count, NetworkPinger pinger, int timeout, boolean fallbackMode, int offset) {
        super(1);
        this.count = count;
        this.pinger = pinger;
        this.timeout = timeout;
        this.fallbackMode = fallbackMode;
        this.offset = offset;
    }

    private static final void runPing(int count, NetworkPinger networkPinger, String url, int timeout, boolean fallbackMode, int offset, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(networkPinger, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(emitter, "it");
        try {
            ArrayList<PingResult> results = new ArrayList<>();
            // The attempts run one after another, and each unreachable attempt can wait for the
            // full timeout.
            for (int index = 0; index < count; index++) {
                results.add(NetworkPinger.pingHost(networkPinger, url, 80, timeout));
            }
            // results is empty only when count is zero or less; in that case false is emitted and
            // nothing is reported.
            emitter.onNext(results.isEmpty() ? false : NetworkPinger.summarizeResults(networkPinger, url, results, count, fallbackMode));
            emitter.onComplete();
        } catch (Exception e) {
            // The exception is only printed. The emitter then gets neither a value nor completion,
            // so this host never reaches ResultHandler's counts.
            e.printStackTrace();
        }
    }

    public final ObservableSource createPingObservable(final String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public final void subscribe(ObservableEmitter<Boolean> observableEmitter) {
                PingTask.runPing(count, pinger, url, timeout, fallbackMode, offset, observableEmitter);
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Object invoke(Object obj) {
        return createPingObservable((String) obj);
    }
}
