/*
 * check runs on a new background thread and tries the two upgrade hosts in order; the first host
 * whose request completes without an exception settles the result. Old .apk files are removed on
 * that thread, and then the outcome is posted to the main looper. The cancelled flag and the
 * current Call are shared between the worker and cancel. Each stage checks the flag again, so a
 * cancelled check never reaches the callback.
 */
package upgrade;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.mobile.bean.UpdateBean;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.callback2.ResultCallback;
import app.domain2.AppInfoProvider;
import net.UpdateParser;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import user.UpdateDirProvider;
import user.UpdateFileProvider;

/**
 * Asks the upgrade host (main, then backup) whether a newer version is offered. An offer goes to onNext and
 * onComplete, and packages of other versions left in the upgrade folder are deleted; no offer or no answer
 * goes to onError.
 */
public class UpdateChecker {
    /**
     * Path appended after the host, followed by the query parameters that fetch adds.
     */
    static final String PATH = "upgrade/api/check";

    private final Context context;
    private final UpdateDirProvider dirProvider;
    private final UpdateFileProvider fileProvider;
    /**
     * Each request gets 10 s to connect and 10 s between reads, and one client serves both hosts.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * The request in flight, kept so cancel can abort it; volatile because the worker writes it
     * and cancel reads it.
     */
    private volatile Call call;
    /**
     * Set by cancel and cleared by check; read on the worker and again inside the posted callback.
     */
    private volatile boolean cancelled;

    public UpdateChecker(Context context, UpdateDirProvider dirProvider, UpdateFileProvider fileProvider) {
        this.context = context.getApplicationContext();
        this.dirProvider = dirProvider;
        this.fileProvider = fileProvider;
    }

    public void check(String sessionTag, String account, ResultCallback callback) {
        // Cleared at the start of each check, so a cancel issued before this call doesn't stop it.
        cancelled = false;
        new Thread(() -> {
            UpdateBean bean = null;
            Exception failure = null;
            Pair domains = AppInfoProvider.getUpgradeDomains();
            // Main host first, then the backup; a null pair leaves no hosts, which ends in
            // onError.
            Object[] hosts = domains == null ? new Object[0] : new Object[]{domains.first, domains.second};
            for (Object host : hosts) {
                // Empty hosts are skipped, and once cancelled, the remaining hosts are skipped
                // too.
                if (host == null || TextUtils.isEmpty(host.toString()) || cancelled) {
                    continue;
                }
                try {
                    // A host that answers ends the loop even if its parse gives null. A failure
                    // moves on to the next host, and after both fail, failure holds the last
                    // exception.
                    bean = fetch(host.toString(), sessionTag, account);
                    failure = null;
                    break;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // A cancel during the requests drops the result without deleting files or calling
            // back.
            if (cancelled) {
                return;
            }
            final UpdateBean offer = bean;
            final Exception error = failure;
            if (offer != null) {
                // Runs on the worker thread, so file deletion stays off the main thread.
                removeOldPackages(offer);
            }
            main.post(() -> {
                // Checked again because cancel can come after the post but before this runs.
                if (cancelled) {
                    return;
                }
                if (offer != null) {
                    callback.onNext(offer);
                    callback.onComplete();
                } else {
                    // With no exception to report, because there was no usable host or the parse
                    // gave null, a placeholder IllegalStateException is passed.
                    callback.onError(error != null ? error : new IllegalStateException("no upgrade offered"));
                }
            });
        }, "update-check").start();
    }

    private UpdateBean fetch(String host, String sessionTag, String account) throws IOException {
        String version;
        try {
            // The installed version name; if the lookup fails, an empty v parameter is sent.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "";
        }
        // HttpUrl.get throws IllegalArgumentException for a host it can't parse, and check catches
        // that like a failed request. A null session tag or account is sent as an empty value.
        HttpUrl url = HttpUrl.get("http://" + host + "/" + PATH).newBuilder()
                .addQueryParameter("pkg", context.getPackageName())
                .addQueryParameter("v", version)
                .addQueryParameter("sessionTag", sessionTag == null ? "" : sessionTag)
                .addQueryParameter("account", account == null ? "" : account)
                .build();
        call = client.newCall(new okhttp3.Request.Builder().url(url).build());
        // try-with-resources closes the response on every path. A non-2xx status or a missing body
        // becomes an IOException naming the code, e.g. "HTTP 503".
        try (Response response = call.execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            return UpdateParser.parse(response.body().byteStream());
        }
    }

    private void removeOldPackages(UpdateBean offer) {
        // The package file for the offered version is kept. Every other .apk file directly in the
        // upgrade folder is deleted, while folders and other files stay.
        File keep = fileProvider.getFile(context, offer.versionName);
        File[] files = dirProvider.getDir(context).listFiles();
        // listFiles returns null when the folder is missing or can't be read, and then there is
        // nothing to clean.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(".apk") && !file.equals(keep)) {
                file.delete();
            }
        }
    }

    public void cancel() {
        // The flag is set first, so the worker sees it even if the call has already finished.
        // Cancelling a running call makes execute throw, and check catches that.
        cancelled = true;
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }
}
