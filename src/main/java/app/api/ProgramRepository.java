/*
 * Sends an encrypted program id to a remote metadata endpoint through a single, lazily created
 * repository. Companion.get() returns that one instance, which builds its Retrofit client and
 * SubTitleApi service only on the first request. fetchProgram wraps the id in an Observable and
 * flat-maps it into requestEncrypted, which serializes and encrypts the id and posts it to the
 * first domain, switching to the second domain when that post fails. The result then goes through
 * the io2main scheduler transformer.
 */
package app.api;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.user.CryptoUtil;
import app.user.CustomSslSocketFactory;

import kotlin.jvm.internal.Intrinsics;

import com.rentarex.api.SubTitleApi;

import kotlin.jvm.functions.Function0;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.util4.GsonProvider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import app.init.ConnectionPoolHolder;
import app.net.ErrorFallback;
import app.net.RxUtils;
import app.user.TrustManagerProvider;
import app.device.DeviceHeaderInterceptor;
import com.rentarex.converterFactory.JsonConverters;
import com.rentarex.converterFactory.JsonConverterConfig;

public final class ProgramRepository {
    /**
     * Holds the SubTitleApi proxy, which is created on the first getApi() call, so the Retrofit
     * setup, including timeoutSeconds, is read only once at that point.
     */
    private final Lazy api;
    /**
     * Seconds used for the connect, read and write timeouts; a change after the first request has
     * no effect because the client is already built by then.
     */
    private long timeoutSeconds;
    public static final Companion Companion = new Companion();
    /**
     * Kotlin's lazy uses synchronized initialization by default, so concurrent first calls to
     * Companion.get() still produce a single instance.
     */
    private static final Lazy instance = LazyKt.lazy(new Function0() {
        @Override
        public final ProgramRepository invoke() {
            return new ProgramRepository();
        }
    });

    private ProgramRepository() {
        this.timeoutSeconds = 15L;
        this.api = LazyKt.lazy(new Function0() {
            @Override
            public final SubTitleApi invoke() {
                return (SubTitleApi) ProgramRepository.this.buildRetrofit().create(SubTitleApi.class);
            }
        });
    }

    private final SubTitleApi getApi() {
        return (SubTitleApi) this.api.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        private final ProgramRepository lookupInstance() {
            return (ProgramRepository) instance.getValue();
        }

        public final ProgramRepository get() {
            return lookupInstance();
        }
    }

    private final Retrofit buildRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(this.timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(this.timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(this.timeoutSeconds, TimeUnit.SECONDS)
                .connectionPool(ConnectionPoolHolder.getConnectionPool());
        Intrinsics.checkNotNullExpressionValue(builder, "Builder()\n              …izer.getConnectionPool())");
        OkHttpClient.Builder builderOf = RxUtils.noProxy(builder, 5)
                .addInterceptor(new DeviceHeaderInterceptor());
        // A null trust manager leaves OkHttp's default TLS setup in place.
        X509TrustManager trustManager = TrustManagerProvider.getTrustManager();
        if (trustManager != null) {
            builderOf.sslSocketFactory(new CustomSslSocketFactory(trustManager), trustManager);
        }
        OkHttpClient client = builderOf.build();
        Intrinsics.checkNotNullExpressionValue(client, "builder.build()");
        // Retrofit refuses to build without a base URL; the postMetadata calls receive the scheme
        // and domain as arguments.
        Retrofit build = new Retrofit.Builder()
                .baseUrl("http://www.baidu.com")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JsonConverters.create(true, new JsonConverterConfig()))
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder()\n              …\n                .build()");
        return build;
    }

    public final Observable<?> fetchProgram(String programId) {
        Intrinsics.checkNotNullParameter(programId, "programId");
        // Observable.just rejects null in RxJava 2, which the non-null check above also covers; no
        // request is sent until the returned Observable is subscribed.
        return RxFlatMapHelper.INSTANCE.flatMapIoToMain(programId, (Function<String, Observable<Object>>) id -> requestEncrypted(this, id));
    }

    // Posts the encrypted program id to the first domain, falling back to the second one on error.
    private static final Observable requestEncrypted(ProgramRepository programRepository, String programId) {
        Intrinsics.checkNotNullParameter(programRepository, "this$0");
        Intrinsics.checkNotNullParameter(programId, "it");
        // The payload is a one-entry JSON object, for example {"programId":"42"}, and the whole
        // JSON string is encrypted.
        Map map = new HashMap();
        map.put("programId", programId);
        String encryptJson = CryptoUtil.encrypt(GsonProvider.getGson().toJson(map), "YOUR_ENCRYPTION_KEY");
        SubTitleApi api = programRepository.getApi();
        RequestService.DomainHolder domainHolder = RequestService.companion;
        String firstDomain = domainHolder.getFirstDomain();
        Intrinsics.checkNotNullExpressionValue(encryptJson, "encryptJson");
        Observable postMetadata = api.postMetadata("https", firstDomain, encryptJson);
        // The second-domain observable is created here before any error occurs, but Retrofit's
        // RxJava observables send their request only when subscribed, and ErrorFallback's handler
        // decides what happens with it.
        return postMetadata.onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(programRepository.getApi().postMetadata("https", domainHolder.getSecondDomain(), encryptJson)));
    }

}
