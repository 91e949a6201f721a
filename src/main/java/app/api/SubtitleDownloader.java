/*
 * Downloads subtitle files to disk through a lazily built Retrofit FileDownloadApi, retrying on
 * failure and writing finished and error flags back to the SubTitleFileList. downloadSubtitle
 * decodes the stored URL, prepares the target directory, reserves the decoded URL in
 * downloadingIds under a class-wide lock, and chains downloadFileInternal with callbacks that
 * release the URL and set the flags. downloadFileInternal requests the URL and streams a
 * successful body into the file through copyStreamToFile; on a failure it posts a
 * SubtitleDownloadErrorEvent and recurses with one retry fewer. isDownloading reads the same
 * reservation list, and Companion.getInstance() hands out one shared, lazily created instance.
 */
package app.api;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.user.CloseUtils;
import app.user.CustomSslSocketFactory;
import app.device.DeviceHeaderInterceptor;
import app.user.PortalDns;
import app.user.TrustManagerProvider;

import codec.UrlDecoder;

import com.rentarex.api.FileDownloadApi;
import com.rentarex.bean.SubTitleFileList;
import com.rentarex.bean.SubtitleDownloadErrorEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.SchedulerTransformers;

import org.greenrobot.eventbus.EventBus;

import app.init.ConnectionPoolHolder;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class SubtitleDownloader {
    /**
     * Created on the first getApi() call, so buildRetrofit runs once per instance and reads
     * timeoutSeconds only then.
     */
    private final Lazy subtitleService;
    private final String tag = "DownloadService";
    /**
     * Decoded URLs of downloads in progress. The check-and-add uses a lock on
     * SubtitleDownloader.class, which all instances share even though each instance has its own
     * list.
     */
    private final List downloadingIds = new ArrayList();
    /**
     * Only the connect timeout uses this value; the read and write timeouts keep OkHttp's
     * defaults.
     */
    private long timeoutSeconds = 15;
    public static final Companion Companion = new Companion();
    /**
     * Lazy holder behind Companion.getInstance(); because the constructor is public, other
     * instances with their own reservation lists can still be created.
     */
    private static final Lazy instanceHolder = LazyKt.lazy(new Function0() {
        @Override
        public final SubtitleDownloader invoke() {
            return new SubtitleDownloader();
        }
    });

    public SubtitleDownloader() {
        this.subtitleService = LazyKt.lazy(new Function0() {
            @Override
            public final FileDownloadApi invoke() {
                Retrofit retrofit;
                retrofit = SubtitleDownloader.this.buildRetrofit();
                return (FileDownloadApi) retrofit.create(FileDownloadApi.class);
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        private final SubtitleDownloader lookupInstance() {
            return (SubtitleDownloader) instanceHolder.getValue();
        }

        public final SubtitleDownloader getInstance() {
            return lookupInstance();
        }
    }

    /**
     * These adapters let the Rx lambdas forward to Function1 objects.
     */
    private static final void callOnEach(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    private static final void callOnNext(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    private static final void callOnError(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    /**
     * Makes remaining + 1 attempts in all. With remaining = 2, the first attempt fails, an event
     * with text such as "2+timeout" is posted and a new chain with 1 is returned; the second
     * attempt fails and posts "1+timeout"; the third attempt, with 0, ends by emitting false. A
     * success on any attempt emits true.
     */
    private final Observable<Boolean> downloadFileInternal(final String id, final String downloadUrl, final File file, final int remaining) {
        Observable downloadFile = getApi().downloadFile(downloadUrl);
        final Function1 checkFunction = new Function1() {
            // Turns a non-2xx response, a missing body or a failed copy into an exception, so HTTP
            // and I/O failures both go through the same retry path in onErrorResumeNext.
            public final Boolean checkResponse(Response it) {
                boolean success;
                Intrinsics.checkNotNullParameter(it, "it");
                ResponseBody body = (ResponseBody) it.body();
                if (it.isSuccessful() && body != null) {
                    SubtitleDownloader subtitleDownloader = SubtitleDownloader.this;
                    InputStream inputStream = body.byteStream();
                    Intrinsics.checkNotNullExpressionValue(inputStream, "body.byteStream()");
                    success = subtitleDownloader.copyStreamToFile(inputStream, file);
                } else {
                    success = false;
                }
                if (success) {
                    return success;
                }
                throw new IllegalArgumentException("文件下载失败");
            }

            @Override
            public Object invoke(Object obj) {
                return checkResponse((Response) obj);
            }
        };
        Observable onErrorResumeNext = downloadFile.map(responseBody -> mapToBoolean(checkFunction, responseBody))
                .onErrorResumeNext(new Function() {
            // Retries with one attempt less until none are left, then emits false.
            public ObservableSource handleError(Throwable t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // With no attempts left, the error is swallowed and reported as false, so
                // subscribers of downloadSubtitle receive a normal value, not onError.
                if (remaining == 0) {
                    Observable observable = Observable.just(Boolean.FALSE);
                    Intrinsics.checkNotNullExpressionValue(observable, "just(false)");
                    return observable;
                }
                String message = t.getMessage();
                EventBus.getDefault().post(new SubtitleDownloadErrorEvent(
                        id,
                        remaining + "+" + (message == null ? "" : message)
                ));
                // Each retry builds a fresh request observable, which is subscribed only once this
                // handler returns it.
                return (ObservableSource) downloadFileInternal(id, downloadUrl, file, remaining - 1);
            }

            @Override
            public Object apply(Object obj) {
                return handleError((Throwable) obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(onErrorResumeNext, "private fun downloadFile…\n                })\n    }");
        return onErrorResumeNext;
    }

    private static final Boolean mapToBoolean(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(p0);
    }

    private final FileDownloadApi getApi() {
        return (FileDownloadApi) this.subtitleService.getValue();
    }

    /**
     * No converter factory is added, so FileDownloadApi can use only Retrofit's built-in body
     * types such as ResponseBody. retryOnConnectionFailure lets OkHttp retry connection problems
     * below the retries in downloadFileInternal, and PortalDns handles host-name lookups.
     */
    private final Retrofit buildRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(this.timeoutSeconds, TimeUnit.SECONDS)
                .connectionPool(ConnectionPoolHolder.getConnectionPool())
                .addInterceptor(new DeviceHeaderInterceptor())
                .dns(new PortalDns("subtitle"));
        // A null trust manager leaves OkHttp's default TLS setup in place.
        X509TrustManager trustManager = TrustManagerProvider.getTrustManager();
        if (trustManager != null) {
            builder.sslSocketFactory(new CustomSslSocketFactory(trustManager), trustManager);
        }
        OkHttpClient client = builder.build();
        Intrinsics.checkNotNullExpressionValue(client, "builder.build()");
        // Retrofit refuses to build without a base URL; downloadFile receives the full download
        // URL as its argument.
        Retrofit build = new Retrofit.Builder()
                .baseUrl("http://www.baidu.com")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder()\n              …\n                .build()");
        return build;
    }

    /**
     * Returns true only when the whole stream was copied and flushed, and closes both streams on
     * every path. An Exception yields false, which checkResponse turns into a retry, while an
     * Error is rethrown after the streams are closed.
     */
    private final boolean copyStreamToFile(InputStream inputStream, File file) {
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // Copies in 4096-byte chunks; read returns -1 at the end of the stream, and only the
            // bytes actually read are written.
            byte[] bArr = new byte[4096];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            CloseUtils.INSTANCE.closeQuietly(inputStream, fileOutputStream);
            return false;
        } catch (Throwable th) {
            CloseUtils.INSTANCE.closeQuietly(inputStream, fileOutputStream);
            throw th;
        }
        CloseUtils.INSTANCE.closeQuietly(inputStream, fileOutputStream);
        return true;
    }

    /**
     * Whether the subtitle's URL is downloading now, by the same decoded URL that downloadSubtitle
     * holds while its download runs.
     */
    public final boolean isDownloading(SubTitleFileList subTitleFileList) {
        String url = subTitleFileList.getUrl();
        String decoded = url == null ? null : UrlDecoder.decode(url, "key_subtitle");
        synchronized (SubtitleDownloader.class) {
            return this.downloadingIds.contains(decoded == null ? "" : decoded);
        }
    }

    /**
     * remaining is the number of retries after the first attempt and is passed to
     * downloadFileInternal. An empty observable is returned, with the flags left untouched, when
     * the decoded URL or the filepath is empty or when the URL is already reserved.
     */
    public final Observable downloadSubtitle(String contentId, SubTitleFileList subTitleFileList, String filepath, int remaining) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(subTitleFileList, "subTitleFileList");
        Intrinsics.checkNotNullParameter(filepath, "filepath");
        String url = subTitleFileList.getUrl();
        // The stored URL is decoded with the "key_subtitle" key; a null URL or a null decode
        // result turns into a zero-length string, which the check below rejects.
        String decoded = url == null ? null : UrlDecoder.decode(url, "key_subtitle");
        String downloadUrl = decoded == null ? "" : decoded;
        if (downloadUrl.length() != 0 && filepath.length() != 0) {
            File file = new File(filepath);
            if (!file.getParentFile().exists()) {
                // A failure to create the directory is recorded as finished with an error, unlike
                // the other early returns, which leave the flags as they are.
                if (!file.getParentFile().mkdirs()) {
                    subTitleFileList.setDownloadFinished(true);
                    subTitleFileList.setDownloadError(true);
                    Observable empty = Observable.empty();
                    Intrinsics.checkNotNullExpressionValue(empty, "empty()");
                    return empty;
                }
            }
            // Skip a subtitle that is already being downloaded.
            synchronized (SubtitleDownloader.class) {
                if (this.downloadingIds.contains(downloadUrl)) {
                    Observable empty2 = Observable.empty();
                    Intrinsics.checkNotNullExpressionValue(empty2, "empty()");
                    return empty2;
                }
                // Because the add happens inside the same lock as the check, two concurrent calls
                // for one URL cannot both go ahead. The URL is reserved when this method is
                // called, before anything subscribes, and is released only by the notifications of
                // the returned observable.
                this.downloadingIds.add(downloadUrl);
            }
            if (file.exists()) {
                file.delete();
            }
            Observable downloadFileInternal = downloadFileInternal(
                    contentId,
                    downloadUrl,
                    file,
                    remaining
            );
            // Runs for every notification, so the URL is released as soon as a result, an error or
            // completion arrives; removing an entry that is already gone does nothing.
            final Function1 removeId = new Function1() {
                public final void removeId(Notification notification) {
                    downloadingIds.remove(downloadUrl);
                }

                @Override
                public Object invoke(Object obj) {
                    removeId((Notification) obj);
                    return Unit.INSTANCE;
                }
            };
            Observable doOnEach = downloadFileInternal.doOnEach(notification -> callOnEach(removeId, notification));
            // true marks a clean finish; false, which downloadFileInternal emits after its last
            // failed attempt, marks the subtitle as finished with an error.
            final Function1 markFinished = new Function1() {
                public final void markFinished(Boolean bool) {
                    subTitleFileList.setDownloadFinished(true);
                    subTitleFileList.setDownloadError(!bool.booleanValue());
                }

                @Override
                public Object invoke(Object obj) {
                    markFinished((Boolean) obj);
                    return Unit.INSTANCE;
                }
            };
            Observable doOnNext = doOnEach.doOnNext(p0 -> callOnNext(markFinished, p0));
            // Unlike the per-attempt events, this event carries contentId and the plain message,
            // without the attempt prefix.
            final Function1 reportError = new Function1() {
                public final void reportError(Throwable th) {
                    subTitleFileList.setDownloadFinished(true);
                    subTitleFileList.setDownloadError(true);
                    String message = th.getMessage();
                    EventBus.getDefault().post(new SubtitleDownloadErrorEvent(contentId, message == null ? "" : message));
                }

                @Override
                public Object invoke(Object obj) {
                    reportError((Throwable) obj);
                    return Unit.INSTANCE;
                }
            };
            Observable compose = doOnNext.doOnError(throwable -> callOnError(reportError, throwable))
                    .compose(SchedulerTransformers.io2main());
            Intrinsics.checkNotNullExpressionValue(compose, "fun downloadFile(content…erHelper.io2main())\n    }");
            return compose;
        }
        Observable empty3 = Observable.empty();
        Intrinsics.checkNotNullExpressionValue(empty3, "empty()");
        return empty3;
    }

}
