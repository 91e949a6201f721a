/*
 * Resolves hostnames for OkHttp image loads by passing each name to the shared HostResolver, which
 * is fetched once when the object is constructed, along with the ".img" argument.
 */
package image.glide;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Dns;

import app.dns.HostResolver;

/**
 * 用于 glide 图片加载时使用的DNS
 */
public final class ImageHostDns implements Dns {
    private HostResolver hostResolver = HostResolver.companion.getInstance();

    @Override // okhttp3.Dns
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        return this.hostResolver.resolve(hostname, ".img");
    }
}
