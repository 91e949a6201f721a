/*
 * DNS helper for OkHttp clients, held as a lazily built singleton reached through companion.
 * resolve passes names to OkHttp's system resolver, stores each successful answer per host name,
 * and falls back to that stored answer only when a later lookup throws UnknownHostException; with
 * nothing stored the error is rethrown. init only records the application context.
 */
package app.dns;

import android.content.Context;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Dns;

/**
 * Resolves the hosts of the app's clients. IP literals need no lookup; names go to the system
 * resolver, and the last good answer per name is kept for when a later lookup fails.
 */
public final class HostResolver {
    public static final Companion companion = new Companion();
    private static volatile HostResolver instance;

    private final ConcurrentHashMap<String, List<InetAddress>> lastGood = new ConcurrentHashMap<>();
    private Context context;

    private HostResolver() {
    }

    /** tag names the client asking (".img", "portal", ...), for the log. */
    public final List<InetAddress> resolve(String hostname, String tag) throws UnknownHostException {
        if (hostname == null || hostname.isEmpty()) {
            throw new UnknownHostException("empty host (" + tag + ")");
        }
        if (isIpLiteral(hostname)) {
            return Collections.singletonList(InetAddress.getByName(hostname));
        }
        try {
            List<InetAddress> addresses = Dns.SYSTEM.lookup(hostname);
            lastGood.put(hostname, addresses);
            return addresses;
        } catch (UnknownHostException e) {
            List<InetAddress> cached = lastGood.get(hostname);
            if (cached != null) {
                return cached;
            }
            throw e;
        }
    }

    private static boolean isIpLiteral(String host) {
        return host.matches("[0-9.]+") || host.indexOf(':') >= 0;
    }

    public static final class Companion {
        private Companion() {
        }

        public final void init(Context context) {
            getInstance().context = context != null ? context.getApplicationContext() : null;
        }

        public final HostResolver getInstance() {
            // Double-checked locking; instance is volatile so another thread never sees a
            // half-built object.
            if (instance == null) {
                synchronized (HostResolver.class) {
                    if (instance == null) {
                        instance = new HostResolver();
                    }
                }
            }
            return instance;
        }
    }
}
