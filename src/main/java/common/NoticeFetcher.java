/*
 * Performs a synchronous GET through one shared OkHttp client with 10-second connect and read
 * timeouts. The call blocks, so it belongs off the main thread.
 */
package common;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a notice document; null on any failure so the caller can try its backup host.
 */
public final class NoticeFetcher {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

    private NoticeFetcher() {
    }

    public static String fetch(String url) {
        // try-with-resources closes the response. A malformed URL, a timeout, a non-2xx status or
        // a read error all end in null, while an empty body gives "".
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return response.body().string();
        } catch (Exception e) {
            return null;
        }
    }
}
