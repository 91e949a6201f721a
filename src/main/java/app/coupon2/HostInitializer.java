/*
 * Zero-argument function that returns the server host from AppInfoProvider; one shared instance
 * feeds the lazy host in InviteQrCodeDialog.
 */
package app.coupon2;

import app.domain2.AppInfoProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class HostInitializer extends Lambda implements Function0 {
    public static final HostInitializer INSTANCE = new HostInitializer();

    HostInitializer() {
        super(0);
    }

    @Override
    public final String invoke() {
        return AppInfoProvider.getServerHost();
    }
}
