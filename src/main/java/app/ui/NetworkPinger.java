/*
 * Checks network reachability by timing TCP connections to a list of hosts and reporting one pass
 * or fail verdict through CheckCallback. start resets the counters, stores the request fields,
 * picks the hosts and calls startPing, which hands each host to PingTask. PingTask makes count
 * attempts through pingSocket on the IO scheduler and passes them to reportStats. reportStats
 * sends per-host statistics to AnalyticsReporter and adds the latency of passing hosts to
 * totalLatencyMs. Each host's Boolean then reaches ResultHandler on the main thread, which tallies
 * it and fires the callback at most once per run.
 */
package app.ui;

import android.os.SystemClock;

import app.net.RxUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * 功能： 网络拨测
 * 关键字：
 * 1）具体业务信息：bussType，cdnType
 * 2）监测产物：type， server， ecode
 * 3）监测结果：rate
 * 4）时延信息：minPingTime，maxPingTime，avgPingTime
 */
public final class NetworkPinger {
    public static final Companion Companion = new Companion(null);
    /**
     * Last-resort host list for start when neither the hosts argument nor the config yields any;
     * getDetailNetCheckIp copies it.
     */
    private static final ArrayList<String> DEFAULT_HOSTS = CollectionsKt.arrayListOf(new String[]{"www.google.com", "www.baidu.com"});
    private final String tag = NetworkPinger.class.getSimpleName();
    private final String keyHttpCode = "http_code";
    private final String keyMsg = "msg";
    private final String keyTotalMs = "total_ms";
    private final String keyHost = "host";
    /**
     * The marker parseHosts searches for in the config string; the match is case-sensitive.
     */
    private final String keyPing = "ping";
    /**
     * Counts of hosts, not of single connections, that passed or failed reportStats in the current
     * run. They are floats so ResultHandler can compare them with size and size / 2 without
     * integer rounding.
     */
    private float successCount;
    private float failureCount;
    /**
     * Chooses ResultHandler's decision rule and the "portal" or "cdn" type label that reportStats
     * sends.
     */
    private boolean portal = true;
    private boolean fallbackMode;
    /**
     * Summed across hosts that pass reportStats, then divided by successCount when the callback
     * fires. It is cleared by reset, so it does not carry over between start calls.
     */
    private int totalLatencyMs;
    /**
     * Request fields set by start and forwarded unchanged to AnalyticsReporter by reportStats for
     * every host.
     */
    private String mediaCode = "";
    private String title = "";
    private String bussType = "";
    private String cdnType = "";
    private String transId = "";
    private String eCode = "";
    /**
     * Holds the subscription of the latest startPing, which stop disposes; each start overwrites
     * it.
     */
    private Disposable subscription;
    private CheckCallback callback;

    /**
     * Static bridges that let PingTask reach the private pingSocket and reportStats.
     */
    public static final PingResult pingHost(NetworkPinger networkPinger, String url, int port, int timeout) throws IOException {
        return networkPinger.pingSocket(url, port, timeout);
    }

    public static final boolean summarizeResults(NetworkPinger networkPinger, String url, ArrayList<PingResult> results, int count, boolean fallbackMode) {
        return networkPinger.reportStats(url, results, count, fallbackMode);
    }

    /**
     * Returns the comma-separated hosts that follow the first "ping" in config, or an empty list
     * when there is no "ping". For "ping:a.com,b.com" the substring is "a.com,b.com" and the
     * result is [a.com, b.com]. At least one character must follow the marker. Entries are not
     * trimmed, so a space after a comma stays in the host name.
     */
    private final ArrayList<String> parseHosts(String config) {
        ArrayList<String> list = new ArrayList<>();
        if (StringsKt.contains(config, this.keyPing, false)) {
            // 跳过 "ping" 及其后的一个分隔符
            String strSubstring = config.substring(StringsKt.indexOf(config, this.keyPing, 0, false) + 5);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String).substring(startIndex)");
            list.addAll(StringsKt.split(strSubstring, new String[]{","}, false, 0));
        }
        return list;
    }

    /**
     * Clears the per-run counters and totalLatencyMs and sets the mode. The other request
     * fields are left as they are.
     */
    private final void reset(boolean portal) {
        this.successCount = 0.0f;
        this.failureCount = 0.0f;
        this.totalLatencyMs = 0;
        this.portal = portal;
    }

    /**
     * Summarizes the count results of one host, reports them and decides whether the host passes.
     * A result succeeds when its http code is anything but "-1". Only successes that carry a time
     * feed the total, minimum and maximum, while every result's message is joined with ";".
     * results must not be empty, because the host name is taken from its first entry.
     */
    private final boolean reportStats(String url, ArrayList<PingResult> results, int count, boolean fallbackMode) {
        double avgTime;
        Double minTime = null;
        Double maxTime = null;
        String msgs = "";
        double totalTime = 0.0d;
        int successNum = 0;
        for (PingResult pingResult : results) {
            if (!Intrinsics.areEqual(pingResult.getHttpCode(), "-1")) {
                successNum++;
                if (pingResult.getTotalMs() != null) {
                    totalTime += pingResult.getTotalMs().doubleValue();
                    // Takes the first timed success as the minimum, then any strictly smaller
                    // time; the block below does the same for the maximum with larger times.
                    if (minTime == null || pingResult.getTotalMs().doubleValue() >= minTime.doubleValue()) {
                        if (minTime == null) {
                            minTime = pingResult.getTotalMs();
                            Intrinsics.checkNotNull(minTime);
                        }
                    } else {
                        minTime = pingResult.getTotalMs();
                        Intrinsics.checkNotNull(minTime);
                    }
                    if (maxTime == null || pingResult.getTotalMs().doubleValue() <= maxTime.doubleValue()) {
                        if (maxTime == null) {
                            maxTime = pingResult.getTotalMs();
                            Intrinsics.checkNotNull(maxTime);
                        }
                    } else {
                        maxTime = pingResult.getTotalMs();
                        Intrinsics.checkNotNull(maxTime);
                    }
                }
            }
            msgs = msgs + pingResult.getMsg() + ";";
        }
        // With no successes totalTime stays 0, so this branch avoids dividing by a successNum of
        // 0; successes that all took 0 ms also land here. Otherwise the mean is rounded half-up to
        // two decimals. For example, times 10, 20 and 25 give 55 / 3 = 18.333…, which becomes
        // 18.33. If the rounding fails, the raw mean is kept.
        if (totalTime == 0.0d) {
            avgTime = 0.0d;
        } else {
            double avg = totalTime / successNum;
            try {
                avgTime = new BigDecimal(avg).setScale(2, 4).doubleValue();
            } catch (Exception e) {
                avgTime = avg;
            }
        }
        // The rate is the share of successful attempts; 3 of 4 gives 0.75.
        OneUrlPingResult oneUrlPingResult = new OneUrlPingResult((double) successNum / results.size(), minTime, maxTime, avgTime, msgs, results.get(0).getHost());
        String type = this.portal ? "portal" : "cdn";
        String server = fallbackMode ? "server" : "net";
        double rate = oneUrlPingResult.getRate();

        // A missing minimum, maximum or average is sent as 0.0.
        AnalyticsReporter.INSTANCE.reportNetDetect(
                oneUrlPingResult.getMinPingTime() != null ? oneUrlPingResult.getMinPingTime().doubleValue() : 0.0,
                oneUrlPingResult.getMaxPingTime() != null ? oneUrlPingResult.getMaxPingTime().doubleValue() : 0.0,
                oneUrlPingResult.getAvgPingTime() != null ? oneUrlPingResult.getAvgPingTime().doubleValue() : 0.0,
                rate,
                type,
                server,
                this.eCode,
                this.mediaCode,
                this.title,
                oneUrlPingResult.getPingIp(),
                oneUrlPingResult.getMsg(), url, this.bussType, this.cdnType, this.transId);
        // Integer division sets the bar: count 4 or 5 needs 2 successes, and count 1 needs none. A
        // passing host adds its average, truncated to whole milliseconds (18.33 becomes 18), to
        // totalLatencyMs.
        if (successNum >= count / 2) {
            this.totalLatencyMs += (int) avgTime;
            return true;
        }
        return false;
    }

    /**
     * Kotlin default-argument bridge. Mask bits 16 to 2048 mark mediaCode through timeout as
     * omitted, which gives empty strings, count 4 and a timeout of 6 seconds. The bits for the
     * first four arguments are not checked.
     */
    public static void startWithDefaults$default(NetworkPinger networkPinger, ArrayList<String> hosts, String config, boolean portal, boolean fallbackMode, String mediaCode, String title, String bussType, String cdnType, String transId, String eCode, int count, int timeout, int mask, Object obj) {
        networkPinger.start(hosts, config, portal, fallbackMode,
                (mask & 16) != 0 ? "" : mediaCode,
                (mask & 32) != 0 ? "" : title,
                (mask & 64) != 0 ? "" : bussType,
                (mask & 128) != 0 ? "" : cdnType,
                (mask & 256) != 0 ? "" : transId,
                (mask & 512) != 0 ? "" : eCode,
                (mask & 1024) != 0 ? 4 : count,
                (mask & 2048) != 0 ? 6 : timeout);
    }

    /**
     * Starts one check run: it resets the per-run state, stores the fields that reportStats
     * reports, then picks hosts in this order of preference: the hosts argument, hosts parsed from
     * config, then DEFAULT_HOSTS. A null config with no hosts ends the call with no pinging and no
     * callback.
     */
    public final void start(ArrayList<String> hosts, String config, boolean portal, boolean fallbackMode, String mediaCode, String title, String bussType, String cdnType, String transId, String eCode, int count, int timeout) {
        Intrinsics.checkNotNullParameter(mediaCode, "mediaCode");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(bussType, "bussType");
        Intrinsics.checkNotNullParameter(cdnType, "cdnType");
        Intrinsics.checkNotNullParameter(transId, "transId");
        Intrinsics.checkNotNullParameter(eCode, "eCode");
        reset(portal);
        this.fallbackMode = fallbackMode;
        this.mediaCode = mediaCode;
        this.title = title;
        this.bussType = bussType;
        this.cdnType = cdnType;
        this.transId = transId;
        this.eCode = eCode;
        // A cdn check in fallback mode answers failure at once without pinging; if no callback is
        // set, nothing is reported.
        if (!portal && fallbackMode) {
            CheckCallback checkCallback = this.callback;
            if (checkCallback != null) {
                CheckCallback.DefaultImpls.onCheck$default(checkCallback, false, fallbackMode, 0, 4, null);
                return;
            }
            return;
        }
        if (RxUtils.hasItems(hosts)) {
            Intrinsics.checkNotNull(hosts);
            startPing(hosts, count, timeout, 0, fallbackMode);
        } else {
            if (config == null) {
                return;
            }
            ArrayList<String> listParseHosts = parseHosts(config);
            if (!listParseHosts.isEmpty()) {
                startPing(listParseHosts, count, timeout, 0, fallbackMode);
            } else {
                startPing(DEFAULT_HOSTS, count, timeout, 0, fallbackMode);
            }
        }
    }

    /**
     * These adapters let the Kotlin Function1 objects act as RxJava consumers and as the flatMap
     * function.
     */
    private static final void onResultNext(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void onError(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final ObservableSource flatMapHost(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (ObservableSource) function.invoke(obj);
    }

    /**
     * Pings all hosts concurrently and turns their Booleans into one verdict. flatMap merges one
     * PingTask observable per host, each subscribed on the IO scheduler, so results arrive in the
     * order they finish. observeOn then moves them to the main thread, where ResultHandler runs.
     * booleanRef is fresh for each call and records that the callback has fired, so later results
     * only update the counts.
     */
    private final void startPing(ArrayList<String> hosts, final int count, int timeout, final int offset, final boolean fallbackMode) {
        final float size = hosts.size() + 0.0f;
        final Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        Observable observable = Observable.fromIterable(hosts);
        Function1 pingTask = new PingTask(count, this, timeout, fallbackMode, offset);
        Observable observableObserveOn = observable.flatMap(o -> flatMapHost(pingTask, o)).observeOn(AndroidSchedulers.mainThread());
        final class ResultHandler extends Lambda implements Function1 {
            ResultHandler() {
                super(1);
            }

            public final void onResult(Boolean result) {
                Intrinsics.checkNotNullExpressionValue(result, "it");
                if (result) {
                    NetworkPinger.this.successCount = NetworkPinger.this.successCount + 1.0f;
                } else {
                    NetworkPinger.this.failureCount = NetworkPinger.this.failureCount + 1.0f;
                }
                // Portal rule: the first passing host reports success, and failure waits until
                // every host has failed. With two hosts, a failure followed by a success reports
                // success. The divisor is 1 at that moment, so the latency passed is the whole of
                // totalLatencyMs at that time.
                if (NetworkPinger.this.portal) {
                    if (booleanRef.element) {
                        return;
                    }
                    if (NetworkPinger.this.successCount > 0.0f) {
                        CheckCallback checkCallback = NetworkPinger.this.callback;
                        if (checkCallback != null) {
                            checkCallback.onCheck(true, fallbackMode, NetworkPinger.this.totalLatencyMs / ((int) NetworkPinger.this.successCount));
                        }
                        booleanRef.element = true;
                    } else if (NetworkPinger.this.failureCount == size) {
                        CheckCallback checkCallback2 = NetworkPinger.this.callback;
                        if (checkCallback2 != null) {
                            CheckCallback.DefaultImpls.onCheck$default(checkCallback2, false, fallbackMode, 0, 4, null);
                        }
                        booleanRef.element = true;
                    }
                } else {
                    if (booleanRef.element) {
                        return;
                    }
                    // Cdn rule: success needs at least half the hosts and failure needs more than
                    // half. With 3 hosts, 2 passes or 2 failures decide; with 2 hosts, one pass is
                    // enough. size is at least 1 here, so successCount is at least 1 and the
                    // divisor is never zero.
                    if (NetworkPinger.this.successCount >= size / 2) {
                        CheckCallback checkCallback4 = NetworkPinger.this.callback;
                        if (checkCallback4 != null) {
                            checkCallback4.onCheck(true, fallbackMode, NetworkPinger.this.totalLatencyMs / ((int) NetworkPinger.this.successCount));
                        }
                        booleanRef.element = true;
                    } else if (NetworkPinger.this.failureCount > size / 2) {
                        CheckCallback checkCallback5 = NetworkPinger.this.callback;
                        if (checkCallback5 != null) {
                            CheckCallback.DefaultImpls.onCheck$default(checkCallback5, false, fallbackMode, 0, 4, null);
                        }
                        booleanRef.element = true;
                    }
                }
            }

            @Override
            public Object invoke(Object obj) {
                onResult((Boolean) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 resultHandler = new ResultHandler();
        Consumer consumer = o -> onResultNext(resultHandler, o);
        Function1 errorLogger = ErrorLogger.INSTANCE;
        // Stream errors are only printed by ErrorLogger, and no callback follows them.
        this.subscription = observableObserveOn.subscribe(consumer, o -> onError(errorLogger, o));
    }

    /**
     * Disposing drops results that have not yet been delivered, so the callback may never fire for
     * this run.
     */
    public final void stop() {
        Disposable disposable = this.subscription;
        if (disposable != null && !disposable.isDisposed()) {
            Disposable disposable2 = this.subscription;
            if (disposable2 != null) {
                disposable2.dispose();
            }
        }
    }

    /**
     * start reads the callback at once for the cdn fallback answer, while ResultHandler reads it
     * when each result arrives. A callback set during a run therefore still receives that run's
     * verdict.
     */
    public final void setCallback(CheckCallback callback) {
        this.callback = callback;
    }

    /** The hosts the detailed network check (HomeActivity, codes EA7/EA9) pings: the default ones. */
    public static ArrayList<String> getDetailNetCheckIp() {
        // A host list stored in ConfigStore ("net_check_hosts", comma-separated) wins over the defaults.
        String stored = util.ConfigStore.getConfig(app.domain2.AppContextHolder.context, "net_check_hosts");
        // Both branches return a new list, so callers can change it without touching
        // DEFAULT_HOSTS; stored entries are not trimmed.
        return android.text.TextUtils.isEmpty(stored) ? new ArrayList<>(DEFAULT_HOSTS) : new ArrayList<>(java.util.Arrays.asList(stored.split(",")));
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared list itself, so changes made through it also change the fallback
         * hosts that start uses.
         */
        public final ArrayList<String> getDEFAULT_HOSTS() {
            return NetworkPinger.DEFAULT_HOSTS;
        }
    }


    /**
     * Times one TCP connect to url:port, DNS lookup included, and returns it as a PingResult. A
     * success is labelled "200" with the message "success", although no HTTP request is sent. Any
     * IOException, including an unresolved host or a timeout, gives "-1", the exception message
     * ("null" when absent), the elapsed time and an empty address. timeout is in seconds.
     */
    private final PingResult pingSocket(String url, int port, int timeout) throws IOException {
        Socket socket = new Socket();
        long startTime = SystemClock.elapsedRealtime();
        String hostAddress = "";
        try {
            try {
                InetAddress byName = InetAddress.getByName(url);
                Intrinsics.checkNotNullExpressionValue(byName, "getByName(url)");
                socket.connect(new InetSocketAddress(byName, port), timeout * 1000);
                hostAddress = socket.getInetAddress().getHostAddress();
                Intrinsics.checkNotNullExpressionValue(hostAddress, "socket.inetAddress.hostAddress");
                socket.close();
                long endTime = SystemClock.elapsedRealtime();
                return new PingResult("200", "success", (double) (endTime - startTime), hostAddress);
            } catch (IOException e) {
                long endTime = SystemClock.elapsedRealtime();
                return new PingResult("-1", String.valueOf(e.getMessage()), (double) (endTime - startTime), hostAddress);
            }
        } finally {
            // Closes again on every path; closing a socket that is already closed has no effect.
            socket.close();
        }
    }

}
