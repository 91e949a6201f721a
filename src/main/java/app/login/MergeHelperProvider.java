/*
 * Lazy initializer for the SlbInfoPresenter shared by AccountManager and DeviceTagInitializer
 * through mergeHelperOf.
 */
package app.login;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.presenter.SlbInfoPresenter;

final class MergeHelperProvider extends Lambda implements Function0 {
    public static final MergeHelperProvider INSTANCE = new MergeHelperProvider();

    MergeHelperProvider() {
        super(0);
    }

    @Override
    public final SlbInfoPresenter invoke() {
        return new SlbInfoPresenter(AccountManager.instance);
    }
}
