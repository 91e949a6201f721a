/*
 * Turns a URL string into a Glide model that carries a fixed ReqSource header with the value own.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

public abstract class RequestSourceKt {

    public static final GlideUrl ownSourceInfo(final String $this$ownSourceInfo) {

        Intrinsics.checkNotNullParameter($this$ownSourceInfo, "<this>");
        // A new GlideUrl and header set are built on each call, so the header goes with every load
        // made from it.
        return new GlideUrl($this$ownSourceInfo, new LazyHeaders.Builder()
                .addHeader("ReqSource", "own")
                .build());
    }
}
