/*
 * Glide data fetcher that loads an image URL with OkHttp. loadData copies the GlideUrl's URL and
 * headers into a request and enqueues it, with this object as the callback. onResponse wraps a
 * successful body in a ContentLengthInputStream for Glide, or reports an HttpException with the
 * status; onFailure reports the IOException. cancel aborts the call in flight, and cleanup closes
 * the stream and body.
 */
package network.fetch;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.ContentLengthInputStream;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.bumptech.glide.load.model.GlideUrl;

public class OkHttpFetcher implements DataFetcher<InputStream>, Callback {
    private DataFetcher.DataCallback<? super InputStream> callback;
    private final Call.Factory callFactory;
    /**
     * Volatile because cancel may run on a different thread from loadData; cancel reads it once
     * into a local.
     */
    private volatile Call call;
    private final GlideUrl glideUrl;
    private ResponseBody responseBody;
    private InputStream stream;

    public OkHttpFetcher(Call.Factory factory, GlideUrl glideUrl) {
        this.callFactory = factory;
        this.glideUrl = glideUrl;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        // A failure while closing the stream is ignored, so the response body below is still
        // closed.
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (IOException e) {
        }
        if (this.responseBody != null) {
            this.responseBody.close();
        }
        this.callback = null;
    }

    @Override
    public void cancel() {
        Call current = this.call;
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder url = new Request.Builder().url(this.glideUrl.toStringUrl());
        for (Object item : this.glideUrl.getHeaders().entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            url.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        Request build = url.build();
        // Stored before enqueue, since OkHttp may call onResponse or onFailure on its own thread
        // right away.
        this.callback = callback;
        this.call = this.callFactory.newCall(build);
        this.call.enqueue(this);
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (0 != 0) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }
        this.callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        this.responseBody = response.body();
        if (response.isSuccessful()) {
            // Preconditions.checkNotNull throws if a successful response carries no body.
            long contentLength = ((ResponseBody) Preconditions.checkNotNull(this.responseBody)).contentLength();
            this.stream = ContentLengthInputStream.obtain(this.responseBody.byteStream(), contentLength);
            this.callback.onDataReady(this.stream);
            return;
        }
        // For a status outside 200 to 299, the body stays in responseBody for cleanup to close,
        // and Glide gets the message and code.
        this.callback.onLoadFailed(new HttpException(response.message(), response.code()));
    }
}
