/*
 * Mapper run by AccountManager.initDeviceTag. It calls ErrorReporter with 0, sets the app region
 * from the stored device tag, and resets the shared SLB presenter. It then requests merged SLB
 * info for this app with the current user's pay and identity values. It returns its input
 * unchanged, so the Observable emits the same key string.
 */
package app.login;

import com.rentarex.result.UserInfo;

import app.account.AppConfig;

import app.bridge2.AppEnvironment;

import app.ui.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.presenter.SlbInfoPresenter;

import app.state.AppState;

import app.user.ErrorReporter;
import app.user.UserSession;

final class DeviceTagInitializer extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final DeviceTagInitializer INSTANCE = new DeviceTagInitializer();

    DeviceTagInitializer() {
        super(1);
    }

    public final String initTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "it");
        ErrorReporter.INSTANCE.reportError(0);
        AppState.INSTANCE.setRegion((String) PreferenceStore.Companion.getInstance().getPreference("key_device_tag", ""));
        AccountManager manager = AccountManager.instance;
        // reset runs on the same presenter instance that AccountManager holds, right before the
        // new request.
        AccountManager.mergeHelperOf(manager).reset();
        UserSession session = UserSession.INSTANCE;
        UserInfo info = session.getCurrentUser();
        // With no signed-in user, both hasPay and userIdentity are null and are passed on as null.
        String hasPay = info != null ? info.getHasPay() : null;
        UserInfo identityInfo = session.getCurrentUser();
        String userIdentity = identityInfo != null ? identityInfo.getUserIdentity() : null;
        SlbInfoPresenter.requestSlbInfoDefault(AccountManager.mergeHelperOf(manager), "merge", AppEnvironment.VipConfig.getConfig().getAppKey(), new String[]{AppConfig.INSTANCE.getAppId()}, hasPay, userIdentity, false, 32, null);
        return tag;
    }

    @Override
    public Object invoke(Object o) {
        return initTag((String) o);
    }
}
