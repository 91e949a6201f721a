/*
 * Builds request beans for a remote TV and video service and passes them to a RequestService,
 * returning its Observable or retrofit Call without subscribing or executing it. Most methods take
 * identity from the UserSession singleton through three getters whose names differ from what they
 * read: getUserId gives the session token, getDeviceId the session user id, and getLocalMacChannel
 * the portal code. MAC addresses, serials and app ids are looked up on every call. Only the
 * channel code is cached, in a UserSession preference. One shared instance is created lazily and
 * reached through the static getter or the Companion.
 */
package app.api;

import android.content.Context;

import app.base.BaseApplication;

import channel.ChannelUtil;

import com.rentarex.bean.ActiveBean;
import com.rentarex.bean.AddFavoriteBean;
import com.rentarex.bean.AddSubscribeBean;
import com.rentarex.bean.ApkQueryCouponBean;
import com.rentarex.bean.ApkReceiveCouponBean;
import com.rentarex.bean.BlSearchByContentBean;
import com.rentarex.bean.ConfigBean;
import com.rentarex.bean.DelFavoriteBean;
import com.rentarex.bean.DelSubscribeBean;
import com.rentarex.bean.DeleteDevicesBean;
import com.rentarex.bean.EpgBean;
import com.rentarex.bean.FilterByContentBean;
import com.rentarex.bean.FilterGenreBean;
import com.rentarex.bean.ForceBindBean;
import com.rentarex.bean.FreeTimeBean;
import com.rentarex.bean.GetAuthInfoBean;
import com.rentarex.bean.GetColumnContentsBean;
import com.rentarex.bean.GetDevicesBean;
import com.rentarex.bean.GetExchangeOrderInfoBean;
import com.rentarex.bean.GetFavoritesBean;
import com.rentarex.bean.GetInviteCodeBean;
import com.rentarex.bean.GetItemDataBean;
import com.rentarex.bean.GetLiveDataBean;
import com.rentarex.bean.GetNextColumnBean;
import com.rentarex.bean.GetOrderInfoBean;
import com.rentarex.bean.GetPackageBean;
import com.rentarex.bean.GetPersonBean;
import com.rentarex.bean.GetRecommendsBean;
import com.rentarex.bean.GetSubscribeBean;
import com.rentarex.bean.HeartBeatBean;
import com.rentarex.bean.ItemByPersonBean;
import com.rentarex.bean.LiveSearchBean;
import com.rentarex.bean.LoginBean;
import com.rentarex.bean.PasswordCheckBean;
import com.rentarex.bean.PasswordSetBean;
import com.rentarex.bean.RestrictedStatusBean;
import com.rentarex.bean.SearchByContentBean;
import com.rentarex.bean.SearchByNameBean;
import com.rentarex.bean.SearchROrPBean;
import com.rentarex.bean.SnTokenBean;
import com.rentarex.bean.StartPlayBTVBean;
import com.rentarex.bean.StartPlayLiveBean;
import com.rentarex.bean.StartPlayVODBean;
import com.rentarex.bean.TerminalAuthBean;
import com.rentarex.bean.UpdateDeviceTokenBean;
import com.rentarex.bean.UpdatePwdBean;
import com.rentarex.bean.UserFeedBackBean;
import com.rentarex.result.ConfigResult;
import com.rentarex.result.GetEmailSuffixResult;

import app.bridge2.AppEnvironment;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.net.RxUtils;

import retrofit2.Call;

import app.user.AccountCache;
import app.user.DeviceIds;
import user.RankItem;
import app.user.UserSession;

import app.util.DeviceInfo;
import app.util.LocaleUtils;
import app.util.MacAddressHelper;

/**
 * Keeps no per-call state of its own: each method reads session and device values when it runs. A
 * request therefore reflects the session as it is at call time, not as it was when the instance
 * was made.
 */
public final class ApiRepository {
    
    /**
     * Both static fields point to the same Companion object, so callers may use either spelling.
     */
    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;
    
    /**
     * Kotlin's lazy holder runs ApiRepositoryInitializer once, on the first getValue, and returns
     * the same ApiRepository after that. In the default lazy mode, that first creation is
     * synchronized across threads.
     */
    private static final Lazy lazyInstance = LazyKt.lazy(ApiRepositoryInitializer.INSTANCE);
    
    private String defaultValue = "";
    private String endpointUrl = "";
    private String apiKey = "";
    
    /**
     * Each ApiRepository owns its own RequestService. Because the shared instance is created only
     * once, every call made through it uses this one service object.
     */
    private RequestService remoteService = new RequestService();
    
    /**
     * Both instance getters in the Companion end up here, so they return the same object held by
     * lazyInstance.
     */
    public static final ApiRepository getLazyInstance() {
        return (ApiRepository) lazyInstance.getValue();
    }
    
    /**
     * Sends an activation request. The caller supplies cdKey, captcha, action, schedulerId and
     * schedulerType. This method gathers the device flag, both MAC addresses, the channel code,
     * the account number and the device serial. schedulerType is passed beside the bean rather
     * than inside it.
     */
    public final Observable activate(String cdKey,
                                     String captcha,
                                     String action,
                                     int schedulerId,
                                     String schedulerType) {
        Intrinsics.checkNotNullParameter(schedulerType, "schedulerType");
        
        UserSession userSession = UserSession.INSTANCE;
        // The local named key holds the session device flag, which becomes the first argument of
        // ActiveBean.
        final String key = userSession.getDeviceFlag();
        
        BaseApplication.Companion companion = BaseApplication.companion;
        String macAddress = MacAddressHelper.getMacAddr(companion.getContext());
                
        // The channel code is cached in the KEY_APP_CHANNEL preference, and an empty string means
        // it has not been resolved yet.
        String channelCodes = (String) userSession.loadPref("KEY_APP_CHANNEL", "");
        // On the first call this asks ChannelUtil, falls back to the literal default when it
        // returns null, and saves the result. Later activate or loginWithAccount calls then read
        // the preference and skip the lookup. loginWithAccount repeats this block, so change both
        // places together.
        if (channelCodes.length() == 0) {
            channelCodes = ChannelUtil.getChannel(companion.getContext());
            if (channelCodes == null) {
                channelCodes = "default";
            }
            userSession.savePref("KEY_APP_CHANNEL", channelCodes);
        }
        
        // Despite their names, lang carries the session account number and tem carries the device
        // serial; they fill the last two slots of the bean.
        final String lang = userSession.getAccountNo();
        final String tem = userSession.getDeviceSerial();
        // Throws if MacAddressHelper returned null, so ActiveBean never receives a null MAC. The
        // same check is applied to DeviceIds.getLocalMac just below.
        Intrinsics.checkNotNullExpressionValue(macAddress, "macAddr");
        final String trailer = DeviceIds.getLocalMac();
        Intrinsics.checkNotNullExpressionValue(trailer, "getLocalMac()");
        ActiveBean bean = new ActiveBean(
                key,
                cdKey,
                captcha,
                action,
                macAddress,
                trailer,
                schedulerId,
                channelCodes,
                lang,
                tem
        );
        return remoteService.activate(bean, schedulerType);
    }
    
    /**
     * Adds one or more content ids to favorites for the current session. Because contentId is a
     * List, a batch goes out in a single request.
     */
    public final Observable addFavorite(String type,
                                        List contentId,
                                        boolean z) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        String userToken = getUserId();
        String deviceId = getDeviceId();
        AddFavoriteBean favoriteBean;
        // The flag z is sent as text: true becomes "1" and false becomes "0".
        favoriteBean = new AddFavoriteBean(
                type,
                contentId,
                userToken,
                deviceId,
                z ? "1" : "0"
        );
        return this.remoteService.addFavorite(favoriteBean);
    }
    
    /**
     * Subscribes the session to one content id of the given type. AddSubscribeBean takes the two
     * session values before type and content, the reverse of AddFavoriteBean.
     */
    public final Observable addSubscribe(String type,
                                         String content) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(content, "contentId");
        String userToken = getUserId();
        String deviceId = getDeviceId();
        AddSubscribeBean subscribeBean = new AddSubscribeBean(
                userToken,
                deviceId,
                type,
                content
        );
        return this.remoteService.addSubscribe(subscribeBean);
    }
    
    /**
     * Builds the same StartPlayVODBean as startPlayVod but returns a retrofit Call from
     * synchStartPlayVod, for callers that execute or enqueue the request themselves. count,
     * recipient and value are not null-checked and may be null.
     */
    public final Call startPlayVodCall(int orderType,
                                       String contentId,
                                       String count,
                                       String type,
                                       int langConfig,
                                       String recipient,
                                       int[] value) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(type, "type");
        StartPlayVODBean vodBean = new StartPlayVODBean(
                getUserId(),
                getDeviceId(),
                getLocalMacChannel(),
                orderType,
                contentId,
                count,
                type,
                langConfig,
                recipient,
                value
        );
        return remoteService.synchStartPlayVod(vodBean);
    }
    
    /**
     * Static access point that holds no state of its own and forwards to the lazily created
     * repository.
     */
    public static final class Companion {
        private Companion() {
        }
        
        /**
         * Public constructor with an unused marker argument; it lets the outer class create the
         * single Companion while the no-argument constructor stays private.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        
        private final ApiRepository getInstanceInternal() {
            return ApiRepository.getLazyInstance();
        }
        
        /**
         * getInstance and getLazyInstance below are interchangeable, and both return the same
         * shared repository.
         */
        public final ApiRepository getInstance() {
            return getInstanceInternal();
        }

        public final ApiRepository getLazyInstance() {
            return getInstanceInternal();
        }
        
        /**
         * Reports whether the session holds the token, the session user id and the portal code,
         * which many requests send. The && chain stops at the first value that
         * RxUtils.isNotEmptyString rejects, so the later getters are not read once one check
         * fails.
         */
        public final boolean isConfigured() {
            return RxUtils.isNotEmptyString(getInstanceInternal().getDeviceId()) &&
                    RxUtils.isNotEmptyString(getInstanceInternal().getUserId()) &&
                    RxUtils.isNotEmptyString(getInstanceInternal().getLocalMacChannel());
        }
    }
    
    /**
     * Sends the phone, area code, verification code and loginType to
     * RequestService.changeBindPhone, followed by the token and the session user id. All four
     * arguments must be non-null.
     */
    public final Observable loginByPhone(String phone,
                                         String areaCode,
                                         String verifyCode,
                                         String loginType) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        return remoteService.changeBindPhone(phone, areaCode, verifyCode,
                getUserId(), getDeviceId(), loginType);
    }
    
    /**
     * Forwards to RequestService.bindPhone. Here the session user id goes before the token, the
     * reverse of loginByPhone, so keep the order matched to bindPhone's parameters when editing.
     * language is not null-checked.
     */
    public final Observable verifyPhoneCode(String phone,
                                            String areaCode,
                                            String verificationCode,
                                            String language) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        return remoteService.bindPhone(phone, areaCode, verificationCode, language,
                getDeviceId(), getUserId());
    }
    
    /**
     * Wraps the status string with the token and the session user id in a RestrictedStatusBean for
     * restrictedStatus.
     */
    public final Observable checkRestrictedStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        return remoteService.restrictedStatus(
                new RestrictedStatusBean(
                        getUserId(),
                        getDeviceId(),
                        status
                ));
    }
    
    /**
     * Sends pwd as given, together with the token and the session user id, to
     * RequestService.checkPassword.
     */
    public final Observable verifyPassword(String pwd) {
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        return remoteService.checkPassword(
                new PasswordCheckBean(
                        getUserId(),
                        getDeviceId(),
                        pwd
                ));
    }
    
    /**
     * Changes the password. Both the current password and newPwd must be non-null, and they go
     * into UpdatePwdBean in that order after the session values.
     */
    public final Observable updatePassword(String password, String newPwd) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(newPwd, "newPwd");
        return remoteService.updatePassword(
                new UpdatePwdBean(
                        getUserId(),
                        getDeviceId(),
                        password,
                        newPwd
                ));
    }
    
    /**
     * Sets a password without supplying an old one, unlike updatePassword.
     */
    public final Observable setPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        return remoteService.setPassword(
                new PasswordSetBean(
                        getUserId(),
                        getDeviceId(),
                        password
                ));
    }
    
    /**
     * Needs only the two session values. It calls RequestService.bindEmailGiftDays, which is
     * separate from the forceBind request further down.
     */
    public final Observable getForceBind() {
        return remoteService.bindEmailGiftDays(getUserId(), getDeviceId());
    }
    
    /**
     * Uses no session values, so an empty session does not affect this bean. The request key is
     * the fixed string ApkConfig, and the value is the app id that AppEnvironment reports for the
     * application context.
     */
    public final Observable<ConfigResult> getApkConfig() {
        config.VipConfig appEnvironment = AppEnvironment.Companion.getInstance();
        BaseApplication.Companion context = BaseApplication.companion;
        String value = appEnvironment.getAppId(context.getContext());
        return remoteService.getConfig(new ConfigBean("ApkConfig", value));
    }
    
    /**
     * Builds FreeTimeBean from the three session values alone, with no caller input.
     */
    public final Observable getFreeTime() {
        return remoteService.getFree(
                new FreeTimeBean(
                        getUserId(),
                        getDeviceId(),
                        getLocalMacChannel()
                ));
    }
    
    /**
     * packageType and appVersion are required; together with the token and the session user id
     * they make up GetPackageBean.
     */
    public final Observable getPackage(String packageType, String appVersion) {
        Intrinsics.checkNotNullParameter(packageType, "packageType");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        return remoteService.getPackage(
                new GetPackageBean(
                        getUserId(),
                        getDeviceId(),
                        packageType,
                        appVersion
                ));
    }
    
    /**
     * Takes userId and userToken from the arguments instead of the session getters, so the
     * identity is whatever the caller passes. metadata and version may be null.
     */
    public final Observable queryCoupon(String userId,
                                        String userToken,
                                        String metadata,
                                        String version) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        
        return remoteService.queryApkCoupon(
                new ApkQueryCouponBean(
                        userId,
                        userToken,
                        metadata,
                        version
                ));
    }
    
    /**
     * As in queryCoupon, the identity comes from the arguments rather than from the session.
     */
    public final Observable receiveCoupon(String userId, String userToken) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        return remoteService.receiveApkCoupon(
                new ApkReceiveCouponBean(userId, userToken)
        );
    }
    
    /**
     * Lists devices for temToken. The device code comes from AccountCache, and no UserSession
     * values are sent.
     */
    public final Observable getDevices(String temToken) {
        Intrinsics.checkNotNullParameter(temToken, "temToken");
        return remoteService.getDevices(
                new GetDevicesBean(
                        temToken,
                        AccountCache.INSTANCE.getDeviceCode()
                ));
    }
    
    /**
     * ForceBindBean takes the session user id first and the token second, the reverse of most
     * beans in this class.
     */
    public final Observable forceBind() {
        return remoteService.forceBind(
                new ForceBindBean(
                        getDeviceId(),
                        getUserId()
                ));
    }
    
    /**
     * Sends the type together with the three session values and a language code.
     */
    public final Observable getAuthInfo(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        String userId = getUserId();
        String deviceId = getDeviceId();
        String channel = getLocalMacChannel();
        // The language comes from the JVM default locale, for example "en" for an English default.
        // getItemData and the filter methods read LocaleUtils.currentLanguage instead.
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        return remoteService.getAuthInfo(
                new GetAuthInfoBean(
                        userId,
                        deviceId,
                        type,
                        channel,
                        language
                ));
    }
    
    /**
     * Deletes the listed devices using the same temToken and AccountCache device code pairing as
     * getDevices.
     */
    public final Observable deleteDevices(List deleteList, String temToken) {
        Intrinsics.checkNotNullParameter(deleteList, "deleteList");
        Intrinsics.checkNotNullParameter(temToken, "temToken");
        return remoteService.deleteDevices(
                new DeleteDevicesBean(
                        deleteList,
                        temToken,
                        AccountCache.INSTANCE.getDeviceCode()
                ));
    }
    
    /**
     * DelFavoriteBean takes the id list before the session values, while DelSubscribeBean below
     * takes it last.
     */
    public final Observable deleteFavorites(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        return remoteService.delFavorite(
                new DelFavoriteBean(
                        ids,
                        getUserId(),
                        getDeviceId()
                ));
    }
    
    /**
     * The id list is required and sits after the token and the session user id.
     */
    public final Observable deleteSubscribes(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        return remoteService.deleteSubscribe(
                new DelSubscribeBean(
                        getUserId(),
                        getDeviceId(),
                        ids
                ));
    }
    
    /**
     * Reads the serial number, Wi-Fi and Ethernet MACs, model, brand, manufacturer, Android id,
     * hardware and board from RankItem and sends them in an SnTokenBean. No session values are
     * included.
     */
    public final Observable getSnToken(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RankItem item = RankItem.INSTANCE;
        // The nine identifiers are followed by eleven nulls, the literal 1048064 and a final null.
        // These positions must stay aligned with SnTokenBean's constructor, so adding a field
        // means recounting them.
        return remoteService.getSnToken(
                new SnTokenBean(
                        item.getSerialNumber(context),
                        item.getWifiMac(context),
                        item.getModel(),
                        item.getBrand(),
                        item.getManufacturer(),
                        item.getAndroidId(context),
                        item.getEthernetMac(context),
                        item.getHardware(),
                        item.getBoard(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        1048064,
                        null
                ));
    }
    
    /**
     * Calls RequestService.getAreaCode with the token and the session user id.
     */
    public final Observable getHistory() {
        return remoteService.getAreaCode(getUserId(), getDeviceId());
    }
    
    /**
     * Takes no arguments and reads no session state; it forwards straight to
     * RequestService.getEmailSuffix.
     */
    public final Observable<GetEmailSuffixResult> getGlobalInfo() {
        return remoteService.getEmailSuffix();
    }
    
    /**
     * Redeems exchangeCode. The portal code goes last, after the code itself.
     */
    public final Observable exchangeCode(String exchangeCode) {
        Intrinsics.checkNotNullParameter(exchangeCode, "exchangeCode");
        return remoteService.exchange(
                getUserId(),
                getDeviceId(),
                exchangeCode,
                getLocalMacChannel()
        );
    }
    
    /**
     * All ten caller strings are required to be non-null.
     */
    public final Observable submitFeedback(String type,
                                           String userSug,
                                           String email,
                                           String mobile,
                                           String appVersion,
                                           String pkg,
                                           String userName,
                                           String sysVersion,
                                           String programName,
                                           String customer) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(userSug, "userSug");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(sysVersion, "sysVersion");
        Intrinsics.checkNotNullParameter(programName, "programName");
        Intrinsics.checkNotNullParameter(customer, "customer");
        String str = getDeviceId();
        // The bean also receives the fixed string tv in the seventh slot, an empty string in the
        // eleventh and the session user id last. The session token is not sent.
        UserFeedBackBean bean = new UserFeedBackBean(
                type,
                userSug,
                email,
                mobile,
                appVersion,
                pkg,
                "tv",
                userName,
                sysVersion,
                programName,
                "",
                customer,
                str
        );
        return remoteService.sendFeedback(bean);
    }
    
    /**
     * Has no null checks: value, type, start, count and extra are passed as they are, and the
     * boxed Integer parameters may be null.
     */
    public final Observable getRecommendsByColumn(Integer value,
                                                  String type,
                                                  int id,
                                                  Integer start,
                                                  Integer count,
                                                  String extra) {
        return remoteService.getRecommendColumnContents(
                getUserId(),
                getDeviceId(),
                getLocalMacChannel(),
                value,
                type,
                id,
                start,
                count,
                extra
        );
    }
    
    /**
     * Only schedulerType is checked, and it is passed beside the bean to
     * getColumnContentsWithScheduler. Here id is a String and type an int, the reverse of
     * getRecommendsByColumn.
     */
    public final Observable getColumnContents(Integer value,
                                              String id,
                                              int type,
                                              Integer start,
                                              Integer count,
                                              String extra,
                                              String schedulerType) {
        Intrinsics.checkNotNullParameter(schedulerType, "schedulerType");
        GetColumnContentsBean bean = new GetColumnContentsBean(
                getUserId(),
                getDeviceId(),
                getLocalMacChannel(),
                value,
                id,
                type,
                start,
                count,
                extra
        );
        return remoteService.getColumnContentsWithScheduler(bean, schedulerType);
    }
    
    /**
     * filter is sent as "1" when true and "0" when false, the same encoding addFavorite uses.
     */
    public final Observable getFavorites(String queryType, boolean filter) {
        Intrinsics.checkNotNullParameter(queryType, "queryType");
        return remoteService.getFavorites(
                new GetFavoritesBean(
                        getUserId(),
                        getDeviceId(),
                        queryType,
                        filter ? "1" : "0"
                ));
    }
    
    /**
     * Puts the session user id first and the token second, as forceBind does.
     */
    public final Observable getInviteCode() {
        return remoteService.getInviteCode(
                new GetInviteCodeBean(
                        getDeviceId(),
                        getUserId()
                ));
    }
    
    /**
     * Pages content linked to one person id. Besides the three session values it sends the MAC
     * from MacAddressHelper, and the bean starts with the portal code rather than the token.
     */
    public final Observable getItemByPerson(String puId, String type, int pageNo, int pageSize) {
        Intrinsics.checkNotNullParameter(puId, "puId");
        Intrinsics.checkNotNullParameter(type, "type");
        
        String channel = getLocalMacChannel();
        String userId = getUserId();
        String deviceId = getDeviceId();
        String macAddress = MacAddressHelper.getMacAddr(BaseApplication.companion.getContext());
        // Throws before the bean is built if no MAC address could be read, so ItemByPersonBean
        // never receives null there.
        Intrinsics.checkNotNullExpressionValue(macAddress, "getMacAddr(BaseApp.context)");
        
        ItemByPersonBean personBean = new ItemByPersonBean(
                channel,
                userId,
                deviceId,
                puId,
                type,
                macAddress,
                pageNo,
                pageSize
        );
        return remoteService.getItemByPerson(personBean);
    }
    
    /**
     * channelParam is not checked and may be null. The language code comes from LocaleUtils, and
     * the MAC address is required as in getItemByPerson.
     */
    public final Observable getItemData(String contentId, String type, String channelParam) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(type, "type");
        
        RequestService service = remoteService;
        String userId = getUserId();
        String deviceId = getDeviceId();
        String channel = getLocalMacChannel();
        String language = LocaleUtils.currentLanguage().code;
        String macAddress = MacAddressHelper.getMacAddr(BaseApplication.companion.getContext());
        Intrinsics.checkNotNullExpressionValue(macAddress, "getMacAddr(BaseApp.context)");
        
        GetItemDataBean itemDataBean = new GetItemDataBean(
                userId,
                deviceId,
                channel,
                contentId,
                type,
                channelParam,
                language,
                macAddress
        );
        return service.getItemData(itemDataBean);
    }
    
    /**
     * Forwards gameId only, with no session values attached.
     */
    public final Observable getLineup(String gameId) {
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        return remoteService.getLineup(gameId);
    }
    
    /**
     * index, dataVersion and expireTimeStr come from the caller. The fixed 3000 and 1 placed
     * between them are sent on every call.
     */
    public final Observable getLive(int index, String dataVersion, String expireTimeStr) {
        Intrinsics.checkNotNullParameter(dataVersion, "dataVersion");
        Intrinsics.checkNotNullParameter(expireTimeStr, "expireTimeStr");
        
        return remoteService.getLiveData(
                new GetLiveDataBean(
                        getUserId(),
                        getDeviceId(),
                        getLocalMacChannel(),
                        index,
                        dataVersion,
                        3000,
                        1,
                        expireTimeStr
                ));
    }
    
    /**
     * Sends the AppEnvironment app id instead of session values, plus the default-locale language.
     * value is unchecked and may be null.
     */
    public final Observable getMatchAuthInfo(String match,
                                             String date,
                                             String value) {
        Intrinsics.checkNotNullParameter(match, "match");
        Intrinsics.checkNotNullParameter(date, "date");
        
        String code = AppEnvironment.Companion.getInstance().getAppId(BaseApplication.companion.getContext());
        RequestService service = remoteService;
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        return service.getFootballMatch(code, match, date,
                value, language);
    }
    
    /**
     * All three names are required and are forwarded unchanged to getMatchStatistics, with no
     * identity sent.
     */
    public final Observable getGameByTeams(String matchName,
                                           String visitTeamName,
                                           String homeTeamName) {
        Intrinsics.checkNotNullParameter(matchName, "matchName");
        Intrinsics.checkNotNullParameter(visitTeamName, "visitTeamName");
        Intrinsics.checkNotNullParameter(homeTeamName, "homeTeamName");
        
        return remoteService.getMatchStatistics(matchName,
                visitTeamName, homeTeamName);
    }
    
    /**
     * Forwards gameId to RequestService.getMatchEvent, with no identity sent.
     */
    public final Observable getGameData(String gameId) {
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        
        return remoteService.getMatchEvent(gameId);
    }
    
    /**
     * Returns the session portal code. Wherever a bean takes a channel value from this getter, it
     * is the portal code.
     */
    public final String getLocalMacChannel() {
        return UserSession.INSTANCE.getPortalCode();
    }
    
    /**
     * Returns UserSession.getUserId, which is the session user id and not a hardware identifier.
     */
    public final String getDeviceId() {
        return UserSession.INSTANCE.getUserId();
    }
    
    /**
     * Returns UserSession.getUserToken, the session token. Most beans put this value first and
     * getDeviceId second.
     */
    public final String getUserId() {
        return UserSession.INSTANCE.getUserToken();
    }
    
    /**
     * The locals data and userType hold the portal code and the token.
     */
    public final Observable getEpg(String channelCode, int day) {
        Intrinsics.checkNotNullParameter(channelCode, "channelCode");
        
        String data = getLocalMacChannel();
        String userType = getUserId();
        String deviceId = getDeviceId();
        // EpgBean receives the portal code, channelCode, day, the fixed string 2, then the token
        // and the session user id.
        return remoteService.getEpg(
                new EpgBean(
                        data,
                        channelCode,
                        day,
                        "2",
                        userType,
                        deviceId
                ));
    }
    
    /**
     * Calls RequestService.logout with the caller's userId and userToken; no session values are
     * read.
     */
    public final Observable getUserStatus(String userId, String userToken) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        return remoteService.logout(userId, userToken);
    }
    
    /**
     * Unlike most beans, GetNextColumnBean takes the session user id before the token. parentId
     * may be null.
     */
    public final Observable getNextColumn(int index,
                                          Integer parentId,
                                          String columnCode,
                                          String version) {
        Intrinsics.checkNotNullParameter(columnCode, "columnCode");
        Intrinsics.checkNotNullParameter(version, "version");
        
        GetNextColumnBean bean = new GetNextColumnBean(
                getDeviceId(),
                getUserId(),
                getLocalMacChannel(),
                index,
                parentId,
                columnCode,
                version
        );
        return remoteService.getNextColumn(bean);
    }
    
    /**
     * Needs only the token and the session user id.
     */
    public final Observable getOrderInfo() {
        return remoteService.getOrderInfo(
                new GetOrderInfoBean(
                        getUserId(),
                        getDeviceId()
                ));
    }
    
    /**
     * Asks for a QR result by type and qrToken, with no session values sent.
     */
    public final Observable getQrStatus(String type, String qrToken) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(qrToken, "qrToken");
        
        return remoteService.getQrResult(type, qrToken);
    }
    
    /**
     * Requests a QR token for the given type, sent with the token and the session user id.
     */
    public final Observable getAuthToken(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return remoteService.getQrToken(type, getUserId(), getDeviceId());
    }
    
    public final Observable getSubscribeStatus() {
        // The only value sent is the AppEnvironment app id, held under the local name cookie.
        String cookie = AppEnvironment.Companion.getInstance().getAppId(BaseApplication.companion.getContext());
        return remoteService.getShelveMatch(cookie);
    }
    
    /**
     * Passes the paging and column arguments straight to getShelve after the three session values.
     * parentId may be null.
     */
    public final Observable getColumnPage(int columnId, String columnType, int pageNo, int pageSize, Integer parentId, int version) {
        Intrinsics.checkNotNullParameter(columnType, "columnType");
        
        return remoteService.getShelve(
                getUserId(),
                getDeviceId(),
                getLocalMacChannel(),
                columnId,
                columnType,
                pageNo,
                pageSize,
                parentId,
                version
        );
    }
    
    /**
     * Both the code array and schedulerType are required. The array goes into the bean, and
     * schedulerType is passed beside it.
     */
    public final Observable getRecommends(String[] recommendCodeArr, String schedulerType) {
        Intrinsics.checkNotNullParameter(recommendCodeArr, "recommendCodeArr");
        Intrinsics.checkNotNullParameter(schedulerType, "schedulerType");
        
        return remoteService.getRecommends(
                new GetRecommendsBean(
                        getUserId(),
                        getDeviceId(),
                        getLocalMacChannel(),
                        recommendCodeArr
                ),
                schedulerType
        );
    }
    
    /**
     * rows is a String rather than a number and is placed in the bean as given.
     */
    public final Observable searchBlByContent(String contentId, String rows) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(rows, "rows");
        
        return remoteService.searchBlByContent(
                new BlSearchByContentBean(
                        getUserId(),
                        getDeviceId(),
                        getLocalMacChannel(),
                        contentId,
                        rows
                )
        );
    }
    
    /**
     * Returns a retrofit Call rather than an Observable. Every value comes from the caller,
     * including the expected file MD5, and no identity is sent.
     */
    public final Call getEpgCall(String protocol,
                                 String epgIp,
                                 String timeZone,
                                 int epgIndex,
                                 String epgFileMd5) {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(epgIp, "epgIp");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(epgFileMd5, "epgFileMd5");
        return remoteService.downloadEpgInfo(protocol, epgIp, timeZone, epgIndex, epgFileMd5);
    }
    
    /**
     * Forwards the id and both team names to getMatchScore, with no identity sent.
     */
    public final Observable getMatchScore(String gameId,
                                          String visitTeamName,
                                          String homeTeamName) {
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(visitTeamName, "visitTeamName");
        Intrinsics.checkNotNullParameter(homeTeamName, "homeTeamName");
        return remoteService.getMatchScore(gameId, visitTeamName, homeTeamName);
    }
    
    /**
     * index is a boxed Integer and may be null, while type and channelCode are required.
     */
    public final Observable startPlayLive(String type, Integer index, String channelCode) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(channelCode, "channelCode");
        return remoteService.startPlayLive(
                new StartPlayLiveBean(
                        getUserId(),
                        getDeviceId(),
                        getLocalMacChannel(),
                        type,
                        index,
                        channelCode
                ));
    }
    
    /**
     * Builds the same bean as startPlayVodCall but returns an Observable from
     * RequestService.startPlayVod.
     */
    public final Observable startPlayVod(int orderType,
                                         String contentId,
                                         String count,
                                         String type,
                                         int langConfig,
                                         String recipient,
                                         int[] value) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(type, "type");
        return remoteService.startPlayVod(
                new StartPlayVODBean(
                        getUserId(),
                        getDeviceId(),
                        getLocalMacChannel(),
                        orderType,
                        contentId,
                        count,
                        type,
                        langConfig,
                        recipient,
                        value
                ));
    }
    
    /**
     * mode, pageNo and pageSize go into SearchByContentBean after the session values, type and
     * contentId.
     */
    public final Observable searchByContent(String type,
                                            String contentId,
                                            int mode,
                                            int pageNo,
                                            int pageSize) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        
        SearchByContentBean bean = new SearchByContentBean(
                getUserId(),
                getDeviceId(),
                getLocalMacChannel(),
                type,
                contentId,
                mode,
                pageNo,
                pageSize
        );
        return remoteService.searchByContent(bean);
    }
    
    /**
     * Requires type, channelCode and contentId. Here index is a primitive int, unlike the Integer
     * taken by startPlayLive.
     */
    public final Observable startPlayBtv(String type,
                                         int index,
                                         String channelCode,
                                         String contentId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(channelCode, "channelCode");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        
        StartPlayBTVBean bean = new StartPlayBTVBean(
                getUserId(),
                getDeviceId(),
                getLocalMacChannel(),
                type,
                index,
                channelCode,
                contentId
        );
        return remoteService.startPlayBtv(bean);
    }
    
    /**
     * category and lang are unchecked and may be null; the bean goes to searchByName.
     */
    public final Observable searchByName(String category,
                                         String value,
                                         String type,
                                         int pageNo,
                                         int pageSize,
                                         String lang) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(type, "type");
        
        SearchByNameBean bean = new SearchByNameBean(
                getUserId(),
                getDeviceId(),
                getLocalMacChannel(),
                category,
                value,
                type,
                pageNo,
                pageSize,
                lang
        );
        return remoteService.searchByName(bean);
    }
    
    /**
     * Builds the same bean shape as searchByName but takes category as an int and sends the
     * request to searchBlByName.
     */
    public final Observable searchAllByName(int category,
                                            String value,
                                            String type,
                                            int pageNo,
                                            int pageSize,
                                            String lang) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(type, "type");
        
        // String.valueOf turns the int category into text to fit the bean's String slot; for
        // example, 3 becomes "3".
        SearchByNameBean bean = new SearchByNameBean(
                getUserId(),
                getDeviceId(),
                getLocalMacChannel(),
                String.valueOf(category),
                value,
                type,
                pageNo,
                pageSize,
                lang
        );
        return remoteService.searchBlByName(bean);
    }
    
    /**
     * The caller supplies only the search text and the page number. The fixed 20 sits between them
     * in the bean.
     */
    public final Observable searchLive(String value, int pageNo) {
        Intrinsics.checkNotNullParameter(value, "value");
        LiveSearchBean bean = new LiveSearchBean(
                getUserId(),
                getDeviceId(),
                getLocalMacChannel(),
                value,
                20,
                pageNo
        );
        return remoteService.liveSearch(bean);
    }
    
    /**
     * Sends the token, the session user id, contentId, imdb, type and the MAC address. The portal
     * code is not included.
     */
    public final Observable getPerson(String contentId, String imdb, String type) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(imdb, "imdb");
        Intrinsics.checkNotNullParameter(type, "type");
        
        String s = getUserId();
        String s3 = getDeviceId();
        String value = MacAddressHelper.getMacAddr(BaseApplication.companion.getContext());
        Intrinsics.checkNotNullExpressionValue(value, "getMacAddr(BaseApp.context)");
        GetPersonBean bean = new GetPersonBean(
                s,
                s3,
                contentId,
                imdb,
                type,
                value
        );
        return remoteService.getPerson(bean);
    }
    
    /**
     * None of the caller arguments is null-checked.
     */
    public final Observable filterByContent(String programId,
                                            String nameCode,
                                            String lang,
                                            String extra,
                                            int sort,
                                            int pageNo,
                                            int pageSize) {
        // Two language values are sent in separate bean slots: the caller's lang and the current
        // LocaleUtils code.
        FilterByContentBean contentBean = new FilterByContentBean(
                getUserId(),
                getDeviceId(),
                getLocalMacChannel(),
                programId,
                nameCode,
                lang,
                extra,
                sort,
                LocaleUtils.currentLanguage().code,
                pageNo,
                pageSize
        );
        return remoteService.filterByContent(contentBean);
    }
    
    /**
     * Needs no caller input: the request carries the three session values and the LocaleUtils
     * language code.
     */
    public final Observable getFilterGenres() {
        return remoteService.filterGenre(
                new FilterGenreBean(
                        getUserId(),
                        getDeviceId(),
                        getLocalMacChannel(),
                        LocaleUtils.currentLanguage().code
                ));
    }
    
    /**
     * Answers a QR login prompt. isAllow is the second parameter here but the last argument passed
     * to allowQrLogin.
     */
    public final Observable confirmQrLogin(String type,
                                           String isAllow,
                                           String qrToken) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(isAllow, "isAllow");
        Intrinsics.checkNotNullParameter(qrToken, "qrToken");
        
        return remoteService.allowQrLogin(type, getUserId(), getDeviceId(), qrToken, isAllow);
    }
    
    /**
     * Sends the AppEnvironment app id with match, gameId and index, and no session values.
     */
    public final Observable getAllMatch(String match,
                                        String gameId,
                                        int index) {
        Intrinsics.checkNotNullParameter(match, "match");
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        
        String code = AppEnvironment.Companion.getInstance().getAppId(BaseApplication.companion.getContext());
        return remoteService.getAllMatch(code, match, gameId, index);
    }
    
    /**
     * Sends the token and the session user id only.
     */
    public final Observable heartBeat() {
        return remoteService.heartBeat(
                new HeartBeatBean(
                        getUserId(),
                        getDeviceId()
                ));
    }
    
    /**
     * Calls RequestService.checkVerifyCode. The session user id goes before the token, and extra
     * is unchecked and may be null.
     */
    public final Observable registerByPhone(String phone,
                                            String areaCode,
                                            String verificationCode,
                                            String type,
                                            String extra) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        Intrinsics.checkNotNullParameter(type, "type");
        
        return remoteService.checkVerifyCode(
                phone, areaCode, verificationCode, type,
                getDeviceId(), getUserId(), extra
        );
    }
    
    /**
     * type is not null-checked here.
     */
    public final Observable getSubscribes(String type) {
        GetSubscribeBean bean = new GetSubscribeBean(
                getUserId(),
                getDeviceId(),
                type
        );
        return remoteService.getSubscribe(bean);
    }
    
    /**
     * value is required, while searchType is unchecked and may be null.
     */
    public final Observable getSearchRecords(String value, String searchType, int pageNo, int pageSize) {
        Intrinsics.checkNotNullParameter(value, "value");
        SearchROrPBean bean = new SearchROrPBean(
                getUserId(),
                getDeviceId(),
                getLocalMacChannel(),
                value,
                searchType,
                pageNo,
                pageSize
        );
        return remoteService.searchROrP(bean);
    }
    
    /**
     * getLiveListA and getLiveListB build identical arguments and differ only in the
     * RequestService method they call: getSlbInfo here, getStreamSlb there. The final argument is
     * the literal null in both.
     */
    public final Observable getLiveListA(String type,
                                         String lang,
                                         String[] liveCodeList,
                                         String hasPay,
                                         String identity) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(liveCodeList, "liveCodeList");
        Intrinsics.checkNotNullParameter(hasPay, "hasPay");
        Intrinsics.checkNotNullParameter(identity, "identity");
        
        // Concatenating with an empty string turns the int version code into text; for example,
        // 105 becomes "105".
        String versionCode = "" + DeviceInfo.getAppVersionCode(BaseApplication.companion.getContext());
        return remoteService.getSlbInfo(
                getUserId(),
                getDeviceId(),
                getLocalMacChannel(),
                hasPay,
                identity,
                type,
                versionCode,
                lang,
                liveCodeList,
                null
        );
    }
    
    /**
     * Mirrors getLiveListA but calls getStreamSlb; keep the two methods in step when changing
     * their arguments.
     */
    public final Observable getLiveListB(String type,
                                         String lang,
                                         String[] liveCodeList,
                                         String hasPay,
                                         String identity) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(liveCodeList, "liveCodeList");
        Intrinsics.checkNotNullParameter(hasPay, "hasPay");
        Intrinsics.checkNotNullParameter(identity, "identity");
        
        String versionCode = "" + DeviceInfo.getAppVersionCode(BaseApplication.companion.getContext());
        return remoteService.getStreamSlb(
                getUserId(),
                getDeviceId(),
                getLocalMacChannel(),
                hasPay,
                identity,
                type,
                versionCode,
                lang,
                liveCodeList,
                null);
    }
    
    /**
     * Authenticates with authVersion, authCode, the local MAC and schedulerId. schedulerType is
     * passed beside the bean, and no session values are sent.
     */
    public final Observable terminalAuth(String authVersion, String authCode, int schedulerId, String schedulerType) {
        Intrinsics.checkNotNullParameter(authVersion, "authVersion");
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        Intrinsics.checkNotNullParameter(schedulerType, "schedulerType");
        
        String localMac = DeviceIds.getLocalMac();
        Intrinsics.checkNotNullExpressionValue(localMac, "getLocalMac()");
        
        return remoteService.terminalAuth(
                new TerminalAuthBean(
                        authVersion,
                        authCode,
                        localMac,
                        schedulerId
                ),
                schedulerType
        );
    }
    
    public final Observable updateDeviceToken() {
        // Only the second and third slots carry session values: the session user id, then the
        // token. Slots one, four, five, six and eight are null, and the seventh is the literal 57,
        // so keep these aligned with the bean's constructor.
        UpdateDeviceTokenBean bean = new UpdateDeviceTokenBean(
                null,
                getDeviceId(),
                getUserId(),
                null,
                null,
                null,
                57,
                null
        );
        return remoteService.updateDeviceToken(
                bean
        );
    }
    
    /**
     * Logs in with account credentials. It gathers the MAC address, account number, device serial
     * and cached channel code. The session token is attached only when type is "0".
     */
    public final Observable loginWithAccount(String accountType,
                                             String userName,
                                             String password,
                                             String type,
                                             String policyId,
                                             String dataVersion,
                                             String extraInfo,
                                             String schedulerType) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(schedulerType, "schedulerType");
        
        BaseApplication.Companion companion = BaseApplication.companion;
        String macAddress = MacAddressHelper.getMacAddr(companion.getContext());
        UserSession userSession = UserSession.INSTANCE;
        String accountNo = userSession.getAccountNo();
        String serialNumber = userSession.getDeviceSerial();
        
        // Uses the same cached channel lookup as activate: read KEY_APP_CHANNEL, and when it is
        // empty, resolve through ChannelUtil, fall back to default and save the result.
        String channelName = (String) userSession.loadPref("KEY_APP_CHANNEL", "");
        if (channelName.length() == 0) {
            channelName = ChannelUtil.getChannel(companion.getContext());
            if (channelName == null) {
                channelName = "default";
            }
            userSession.savePref("KEY_APP_CHANNEL", channelName);
        }
        
        LoginBean bean;
        // Intrinsics.areEqual compares with equals and tolerates null. For type "0" the current
        // token goes into the bean's eleventh slot. Any other type, such as "1", puts null there
        // instead.
        if (Intrinsics.areEqual(type, "0")) {
            Intrinsics.checkNotNullExpressionValue(macAddress, "macAddr");
            
            String userId = getUserId();
            
            bean = new LoginBean(
                    accountType,
                    userName,
                    password,
                    type,
                    macAddress,
                    policyId,
                    dataVersion,
                    extraInfo,
                    accountNo,
                    serialNumber,
                    userId,
                    channelName
            );
        } else {
            Intrinsics.checkNotNullExpressionValue(macAddress, "macAddr");
            
            bean = new LoginBean(
                    accountType,
                    userName,
                    password,
                    type,
                    macAddress,
                    policyId,
                    dataVersion,
                    extraInfo,
                    accountNo,
                    serialNumber,
                    null,
                    channelName
            );
        }
        // schedulerType is passed beside the bean, as in activate.
        return remoteService.login(bean, schedulerType);
    }
    
    /**
     * Requests a phone verification code. All three caller strings are required, and the token and
     * the session user id go last.
     */
    public final Observable sendPhoneCode(String phone,
                                          String areaCode,
                                          String type) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(type, "type");
        
        return remoteService.getVerifyCode(phone,
                areaCode, type, getUserId(), getDeviceId());
    }
    
    /**
     * Calls RequestService.bindEmail with the token, the session user id, pwd, email and type, in
     * that order.
     */
    public final Observable login(String email,
                                  String type,
                                  String pwd) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        
        return remoteService.bindEmail(getUserId(),
                getDeviceId(), pwd, email, type);
    }
    
    /**
     * Sends email and type with the two session values to sendEmailVerifyCode.
     */
    public final Observable sendEmailCode(String email, String type) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(type, "type");
        
        return remoteService.sendEmailVerifyCode(email, type, getUserId(), getDeviceId());
    }
    
    /**
     * Needs the email, the new password and the emailed code, with the session values following
     * them.
     */
    public final Observable resetPasswordByEmail(String email,
                                                 String password,
                                                 String verifyCode) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
        
        return remoteService.resetEmailPassword(email,
                password, verifyCode, getUserId(), getDeviceId());
    }
    
    /**
     * type goes before email in the call to verifyEmailCode, the reverse of this method's own
     * parameter order.
     */
    public final Observable verifyEmailCode(String email, String type, String verifyCode) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
        
        Observable subscription = remoteService.verifyEmailCode(type, email, verifyCode, getUserId(), getDeviceId());
        return subscription;
    }
    
    /**
     * Calls changeBindEmail with the same argument order as verifyEmailCode: type, email, code,
     * token, session user id.
     */
    public final Observable verifyEmail(String email, String type, String verifyCode) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
        
        return remoteService.changeBindEmail(type,
                email, verifyCode, getUserId(), getDeviceId());
    }
    
    /**
     * Puts the session user id first and the token second, as getInviteCode does.
     */
    public final Observable getExchangeOrderInfo() {
        return remoteService.getExchangeOrderInfo(
                new GetExchangeOrderInfoBean(
                        getDeviceId(),
                        getUserId()
                ));
    }
}
