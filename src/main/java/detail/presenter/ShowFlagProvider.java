/*
 * Zero-argument function singleton that reads the VIP config on every invoke and returns "1" when
 * isVip() is true, otherwise "0".
 */
package detail.presenter;

import app.bridge2.AppEnvironment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowFlagProvider
extends Lambda
implements Function0 {
    public static final ShowFlagProvider INSTANCE = new ShowFlagProvider();

    ShowFlagProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return AppEnvironment.vipConfig.getConfig().isVip() ? "1" : "0";
    }
}
