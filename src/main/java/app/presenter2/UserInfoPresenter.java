/*
 * Keeps a channel fragment's account state current through two lazily created request presenters
 * that report back to this class. refreshData replays a login from stored UserSession credentials,
 * and showRetry fetches auth info. Auth info results write the identity and playlist URL onto the
 * session's current user, then post a display-refresh event on the default EventBus that says
 * whether the identity changed. When onSucceedLogin reports not logged in, the presenter signs off
 * analytics, posts a LogoutEvent and shows the account login dialog if a provider is registered.
 * onRefreshComplete sends the id and token cached by loadMore, so loadMore must run first.
 */
package app.presenter2;

import app.contract.AccountView;
import app.contract.RefreshableView;
import app.lifecycle.LifecycleTransformer;
import login.LoginDialogProvider;
import app.net.RxUtils;
import app.presenter.AuthInfoPresenter;
import app.presenter.LoginPresenter2;
import service.ServiceLocator;
import app.fragment.ChannelFragment;
import app.user.UserSession;

import android.text.TextUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import callback.AuthInfoCallback;
import callback.LoginCallback;

import com.module.event.LogoutEvent;
import com.module.event.RefreshUerInfoDisplayEvent;
import com.rentarex.result.GetAuthInfoResult;
import com.rentarex.result.GetAuthInfoResultData;
import com.rentarex.result.LoginResult;
import com.rentarex.result.UserInfo;
import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class UserInfoPresenter implements RefreshableView, LoginCallback, AuthInfoCallback {

    private ChannelFragment fragment;
    private AccountView view;
    /**
     * Starts empty; only loadMore fills this and userToken from UserSession.
     */
    private String userId;
    private String userToken;
    /**
     * Built on first getLoginRequest call, with this class as the login callback.
     */
    private final Lazy loginRequest;
    /**
     * Built on first getAuthInfoRequest call, with this class as the auth info callback.
     */
    private final Lazy authInfoRequest;

    public UserInfoPresenter(ChannelFragment fragment, AccountView view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        this.fragment = fragment;
        this.view = view;
        this.userId = "";
        this.userToken = "";
        loginRequest = LazyKt.lazy(new LoginPresenterFactory());
        authInfoRequest = LazyKt.lazy(new AuthInfoPresenterFactory());
    }

    private final AuthInfoPresenter getAuthInfoRequest() {
        return (AuthInfoPresenter) authInfoRequest.getValue();
    }

    private final LoginPresenter2 getLoginRequest() {
        return (LoginPresenter2) loginRequest.getValue();
    }

    @Override
    public void retry() {
        // The auth info fetch runs only when a user is logged in; otherwise retry does nothing.
        boolean isLoggedIn = UserSession.INSTANCE.getCurrentUser() != null;
        if (isLoggedIn) {
            showRetry();
        }
    }

    @Override
    public void onLoginResult(String accountType, boolean success, LoginResult result) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        // Every login result, successful or not, only closes the dialog here.
        this.view.dismissDialog();
    }

    @Override
    public void onSucceedLogin(boolean loggedIn, LoginResult result) {
        // Only the not-logged-in case acts; a true value does nothing.
        if (!loggedIn) {
            this.view.onPageLoaded();
            MobclickAgent.onProfileSignOff();
            EventBus.getDefault().post(new LogoutEvent());
            // The provider is looked up at runtime and may be absent, in which case no dialog is
            // shown.
            LoginDialogProvider provider = (LoginDialogProvider) ServiceLocator.get(LoginDialogProvider.class);
            if (provider != null) {
                provider.showAccountLoginDialog(this.fragment.getChildFragmentManager(), false, null);
            }
        }
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.fragment.bindToLifecycle();
    }

    @Override
    public void refreshData() {
        UserSession session = UserSession.INSTANCE;
        String userName = session.getUserName();
        String accountType = session.resolveAccountType();
        LoginPresenter2 loginRequest = getLoginRequest();
        String password = session.getPassword();
        String areaCode = session.getAreaCode();
        String token = session.getVerificationToken();
        // Replays a login with the stored credentials, passing "0" and null as fixed values.
        loginRequest.login(accountType, userName, password, "0", areaCode, null, token);
    }

    @Override
    public void loadMore() {
        UserSession session = UserSession.INSTANCE;
        this.userId = session.getUserId();
        this.userToken = session.getUserToken();
    }

    @Override
    public void onAuthInfo(GetAuthInfoResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Stays false unless the server returns a non-empty identity that differs from the current
        // user's.
        boolean needLogin = false;
        GetAuthInfoResultData data = result.getData();
        // Example: the current identity is A and B comes back, so needLogin becomes true and the
        // user is updated to B; if A or an empty value comes back, needLogin stays false and
        // nothing changes.
        boolean isContained = RxUtils.isNotEmptyString(data != null ? data.getUserIdentity() : null);
        if (isContained) {
            GetAuthInfoResultData data2 = result.getData();
            String userIdentity = data2 != null ? data2.getUserIdentity() : null;
            UserSession session = UserSession.INSTANCE;
            UserInfo currentUser = session.getCurrentUser();
            // With no current user the comparison is against null, so a non-empty identity still
            // sets needLogin, although there is no user to update.
            if (!Intrinsics.areEqual(userIdentity, currentUser != null ? currentUser.getUserIdentity() : null)) {
                needLogin = true;
                UserInfo user = session.getCurrentUser();
                if (user != null) {
                    GetAuthInfoResultData data3 = result.getData();
                    String newIdentity = data3 != null ? data3.getUserIdentity() : null;
                    // Asserts that the reread identity is non-null, which matches the non-empty
                    // check above.
                    Intrinsics.checkNotNull(newIdentity);
                    user.setUserIdentity(newIdentity);
                }
            }
        }
        UserInfo user2 = UserSession.INSTANCE.getCurrentUser();
        if (user2 != null) {
            GetAuthInfoResultData data4 = result.getData();
            String playlistUrl = data4 != null ? data4.getPlaylistUrl() : null;
            // A missing playlist URL is stored as an empty string, replacing any earlier value.
            if (playlistUrl == null) {
                playlistUrl = "";
            }
            user2.setPlaylistUrl(playlistUrl);
        }
        // Posted whether or not a current user exists.
        EventBus.getDefault().post(new RefreshUerInfoDisplayEvent(needLogin));
    }

    @Override
    public void onLoginStatus(boolean status, String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        // Every login status report becomes a page error; neither status nor errCode is inspected.
        this.view.onPageError();
    }

    @Override
    public void onAuthInfoFailed(String code) {
        String errorCode = code;
        // Any code other than these two posts a refresh event with needLogin false and stops here.
        if (!Intrinsics.areEqual("aaa100028", errorCode)
                && !Intrinsics.areEqual("aaa100027", errorCode)) {
            EventBus.getDefault().post(new RefreshUerInfoDisplayEvent(false, 1, null));
            return;
        }
        // For the two listed codes, the code text is shown as a toast and no refresh event is
        // posted.
        if (!TextUtils.isEmpty(code)) {
            this.view.showToast(code != null ? code : "");
        }
    }

    @Override
    public void showRetry() {
        // Requests auth info with the fixed argument "1".
        getAuthInfoRequest().fetchAuthInfo("1");
    }

    @Override
    public void release() {
    }

    @Override
    public void onRefreshComplete() {
        // Sends the id and token cached by loadMore; both are empty strings if loadMore has not
        // run.
        getLoginRequest().refreshSession(this.userId, this.userToken);
    }

    private final class AuthInfoPresenterFactory extends Lambda implements Function0 {
        AuthInfoPresenterFactory() {
            super(0);
        }

        @Override
        public final AuthInfoPresenter invoke() {
            return new AuthInfoPresenter(UserInfoPresenter.this);
        }
    }

    private final class LoginPresenterFactory extends Lambda implements Function0 {
        LoginPresenterFactory() {
            super(0);
        }

        @Override
        public final LoginPresenter2 invoke() {
            return new LoginPresenter2(UserInfoPresenter.this, null, 2, null);
        }
    }
}
