/*
 * Fetches the Content-Md5 response header off the main thread and hands it to a callback on the
 * main thread. doInBackground sends a GET to the first URL, and if that does not answer 200 it
 * tries the optional second URL. onPostExecute then passes on the header value, or null when the
 * header is absent, a request fails, or neither URL answers 200.
 */
package net;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class ContentMd5Task extends AsyncTask<String, Void, String> {
    private final ResultCallback callback;

    public ContentMd5Task(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... urls) {
        // At least one URL must be passed; an empty array throws here, outside the try block.
        String url = urls[0];
        String url2;
        if (urls.length > 1) {
            url2 = urls[1];
        } else {
            url2 = null;
        }
        HttpURLConnection primaryConnection = null;
        HttpURLConnection fallbackConnection = null;
        try {
            primaryConnection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each give up after 10 seconds.
            primaryConnection.setConnectTimeout(10000);
            primaryConnection.setReadTimeout(10000);
            primaryConnection.setRequestMethod("GET");
            int responseCode = primaryConnection.getResponseCode();
            if (responseCode == 200) {
                Map<String, List<String>> headerFields = primaryConnection.getHeaderFields();
                String md5 = null;
                if (headerFields.containsKey("Content-Md5")) {
                    // Only the first value is used when the header repeats.
                    md5 = headerFields.get("Content-Md5").get(0);
                }
                // A 200 answer ends the task even without the header, returning null without
                // trying the second URL.
                return md5;
            }
            // The first URL did not answer with 200, so ask the second one
            fallbackConnection = (HttpURLConnection) new URL(url2).openConnection();
            fallbackConnection.setConnectTimeout(10000);
            fallbackConnection.setReadTimeout(10000);
            fallbackConnection.setRequestMethod("GET");
            String fallbackMd5 = null;
            if (fallbackConnection.getResponseCode() == 200) {
                Map<String, List<String>> fallbackHeaderFields = fallbackConnection.getHeaderFields();
                if (fallbackHeaderFields.containsKey("Content-Md5")) {
                    fallbackMd5 = fallbackHeaderFields.get("Content-Md5").get(0);
                }
            }
            return fallbackMd5;
        } catch (IOException e) {
            e.printStackTrace();
            // Any network error yields null instead of propagating.
            Log.e("FetchHeaderTask", "Error fetching headers", e);
            return null;
        } finally {
            // Both connections are released on every path, including the early return.
            if (primaryConnection != null) {
                primaryConnection.disconnect();
            }
            if (fallbackConnection != null) {
                fallbackConnection.disconnect();
            }
        }
    }

    public interface ResultCallback {
        void onResult(String str);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // A null callback is allowed; the result is then dropped.
        ResultCallback currentCallback = this.callback;
        if (currentCallback != null) {
            currentCallback.onResult(result);
        }
    }
}
