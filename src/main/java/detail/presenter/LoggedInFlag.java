/*
 * Lazy-initializer body that returns "1" when the VipConfig singleton reports vip and "0"
 * otherwise; ColumnPresenter evaluates it once, through kotlin.Lazy.
 */
package detail.presenter;

import app.bridge2.AppEnvironment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Provides the vip flag string used by the ColumnContentsPresenter. */
final class LoggedInFlag extends Lambda implements Function0 {

    public static final LoggedInFlag instance = new LoggedInFlag();

    LoggedInFlag() {
        super(0);
    }

    @Override
    public final String invoke() {
        return AppEnvironment.VipConfig.getInstance().isVip() ? "1" : "0";
    }
}
