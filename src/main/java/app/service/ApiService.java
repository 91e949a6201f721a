/*
 * Each public method fills a form, sending null fields as empty strings, and returns a cold
 * Observable from post. Nothing is sent until subscription, and the request then runs on whatever
 * thread subscribes. The host is resolved per request by baseUrl, so a new DomainManager host
 * takes effect on the next subscription. One OkHttpClient serves every call.
 */
package app.service;

import android.text.TextUtils;
import android.util.Pair;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.domain.DomainManager;
import app.domain2.AppInfoProvider;
import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * The DCS (device check / auth) service: the device report (v1) of DcsReporter and the auth request
 * of AuthPresenter. Both are form POSTs to the DCS host (the pair DomainManager was given by
 * WelcomeActivity, else AppInfoProvider's primary pair, where a ConfigStore value wins); the answer
 * body is handed on as text. A non-2xx answer fails with retrofit2.HttpException, so the callers'
 * 401 check ("DCS0001") holds.
 */
public final class ApiService {
    public static final Companion Companion = new Companion();
    /**
     * Volatile, so the double-checked creation in Companion.get publishes a fully built instance
     * to other threads.
     */
    private static volatile ApiService instance;

    /**
     * Connect, read and write each time out after 15 seconds, and a timeout reaches subscribers as
     * an error.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build();

    public static final class Companion {
        private Companion() {
        }

        public final ApiService get() {
            if (instance == null) {
                synchronized (ApiService.class) {
                    if (instance == null) {
                        instance = new ApiService();
                    }
                }
            }
            return instance;
        }
    }

    private ApiService() {
    }

    /** Device report: session tag, report type, request id, token, channel, OS, MAC, launch count, user. */
    public final Observable<String> v1(String sessionTag, String reportType, String requestId, String token, String extra,
                                       String channelId, String osVersion, String mac, int launchCount,
                                       String userId, String userName) {
        FormBody.Builder form = new FormBody.Builder();
        add(form, "sn", sessionTag);
        add(form, "reportType", reportType);
        add(form, "requestId", requestId);
        add(form, "token", token);
        add(form, "extra", extra);
        add(form, "channel", channelId);
        add(form, "osVersion", osVersion);
        add(form, "mac", mac);
        // launchCount is sent as its decimal text, for example "3".
        add(form, "launchCount", String.valueOf(launchCount));
        add(form, "userId", userId);
        add(form, "userName", userName);
        return post("/dcs/v1/report", form.build());
    }

    /** Auth request: session tag, auth code and version, user category, OS, device key, user id and identity. */
    public final Observable<String> authenticate(String sessionTag, String authCode, String authVersion, String userCategory,
                                                 String osVersion, String mac, String userId, String userIdentity) {
        FormBody.Builder form = new FormBody.Builder();
        add(form, "sn", sessionTag);
        add(form, "authCode", authCode);
        add(form, "authVersion", authVersion);
        add(form, "userCategory", userCategory);
        add(form, "osVersion", osVersion);
        add(form, "mac", mac);
        add(form, "userId", userId);
        add(form, "userIdentity", userIdentity);
        return post("/dcs/v1/auth", form.build());
    }

    /**
     * Sends null as an empty field, so every form always carries all its keys.
     */
    private static void add(FormBody.Builder form, String key, String value) {
        form.add(key, value == null ? "" : value);
    }

    private Observable<String> post(String path, FormBody body) {
        // The work is deferred: each subscription resolves the host and sends the request again,
        // so resubscribing (for example with retry) repeats the POST.
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(baseUrl() + path).post(body).build();
            // try-with-resources closes the response, and with it the body, on every path,
            // including the thrown HttpException.
            try (Response response = client.newCall(request).execute()) {
                ResponseBody responseBody = response.body();
                // The body is read in full before the status check, so an error carries the
                // server's text too.
                String text = responseBody != null ? responseBody.string() : "";
                if (!response.isSuccessful()) {
                    // The wrapped error response keeps the real status code and the text as its
                    // body, so callers can read both from the HttpException.
                    throw new HttpException(retrofit2.Response.error(
                            ResponseBody.create(null, text), response));
                }
                return text;
            }
        });
    }

    /** The DCS host with its scheme; fails plainly when none is known. */
    private static String baseUrl() throws IOException {
        // DomainManager's last host wins. Only when it is empty is the first entry of
        // AppInfoProvider's primary pair used.
        String host = DomainManager.INSTANCE.getLastUrl();
        if (TextUtils.isEmpty(host)) {
            Pair pair = AppInfoProvider.getPrimaryDomains();
            host = pair != null && pair.first != null ? pair.first.toString() : "";
        }
        if (TextUtils.isEmpty(host)) {
            throw new IOException("no DCS host");
        }
        if (!host.startsWith("http://") && !host.startsWith("https://")) {
            host = "http://" + host;
        }
        // One trailing slash is removed, so joining with a path such as "/dcs/v1/auth" gives a
        // single slash.
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }
}
