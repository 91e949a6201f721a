package detail.presenter;

import app.bridge2.AppEnvironment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Resolves the vip type flag used when making shelf/column requests. */
final class TypeFlagProvider extends Lambda implements Function0 {

    public static final TypeFlagProvider instance = new TypeFlagProvider();

    TypeFlagProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        // Same rule as LoggedInFlag: "1" for vip users, "0" otherwise; resolved once per presenter
        // through the lazy field.
        return AppEnvironment.VipConfig.getInstance().isVip() ? "1" : "0";
    }
}
