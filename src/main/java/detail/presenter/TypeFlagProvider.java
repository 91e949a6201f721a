package detail.presenter;

import i2.AppEnvironment;

import function.Function0;

import collections.Lambda;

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
