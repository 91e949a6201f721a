/*
 * Runs login and session refresh and writes the outcome into app state. login caches account
 * credentials, sends them with the scheduler type, and the observer sorts the reply by return
 * code. A full success passes through applyLoginResult, which saves user data to UserSession,
 * preferences and, if enabled, persistent storage; the observer then stores cache and heartbeat
 * timings and tells the view. Every path reports a state through the environment's LifecycleBinder
 * when one exists. refreshSession fires a background user-status request whose reply is dropped
 * and whose subscription DisposeAfterDeadline may cancel.
 */
package app.presenter;

import android.content.Context;

import app.api.ApiRepository;
import app.base.BaseApplication;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.report.AppContext;
import app.rx.BaseObserver;
import app.state.AppState;
import app.user.AccountCache;
import app.user.AccountManager;
import app.user.UserSession;
import app.util.PersistentStore;
import callback.LoginCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.rentarex.result.LoginResult;
import com.rentarex.result.LoginResultData;
import com.rentarex.result.PortalCodeList;
import com.rentarex.result.UserInfo;
import kotlin.Pair;
import kotlin.TuplesKt;
import app.bridge2.AppEnvironment;
import app.bridge2.LifecycleBinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import prefs.SharedPrefsHelper;
import kotlin.text.StringsKt;

public final class LoginPresenter2 extends BasePresenter {
   /**
    * Passed unchanged to loginWithAccount; the mask constructor uses "io2main" when none is given.
    */
   private String schedulerType;

   public LoginPresenter2(LoginCallback view, String schedulerType) {
      super(view);
      this.schedulerType = schedulerType;
   }

   // Gives the nested observer access to applyLoginResult.
   public static final void handleLogin(LoginPresenter2 presenter, boolean isAccountLogin, LoginResultData loginData, Pair userPassword, String accountType) {
      presenter.applyLoginResult(isAccountLogin, loginData, userPassword, accountType);
   }

   // Calls login with null for the optional arguments flagged in mask.
   public static void loginWithDefaults(LoginPresenter2 presenter, String accountType, String userName, String password, String type, String loginData, String loginParam, String loginExtra, int mask, Object marker) {
      // Bits 16, 32 and 64 null the last three strings; bits for the first four arguments are
      // ignored, and marker is unused.
      if ((mask & 16) != 0) {
         loginData = null;
      }

      if ((mask & 32) != 0) {
         loginParam = null;
      }

      if ((mask & 64) != 0) {
         loginExtra = null;
      }

      presenter.login(accountType, userName, password, type, loginData, loginParam, loginExtra);
   }

   // Calls refreshSession with "" for the arguments flagged in mask.
   public static void refreshSessionWithDefaults(LoginPresenter2 presenter, String oldUserId, String oldUserToken, int mask, Object marker) {
      // Empty strings here make refreshSession fall back to the ids held by UserSession.
      if ((mask & 1) != 0) {
         oldUserId = "";
      }

      if ((mask & 2) != 0) {
         oldUserToken = "";
      }

      presenter.refreshSession(oldUserId, oldUserToken);
   }

   /**
    * These adapters let the Function1 singletons serve as RxJava Consumer callbacks; their Unit
    * result is dropped.
    */
   private static final void forwardResult(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void forwardError(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Completion needs no work; this exists to fill the Action slot of the four-callback subscribe.
    */
   private static final void onRefreshComplete() {
   }

   private static final void forwardSubscribe(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Writes a login outcome into shared state. The flag picks between saving a logged-in account
    * and wiping the session, and both ways end by notifying AccountManager and the
    * LifecycleBinder. With an account, loginData must be non-null, and when local storage is on,
    * userPassword must be non-null too.
    */
   private final void applyLoginResult(boolean isAccountLogin, LoginResultData loginData, Pair userPassword, String accountType) {
      AppState.INSTANCE.setLoggedIn(isAccountLogin);
      String emptyValue = "";
      if(isAccountLogin) {
         UserSession session = UserSession.INSTANCE;
         String userId = loginData.getUserId();
         String userToken = loginData.getUserToken();
         List<PortalCodeList> portalCodeList = loginData.getPortalCodeList();
         PortalCodeList firstPortal;
         String portalCode;
         // The portal code comes from the first list entry; a null list, an empty list or a null
         // code all give "".
         if(portalCodeList == null || (firstPortal = (PortalCodeList)CollectionsKt.getOrNull(portalCodeList, 0)) == null || (portalCode = firstPortal.getPortalCode()) == null) {
            portalCode = "";
         }

         session.saveLoginInfo(userId, userToken, portalCode);
         String savedUserName;
         // A null pair or a null element stores "" for the user name, and the same rule applies to
         // the password below.
         if(userPassword == null || (savedUserName = (String)userPassword.getFirst()) == null) {
            savedUserName = "";
         }

         session.saveUserName(savedUserName);
         String savedPassword;
         if(userPassword == null || (savedPassword = (String)userPassword.getSecond()) == null) {
            savedPassword = "";
         }

         session.savePassword(savedPassword);
         session.setCurrentUser(new UserInfo(loginData.getUserId(), loginData.getUserToken(), loginData.getCustomer(), loginData.getBindMail(), loginData.getEmail(), loginData.getHasPay(), loginData.getRestrictedStatus(), loginData.getHasPwd(), loginData.getChildLockPwd(), loginData.getUserIdentity(), loginData.getAppModel(), loginData.getPortalCodeList(), loginData.getAccountType(), loginData.getActiveTime(), loginData.getAreaCode(), loginData.getMobile(), loginData.getBindMobile(), loginData.getPlaylistUrl()));
         session.saveAccountType(accountType);
         String verificationToken = loginData.getVerificationToken();
         session.saveVerificationToken(verificationToken == null ? "" : verificationToken);
         String areaCode = loginData.getAreaCode();
         session.saveAreaCode(areaCode == null ? "" : areaCode);
         AppContext.INSTANCE.reportLogin(loginData.getUserId(), session.getSessionTag());
         SharedPrefsHelper prefs = SharedPrefsHelper.INSTANCE;
         BaseApplication.Companion application = BaseApplication.Companion;
         Context context = application.getContext();
         PersistentStore store = PersistentStore.instance;
         prefs.put(context, store.getUserIdKey(), loginData.getUserId());
         prefs.put(application.getContext(), store.getUserIdentityKey(), loginData.getUserIdentity());
         AppEnvironment environment = AppEnvironment.INSTANCE;
         // Renew flag fallback: "2" or "1" when renewal is supported, "0" otherwise.
         if(environment.getConfig().isRenewSupported()) {
            if(environment.getConfig().isAutoRenew()) {
               Context renewContext = application.getContext();
               String renewKey = store.getRenewFlagKey();
               String renewFlag = loginData.getRenewFlag();
               // Example: with auto-renew on and no flag in the reply, "2" is stored; a flag sent
               // by the server is stored as is.
               prefs.put(renewContext, renewKey, renewFlag == null ? "2" : renewFlag);
            } else {
               Context renewContext = application.getContext();
               String renewKey = store.getRenewFlagKey();
               String renewFlag = loginData.getRenewFlag();
               prefs.put(renewContext, renewKey, renewFlag == null ? "1" : renewFlag);
            }
         } else {
            Context renewContext = application.getContext();
            String renewKey = store.getRenewFlagKey();
            String renewFlag = loginData.getRenewFlag();
            prefs.put(renewContext, renewKey, renewFlag == null ? "0" : renewFlag);
         }

         if(environment.getConfig().isLocalStorageEnabled()) {
            // Throws NullPointerException if no pair was given, so local storage needs an account
            // login that passed credentials.
            Intrinsics.checkNotNull(userPassword);
            if(RxUtils.isNotEmpty((String)userPassword.getFirst())) {
               // The values are read back from UserSession, so the session writes above must come
               // first.
               String storedUserName = session.getUserName();
               String storedPassword = session.getPassword();
               store.setProperty(store.getUKey(), storedUserName);
               store.setProperty(store.getPKey(), storedPassword);
            }

            if(RxUtils.isNotEmpty(loginData.getVerificationToken())) {
               String tokenKey = store.getVKey();
               String storedToken = loginData.getVerificationToken();
               store.setProperty(tokenKey, storedToken == null ? "" : storedToken);
            }

            if(RxUtils.isNotEmpty(accountType)) {
               // resolveAccountType runs after saveAccountType, so it sees the new account type;
               // the stored value is its result, not accountType itself.
               String storedAccountType = session.resolveAccountType();
               store.setProperty(store.getTKey(), storedAccountType);
            }

            if(RxUtils.isNotEmpty(loginData.getAreaCode())) {
               String areaCodeKey = store.getCKey();
               String storedAreaCode = loginData.getAreaCode();
               store.setProperty(areaCodeKey, storedAreaCode != null ? storedAreaCode : emptyValue);
            }
         }
      } else {
         // Without an account, the user, the login ids and the session are cleared, and each
         // persisted key is blanked rather than removed.
         UserSession session = UserSession.INSTANCE;
         session.setCurrentUser((UserInfo)null);
         session.saveLoginInfo("", "", "");
         session.clearSession();
         if(AppEnvironment.INSTANCE.getConfig().isLocalStorageEnabled()) {
            PersistentStore store = PersistentStore.instance;
            store.setProperty(store.getUKey(), "");
            store.setProperty(store.getPKey(), "");
            store.setProperty(store.getVKey(), "");
            store.setProperty(store.getTKey(), "");
            store.setProperty(store.getCKey(), "");
         }
      }

      // Runs on both paths after all state is written, so listeners read the new values.
      AccountManager.INSTANCE.notifyLoginChanged();
      LifecycleBinder binder = AppEnvironment.INSTANCE.getLifecycleBinder();
      if(binder != null) {
         binder.onLoginChanged();
      }
   }

   /**
    * Sends a login request and dispatches its reply. A type of "0" means a non-account login; any
    * other value, null included, is an account login, whose credentials are cached in AccountCache
    * before the request.
    */
   public final void login(final String accountType, final String userName, final String password, String type, String loginData, String loginParam, String loginExtra) {
      String tag = LoginPresenter2.class.getSimpleName();
      // Example: type "1" or null gives true, and "0" gives false.
      final boolean isAccountLogin = Intrinsics.areEqual(type, "0") ^ true;
      if(isAccountLogin) {
         // Null optional strings are cached as "", passed in the order data, extra, param.
         AccountCache.INSTANCE.saveLogin(accountType, userName, password, loginData == null ? "" : loginData, loginExtra == null ? "" : loginExtra, loginParam == null ? "" : loginParam);
      }

      RxUtils.bindLifecycle(ApiRepository.Companion.getLazyInstance().loginWithAccount(accountType, userName, password, type, loginData, loginParam, loginExtra, this.schedulerType), ((LoginCallback)this.getView()).provideLifecycle()).subscribe(new BaseObserver() {
         public void onResult(LoginResult result) {
            // super.onNext is used because onNext below dispatches back here.
            super.onNext(result);
            // This return code keeps the reply's token and user id in AccountCache and reports the
            // code, with no session update.
            if(Intrinsics.areEqual(result.getReturnCode(), "aaa100094")) {
               AccountCache cache = AccountCache.INSTANCE;
               cache.saveToken(result.getData().getToken());
               cache.saveUserId(result.getData().getUserId());
               ((LoginCallback)LoginPresenter2.this.getView()).onLoginStatus(true, "aaa100094");
            } else if(Intrinsics.areEqual(result.getReturnCode(), "0")) {
               // A "0" reply counts as a full success only for an account login with a non-empty
               // portal list, user id and token, and a non-empty first portal code. Otherwise
               // control drops to the checks below.
               if(isAccountLogin && !RxUtils.isEmptyList(result.getData().getPortalCodeList()) && !RxUtils.isEmpty(result.getData().getUserId()) && !RxUtils.isEmpty(result.getData().getUserToken())) {
                  List<PortalCodeList> portalCodeList = result.getData().getPortalCodeList();
                  Intrinsics.checkNotNull(portalCodeList);
                  if(!RxUtils.isEmpty(portalCodeList.get(0).getPortalCode())) {
                     LoginPresenter2.handleLogin(LoginPresenter2.this, isAccountLogin, result.getData(), new Pair(userName, password), accountType);
                     // Cache times come either as one value or as "a,b", which is summed.
                     if(!RxUtils.isEmpty(result.getData().getRecommCacheTime()) && !Intrinsics.areEqual(result.getData().getRecommCacheTime(), "0")) {
                        String recommCacheTime = result.getData().getRecommCacheTime();
                        Intrinsics.checkNotNull(recommCacheTime);
                        // The value is split on "," with no limit, and more than two parts stores
                        // nothing. Example: "30,60" stores 90 and "45" stores 45. A non-numeric
                        // part makes Integer.parseInt throw NumberFormatException.
                        List parts = StringsKt.split(recommCacheTime, new String[]{","}, false, 0);
                        if(parts.size() == 1) {
                           SharedPrefsHelper prefs = SharedPrefsHelper.INSTANCE;
                           Context context = BaseApplication.Companion.getContext();
                           String recommCacheTimeValue = result.getData().getRecommCacheTime();
                           Intrinsics.checkNotNull(recommCacheTimeValue);
                           prefs.put(context, "recommends_cache_time", Integer.parseInt(recommCacheTimeValue));
                        } else if(parts.size() == 2) {
                           SharedPrefsHelper.INSTANCE.put(BaseApplication.Companion.getContext(), "recommends_cache_time", Integer.parseInt((String)parts.get(0)) + Integer.parseInt((String)parts.get(1)));
                        }
                     }

                     if(!RxUtils.isEmpty(result.getData().getCacheTime()) && !Intrinsics.areEqual(result.getData().getCacheTime(), "0")) {
                        String cacheTime = result.getData().getCacheTime();
                        Intrinsics.checkNotNull(cacheTime);
                        // The same rule as the recommend cache time, stored under
                        // "column_cache_time".
                        List parts = StringsKt.split(cacheTime, new String[]{","}, false, 0);
                        if(parts.size() == 1) {
                           SharedPrefsHelper prefs = SharedPrefsHelper.INSTANCE;
                           Context context = BaseApplication.Companion.getContext();
                           String cacheTimeValue = result.getData().getCacheTime();
                           Intrinsics.checkNotNull(cacheTimeValue);
                           prefs.put(context, "column_cache_time", Integer.parseInt(cacheTimeValue));
                        } else if(parts.size() == 2) {
                           SharedPrefsHelper.INSTANCE.put(BaseApplication.Companion.getContext(), "column_cache_time", Integer.parseInt((String)parts.get(0)) + Integer.parseInt((String)parts.get(1)));
                        }
                     }

                     if(!RxUtils.isEmpty(result.getData().getHeartBeatTime()) && !Intrinsics.areEqual(result.getData().getHeartBeatTime(), "0")) {
                        // The heartbeat value must be one whole number; unlike the cache times, it
                        // is not split.
                        SharedPrefsHelper.INSTANCE.put(BaseApplication.Companion.getContext(), "heartbeat_cache_time", Integer.parseInt(result.getData().getHeartBeatTime()));
                        if(result.getData().getAvailableTime() > 0) {
                           // availableTime counts seconds, so 3600 gives a deadline 3,600,000 ms
                           // from now, which DisposeAfterDeadline later checks. It is set only
                           // when a heartbeat time is present.
                           UserSession.INSTANCE.setCouponTime(System.currentTimeMillis() + result.getData().getAvailableTime() * 1000);
                        }
                     }

                     AppEnvironment environment = AppEnvironment.INSTANCE;
                     LifecycleBinder binder = environment.getLifecycleBinder();
                     if(binder != null) {
                        binder.onLoginState(MapsKt.mapOf(TuplesKt.to("state", "1")));
                     }

                     // When all four conditions hold, onLoginResult is sent instead of success and
                     // AccountCache is kept. Otherwise the cache is cleared and onSucceedLogin
                     // follows.
                     if(RxUtils.isNotEmpty(accountType) && Intrinsics.areEqual(result.getData().getPwdTip(), "yes") && Intrinsics.areEqual(result.getData().getHasPwd(), "1") && environment.getConfig().isPasswordTipEnabled()) {
                        ((LoginCallback)LoginPresenter2.this.getView()).onLoginResult(accountType, isAccountLogin, result);
                        return;
                     }

                     AccountCache.INSTANCE.clear();
                     ((LoginCallback)LoginPresenter2.this.getView()).onSucceedLogin(isAccountLogin, result);
                     return;
                  }
               }

               // Non-account logins reach here with any "0" reply. The session is wiped through
               // applyLoginResult, and success is reported through the defaults helper with null
               // in place of the result.
               if(!isAccountLogin) {
                  LoginPresenter2.handleLogin(LoginPresenter2.this, isAccountLogin, result.getData(), null, accountType);
                  LoginCallback.LoginCallbackDefaults.onSucceedLogin((LoginCallback)LoginPresenter2.this.getView(), isAccountLogin, null, 2, null);
                  LifecycleBinder binder = AppEnvironment.INSTANCE.getLifecycleBinder();
                  if(binder != null) {
                     binder.onLoginState(MapsKt.mapOf(TuplesKt.to("state", "1")));
                  }
               } else {
                  String errorCode;
                  // Reached only with return code "0", so the error code resolves to "ed2";
                  // account logins missing required data end here.
                  if(!Intrinsics.areEqual(result.getReturnCode(), "0") && !RxUtils.isEmpty(result.getReturnCode())) {
                     errorCode = result.getReturnCode();
                  } else {
                     errorCode = "ed2";
                  }

                  LifecycleBinder binder = AppEnvironment.INSTANCE.getLifecycleBinder();
                  if(binder != null) {
                     binder.onLoginState(MapsKt.mapOf(TuplesKt.to("state", "0")));
                  }

                  ((LoginCallback)LoginPresenter2.this.getView()).onLoginStatus(isAccountLogin, errorCode);
               }
            } else {
               // Any other return code sets AppState logged-in to true, signals state "0" and
               // passes the raw code, possibly null, to the view.
               AppState.INSTANCE.setLoggedIn(true);
               LifecycleBinder binder = AppEnvironment.INSTANCE.getLifecycleBinder();
               if(binder != null) {
                  binder.onLoginState(MapsKt.mapOf(TuplesKt.to("state", "0")));
               }

               ((LoginCallback)LoginPresenter2.this.getView()).onLoginStatus(isAccountLogin, result.getReturnCode());
            }
         }

         @Override
         public void onError(Throwable error) {
            super.onError(error);
            // A failed request takes the same steps, using the code that ErrorClassifier derives
            // from the error.
            AppState.INSTANCE.setLoggedIn(true);
            String errorCode = ErrorClassifier.toErrorCode(error, "EA7", "EA9", "500");
            LifecycleBinder binder = AppEnvironment.INSTANCE.getLifecycleBinder();
            if(binder != null) {
               binder.onLoginState(MapsKt.mapOf(TuplesKt.to("state", "0")));
            }

            ((LoginCallback)LoginPresenter2.this.getView()).onLoginStatus(isAccountLogin, errorCode);
         }

         @Override
         public void onNext(Object value) {
            onResult((LoginResult)value);
         }
      });
   }

   /**
    * Checks the user status in the background. Blank arguments fall back to the ids in
    * UserSession, and if either is still empty nothing is sent.
    */
   public final void refreshSession(String oldUserId, String oldUserToken) {
      if(RxUtils.isEmpty(oldUserId)) {
         oldUserId = UserSession.INSTANCE.getUserId();
      }

      if(RxUtils.isEmpty(oldUserToken)) {
         oldUserToken = UserSession.INSTANCE.getUserToken();
      }

      if(RxUtils.isEmpty(oldUserId) || RxUtils.isEmpty(oldUserToken)) {
         return;
      }

      // Subscribed on the io scheduler and not bound to the view's lifecycle. The reply is
      // discarded and errors are only printed. At subscribe time, DisposeAfterDeadline cancels the
      // request if the coupon deadline has passed.
      Observable observable = ApiRepository.Companion.getLazyInstance().getUserStatus(oldUserId, oldUserToken).subscribeOn(Schedulers.io());
      Function1 resultAction = IgnoreLoginResult.INSTANCE;
      Consumer resultConsumer = value -> forwardResult(resultAction, value);
      Function1 errorAction = PrintErrorAction.INSTANCE;
      Consumer errorConsumer = value -> forwardError(errorAction, value);
      Action completeAction = () -> onRefreshComplete();
      Function1 subscribeAction = DisposeAfterDeadline.INSTANCE;
      observable.subscribe(resultConsumer, errorConsumer, completeAction, value -> forwardSubscribe(subscribeAction, value));
   }

   // Uses "io2main" as scheduler type when flagged in mask.
   public LoginPresenter2(LoginCallback view, String schedulerType, int mask, DefaultConstructorMarker marker) {
      // Bit 2 is the only one read; marker is unused.
      this(view, (mask & 2) != 0 ? "io2main" : schedulerType);
   }
}
