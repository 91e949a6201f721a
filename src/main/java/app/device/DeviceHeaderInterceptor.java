/*
 * Rewrites each request: removes three client-only marker headers, then sets deviceTag when
 * Constant holds a non-empty one, replacing any value already present.
 */
package app.device;

import java.io.IOException;

import app.state.Constant;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the device headers on each portal request and drops the markers that only tell the client
 * how to handle a call (ProcessResult, needEncrypt, NoLog).
 */
public final class DeviceHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .removeHeader("ProcessResult")
                .removeHeader("needEncrypt")
                .removeHeader("NoLog");
        String deviceTag = Constant.INSTANCE.getDeviceTag();
        // With an empty tag the header is left off rather than sent blank.
        if (!deviceTag.isEmpty()) {
            builder.header("deviceTag", deviceTag);
        }
        return chain.proceed(builder.build());
    }
}
