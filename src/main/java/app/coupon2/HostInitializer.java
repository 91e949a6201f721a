package app.coupon2;

import appinfo.AppInfoProvider;

import function.Function0;

import collections.Lambda;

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
