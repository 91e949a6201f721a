/*
 * Looks up the default DNS string on every call, with no caching, and turns every failure into an
 * empty string, so callers never receive null.
 */
package network;

import android.content.Context;

import app.base.BaseApplication;
import util.ConfigStore;

/**
 * The DNS server the network check reports against. No fixed outside address is built in: it is
 * the value stored under "dns_default" in util.ConfigStore, "" when none is stored.
 */
public final class DnsConfig {
    private DnsConfig() {
    }

    public static String getDefaultDns() {
        Context context;
        // A RuntimeException from the application context getter ends the lookup with "" instead
        // of propagating.
        try {
            context = BaseApplication.Companion.getContext();
        } catch (RuntimeException e) {
            return "";
        }
        String dns = ConfigStore.getConfig(context, "dns_default");
        return dns == null ? "" : dns;
    }
}
