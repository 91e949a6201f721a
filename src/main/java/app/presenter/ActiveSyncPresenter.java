/*
 * Runs device activation. activate picks the auth version and code, clears the stored login, and
 * then either goes through TerminalAuthPresenter first, whose AuthCallback starts the request, or
 * sends the activation request at once. ActiveSyncObserver handles the response and on success
 * calls back into applyActiveData. That step stores the user id, token, portal code, renew flag
 * and user profile in the session and in preferences. The static helpers give AuthCallback and
 * ActiveSyncObserver access to the private request, the stored login type and the save step.
 */
package app.presenter;

import android.util.Pair;

import com.rentarex.result.ActiveData;
import com.rentarex.result.ActiveResult;
import com.rentarex.result.PortalCodeList;
import com.rentarex.result.UserInfo;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.api.ApiRepository;
import app.base.BaseApplication;
import callback.ActiveCallback;
import app.bridge2.AppEnvironment;
import app.bridge2.LifecycleBinder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.net.RxUtils;
import prefs.SharedPrefsHelper;
import app.report.AppContext;
import app.user.AccountManager;
import user.AuthInfoStore;
import user.CouponManager;
import app.user.UserSession;
import app.util.DeviceIdentity;
import app.util.PersistentStore;

/**
 * Presenter for device activation/login sync.
 * Coordinates TerminalAuthPresenter and the activation call, stores auth + session.
 */
public final class ActiveSyncPresenter extends BasePresenter<ActiveCallback> {

    /**
     * Set by activate and read by AuthCallback through getLoginType, so a terminal-auth result is
     * sent with the login type of the latest activate call.
     */
    private int loginType;
    /**
     * Passed through to every activation request; the mask constructor can replace it with
     * "syncIoSchedulers".
     */
    private String schedulerType;
    private final AuthCallback authCallback;

    public ActiveSyncPresenter(@NotNull ActiveCallback view, @NotNull String schedulerType) {
        super(view);
        this.schedulerType = schedulerType;
        this.authCallback = new AuthCallback(view, this);
    }

    public static final void startActive(ActiveSyncPresenter presenter, String authVersion, String authCode, String launchId, int loginType) {
        presenter.requestActive(authVersion, authCode, launchId, loginType);
    }

    public static final int getLoginType(ActiveSyncPresenter presenter) {
        return presenter.loginType;
    }

    public static final void saveActiveData(ActiveSyncPresenter presenter, ActiveData data) {
        presenter.applyActiveData(data);
    }

    /**
     * launchId is null when this is called straight from activate, and is the auth extra when it
     * comes through AuthCallback. The request is bound to the view's lifecycle transformer before
     * subscribing.
     */
    private void requestActive(String authVersion, String authCode, String launchId, int loginType) {
        final String tag = ActiveSyncPresenter.class.getSimpleName();
        Observable<ActiveResult> observable = ApiRepository.Companion.getInstance()
            .activate(authVersion, authCode, launchId, loginType, schedulerType);
        RxUtils.bindLifecycle(observable, getView().getLifecycleTransformer())
            .subscribe(new ActiveSyncObserver(tag, authCode, this));
    }

    private void applyActiveData(ActiveData d) {
        UserSession userSession = UserSession.INSTANCE;
        List<PortalCodeList> portalCodeList = d.getPortalCodeList();
        // A missing list or a first entry without a code falls back to an empty portal code, so
        // saveLoginInfo never gets null for it.
        PortalCodeList firstPortal = portalCodeList != null ? CollectionsKt.getOrNull(portalCodeList, 0) : null;
        String portalCode = firstPortal != null && firstPortal.getPortalCode() != null ? firstPortal.getPortalCode() : "";
        userSession.saveLoginInfo(d.getUserId(), d.getUserToken(), portalCode);
        userSession.setMobileAccount(d.getUserId());
        AppContext.INSTANCE.reportUser(d.getUserId(), userSession.getSessionTag());

        if (DeviceIdentity.INSTANCE.needsLogin()) {
            CouponManager.INSTANCE.syncCoupon(BaseApplication.companion.getContext());
        }

        SharedPrefsHelper prefs = SharedPrefsHelper.INSTANCE;
        // The user id is stored under both the device id key and the user id key.
        prefs.put(BaseApplication.companion.getContext(), PersistentStore.instance.getDeviceIdKey(), d.getUserId());
        prefs.put(BaseApplication.companion.getContext(), PersistentStore.instance.getUserIdKey(), d.getUserId());
        prefs.put(BaseApplication.companion.getContext(), PersistentStore.instance.getUserIdentityKey(), d.getUserIdentity());
        // When the response has no renew flag, a default is stored by config: "2" for VIP and
        // free, "1" for VIP only, "0" otherwise. A flag present in the response is always kept as
        // is.
        if (AppEnvironment.INSTANCE.getConfig().isVip()) {
            if (AppEnvironment.INSTANCE.getConfig().isFree()) {
                prefs.put(BaseApplication.companion.getContext(), PersistentStore.instance.getRenewFlagKey(), d.getRenewFlag() == null ? "2" : d.getRenewFlag());
            } else {
                prefs.put(BaseApplication.companion.getContext(), PersistentStore.instance.getRenewFlagKey(), d.getRenewFlag() == null ? "1" : d.getRenewFlag());
            }
        } else {
            prefs.put(BaseApplication.companion.getContext(), PersistentStore.instance.getRenewFlagKey(), d.getRenewFlag() == null ? "0" : d.getRenewFlag());
        }

        UserInfo user = new UserInfo(
            d.getUserId(), d.getUserToken(), d.getCustomer(), d.getBindMail(), d.getEmail(), d.getHasPay(),
            d.getRestrictedStatus(), d.getHasPwd(), d.getChildLockPwd(), d.getUserIdentity(), d.getAppModel(),
            d.getPortalCodeList(), d.getAccountType(), d.getActiveTime(), d.getAreaCode(), d.getMobile(),
            d.getBindMobile(), d.getPlaylistUrl()
        );
        // The current user is set before AccountManager.onLogin and the binder's login notice, so
        // both see the new user.
        userSession.setCurrentUser(user);
        AccountManager.INSTANCE.onLogin();
        LifecycleBinder binder = AppEnvironment.INSTANCE.getLifecycleBinder();
        if (binder != null) binder.onLoginChanged();
    }

    public void activate(int loginType) {
        this.loginType = loginType;
        TerminalAuthPresenter auth = new TerminalAuthPresenter(authCallback);
        String scheduler = schedulerType;
        String authVersion = "";
        String authCode = "";
        // With a device identity, the stored auth pair gives the version and code. Without one,
        // the version stays empty and the session region becomes the code.
        if (DeviceIdentity.INSTANCE.hasIdentity()) {
            Pair authInfo = AuthInfoStore.INSTANCE.getAuthInfo();
            authVersion = (String) authInfo.first;
            authCode = (String) authInfo.second;
        } else {
            authCode = UserSession.INSTANCE.getRegion();
        }
        // Login info is cleared before either path starts, so the session holds empty values until
        // a successful response saves new ones.
        UserSession.INSTANCE.saveLoginInfo("", "", "");
        // With stored auth info the terminal is authenticated first and the request follows from
        // AuthCallback; otherwise the request goes out now with no launch id.
        if (AuthInfoStore.INSTANCE.hasAuthInfo()) {
            auth.authenticateTerminal(authVersion, authCode, this.loginType, scheduler);
        } else {
            requestActive(authVersion, authCode, null, this.loginType);
        }
    }

    // Default-argument constructor: falls back to "syncIoSchedulers" when bit 2 of the mask is set.
    public ActiveSyncPresenter(ActiveCallback view, String schedulerType, int mask, DefaultConstructorMarker marker) {
        this(view, (mask & 2) != 0 ? "syncIoSchedulers" : schedulerType);
    }
}
