/*
 * Supplies "1" when VipConfig reports VIP and "0" otherwise. ShelfPresenter reads it through a
 * Lazy, so the flag is fixed at its first use.
 */
package detail.presenter;

import app.bridge2.AppEnvironment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ModeFlagSupplier extends Lambda implements Function0 {
    public static final ModeFlagSupplier INSTANCE = new ModeFlagSupplier();

    ModeFlagSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return AppEnvironment.VipConfig.getInstance().isVip() ? "1" : "0";
    }
}
